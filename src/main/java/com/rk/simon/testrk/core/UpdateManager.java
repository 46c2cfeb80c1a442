package com.rk.simon.testrk.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.entity.AppVersionInfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.ResVersionInfo;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 版本更新检查
 * type 1：静默检查，只在有新版本时提示；type 2：手动检查，已是最新或检查失败也提示
 */
public class UpdateManager {

	private Context mContext;
	private int mType;

	public UpdateManager(Context context, int type) {
		this.mContext = context;
		this.mType = type;
	}

	/**
	 * 向服务器查询版本信息
	 */
	public void checkUpdateInfo() {
		AppVersionInfo reqBody = new AppVersionInfo();
		reqBody.setClientVerson(getVersionName());

		ReqHeadInfo reqHead = new ReqHeadInfo("R0000A03", "", "", "MobilSDK_1_0", Utils.DateString());
		ReqInfo<AppVersionInfo> reqData = new ReqInfo<AppVersionInfo>(reqHead, reqBody);
		Gson gson = new GsonBuilder().create();
		String reqdata = gson.toJson(reqData);
		String mReqdata = Utils.getBASE64(reqdata);
		String sign = Utils.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase()).toUpperCase();

		HttpReqInfo req = new HttpReqInfo();
		req.setAction("AppVersionAPI");
		req.setEncode("UTF-8");
		req.setMethon("Post");

		List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
		data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
		data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
		data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
		data.add(new BasicNameValuePair("ReqData", mReqdata));
		data.add(new BasicNameValuePair("Sign", sign));
		req.setData(data);

		AsyncHttpClient client = new AsyncHttpClient();
		client.HttpPost(mContext, req, ResVersionInfo.class, new AsyncCallback<ResVersionInfo>() {
			public void call(ResVersionInfo result, int status, String token) {
				if (status == 1 && result != null) {
					if (isTrue(result.getIsNewVerson())) {
						showNoticeDialog(result);
					} else if (mType == 2) {
						Utils.alert(mContext, "当前已是最新版本");
					}
				} else if (mType == 2) {
					Utils.alert(mContext, "检查更新失败");
				}
			}
		});
	}

	/**
	 * 提示有新版本
	 */
	private void showNoticeDialog(final ResVersionInfo info) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("版本更新");
		builder.setMessage(info.getClientUpdateDesc());
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getNewClientURL()));
				mContext.startActivity(intent);
			}
		});
		if (isTrue(info.getIsForceUpdate())) {
			builder.setCancelable(false);
		} else {
			builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		builder.create().show();
	}

	/**
	 * 当前版本名
	 */
	private String getVersionName() {
		try {
			PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			if (pi.versionName != null) {
				return pi.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private static boolean isTrue(String flag) {
		return "1".equals(flag) || "true".equalsIgnoreCase(flag);
	}
}
