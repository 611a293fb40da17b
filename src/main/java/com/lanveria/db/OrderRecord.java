package com.lanveria.db;

/**
 * One row of the order_record table. time is epoch milliseconds as a decimal string; payment is
 * the order's state code (see OrderPopupWindow).
 */
public class OrderRecord {
	private String mid;
	private String orderId;
	private String time;
	private String productName;
	private int payment;

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getPayment() {
		return payment;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}
}
