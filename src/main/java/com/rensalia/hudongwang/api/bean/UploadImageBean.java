/*
 * Plain holder for two image URL strings, imageUrl and completeImageUrl.
 */
package com.rensalia.hudongwang.api.bean;

public class UploadImageBean {
	public String imageUrl;
	public String completeImageUrl;
}
