/*
 * Stand-in for the WeChat SDK's PayReq: a plain holder of the payment request fields that
 * Pay and Zhanghucongzhi fill in. It pays nothing.
 */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
	public String appId;
	public String partnerId;
	public String prepayId;
	public String packageValue;
	public String nonceStr;
	public String timeStamp;
	public String sign;
}
