/*
 * Stand-in for the WeChat SDK's IWXAPI, written from this app's callers (Pay, Zhanghucongzhi).
 * It talks to no WeChat app and nothing is ever paid: see WXAPIFactory for what it does.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

	/** Registers the app id with the (absent) WeChat app. */
	boolean registerApp(String appId);

	/** Hands a payment request to the (absent) WeChat app; true when it was sent. */
	boolean sendReq(PayReq req);
}
