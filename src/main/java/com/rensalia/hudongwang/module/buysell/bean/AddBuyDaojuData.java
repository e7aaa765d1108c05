package com.rensalia.hudongwang.module.buysell.bean;

/**
 * 道具购买数据
 */
public class AddBuyDaojuData {
    //防火剩余期数
    public String redFireExpireDate;
    //道具剩余期数
    public String propExpireDate;
    //防火当日是否可购买
    public boolean redFireUseEnd;
    //道具当日是否可购买
    public boolean propUseEnd;
    //道具ID
    public int propId;
}
