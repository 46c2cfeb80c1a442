/*
 * Turns one ApiServiceViewRet into an interactive order form and keeps a running price for it. The
 * constructor builds every row once through createLayout. Option clicks land in onClick, which
 * records one choice per parameter name in mSeletedList, narrows the product price list to the
 * entries that match, and greys out options no matching entry uses. The count field and changezj
 * recompute the total from the unit price ostatus, serviceCount and the insurance amounts scaled
 * by wd. Callers run checkItem before getProductJson, which writes the choices back into the model
 * parameters and serializes a ProductInfo with Gson.
 */
package com.rk.simon.testrk.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.MyTextView;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.entity.ApiServiceViewRet;
import com.rk.simon.testrk.entity.InsuranceBuyInfo;
import com.rk.simon.testrk.entity.ModelParamsInfo;
import com.rk.simon.testrk.entity.ModelParamsValueInfo;
import com.rk.simon.testrk.entity.PriceDetailInfo;
import com.rk.simon.testrk.entity.ProductInfo;
import com.rk.simon.testrk.entity.ProductPriceInfo;
import com.rk.simon.testrk.entity.RecServerProductInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Builds a vertical form from mData: a price row, then one row per model parameter. Radio
 * parameters become clickable MyTextView cells, three to a row, and input parameters become
 * EditText fields. Hidden parameters get an empty row but are still registered in
 * paramOptionViews and mpiSelectList.
 */
public class MyLinearLayout extends LinearLayout implements View.OnClickListener {

	
	/**
	 * Shows the product's low-high range until a single price entry matches, then the computed
	 * total.
	 */
	private TextView pricevaluetxt;
	private Context mContext;
	private String datestr="";
	private int dateFlag;
	/**
	 * Every EditText created for "input" and "inputtim" parameters, each tagged with its parameter
	 * id so checkItem, getProductJson and getNum can find it.
	 */
	private List<EditText> edittextlist= new ArrayList<EditText>();
	/**
	 * Price entry chosen by the last unique match, or null; getProductJson parses its remarks into
	 * PriceDetails.
	 */
	private ProductPriceInfo productpriceinfo;
	/**
	 * Id of the uniquely matched price entry, 0 when none matches; sent as PriceId.
	 */
	private int priceid=0;
	/**
	 * Count typed into the numeric input field, which multiplies the unit price in every total.
	 */
	private int serviceCount=1;
	
	private ApiServiceViewRet mData=new ApiServiceViewRet();
	private Map<String,Object> mSeletedList=new HashMap<String,Object>();//已经选择的用户选项
	private List<RecServerProductInfo> SerDt= new ArrayList<RecServerProductInfo>();
	/**
	 * Every model parameter keyed by its id as a string, hidden ones included; filled during
	 * createLayout.
	 */
	private Map<String,ModelParamsInfo> mpiSelectList=new HashMap<String,ModelParamsInfo>();
	/**
	 * Option cells per parameter id; input and hidden parameters map to an empty list. onClick
	 * uses it to toggle a cell's siblings.
	 */
	private Map<String,List<MyTextView>> paramOptionViews=new HashMap<String,List<MyTextView>>();
	/**
	 * Flat list of all option cells across parameters, used to enable or disable them and by
	 * checkItem.
	 */
	private List<MyTextView> allMytextviwe=new ArrayList<MyTextView>();
	/**
	 * Unit price of the uniquely matched entry; 0 means no single price is known, and the totals
	 * are then not displayed.
	 */
	private int ostatus=0;
	/**
	 * Only the three-argument constructor sets this.
	 */
	public FragmentManager mFragmanager;
	public Map<String, Object> getmSeletedList() {
		return mSeletedList;
	}



	/**
	 * Replacing the map changes what onClick reads and writes; its values must be MyTextView,
	 * since onClick and getProductJson cast them.
	 */
	public void setmSeletedList(Map<String, Object> mSeletedList) {
		this.mSeletedList = mSeletedList;
	}



