/*
 * Collects a title and content from two text fields and submits them as a complaint record. The
 * current user is read once in onCreate, and the submit handler takes the uid and username from
 * it. On submit the handler builds the record, wraps it in a request envelope, signs the
 * serialized JSON, and posts it as form parameters through AsyncHttpClient.HttpPost. It then shows
 * an alert with the outcome; only the success alert closes the screen.
 */
package com.rk.simon.testrk.gengduo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ComplainInfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

//意见反馈
public class Yijianfankui extends Activity {

	private String PageTag = "意见反馈";
	private Context mContext;
	private EditText ettitle, etcontent;
	private LinearLayout btntijiao;
	private UserInfo user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yi_jian_fan_kui);
		mContext = this;
		user = UserItem.getUserCookies(mContext);
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) this.findViewById(R.id.Complainheader),
				PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Yijianfankui.this.finish();
			}
		});

		ettitle = this.findViewById(R.id.et_title);
		etcontent = this.findViewById(R.id.et_content);
		btntijiao = this.findViewById(R.id.btn_tijiao);
		btntijiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both fields must be non-empty to send; text made only of spaces still passes
				// this check.
				if (ettitle.getText().toString() != null
						&& !"".equals(ettitle.getText().toString())
						&& etcontent.getText().toString() != null
						&& !"".equals(etcontent.getText().toString())) {
					
					// The timestamp uses the device's default time zone and becomes the record's
					// tim field.
					SimpleDateFormat sDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String date = sDateFormat.format(new Date());

					ComplainInfo ReqBody = new ComplainInfo();
					ReqBody.setUid(Integer.parseInt(user.getUid()));
					ReqBody.setHidden(1);
					ReqBody.setTim(date);
					ReqBody.setTitle(ettitle.getText().toString());
					ReqBody.setType(0);
					ReqBody.setUsername(user.getUsername());
					ReqBody.setWords(etcontent.getText().toString());

					// The envelope has to exist first because ReqHeadInfo is built from it; the
					// finished ReqInfo is then attached back to it with set_ReqData.
					ApiBaseRespInfo<ComplainInfo> resp = new ApiBaseRespInfo<ComplainInfo>(
							"MobilSDK_1_0", "S0000C01");
					ReqHeadInfo ReqHead = new ReqHeadInfo(resp);

					ReqInfo<ComplainInfo> ReqDesc = new ReqInfo<ComplainInfo>(
							ReqHead, ReqBody);
					resp.set_ReqData(ReqDesc);

					GsonBuilder gsonb = new GsonBuilder();
					Gson gson = gsonb.create();
					// Only ReqDesc (header plus body) is serialized. Sign is set on the envelope
					// afterwards, so the signature is not part of the signed text.
					String Jstr = gson.toJson(ReqDesc);
					// The signature is the uppercased SHA-1 of the uppercased MD5 digest of the
					// JSON, with the MD5 taken over the text in GB2312 encoding.
					String md5Json = Utils.MD5(Jstr, "GB2312");
					String sign = Utils.SHA1(md5Json.toUpperCase());
					resp.set_Sign(sign.toUpperCase());
					// The same Jstr that was signed is Base64-encoded as ReqData, so the signature
					// covers exactly the sent payload.
					String reqstr = Utils.getBASE64(Jstr);

					HttpReqInfo req = new HttpReqInfo();
					req.setAction("ComplainAddAPI");
					req.setEncode("UTF-8");
					List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
					param.add(new BasicNameValuePair("SDKCode", resp
							.get_SDKCode()));
					param.add(new BasicNameValuePair("BusinessCode", resp
							.get_BusinessCode()));
					// Tim comes from the envelope, not from the date string formatted above.
					param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
					param.add(new BasicNameValuePair("ReqData", reqstr));
					param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
					req.setData(param);

					AsyncHttpClient client = new AsyncHttpClient();
					RespInfo<String> complainRet = client.HttpPost(mContext, req,
							String.class, null);
					// A null result or any code other than "000000" takes the failure path.
					if (complainRet != null
							&& "000000".equals(complainRet.getReqData()
									.getReqHead().getRespCode())) {
						if ("000000".equals(complainRet.getReqData().getReqHead()
								.getRespCode())
								|| "".equals(complainRet.getReqData().getReqHead()
										.getRespCode())) {
							// Confirming the success alert finishes the activity. The failure
							// alerts have empty listeners, so the typed text stays in place for a
							// retry.
							Utils.alert(mContext, "反馈成功",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											Yijianfankui.this.finish();
										}
									});
						} else {
							Utils.alert(mContext, "添加失败",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									});
						}
					} else {
						Utils.alert(mContext, "添加失败",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								});
					}

				} else {
					// Empty fields only raise an alert; no request is built or sent.
					Utils.alert(mContext, "标题和内容不能空！",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
				}

			}
		});

	}
}
