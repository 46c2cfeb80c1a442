/*
 * Shows a static agreement page from layout yong_hu_xie_yi under a header bearing the agreement
 * title, whose back button finishes the activity; there is no other logic or state.
 */
package com.rk.simon.testrk;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.rk.simon.testrk.util.HeaderHelper;

public class NetTtreatyActivity extends ActionBarActivity {
	private RelativeLayout netttreatyHeader;
	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yong_hu_xie_yi);
		mContext = this;
		netttreatyHeader = (RelativeLayout) findViewById(R.id.netttreatyheader);
		HeaderHelper header = new HeaderHelper(mContext, netttreatyHeader,
				"示例平台网络使用协议", 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}

}
