/*
 * Stand-in for the Alipay SDK's PayTask, written for AliPayActivity. It reaches no Alipay service
 * and nothing is paid: pay() always answers that the payment was not completed, as
 * "resultStatus={6001};memo={未支付};result={}" (status 9000 would mean paid; this never gives it).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	/** Takes the order info string; answers unpaid. */
	public String pay(String orderInfo) {
		return "resultStatus={6001};memo={未支付};result={}";
	}
}
