/*
 * Event object posted on the bus with a status code and at most one payload, either a fastjson
 * object or a product trade-list bean, chosen by which constructor is used. The payload not passed
 * stays null, so a receiver reads the field that its status carries. Setters let an instance be
 * refilled with new values.
 */
package com.rensalia.hudongwang.controller.eventbus;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;

/**
 * EventBus事件处理
 */

public class EventUpdateView {

    private final String TAG = "EventUpdateView";

    private EventUpdateEnum status;

    /**
     * Null when built with the status-only or bean constructor, unless setData is called.
     */
    private JSONObject data;

    /**
     * Package-private, unlike the other fields; null unless set through the third constructor or
     * its setter.
     */
    ProductDetailJiaoyiListBean productDetailJiaoyiListBean;

    public EventUpdateView(EventUpdateEnum status) {
        this.status = status;
    }
    public EventUpdateView(EventUpdateEnum status, JSONObject data) {
        this.status = status;
        this.data = data;
    }

    public EventUpdateView(EventUpdateEnum status,
                           ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {
        this.status = status;
        this.productDetailJiaoyiListBean = productDetailJiaoyiListBean;
    }

    public EventUpdateEnum getStatus() {
        return status;
    }

    public void setStatus(EventUpdateEnum status) {
        this.status = status;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public ProductDetailJiaoyiListBean getProductDetailJiaoyiListBean() {
        return productDetailJiaoyiListBean;
    }

    public void setProductDetailJiaoyiListBean(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {
        this.productDetailJiaoyiListBean = productDetailJiaoyiListBean;
    }

    public enum EventUpdateEnum{
        HOME_TAB_DATA_SUCCESS,//HOME-TAB数据更新成功
        HOME_PAGE_SWITCH_SUCCESS,//页面切换
        LOGINOUT_FLAGE,//退出的标志
        USER_DATA,
        DELETE,
        ADDRESS_CHANGE,//地址更改
        ProductDetailChange,
        CollectVarietyChagne,
        CollectMemberChagne,
        DETAIL_LOADED,//详情页加载完成
    }

}
