/*
 * Shows a fixed list of seven entries in a grid and opens a detail screen when one is tapped.
 * onCreate first wires the header's back button to finish(), then calls buildData to fill mData,
 * and only then creates the adapter. The adapter reads the outer mData and mContext directly, so
 * both must be set before the grid asks for views. A tap looks up the entry by grid position and
 * starts that entry's activity class with its content key and title as the "content" and "title"
 * extras.
 */
package com.rk.simon.testrk.gengduo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.entity.aboutusinfo;
import com.rk.simon.testrk.util.HeaderHelper;

import java.util.ArrayList;
import java.util.List;

//关于我们
public class Guanyuwomen extends Activity{
	
	private String PageTag="关于我们";
	private GridView aboutuscontentlist;
	private List<aboutusinfo> mData;
	Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guan_yu_wo_men);
		mContext=this;
		
		HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) this.findViewById(R.id.aboutusheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Guanyuwomen.this.finish();
			}
		});
		
		aboutuscontentlist=this.findViewById(R.id.aboutuscontentlist);
		// buildData must run before setAdapter, because the grid calls getCount right away and
		// mData would still be null.
		buildData();
		AboutUsAdapter adapter=new AboutUsAdapter();
		aboutuscontentlist.setAdapter(adapter);
		aboutuscontentlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes mData directly, so grid order and list order must match;
				// they do because the adapter also reads mData by position.
				aboutusinfo aui=mData.get(position);
				Intent it = new Intent(mContext, aui.getActivityClass());
				it.putExtra("content", aui.getContent());
				it.putExtra("title", aui.getTitle());
				Guanyuwomen.this.startActivity(it);
			}
			
			});
	}
	
	public class AboutUsAdapter extends BaseAdapter{
		
		private LayoutInflater inflater = LayoutInflater.from(mContext);
		
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public aboutusinfo getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, which holds because the list never changes after
			// buildData.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled convertView already carries its ViewHolder as its tag, so only new views
			// are inflated and searched with findViewById.
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.aboutuscontentlist_item, null);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.itemtitle.setText(mData.get(position).getTitle());
			return convertView;
		}
		
	}

	/**
	 * The add order below fixes each entry's grid position. All seven entries open aboutusdetails
	 * and differ only in title and content key, so the detail screen picks what to show from those
	 * extras.
	 */
	private void buildData() {
		mData = new ArrayList<aboutusinfo>();
		aboutusinfo aui1=new aboutusinfo();
		aui1.setTitle("公司简介");
		aui1.setActivityClass(aboutusdetails.class);
		aui1.setContent("gongsijianjie");
		
		aboutusinfo aui2=new aboutusinfo();
		aui2.setTitle("联系我们");
		aui2.setActivityClass(aboutusdetails.class);
		aui2.setContent("lianxiwomeng");
		
		aboutusinfo aui3=new aboutusinfo();
		aui3.setTitle("企业文化");
		aui3.setActivityClass(aboutusdetails.class);
		aui3.setContent("qiyewenhua");
		
		aboutusinfo aui4=new aboutusinfo();
		aui4.setTitle("公司荣誉");
		aui4.setActivityClass(aboutusdetails.class);
		aui4.setContent("gongsirongyu");
		
		aboutusinfo aui5=new aboutusinfo();
		aui5.setTitle("公司环境");
		aui5.setActivityClass(aboutusdetails.class);
		aui5.setContent("gongsihuanjing");
		
		aboutusinfo aui6=new aboutusinfo();
		aui6.setTitle("服务条款");
		aui6.setActivityClass(aboutusdetails.class);
		aui6.setContent("fuwutiaokuan");
		
		aboutusinfo aui7=new aboutusinfo();
		aui7.setTitle("免责声明");
		aui7.setActivityClass(aboutusdetails.class);
		aui7.setContent("mianzeshengming");
		
		
		
		mData.add(aui1);
		mData.add(aui2);
		mData.add(aui3);
		mData.add(aui4);
		mData.add(aui5);
		mData.add(aui6);
		mData.add(aui7);
	}

	/**
	 * Holds the title TextView of one inflated item so getView can rebind text without searching
	 * the view tree again.
	 */
	private class ViewHolder {
		private TextView itemtitle;
		public ViewHolder(View convertView) {
			itemtitle=convertView.findViewById(R.id.aboutusitemtitle);
		}
	}
	
}
