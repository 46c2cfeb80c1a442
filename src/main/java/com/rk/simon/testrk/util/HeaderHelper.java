/*
 * Binds a header bar found inside a given layout. It sets the title text and shows or hides the
 * back area by the goback flag. setBackOnClicker then gives one listener to both the back area and
 * the return button.
 */
package com.rk.simon.testrk.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rk.simon.testrk.R;

public class HeaderHelper {
	Context mContext;
	private Button returnbtn;
	private LinearLayout Gobackbtn;
	private TextView Htitle;
	private RelativeLayout Glayout;
	private String Gtitle;
	private int GoBack;
	public HeaderHelper(Context context,RelativeLayout layout,String stitle,int goback){
		this.mContext = context;
		this.Glayout=layout;
		this.Gtitle=stitle;
		this.GoBack=goback;
		this.Htitle=this.Glayout.findViewById(R.id.headertitle);
		this.returnbtn=this.Glayout.findViewById(R.id.returnbtn);
		this.Htitle.setText(Gtitle);
		this.Gobackbtn=this.Glayout.findViewById(R.id.goback);
		// A goback of 1 shows the back area and 0 hides it; any other value leaves its visibility
		// as the layout set it.
		if(this.GoBack==1){
			this.Gobackbtn.setVisibility(View.VISIBLE);
		}else if(this.GoBack==0){
			this.Gobackbtn.setVisibility(View.GONE);
		}		
	}
	public void setBackOnClicker(View.OnClickListener onclicker){
		// The one listener gets clicks from either view.
		Gobackbtn.setOnClickListener(onclicker);
		returnbtn.setOnClickListener(onclicker);
	}
}
