/*
 * Declares the two callbacks an order-list screen receives: loaded data, or load failure.
 */
package com.rensalia.hudongwang.module.myorder.iview

import com.rensalia.hudongwang.module.myorder.bean.OrderListData

interface IOrderView {

    fun onOrderSuc(data: OrderListData)//订单列表正常

    fun onOrderErrorView()//订单列表加载失败,显示错误页面

}