	public Map<String, ModelParamsInfo> getMpiSelectList() {
		return mpiSelectList;
	}



	public void setMpiSelectList(Map<String, ModelParamsInfo> mpiSelectList) {
		this.mpiSelectList = mpiSelectList;
		
	}
 /**
  * Builds the whole form immediately, so datasoures must already carry the server product and
  * model.
  */
 public MyLinearLayout(Context context, AttributeSet attrs,ApiServiceViewRet datasoures) {
     super(context, attrs);
     setOrientation(LinearLayout.VERTICAL);
     mContext=context;
     mData=datasoures;
     createLayout();
 }


/**
 * The selection map is cleared before the rows are built, so a new form starts with no choices.
 */
public MyLinearLayout(Context context,ApiServiceViewRet datasoures,FragmentManager mfragmanager) {
     super(context);
     setOrientation(LinearLayout.VERTICAL);
    mData=datasoures;
    mContext=context;
    mFragmanager=mfragmanager;
    mSeletedList.clear();
     createLayout();
 }



/**
 * zj holds the last computed total; wd multiplies each insurance price and stays 1 until cishu
 * changes it.
 */
int zj=0;
int wd=1;

private void createLayout() {
	// These LayoutParams objects are shared by many views: paramslitem for each row, params1 for
	// option sub-rows, params for label cells and params2 for value cells.
	LinearLayout.LayoutParams paramslitem = 
			new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
					LayoutParams.WRAP_CONTENT);
	paramslitem.topMargin=5;
	LinearLayout.LayoutParams params1 = 
			new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
					LayoutParams.WRAP_CONTENT);
	params1.topMargin=5;
	
	LinearLayout.LayoutParams params = 
			new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
					LayoutParams.MATCH_PARENT);
	params.weight=10;
	
	LinearLayout.LayoutParams params2 = 
			new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
					LayoutParams.MATCH_PARENT);
	params2.weight=3;
	params2.rightMargin=1;
	params2.topMargin=1;
	
	LinearLayout litemprice=new LinearLayout(mContext);
	 litemprice.setOrientation(LinearLayout.HORIZONTAL);
	 litemprice.setGravity(Gravity.RIGHT);
	 litemprice.setLayoutParams(paramslitem);
	 
	 LinearLayout priceleft=new LinearLayout(mContext);
	 priceleft.setLayoutParams(params);
	 priceleft.setGravity(Gravity.RIGHT);
	 TextView pricetxt=new TextView(mContext);
	 pricetxt.setText("服务价格:");
	 pricetxt.setPadding(0, 10, 0, 10);
	 priceleft.addView(pricetxt);
	 pricetxt.setTextColor(Color.rgb(46, 46, 46));
	 litemprice.addView(priceleft);
	 
	 LinearLayout priceright=new LinearLayout(mContext);
	 priceright.setLayoutParams(params2);
	 priceright.setGravity(Gravity.LEFT);
	 pricevaluetxt=new TextView(mContext);
	 // Initial text is the price range, which onClick restores whenever no single price entry
	 // matches.
	 pricevaluetxt.setText(mData.getServerProduct().getPriceL()+"-"+mData.getServerProduct().getPriceH());
	 pricevaluetxt.setTextColor(Color.rgb(255, 107, 40));
	  pricevaluetxt.setTextSize(18);
	  pricevaluetxt.setPadding(10, 0, 0, 0);
	 priceright.addView(pricevaluetxt);
	 litemprice.addView(priceright);
	 
	 addView(litemprice);
	 
	 // Counts radio parameters in order, so the first radio parameter's cells carry tag 1. In
	 // onClick, picking a tag-1 cell clears choices from other parameters, and tag-1 cells are
	 // never disabled there or in setnoClick.
	 int index=0;
	 for(ModelParamsInfo mpi:mData.getServerModela().getModel().getModelParams())
		{
		 List<MyTextView> mTv= new ArrayList<MyTextView>();
		 
		 LinearLayout litem=new LinearLayout(mContext);
		 litem.setOrientation(LinearLayout.HORIZONTAL);
		 litem.setGravity(Gravity.RIGHT);
		 litem.setLayoutParams(paramslitem);
		 
		 if(mpi.getParamType().equals("radio"))
		 {
			 index++;
			 LinearLayout l1=new LinearLayout(mContext);
			 l1.setLayoutParams(params);
			 l1.setGravity(Gravity.RIGHT);
			 TextView t1=new TextView(mContext);
			 t1.setText(mpi.getParaName()+":");
			 t1.setPadding(0, 10, 0, 10);
			 
			 t1.setTextColor(Color.rgb(46, 46, 46));
			 l1.addView(t1);
			 litem.addView(l1);

			 LinearLayout l2=new LinearLayout(mContext);
			 l2.setLayoutParams(params2);
			
			 // With one to three options, a single row of three equal slots is built, and empty
			 // layouts fill the unused slots. For example, two options give two cells and one
			 // blank slot.
			 if(mpi.getParamOptions().size()>0&& mpi.getParamOptions().size()<=3)
			 for(int i=0;i<3;i++)
			 {
				 if(i+1>mpi.getParamOptions().size())
				 {
					 LinearLayout	l2_b=new LinearLayout(mContext);
					 l2_b.setLayoutParams(params2);
					 l2.addView(l2_b);
				 }else
				 {
					 LinearLayout		l2a=new LinearLayout(mContext);
					 l2a.setLayoutParams(params2);
					 
					MyTextView toption=new MyTextView(mContext);
					toption.setTextColor(Color.rgb(46, 46, 46));
					toption.setText(mpi.getParamOptions().get(i).getOptionName());
					 
					 toption.setValue(mpi.getParamOptions().get(i).getOptionValue());
					 toption.setMpiid(mpi.getId());
					 toption.setMpoiid(mpi.getParamOptions().get(i).getId());
					 toption.setModelParamsOptions(mpi.getParamOptions().get(i));
					 toption.setParaNameEn(mpi.getParaNameEn());
					 toption.setTag(index);
					 if(mpi.getParamType().equals("radio"))
					 toption.setMpitype(1);
					 else				 
					 toption.setMpitype(0);
					 
					 toption.setOnClickListener(this);
					 mTv.add(toption);
					 allMytextviwe.add(toption);
					 l2a.addView(toption);
					 l2.addView(l2a);
				 }
			 }else
			 {
				 // Larger option sets are split into rows of three. For example, 7 options give
				 // 7/3+1 = 3 rows, and the last row holds option 7 and two blanks. A radio
				 // parameter with no options gets an empty value column.
				 if(mpi.getParamOptions().size()>3)
				 {
					 l2.setOrientation(LinearLayout.VERTICAL);
					 int u=mpi.getParamOptions().size()%3;
					 int l=0;
					 if(mpi.getParamOptions().size()%3==0)
					 {
						 l=mpi.getParamOptions().size()/3;
					 }else
					 {
						 l=(mpi.getParamOptions().size()/3)+1;
					 }
					 for(int i=0;i<l;i++)
					 {
						 LinearLayout l2r=new LinearLayout(mContext);
						 l2r.setLayoutParams(params1);
						 
						 for(int j=i*3;j<i*3+3;j++)
						 {
							 if(j+1>mpi.getParamOptions().size())
							 {
								 LinearLayout	l2r_b=new LinearLayout(mContext);
								 l2r_b.setLayoutParams(params2);
								 l2r.addView(l2r_b);
							 }else
							 {
								 LinearLayout	l2r_a=new LinearLayout(mContext);
								 l2r_a.setLayoutParams(params2);
								 
								 MyTextView toption=new MyTextView(mContext);
								 toption.setTextColor(Color.rgb(46, 46, 46));
								 toption.setText(mpi.getParamOptions().get(j).getOptionName());
								 toption.setValue(mpi.getParamOptions().get(j).getOptionValue());
								 toption.setMpiid(mpi.getId());
								 toption.setMpoiid(mpi.getParamOptions().get(j).getId());
								 toption.setModelParamsOptions(mpi.getParamOptions().get(j));
								 toption.setParaNameEn(mpi.getParaNameEn());
								 toption.setTag(index);
								 if(mpi.getParamType().equals("radio"))
									 toption.setMpitype(1);
									 else				 
									 toption.setMpitype(0);
								 toption.setOnClickListener(this);
								 mTv.add(toption);
								 allMytextviwe.add(toption);
								 l2r_a.addView(toption);
								 
								 l2r.addView(l2r_a);
							 }
						 } 
						 l2.addView(l2r);
					 } 
				 }
			 }
			 
			 litem.addView(l2);
		 }else if(mpi.getParamType().equals("inputtim")||mpi.getParamType().equals("input"))
		 {
			 
			 LinearLayout l1=new LinearLayout(mContext);
			 l1.setLayoutParams(params);
			 l1.setGravity(Gravity.RIGHT);
			 TextView t1=new TextView(mContext);
			 t1.setText(mpi.getParaName()+":");
			 t1.setTextColor(Color.rgb(46, 46, 46));
			 t1.setPadding(0, 10, 0, 10);
			 l1.addView(t1);
			 litem.addView(l1);
			 
			// Fixed 240x60 pixel field size, independent of screen density.
			LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams(240, 60);
			 LinearLayout l2=new LinearLayout(mContext);
			 l2.setLayoutParams(params2);
			 l2.setGravity(Gravity.CENTER_VERTICAL);
			 l2.setFocusable(true); 
			 l2.setFocusableInTouchMode(true);
			 final EditText etim=new EditText(mContext);
			 etim.setLayoutParams(params_1);
			 etim.setPadding(2, 2, 2, 2);
			 etim.setGravity(Gravity.CENTER);
			 etim.setTag(mpi.getId());
			 etim.setTextSize(14);
			 // Defaults to tomorrow's date as yyyy-MM-dd; the numeric "input" branch overwrites
			 // this with "1".
			 Calendar ca = Calendar.getInstance();
				ca.add(Calendar.DATE, 1);
				Date now = ca.getTime();
				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
				String datee = sf.format(now);
			 etim.setText(datee);
			 if(mpi.getParamType().equals("inputtim"))
			 {
				 
				 // The picker always opens on today's date, whatever the field currently shows.
				 final Calendar cd =Calendar.getInstance();    
				 cd.setTime(new Date());
				 etim.setBackgroundResource(R.drawable.etwo);
				 etim.setOnClickListener(new View.OnClickListener() {
					   @Override
						public void onClick(View v) {
							new DatePickerDialog(mContext,new DatePickerDialog.OnDateSetListener() {

			        	        @Override
			        	        public void onDateSet(DatePicker view, int year, int monthOfYear,
			        	                int dayOfMonth) {
			        	            // DatePicker months are zero-based, hence the +1. The result
			        	            // is not zero-padded, so month 2 and day 5 end in -3-5, unlike
			        	            // the yyyy-MM-dd default.
			        	            etim.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
			        	        }
			        	    }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH)).show();
						}
					});
			 }else
			 {
				 etim.setBackgroundResource(R.drawable.etwo);
				 // Digits only and at most 9 characters, so parseInt never exceeds int range:
				 // 999999999 is below 2147483647.
				 etim.setInputType(InputType.TYPE_CLASS_NUMBER);
				 etim.setFilters(new InputFilter[] {new InputFilter.LengthFilter(9)});
				 etim.setText("1");
				 
				
				 // serviceCount is the multiplier used by every total calculation, and it starts at 1.
				 serviceCount=Integer.parseInt(etim.getText().toString());
				  etim.addTextChangedListener(new TextWatcher() {
				  
				  @Override
				  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
					
				  
				  // An empty field is skipped, so clearing the text keeps the previous
				  // serviceCount.
				  String estr=etim.getText().toString();
				  if(!estr.equals("")&&estr!=null)
				  {
					  int cishu=Integer.parseInt(estr);
					  serviceCount=cishu;

					  // The total is only shown once a unique price has set ostatus. For example,
					  // price 50 with count 3 and one insurance copy of 5 shows 155.
					  zj=ostatus*cishu;
					  for(InsuranceBuyInfo ibi: mData.getServerModela().getInsuranceBuy())
					  {
						  // Each insurance price is added once, scaled by wd but not by the
						  // service count.
						  zj=zj+ibi.getPrice()*wd;
					  }
					  if(ostatus!=0)
					  {
						  pricevaluetxt.setText(""+zj);
					  }
					  // A count of 0 still updates serviceCount and the total before the alert
					  // appears.
					  if(cishu==0)
					  { 
						  
						  Utils.alert(mContext,"数字不能小于0", new DialogInterface.OnClickListener() {
							    
							    @Override
							    public void onClick(DialogInterface dialog, int which) {
							    }
							        });
						  
					  }
				  }} 
				  
				  @Override
				  public void beforeTextChanged(CharSequence s, int start,
				  int count, int after) {
				  }
				  
				  @Override
				  public void afterTextChanged(Editable s) {
				  } });
			 }
			 edittextlist.add(etim);
			 l2.addView(etim);
			 
			 litem.addView(l2);
		 
		 }else if(mpi.getParamType().equals("hidden"))
		 {
		 }
		 
		 // Registered for every parameter, so onClick's lookup by parameter id finds a list for
		 // any option cell.
		 paramOptionViews.put(""+mpi.getId(), mTv);
		 
		 mpiSelectList.put(""+mpi.getId(), mpi); 
		 
		 addView(litem);
		}

	}
 
	
 /**
  * Only sets the insurance multiplier; the displayed total changes at the next click or count
  * edit.
  */
 public void cishu(int ss)
 {
	wd=ss;  
 }


 @Override
 public void onClick(View v) {

	 MyTextView t=(MyTextView)v;

	 if(t.isCanClick())
	 {
		 if(t.getMpitype()==1)//只允许单选,
		 {
			 // Marks the clicked cell selected and all other cells of the same parameter
			 // unselected.
			 List<MyTextView> tvlist=paramOptionViews.get(""+t.getMpiid());
			 
			 for(MyTextView mtv:tvlist)
			 {
				 if(mtv.getMpoiid()==t.getMpoiid())
				 {
					 mtv.setSelectedOption(true); 
					 mtv.setBackgroundResource(R.drawable.addto_shoppingcar_selected);
				 }else
				 {
					 mtv.setSelectedOption(false); 
					 mtv.setBackgroundResource(R.drawable.addto_shoppingcar_def);
				 }
			 } 
			 // The iterator is recreated after each removal to avoid a
			 // ConcurrentModificationException. When the clicked cell belongs to the first radio
			 // parameter, choices from all other parameters are dropped and reset. Any earlier
			 // choice stored under the same English parameter name is removed before the new cell
			 // is stored.
			 Iterator<Map.Entry<String, Object>> iter = mSeletedList.entrySet().iterator();
			 
			 while (iter.hasNext()) {
				    Map.Entry<String, Object> entry = iter.next();
				    String key = entry.getKey();
				   MyTextView mytextview = (MyTextView) entry.getValue();
				   if(t.getTag().toString().equals("1")&&!mytextview.getTag().toString().equals("1"))
				   {
					   mytextview.setSelectedOption(false); 
					   mytextview.setBackgroundResource(R.drawable.addto_shoppingcar_def);
					   mSeletedList.remove(key);
					    iter = mSeletedList.entrySet().iterator();
				   }
				    if(mytextview.getParaNameEn().equals(t.getParaNameEn()))
				    {
				    	 mSeletedList.remove(t.getParaNameEn());
				    	 iter = mSeletedList.entrySet().iterator();
				    }
				}
			  mSeletedList.put(t.getParaNameEn(), t);
		List<ProductPriceInfo> pipeidejiage	=new ArrayList<ProductPriceInfo>();
			 
			 // keep the price entries whose params contain every selected option value
			 for(ProductPriceInfo ppi:mData.getServerModela().getProductPriceList())
			 {
				 boolean pipei=true;
				 
				 iter = mSeletedList.entrySet().iterator();
				 
				 while (iter.hasNext()) {
					    Map.Entry<String, Object> entry = iter.next();
					   MyTextView mytextview1 = (MyTextView) entry.getValue();
					   // A negative index means this entry's price parameters lack the selected
					   // value, so the entry is rejected.
					   int r=ppi.getPriceparams().indexOf(mytextview1.getValue());
					   if(r<0)
					   {
						   pipei=false;
						   break;
					   }
				 }
				 if(pipei)
					 pipeidejiage.add(ppi);
				 
			 }
			 // Only a single matching price entry fixes the price. With zero or several matches
			 // the display falls back to the product's low-high range and no price is held.
			 if(pipeidejiage.size()==1)
			 {
				 // For example, a single match at 50 with count 2 and one insurance of 10 at wd 1
				 // shows 110.
				 pricevaluetxt.setText(pipeidejiage.get(0).getPrice()+"");
				 ostatus=pipeidejiage.get(0).getPrice();
				 priceid=pipeidejiage.get(0).getId();
				 productpriceinfo=pipeidejiage.get(0);
				 int cishu=serviceCount;
				 zj=ostatus*cishu;
					  if(ostatus!=0)
					  {
						  if(mData.getServerModela().getInsuranceBuy().size()>0)
						  {
							  for(InsuranceBuyInfo ibi: mData.getServerModela().getInsuranceBuy())
							  {
								  
								  zj=zj+ibi.getPrice()*wd;
							  }
						  }
						  pricevaluetxt.setText(""+zj);
					  }
					  if(cishu==0)
					  { 
						  
						  Utils.alert(mContext,"数字不能小于0", new DialogInterface.OnClickListener() {
							    
							    @Override
							    public void onClick(DialogInterface dialog, int which) {
							    }
							        });
						  
					  }
			 }else
			 {
				 // The fallback does not reset zj, so getOstatus can still return the previous
				 // total.
				 pricevaluetxt.setText(mData.getServerProduct().getPriceL()+"-"+mData.getServerProduct().getPriceH());
				 ostatus=0;
				 priceid=0;
				 productpriceinfo=null;
			 }
			 
			 // Every cell outside the first radio parameter is rechecked. It stays clickable if
			 // any matching entry uses its value or it belongs to the clicked parameter; otherwise
			 // it is greyed out and unselected. With zero matches, only the clicked parameter's
			 // cells stay enabled.
			 for(MyTextView mytxtview1: allMytextviwe)
			 {
				 if(Integer.parseInt(mytxtview1.getTag().toString())!=1)
				 {
					 int rss1=0;
					 int cz=0;
				 for(ProductPriceInfo item: pipeidejiage	)	 
				 {
					 rss1=item.getPriceparams().indexOf(mytxtview1.getValue());
					 if(rss1>-1)
					 {
						 cz++;
						 break;
					 } 
				 } 
				 if(cz>0 ||mytxtview1.getMpiid()==t.getMpiid())
				 {
					 mytxtview1.setCanClick(true);
					 mytxtview1.setTextColor(Color.rgb(46, 46, 46));
					 if(mytxtview1.isSelectedOption())
						  {
							 mytxtview1.setBackgroundResource(R.drawable.addto_shoppingcar_selected);
						  }else
						  {
							 mytxtview1.setBackgroundResource(R.drawable.addto_shoppingcar_def);
						  }
				 }else
				 {

					 mytxtview1.setCanClick(false);
					 mytxtview1.setSelectedOption(false);
					 mytxtview1.setTextColor(Color.rgb(212, 212, 212));
					 mytxtview1.setBackgroundResource(R.drawable.addto_shoppingcar_noclice);
				 }
				}
				}
			 
			 
		 }
	 }
 } 
 
 /**
  * Greys out every option cell except those of the first radio parameter; selection flags and
  * mSeletedList are left as they are.
  */
 public void setnoClick()
 {
	 for(MyTextView mytxtview1: allMytextviwe)
	 {
		 if(Integer.parseInt(mytxtview1.getTag().toString())!=1)
		 {
			 mytxtview1.setCanClick(false);
			 mytxtview1.setTextColor(Color.rgb(212, 212, 212));
			 mytxtview1.setBackgroundResource(R.drawable.addto_shoppingcar_noclice);
		 }
	 }
 }
 
 /**
  * Walks parameters in model order and stops at the first radio parameter with no selected cell or
  * the first empty input field, alerting with that parameter's name. Hidden parameters are never
  * checked.
  */
 public boolean checkItem()
 {
	 for(ModelParamsInfo  mpi:mData.getServerModela().getModel().getModelParams())
	 {
		 boolean you=false;
		 if(mpi.getParamType().equals("radio"))
		 {
			 for(MyTextView mtv: allMytextviwe)
			 {
				if(mtv.isSelectedOption())
				{
					if(mtv.getMpiid()==mpi.getId())
					{
						you=true;
						break;
					} 
				} 
			 }
			 if(!you)
				{
					Utils.alert(mContext, "请选择"+mpi.getParaName(), new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						} 
			        			
					 });
					return false;
				} 
		 }else if(mpi.getParamType().equals("inputtim")||mpi.getParamType().equals("input"))
		 {
			 for(EditText	et:edittextlist)
			 {
				 if(Integer.parseInt(et.getTag().toString())==mpi.getId())
				 {
					if(et.getText().toString().equals("")||et.getText()==null)
					{
						Utils.alert(mContext, "请输入"+mpi.getParaName(), new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
							} 
				        			
						 });
						return false;
					}
				 }
			 } 
		 }
	 }

	 return true;
 }
 
 /**
  * Writes the chosen values into the model parameters themselves: radio from mSeletedList, input
  * from the field text, and "1" for other types with no value. Call checkItem first, because
  * getNum's field text goes through Integer.parseInt, which throws on an empty string.
  */
 public String getProductJson()
 {
	 for(ModelParamsInfo  mpi:mData.getServerModela().getModel().getModelParams())
	 {
		 if(mpi.getParamType().equals("radio"))
		 {
			 Iterator<Map.Entry<String, Object>> iterend = mSeletedList.entrySet().iterator();
			 
			 while (iterend.hasNext()) {
				    Map.Entry<String, Object> entry = iterend.next();
				   MyTextView mytextview1 = (MyTextView) entry.getValue();
				   if(mytextview1.getMpiid()==mpi.getId())
				   {
					  mpi.setOptionValue(mytextview1.getValue());
					  break; 
				   } 
				}  
		 }else if(mpi.getParamType().equals("inputtim")||mpi.getParamType().equals("input"))
		 {
			 for(EditText et: edittextlist)
			 {
				 if(Integer.parseInt(et.getTag().toString())==mpi.getId())
				 {
					 mpi.setOptionValue(et.getText().toString()); 
					 break;
				 }
			 }
		 }else
		 {
			 if(mpi.getOptionValue()==null||mpi.getOptionValue().equals(""))
			 {
				 mpi.setOptionValue("1");
			 }
		 }
	 }
	 
	 // One name/compare/value record per model parameter, taken after the values above were
	 // written.
	 List<ModelParamsValueInfo> mpvis=new ArrayList<ModelParamsValueInfo>();
	 for(ModelParamsInfo item:mData.getServerModela().getModel().getModelParams())
	 {
		 ModelParamsValueInfo pv=new ModelParamsValueInfo();
		 pv.ParamName=item.ParaNameEn;
		 pv.IsCompare=item.IsCompare;
		 pv.ParamValue=item.OptionValue;
		 mpvis.add(pv);
	 }
	 
	 GsonBuilder gsonBuilder = new GsonBuilder(); 		
		Gson gson = gsonBuilder.create();
		
		ProductInfo pi=new ProductInfo();
		pi.Id=mData.getServerProduct().getId();
		pi.Productname=mData.getServerProduct().getProductName();
		pi.Ordernum=Integer.parseInt(getNum());
		pi.PriceId=priceid;
		pi.Price=ostatus;
		pi.Pic="";
		pi.Modid=mData.getServerProduct().getGId();
		pi.Mparams=mData.getServerModela().getModel().getModelParams();
		// Without a price entry, or if the remarks fail to parse, PriceDetails is left unset.
		if (productpriceinfo != null) {
			try {
				pi.PriceDetails=(List<PriceDetailInfo>) JsonHelper.parseCollection(
						productpriceinfo.getRemarks(), List.class,PriceDetailInfo.class);
			} catch (JSONException e) {
				
			}
		}
		pi.MparamsValue=mpvis;
		pi.InsuranceBuy=mData.getServerModela().InsuranceBuy;
		pi.Productattrs="";
		pi.Remark="";
		pi.SumPrice=0;
		
		// Side effect: the serialized parameter list is also stored on the model as its
		// ModelParamsStr.
		String modelparamsStr=gson.toJson(mData.getServerModela().getModel().getModelParams());
		
		mData.getServerModela().getModel().setModelParamsStr(modelparamsStr);
		
		return gson.toJson(pi);
 }
 
 /**
  * Returns the total zj, not the unit price ostatus; it is 0 until a total is first computed.
  */
 public int getOstatus() {
	return zj;
}



