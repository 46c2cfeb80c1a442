/*
 * Shows a form for a new address, checks that its three fields are filled, posts them with the
 * logged-in user's id to UserAddressAddAPI, and on success opens the address list again and closes
 * itself. The value received as "ab" is handed back to the list as "uid1".
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.UserAddressInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

/**
 * 添加新地址
 */
public class Tianjiaxindizhi extends Activity {
	/**
	 * Used as the header's title text.
	 */
	private String PageTag = "添加新地址";
	private Context mContext;
	private EditText etContacts;
	private EditText etPhone;
	private EditText etAddress;
	private Button btSave;
	private String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tian_jia_xin_di_zhi);
		mContext = this;
		// Wodedizhi passes "ab" and closes itself when it opens this screen.
		from = getIntent().getStringExtra("ab");
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.addaddressheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		etContacts = findViewById(R.id.et_addr_contacts);
		etPhone = findViewById(R.id.et_addr_phone);
		etAddress = findViewById(R.id.et_addr_address);
		btSave = findViewById(R.id.btn_addr_save);

		// Fields are checked in the order contacts, phone, address; the first empty one alerts and
		// stops, so each tap shows at most one alert, and the phone's format is not checked.
		btSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Utils.isEmpty(etContacts.getText().toString())) {
					Utils.alert(mContext, "请输入联系人");
					return;
				}
				if (Utils.isEmpty(etPhone.getText().toString())) {
					Utils.alert(mContext, "请输入联系电话");
					return;
				}
				if (Utils.isEmpty(etAddress.getText().toString())) {
					Utils.alert(mContext, "请输入详细地址");
					return;
				}
				addAddress();
			}
		});
	}

	private void addAddress() {
		UserInfo users = UserItem.getUserCookies(mContext);

		UserAddressInfo reqBody = new UserAddressInfo();
		// Integer.parseInt throws NumberFormatException if the stored Uid is not a plain number.
		reqBody.setUid(Integer.parseInt(users.getUid()));
		reqBody.setContacts(etContacts.getText().toString());
		reqBody.setPhone(etPhone.getText().toString());
		reqBody.setAddress(etAddress.getText().toString());
		reqBody.setIsDefault(0);

		ReqHeadInfo reqHead = new ReqHeadInfo("R00000U07", "", "", "MobilSDK_1_0", Utils.DateString());
		HttpReqInfo req = Utils.getPostReq("UserAddressAddAPI", new ReqInfo<UserAddressInfo>(reqHead, reqBody));

		AsyncHttpClient client = new AsyncHttpClient();
		// The answer is read as a plain string; only statu 1 counts as success, any other value
		// alerts and leaves the form filled for another try.
		client.HttpPost(mContext, req, String.class, new AsyncCallback<String>() {
			public void call(String result, int statu, String msg) {
				if (statu == 1) {
					// Wodedizhi closed itself when it opened this screen: open the list again, so
					// the new address shows.
					Intent toAddressList = new Intent(mContext, Wodedizhi.class);
					// Hands the value got as "ab" back unchanged, null if none was passed.
					toAddressList.putExtra("uid1", from);
					startActivity(toAddressList);
					finish();
				} else {
					Utils.alert(mContext, "添加地址失败");
				}
			}
		});
	}
}
