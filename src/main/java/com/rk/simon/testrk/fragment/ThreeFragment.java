/*
 * Shows the "my" page: a block with the user's phone number and seven table rows, each of which
 * starts another screen when tapped. onCreateView inflates the layout, captures the activity
 * context, binds the rows and then attaches their listeners. onResume reloads the login state each
 * time the fragment comes to the foreground and fills in the phone number when a user is logged
 * in.
 */
package com.rk.simon.testrk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.entity.UsersTwoDCodeInfo;
import com.rk.simon.testrk.wode.Erweima;
import com.rk.simon.testrk.wode.Tiaoxingma;
import com.rk.simon.testrk.wode.Wodedizhi;
import com.rk.simon.testrk.wode.Wodezhanghu;
import com.rk.simon.testrk.wode.XiugaiGerenziliao;
import com.rk.simon.testrk.wode.XiugaidenglumimaActivity;
import com.rk.simon.testrk.wode.Xiugaizhifumima;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends Fragment {
    private  TextView textMyPhoneText;
    private  TextView textMyPhone;
    public static final int TAB_ORDER = 1;
    private View myView;
    private Context mContext;
    private TestGetCodeInfo user = new TestGetCodeInfo();
    private TableRow morePageRow3;
    private TableRow more_page_row2;
    private TableRow more_page_row4;
    private TableRow morePageRow9;
    private Intent mIntent;
    private ViewPager viewPager;
    private final int QRerror = 0;
    private final int QRSucceed = 1;
    private UsersTwoDCodeInfo listCodes = new  UsersTwoDCodeInfo();
    private List<String> imgQRurl = new ArrayList<String>();
    private List<String> imgQRurtwo = new ArrayList<String>();
    private static final int QR_WIDTH = 200;
    private static final int QR_HEIGHT = 200;
    private LinearLayout llUserInfo;
    private TableRow morePageRow5;
    private TableRow more_page_row6;
    private TableRow more_page_row8;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // myView is kept in a field, and initView receives the same view to look up the rows and
        // text views.
        myView = inflater.inflate(R.layout.main_my,container, false);
        mContext = getActivity();
        initView(myView);
        // setListener must follow initView, since it attaches listeners to the rows that initView
        // has just assigned; with the order reversed, the first row would throw a
        // NullPointerException.
        setListener();
        return myView;
    }

    private void setListener() {
        
//点击个人信息
        more_page_row2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  Intent in1=new Intent(getActivity(), XiugaiGerenziliao.class);
                startActivity(in1);
            }
        });
//点击修改登录密码
        morePageRow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mIntent is a field shared with the address row's listener, but each tap replaces
                // it with a new Intent. The "uid1" extra added for the address screen therefore
                // never reaches this screen.
                mIntent = new Intent();
                mIntent.setClass(getActivity(),XiugaidenglumimaActivity.class);
                
                startActivity(mIntent);

            }
        });
        //修改支付密码
        more_page_row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in2=new Intent(getActivity(), Xiugaizhifumima.class);
                startActivity(in2);
            }
        });
        //我的账户
        more_page_row8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inv=new Intent(getActivity(), Wodezhanghu.class);
                startActivity(inv);
            }
        });
        //点击二维码
        morePageRow5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the same activity that getActivity returns in the other listeners,
                // since onCreateView assigned it from getActivity before these listeners could
                // run.
                Intent intn=new Intent(mContext, Erweima.class);
                startActivity(intn);
            }
        });
        //跳转至条形码界面
        more_page_row6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, Tiaoxingma.class);
                startActivity(intent);
            }
        });
        //我的地址
        morePageRow9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent();
                mIntent.setClass(getActivity(),Wodedizhi.class);
                // The extra under "uid1" is a fixed literal, so it is the same on every tap
                // whoever is logged in.
                mIntent.putExtra("uid1","aadasdas");
                startActivity(mIntent);
            }
        });

    }

    private void initView(View myView) {
        textMyPhoneText =myView.findViewById(R.id.tv_my_user_text);
        textMyPhone=myView.findViewById(R.id.tv_my_user_phone);
        more_page_row2 = myView.findViewById(R.id.more_page_row2);
        morePageRow3 = myView.findViewById(R.id.more_page_row3);
        more_page_row4= myView.findViewById(R.id.more_page_row4);
        morePageRow5= myView.findViewById(R.id.more_page_row5);
        more_page_row6= myView.findViewById(R.id.more_page_row6);
        more_page_row8= myView.findViewById(R.id.more_page_row8);
        morePageRow9= myView.findViewById(R.id.more_page_row9);
        llUserInfo= myView.findViewById(R.id.ll_user_info);
    }
    /**
     * onResume also runs after returning from any screen opened here, so a phone number changed
     * elsewhere appears once this fragment is visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When no user is logged in, nothing here changes: llUserInfo keeps whatever visibility
        // the layout or an earlier resume gave it, because this method never hides it.
        if (UserItem.CheckUserLogin(mContext)) {
            // This local user shadows the TestGetCodeInfo field of the same name, so only the
            // UserInfo from the cookies is read here.
            UserInfo user = UserItem.getUserCookies(mContext);
            llUserInfo.setVisibility(View.VISIBLE);
            textMyPhone.setText(user.getPhone());
        }
    }

}
