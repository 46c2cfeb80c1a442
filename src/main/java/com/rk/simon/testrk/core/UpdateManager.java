/*
 * Asks the server whether a newer app version exists and offers it in a dialog. checkUpdateInfo
 * sends the installed version name to AppVersionAPI. The answer's IsNewVerson flag leads to
 * showNoticeDialog; otherwise, only for type 2, an alert says the app is current or the check
 * failed. The dialog's update button opens NewClientURL with ACTION_VIEW. A forced update drops
 * the later button and blocks cancelling.
 */
package com.rk.simon.testrk.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.rk.simon.testrk.entity.AppVersionInfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.ResVersionInfo;
import com.rk.simon.testrk.util.Utils;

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
		HttpReqInfo req = Utils.getPostReq("AppVersionAPI", new ReqInfo<AppVersionInfo>(reqHead, reqBody));

		AsyncHttpClient client = new AsyncHttpClient();
		client.HttpPost(mContext, req, ResVersionInfo.class, new AsyncCallback<ResVersionInfo>() {
			public void call(ResVersionInfo result, int status, String token) {
				// Success needs both status 1 and a parsed result; anything else counts as a
				// failed check.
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
			// With no negative button and cancelling disabled, the update button is the only way
			// to close the dialog.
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
			// Falls back to an empty string when the version name is null or the package lookup
			// throws.
			if (pi.versionName != null) {
				return pi.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private static boolean isTrue(String flag) {
		// Accepts "1" or "true" in any letter case. null and every other text, such as "0", count
		// as false.
		return "1".equals(flag) || "true".equalsIgnoreCase(flag);
	}
}
