// Stand-in for the ImagePicker library (com.lzy.imagepicker), not the library itself.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image: its file path on the device. */
public class ImageItem implements Serializable {
    public String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }
}
