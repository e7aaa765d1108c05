package com.rensalia.hudongwang.controller.view.banner.entity;

/**
 * Base of the items a banner shows. A subclass says what image the banner loads for it.
 */
public abstract class SimpleBannerInfo {

    /**
     * The image the banner loads for this item (a URL or path string, or anything Glide can
     * load); null when there is none.
     */
    public abstract Object getXBannerUrl();
}
