/*
 * Fills a page header held in a given layout. The constructor finds the title text and the back
 * button inside that layout. HeaderDetailHelperInit, called afterwards, sets the title and hides
 * the button when asked.
 */
package com.rk.simon.testrk.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.simon.testrk.R;

public class HeaderDetailHelper extends Activity{
	private TextView Htitle;
	private ImageButton Gobackbtn;
	
	//Gtitle-标题，GoBack-0不显示返回按键，1显示返回按键
	private String Gtitle;
	private int GoBack;
	
	private LinearLayout Glayout;
	Context Hcontext;
	
	public HeaderDetailHelper(Context context,LinearLayout glayout,String stitle,int goback){
		this.Hcontext=context;
		this.Glayout = glayout;
		this.Gtitle = stitle;
		this.GoBack = goback;
		this.Htitle = glayout.findViewById(R.id.headertitle);
		this.Gobackbtn = glayout.findViewById(R.id.goback);
	}
	/**
	 * GoBack 0 hides the button but keeps its space; 1 or any other value leaves it as the layout
	 * set it.
	 */
	public void HeaderDetailHelperInit(){
		//设置标题
		Htitle.setText(Gtitle);
		//设置返回按键
		if(GoBack==1){
			//显示（默认）
		}else if(GoBack==0){
			//不显示
			Gobackbtn.setVisibility(View.INVISIBLE);
		}
		
	}
}
