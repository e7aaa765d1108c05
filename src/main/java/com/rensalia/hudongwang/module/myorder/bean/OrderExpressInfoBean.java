/*
 * Plain data holder for one shipment of an order, with courier name, code, tracking number,
 * receiving way, creation time, and remark. Its fields match OrderInfoData.OrderExpressInfos.
 */
package com.rensalia.hudongwang.module.myorder.bean;

public class OrderExpressInfoBean {

    public int id;
    public String expressCompanyName;
    public String expressNo;
    public String expressCompanyCode;
    public int receivingWay;
    public String createTime;
    public String remark;
}
