/*
 * Bundles an integer payment state and a message into one mutable event object.
 */
package com.rensalia.hudongwang.module.myorder.event;

public class PayStateEvent {

	public int state;
	public String msg;

	public PayStateEvent(int state, String msg) {
		super();
		this.state = state;
		this.msg = msg;
	}
}
