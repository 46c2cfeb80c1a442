/*
 * Collects the contact, address, remarks and payment choice for a service order and submits it to
 * the server. onCreate reads the order values from the intent's Bundle, prefills the phone from
 * the stored user, and adds one radio button per payment type parsed by getPayment. The address
 * button starts Wodedizhi for a result that onActivityResult writes into the address field. Submit
 * checks the contact, phone and address, then createOrder packs them with the checked payment's id
 * into an ApiCreateOrderReq and posts it. On status 1 it opens Orderdetailstwo with the returned
 * text as Oid and closes itself.
 */
package com.rk.simon.testrk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.dingdan.Orderdetailstwo;
import com.rk.simon.testrk.entity.ApiCreateOrderReq;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.PaymentInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.ServerModelInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.JsonHelper;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.wode.Wodedizhi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 填写订单
 */
public class TianXieDingDan extends Activity {
	private Context mContext;
	private String PageTag = "填写订单";
	/**
	 * Request code that ties the Wodedizhi result back to onActivityResult.
	 */
	private final int chooseAddress = 1;
	private TextView tvProductName;
	private TextView tvTotal;
	private EditText etContactName;
	private EditText etContactPhone;
	private EditText etAddress;
	private EditText etRemarks;
	private RadioGroup rgPayment;
	private Button btnChooseAddress;
	private Button btnSubmit;
	/**
	 * The user loaded from UserItem's stored cookies. createOrder parses its uid as SeekerUid, so
	 * it must be non-null by the time the order is submitted.
	 */
	private UserInfo users;

	private int Sid;
	private String OType;
	private int Ostatus;
	private String ProductJson;
	/**
	 * The quantity as text. createOrder runs it through Integer.parseInt, so it must hold a plain
	 * integer such as "2".
	 */
	private String Num;
	private String productname;
	private List<PaymentInfo> paymentlist = new ArrayList<PaymentInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tian_xie_ding_dan);
		mContext = this;
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.tianxiedingdanheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		tvProductName = findViewById(R.id.tv_order_productname);
		tvTotal = findViewById(R.id.tv_order_total);
		etContactName = findViewById(R.id.et_order_contactname);
		etContactPhone = findViewById(R.id.et_order_contactphone);
		etAddress = findViewById(R.id.et_order_address);
		etRemarks = findViewById(R.id.et_order_remarks);
		rgPayment = findViewById(R.id.rg_order_payment);
		btnChooseAddress = findViewById(R.id.btn_order_chooseaddress);
		btnSubmit = findViewById(R.id.btn_order_submit);

		// Yudingfuwu passes everything in one Bundle.
		Bundle b = getIntent().getExtras();
		Sid = b.getInt("Sid");
		OType = b.getString("OType");
		Ostatus = b.getInt("Ostatus");
		ProductJson = b.getString("ProductJson");
		Num = b.getString("Num");
		productname = b.getString("productname");
		paymentlist = getPayment(b.getString("payment"));

		tvProductName.setText(productname);
		// Ostatus is the order's total, as MyLinearLayout.getOstatus computed it.
		tvTotal.setText("" + Ostatus);

		users = UserItem.getUserCookies(mContext);
		if (users != null) {
			etContactPhone.setText(users.getPhone());
		}

		// One radio button per payment type, the first checked.
		for (PaymentInfo p : paymentlist) {
			RadioButton rb = new RadioButton(mContext);
			rb.setText(p.getPayName());
			// A generated id lets check and getCheckedRadioButtonId work on buttons created in
			// code. The tag carries the PaymentInfo so createOrder can read its id back from the
			// checked button.
			rb.setId(View.generateViewId());
			rb.setTag(p);
			rgPayment.addView(rb);
			// With an empty payment list no button exists and nothing is checked, so createOrder
			// leaves Paytype unset.
			if (rgPayment.getChildCount() == 1) {
				rgPayment.check(rb.getId());
			}
		}

		btnChooseAddress.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent toAddress = new Intent(mContext, Wodedizhi.class);
				toAddress.putExtra("uid1", "aa");
				startActivityForResult(toAddress, chooseAddress);
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The checks run in order and stop at the first empty field, so each tap shows at
				// most one alert.
				if (Utils.isEmpty(etContactName.getText().toString())) {
					Utils.alert(mContext, "请输入联系人");
					return;
				}
				if (Utils.isEmpty(etContactPhone.getText().toString())) {
					Utils.alert(mContext, "请输入联系电话");
					return;
				}
				if (Utils.isEmpty(etAddress.getText().toString())) {
					Utils.alert(mContext, "请输入服务地址");
					return;
				}
				createOrder();
			}
		});
	}

	/**
	 * The "payment" extra is the product's ServerModelInfo as JSON; only its Payment list is read.
	 */
	private List<PaymentInfo> getPayment(String payment) {
		// A parse error or a null model falls through to an empty list, which leaves the payment
		// group without buttons.
		try {
			ServerModelInfo model = JsonHelper.parseObject(payment, ServerModelInfo.class);
			if (model != null) {
				return model.getPayment();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new ArrayList<PaymentInfo>();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Wodedizhi answers with result code 1 and the chosen address in "addressresult".
		if (requestCode == chooseAddress && data != null) {
			String address = data.getStringExtra("addressresult");
			if (address != null) {
				etAddress.setText(address);
			}
		}
	}

	private void createOrder() {
		ApiCreateOrderReq reqBody = new ApiCreateOrderReq();
		reqBody.setSid(Sid);
		reqBody.setOType(OType);
		reqBody.setOstatus(Ostatus);
		reqBody.setProductJson(ProductJson);
		reqBody.setNum(Integer.parseInt(Num));
		reqBody.setSeekerUid(Integer.parseInt(users.getUid()));
		reqBody.setContactName(etContactName.getText().toString());
		reqBody.setContactPhone(etContactPhone.getText().toString());
		reqBody.setOadderss(etAddress.getText().toString());
		reqBody.setOrrest(etRemarks.getText().toString());
		// -1 is RadioGroup's value for no selection, which happens when no payment type was
		// offered.
		if (rgPayment.getCheckedRadioButtonId() != -1) {
			PaymentInfo p = (PaymentInfo) rgPayment.findViewById(rgPayment.getCheckedRadioButtonId()).getTag();
			reqBody.setPaytype(p.getId());
		}

		// The header carries a fixed service code and the time from Utils.DateString. The body
		// travels wrapped with it in a ReqInfo posted to CreateOrderAPI.
		ReqHeadInfo reqHead = new ReqHeadInfo("S0000O01", "", "", "MobilSDK_1_0", Utils.DateString());
		HttpReqInfo req = Utils.getPostReq("CreateOrderAPI", new ReqInfo<ApiCreateOrderReq>(reqHead, reqBody));

		AsyncHttpClient client = new AsyncHttpClient();
		client.HttpPost(mContext, req, String.class, new AsyncCallback<String>() {
			public void call(String result, int status, String msg) {
				// Only status 1 counts as success. Any other status just alerts and keeps the
				// filled form for another try.
				if (status == 1) {
					// The answer is the new order's Oid.
					Intent toOrder = new Intent(mContext, Orderdetailstwo.class);
					Bundle b = new Bundle();
					b.putString("Oid", result);
					toOrder.putExtras(b);
					startActivity(toOrder);
					// finish removes this form from the back stack, so going back from the order
					// details skips it.
					finish();
				} else {
					Utils.alert(mContext, "提交订单失败");
				}
			}
		});
	}
}
