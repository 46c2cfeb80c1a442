/*
 * Carries the four values of a payment-callback request as plain fields with getters and setters;
 * the amount is held as text and the result as an int, and nothing is validated.
 */
package com.rk.simon.testrk.core;

/**
 * 云收款项目支付回调通知接口的请求参数
 *
 */
public class ApiPayCallbackReq {
	/**
	 * Trade_No 云收款系统订单号
	 */
	private String Trade_No;
	/**
	 * Order_No 商户订单号
	 */
	private String Order_No;
	/**
	 * Total_Fee 支付总金额
	 */
	private String Total_Fee;
	/**
	 * Trade_Status 支付结果
	 */
	private int Trade_Status;

	public String getTrade_No() {
		return Trade_No;
	}

	public void setTrade_No(String trade_No) {
		Trade_No = trade_No;
	}

	public String getOrder_No() {
		return Order_No;
	}

	public void setOrder_No(String order_No) {
		Order_No = order_No;
	}

	public String getTotal_Fee() {
		return Total_Fee;
	}

	public void setTotal_Fee(String total_Fee) {
		Total_Fee = total_Fee;
	}

	public int getTrade_Status() {
		return Trade_Status;
	}

	/**
	 * Any int is accepted; no result codes are enforced here.
	 */
	public void setTrade_Status(int trade_Status) {
		Trade_Status = trade_Status;
	}

}
