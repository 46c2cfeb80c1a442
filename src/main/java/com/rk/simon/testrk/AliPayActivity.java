/*
 * Shows an order passed in through intent extras and pays for it with the Alipay SDK. onCreate
 * copies the four extras into fields, adds ExternalFragment with the name, description and price,
 * and wires the pay button to pay(). pay() builds a quoted key=value order string from the same
 * fields and runs PayTask.pay on a new thread. It then returns to the UI thread, where showResult
 * takes the status code through getResultStatus and shows either a success dialog that closes the
 * activity or a plain failure alert.
 */
package com.rk.simon.testrk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.rk.simon.testrk.pay.ExternalFragment;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

/**
 * 支付宝支付: shows the order in pay.ExternalFragment and pays it through Alipay's PayTask.
 */
public class AliPayActivity extends FragmentActivity {
	private Context mContext;
	private String PageTag = "支付宝支付";
	private Button btnPay;
	private String productname;
	private String orderid;
	private String orderprice;
	private String productDetails;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ali_pay);
		mContext = this;
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.alipayheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Pay and Zhanghucongzhi pass these with putExtra.
		Intent it = getIntent();
		productname = it.getStringExtra("productname");
		orderid = it.getStringExtra("orderid");
		orderprice = it.getStringExtra("orderprice");
		productDetails = it.getStringExtra("productDetails");

		// The fragment is added only on first creation; after a configuration change the fragment
		// manager restores it, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			ExternalFragment fragment = new ExternalFragment();
			Bundle args = new Bundle();
			args.putString("name", productname);
			args.putString("productms", productDetails);
			args.putString("price", orderprice);
			fragment.setArguments(args);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fl_alipay_content, fragment).commit();
		}

		btnPay = findViewById(R.id.btn_alipay_pay);
		btnPay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pay();
			}
		});
	}

	private void pay() {
		// Each value is wrapped in double quotes and the pairs are joined with &. For example,
		// orderid A1 and orderprice 0.01 give out_trade_no="A1"&...&total_fee="0.01". A null extra
		// becomes the text null.
		final String orderInfo = "out_trade_no=\"" + orderid + "\"&subject=\"" + productname
				+ "\"&body=\"" + productDetails + "\"&total_fee=\"" + orderprice + "\"";
		// PayTask.pay blocks, so it runs off the UI thread.
		new Thread(new Runnable() {
			public void run() {
				PayTask payTask = new PayTask(AliPayActivity.this);
				final String result = payTask.pay(orderInfo);
				runOnUiThread(new Runnable() {
					public void run() {
						showResult(result);
					}
				});
			}
		}).start();
	}

	/**
	 * The answer reads resultStatus={CODE};memo={...};result={...}; 9000 means paid.
	 */
	private void showResult(String result) {
		if ("9000".equals(getResultStatus(result))) {
			Utils.alert(mContext, "支付成功", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
		} else {
			Utils.alert(mContext, "支付未完成");
		}
	}

	/**
	 * Returns the text between resultStatus={ and the next }, or an empty string when the answer
	 * is null or either marker is missing. For example, resultStatus={6001};memo={} yields 6001,
	 * which is not 9000, so showResult reports the payment as not completed.
	 */
	private String getResultStatus(String result) {
		if (result == null) {
			return "";
		}
		String key = "resultStatus={";
		int start = result.indexOf(key);
		if (start < 0) {
			return "";
		}
		start += key.length();
		int end = result.indexOf("}", start);
		if (end < 0) {
			return "";
		}
		return result.substring(start, end);
	}
}
