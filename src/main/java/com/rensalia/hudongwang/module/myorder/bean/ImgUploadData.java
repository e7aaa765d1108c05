/*
 * Plain data holder for an image-upload reply: a message, a string code, and a list of uploaded
 * images, each with a full and a relative URL.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class ImgUploadData {

    public String msg;
    public String code;
    public List<Img> data;

    public class Img {

        public String completeImageUrl;
        public String imageUrl;
    }
}
