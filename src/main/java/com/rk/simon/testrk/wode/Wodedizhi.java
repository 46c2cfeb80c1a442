/*
 * Lists the signed-in user's saved addresses and lets them add one, pick a default, or delete one.
 * getData, DefaultAddress and delete all build the same kind of form POST: a JSON ReqInfo of
 * header plus body, Base64-encoded as ReqData and signed as uppercase SHA1 of uppercase MD5 of
 * that JSON. A list reply replaces addressList and installs a fresh adapter. Default and delete
 * replies become Message codes that mHandler turns into alerts or a reload. Row handlers index
 * addressList by row position, so it must stay aligned with the adapter being shown.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.adapter.MyAddressAdapter;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserAddressInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 我的地址
 */

public class Wodedizhi extends Activity {
	private String PageTag = "我的地址";
	private Button btNewAddress;
	private ListView mListView;
	private Context mContext;
	private Intent mIntent;
	/**
	 * Holds the JSON and signature of the most recent request; each request method overwrites
	 * both.
	 */
	private TestGetCodeInfo user = new TestGetCodeInfo();
	/**
	 * Read from the uid1 extra; after a default is picked it is compared with "aa" to decide
	 * whether to hand the address back to the caller.
	 */
	String fromaddress;
	/**
	 * Message.what codes passed from the HTTP callbacks to mHandler.
	 */
	private final int requestFailed = 0;
	private final int setAddressOK = 1;
	private final int setDef = 2;
	private final int delOK = 3;
	/**
	 * Backs the list rows; each successful getData reply replaces it whole rather than merging
	 * into it.
	 */
	private List<UserAddressInfo> addressList = new ArrayList<UserAddressInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wo_de_di_zhi);

		mContext = this;
		UserItem.getUserCookies(mContext);
		Intent in = getIntent();
		// getExtras() must be non-null, so callers have to start this activity with at least one
		// extra; a missing uid1 leaves fromaddress null.
		fromaddress = in.getExtras().getString("uid1");
		// Views are looked up before getData and setListener run, because both use mListView.
		initView();
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.my_address_header), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				Wodedizhi.this.finish();
			}
		});
		getData();
		setListener();
		// Makes a long-press on a row open the menu built in onCreateContextMenu.
		this.registerForContextMenu(mListView);
	}

	public void onCreateContextMenu(ContextMenu menu, View sourceView, android.view.ContextMenu.ContextMenuInfo menuInfo) {
		// Item id 2 is the id onContextItemSelected switches on; changing one requires changing
		// the other.
		menu.add(0, 2, 102, "删除");
	}

	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 2:
				deleteItem(item);
				break;
			default:
		}
		// Returns true for every item, so the selection counts as handled even for ids with no
		// case.
		return true;
	}

	private void deleteItem(MenuItem item) {
		// The cast holds because the ListView is the view registered for this menu; position is
		// the long-pressed row and is used as an index into addressList.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		if (info.position >= 0) {
			delete(info.position);
		}
	}

	// 获得地址数据
	private void getData() {
		// 使用谷歌类库Gson
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();
		// 组建具体请求参数reqData
		UserInfo users = UserItem.getUserCookies(mContext);
		String uid = users.getUid();

		ReqHeadInfo reqHead = new ReqHeadInfo("R00000U06", "", "",
				"MobilSDK_1_0", Utils.DateString());
		ReqInfo<String> ReSinfo = new ReqInfo<String>(reqHead, uid);
		// Sign and ReqData are both derived from this one trimmed string.
		String reqdata = gson.toJson(ReSinfo).trim();
		user.setReqData(reqdata);
		String mReqdata = Utils.getBASE64(reqdata);
		// MD5 here takes the JSON bytes in GBK and uppercases the result, then SHA1 of that is
		// uppercased again; the default and delete requests use UTF-8 for the MD5 step.
		String sign = Utils.SHA1(Utils.MD5(reqdata, "GBK").toUpperCase())
				.toUpperCase();
		user.setSign(sign);

		HttpReqInfo req = new HttpReqInfo();
		req.setAction("UserAddressListAPI");
		req.setEncode("UTF-8");
		req.setMethon("Post");
		List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
		data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
		data.add(new BasicNameValuePair("BusinessCode", reqHead
				.getBusinessCode()));
		data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
		data.add(new BasicNameValuePair("ReqData", mReqdata));
		data.add(new BasicNameValuePair("Sign", sign));
		req.setData(data);
		AsyncHttpClient client = new AsyncHttpClient();
		// List.class together with UserAddressInfo.class asks the client for a list of that
		// element type. On status 1 the list and adapter are replaced; any other status leaves the
		// old rows shown with no message.
		client.HttpPost(mContext, req, List.class,
				UserAddressInfo.class, new AsyncCallback<List<UserAddressInfo>>() {
					@Override
					public void call(List<UserAddressInfo> result, int status,
									 String token) {
						if (status == 1) {
							addressList = result;
							mListView.setAdapter(new MyAddressAdapter(
									mContext, addressList));
						}
					}
				});
	}

	private void setListener() {
		// 新建地址跳转
		btNewAddress.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent toAddAddressActivity = new Intent(Wodedizhi.this,
						Tianjiaxindizhi.class);
				// This activity finishes right after, so it is not left on the back stack behind
				// the add screen.
				toAddAddressActivity.putExtra("ab", "lkj");
				startActivity(toAddAddressActivity);
				Wodedizhi.this.finish();
			}

		});
		// 选择默认地址
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					// 选择默认地址提交服务器并返回上一页
					public void onItemClick(AdapterView<?> parent, final View view,
											final int position, long id) {

						// Asks for confirmation before marking the tapped row as the default.
						AlertDialog dialog = new AlertDialog.Builder(
								mContext)
								.setTitle("系统提示")
								.setMessage("设为默认地址？")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												// position is the tapped row, so addressList must
												// match the adapter currently shown.
												int tempid = addressList
														.get(position).getId();
												DefaultAddress(tempid);

												// When the screen was opened with uid1 "aa", the
												// tapped row's view tag string goes back to the
												// caller with result code 1. The screen closes at
												// once, without waiting for the DefaultAddress
												// reply.
												if (fromaddress.equals("aa")) {
													Intent addressresult = new Intent();
													addressresult.putExtra(
															"addressresult", view
																	.getTag().toString());
													setResult(1, addressresult);
													Wodedizhi.this.finish();
												}
											}
										}).setNegativeButton("返回", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialogInterface, int i) {
									}
								}).show();
					}
				});

	}

	private void DefaultAddress(int did) {
		// Ids of zero or below send nothing.
		if (did > 0) {
			// 使用谷歌类库Gson
			GsonBuilder gsonBuilder = new GsonBuilder();
			Gson gson = gsonBuilder.create();

			UserInfo users = UserItem.getUserCookies(mContext);

			String uid = users.getUid();

			UserAddressInfo reqBody = new UserAddressInfo();
			reqBody.setId(did);
			// parseInt throws NumberFormatException if the stored uid is not a decimal integer.
			reqBody.setUid(Integer.parseInt(uid));
			// 组建具体请求参数reqData
			ReqHeadInfo reqHead = new ReqHeadInfo("R0000U14", "", "",
					"MobilSDK_1_0", Utils.DateString());
			ReqInfo<UserAddressInfo> reqData = new ReqInfo<UserAddressInfo>(reqHead,
					reqBody);
			String reqdata = gson.toJson(reqData);
			user.setReqData(reqdata);
			String mReqdata = Utils.getBASE64(reqdata);
			String sign = Utils.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase())
					.toUpperCase();
			user.setSign(sign);

			HttpReqInfo req = new HttpReqInfo();
			req.setAction("DefaultAddressAPI");
			req.setEncode("UTF-8");
			req.setMethon("Post");
			List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
			data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
			data.add(new BasicNameValuePair("BusinessCode", reqHead
					.getBusinessCode()));
			data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
			 data.add(new BasicNameValuePair("ReqData", mReqdata));
			data.add(new BasicNameValuePair("Sign", sign));
			req.setData(data);
			AsyncHttpClient client = new AsyncHttpClient();
			client.HttpPost(mContext, req, String.class,
					new AsyncCallback<String>() {
						@Override
						public void call(String result, int status, String token) {
							// Status 1 posts setDef, which reloads the list so the new default
							// shows; any other status shows the retry alert.
							if (status == 1) {
								Message msg = new Message();
								msg.what = setDef;
								mHandler.sendMessage(msg);
							}else{
								Message msg = new Message();
								msg.what = requestFailed;
								mHandler.sendMessage(msg);
							}

						}
					});
		}
	}

	private void initView() {
		this.btNewAddress = ((Button) findViewById(R.id.bt_new_address));
		this.mListView = ((ListView) findViewById(R.id.lv_my_address));
	}

	private void delete(int item) {
		if (item >= 0) {
			// Ids of zero or below are skipped with no request and no message.
			final int deladdressID =  addressList.get(item).getId();
			if(deladdressID>0) {
				// 使用谷歌类库Gson
				GsonBuilder gsonBuilder = new GsonBuilder();
				Gson gson = gsonBuilder.create();
				// 组建具体请求参数reqData
				final int reqBody=deladdressID;
				ReqHeadInfo reqHead = new ReqHeadInfo("R00000U08", "", "",
						"MobilSDK_1_0", Utils.DateString());
				ReqInfo<Integer> reqData = new ReqInfo<Integer>(reqHead, reqBody);
				String reqdata = gson.toJson(reqData);
				user.setReqData(reqdata);
				String mReqdata = Utils.getBASE64(reqdata);
				String sign = Utils.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase()).toUpperCase();
				user.setSign(sign);
				HttpReqInfo req = new HttpReqInfo();
				req.setAction("UserAddressDelAPI");
				req.setEncode("UTF-8");
				req.setMethon("Post");

				List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
				data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
				data.add(new BasicNameValuePair("BusinessCode", reqHead
						.getBusinessCode()));
				data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
				data.add(new BasicNameValuePair("ReqData", mReqdata));
				data.add(new BasicNameValuePair("Sign", sign));
				req.setData(data);
				AsyncHttpClient client = new AsyncHttpClient();
				client.HttpPost(mContext, req, String.class,
						new AsyncCallback<String>() {
							@Override
							public void call(String result, int status, String token) {
								// Success posts delOK, which alerts and then reloads the list from
								// the server instead of removing the row locally.
								if (status == 1) {
									Message msg = new Message();
									msg.what = delOK;
									mHandler.sendMessage(msg);
								}else{
									Message msg = new Message();
									msg.what = requestFailed;
									mHandler.sendMessage(msg);
								}

							}
						});
			}
		}
	}

	// 提示
	private Handler mHandler = new Handler(new Handler.Callback() {
		// The Handler is built without a Looper argument while the activity is constructed, so
		// messages sent from the HTTP callbacks are handled on the main thread.
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
				case setAddressOK:
					UserItem.SaveUsers(mContext);
					Utils.alert(mContext, getString(R.string.register_ok));
					break;
				case requestFailed:
					Utils.alert(mContext, getString(R.string.error_please_agan));
					break;
				case setDef:
					getData();
					break;
				case delOK:
					Utils.alert(mContext, "删除成功！");
					getData();
					break;

			}
			// Returning false lets the Handler's own handleMessage run after this callback as
			// well.
			return false;
		}
	});

}
