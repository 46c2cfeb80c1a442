/*
 * Stand-in for the WeChat SDK's WXAPIFactory. Nothing is paid: the IWXAPI it returns only keeps
 * the registered app id; sendReq sends nothing anywhere, keeps nothing and answers false (the
 * request was not sent), so a WeChat payment never completes.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new StandInWXAPI(appId);
	}

	private static class StandInWXAPI implements IWXAPI {
		private String appId;

		StandInWXAPI(String appId) {
			this.appId = appId;
		}

		@Override
		public boolean registerApp(String appId) {
			this.appId = appId;
			return true;
		}

		@Override
		public boolean sendReq(PayReq req) {
			return false;
		}
	}
}
