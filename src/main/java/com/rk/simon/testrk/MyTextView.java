/*
 * TextView that carries the state of one selectable option: an option info object, a parameter
 * name, type and id values, a value string, a selected flag (default false) and a clickable flag
 * (default true), each with a plain unchecked getter and setter. Only the one-argument constructor
 * applies styling; the XML constructors keep the layout's own attributes.
 */
package com.rk.simon.testrk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.rk.simon.testrk.entity.ModelParamsOptionsInfo;

public class MyTextView extends TextView {
	private ModelParamsOptionsInfo modelParamsOptions;
	private String paraNameEn;
	private int mpitype;
	private int mpoiid;
	private String value;

	public ModelParamsOptionsInfo getModelParamsOptions() {
		return modelParamsOptions;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isSelectedOption() {
		return selectedOption;
	}

	public void setSelectedOption(boolean selectedOption) {
		this.selectedOption = selectedOption;
	}

	public void setModelParamsOptions(
			ModelParamsOptionsInfo modelParamsOptions) {
		this.modelParamsOptions = modelParamsOptions;
	}

	private boolean selectedOption = false;

	public int getMpiid() {
		return mpiid;
	}

	public void setMpiid(int mpiid) {
		this.mpiid = mpiid;
	}

	private int mpiid;

	public String getParaNameEn() {
		return paraNameEn;
	}

	public void setParaNameEn(String paraNameEn) {
		this.paraNameEn = paraNameEn;
	}

	public int getMpitype() {
		return mpitype;
	}

	public void setMpitype(int mpitype) {
		this.mpitype = mpitype;
	}

	public int getMpoiid() {
		return mpoiid;
	}

	public void setMpoiid(int mpoiid) {
		this.mpoiid = mpoiid;
	}

	private boolean canClick = true;

	public boolean isCanClick() {
		return canClick;
	}

	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyTextView(Context context) {
		super(context);
		this.setBackgroundResource(R.drawable.addto_shoppingcar_bg);
		// setPadding and setWidth take raw pixels, not dp, so these sizes look different on
		// screens of different density.
		this.setPadding(6, 5, 6, 5);
		this.setWidth(180);
		this.setGravity(Gravity.CENTER);
	}
}
