/*
 * Holds promotion record data as public string fields, counts and times included. Serializable
 * allows instances to be passed as Serializable extras.
 */
package com.rensalia.hudongwang.api.bean;

import java.io.Serializable;

public class PromoteBean implements Serializable {

	public String id;
	public String userId;
	public String state;
	public String startTime;
	public String endTime;
	public String operator;
	public String createTime;
	public String scope;
	public String days;
	public String content;
	public String marketingWay;
	public String arrivedNumbers;
	public String goldCoinNumbers;
	public String orderId;
	public String amount;
}