/**
 * Looks up the parameter named "num". If it is hidden, has no selected option or has no field, the
 * result is "1", and it is also "1" when no such parameter exists. Otherwise the result is the
 * chosen option value or the field's raw text.
 */
public String getNum()
 {
	 for(ModelParamsInfo  mpi:mData.getServerModela().getModel().getModelParams())
	 {
		 if(mpi.getParaNameEn().equals("num"))
		 {
			 if(mpi.getParamType().equals("hidden"))
			 {
				 return "1";
			 }else
			 {
				 if(mpi.getParamType().equals("radio"))
				 {
					 Iterator<Map.Entry<String, Object>> iterend = mSeletedList.entrySet().iterator();
					 
					 while (iterend.hasNext()) {
						    Map.Entry<String, Object> entry = iterend.next();
						   MyTextView mytextview1 = (MyTextView) entry.getValue();
						   if(mytextview1.getMpiid()==mpi.getId())
						   {
							   return mytextview1.getValue();
						   } 
						}  
				 }else
				 {
					 for(EditText et: edittextlist)
					 {
						 if(Integer.parseInt(et.getTag().toString())==mpi.getId())
						 {
							return et.getText().toString(); 
						 }
					 }
				 }
			 }
			 return "1";
		 }
	 }
	 return "1";
 }

/**
 * Recomputes the total with a caller-supplied insurance sum instead of summing InsuranceBuy times
 * wd. For example, unit 50, count 2 and baoxian 10 give 110; while ostatus is 0, zj becomes 0 and
 * the display is unchanged.
 */
public void changezj(int baoxian)
{
	int cishu=serviceCount;
	zj=ostatus*cishu;
	if(ostatus!=0)
	  {
		  zj=zj+baoxian;
		  pricevaluetxt.setText(""+zj);
	  }
	  if(cishu==0)
	  { 
		  
		  Utils.alert(mContext,"数字不能小于0", new DialogInterface.OnClickListener() {
			    
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			    }
		 });
	  }
	
}
 
}
