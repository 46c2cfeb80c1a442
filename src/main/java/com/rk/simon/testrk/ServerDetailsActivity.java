/*
 * Shows a service's name, price range and introduction from JSON handed in by the previous screen.
 * onCreate binds the three text views, parses the extra with Gson into an ApiServiceViewRet, and
 * fills the views from its ServerProduct when one is present.
 */
package com.rk.simon.testrk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.rk.simon.testrk.entity.ApiServiceViewRet;
import com.rk.simon.testrk.entity.ServerProductInfo;
import com.rk.simon.testrk.util.HeaderHelper;

/**
 * 服务详情
 */
public class ServerDetailsActivity extends Activity {
	private Context mContext;
	private String PageTag = "服务详情";
	private TextView tvProductName;
	private TextView tvPrice;
	private TextView tvIntroduce;
	/**
	 * Starts as an empty instance, so a null or unparsable extra still leaves an object to read.
	 * onCreate replaces it only with a non-null parse result.
	 */
	private ApiServiceViewRet asvr = new ApiServiceViewRet();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_details);
		mContext = this;
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.serverdetailsheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		tvProductName = findViewById(R.id.tv_sd_productname);
		tvPrice = findViewById(R.id.tv_sd_price);
		tvIntroduce = findViewById(R.id.tv_sd_introduce);

		// Yudingfuwu passes the service detail as JSON under "strr".
		String str = getIntent().getExtras().getString("strr");
		Gson gson = new GsonBuilder().create();
		try {
			ApiServiceViewRet tmp = gson.fromJson(str, ApiServiceViewRet.class);
			if (tmp != null) {
				asvr = tmp;
			}
		} catch (JsonParseException e) {
			e.printStackTrace();
		}

		// With no product, for example after a failed parse, the three views are left untouched.
		ServerProductInfo product = asvr.getServerProduct();
		if (product != null) {
			tvProductName.setText(product.getProductName());
			// The price range as Yudingfuwu shows it: lowest-highest.
			tvPrice.setText(product.getPriceL() + "-" + product.getPriceH());
			tvIntroduce.setText(product.getIntroduce());
		}
	}
}
