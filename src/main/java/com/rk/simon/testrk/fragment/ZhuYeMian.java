/*
 * Hosts four bottom tabs (home, orders, my and more), each showing its fragment in the single
 * container mian_fram01. selectab hides every fragment created so far, then adds the chosen one on
 * first use or shows it again, so fragments are not recreated between tab switches. The flags one
 * to four record the selected tab and decide which icon shows its pressed image. An aa extra of 1
 * or 2 opens the orders tab on resume. DslthIntaface's login callback switches fragments through
 * onLogin, and Back must be pressed twice within two seconds to exit.
 */
package com.rk.simon.testrk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rk.simon.testrk.R;

public class ZhuYeMian extends FragmentActivity implements View.OnClickListener ,DslthIntaface.onLoginClick{


    private LinearLayout main_tab_home;
    private LinearLayout main_tab_order;
    private LinearLayout main_tab_my;
    private LinearLayout main_tab_more;
    private ImageView img01,img02,img03,img04;
    Context mContext;
    int asd;
    private FragmentManager manager;
    //fragment实例
    private OneFragment onef=null;
    private TwowFragment twof=null;
    private ThreeFragment threef=null;
    private FourFragment fourf=null;
    /**
     * All four flags start true, and each tab click leaves only its own flag set. Until the first
     * click, the one check in onResume passes.
     */
    private boolean one=true,two=true,three=true,four=true;

    /**
     * Value of the aa extra, read in onResume.
     */
    int startTab= -1;
    /**
     * Time of the last Back press that showed the exit hint. Starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yemian_main);
        mContext=this;
        // Registers this activity through DslthIntaface's static setter so that its onLogin can be
        // called back.
        DslthIntaface.setmLoginClick(this);
        main_tab_home= findViewById(R.id.main_tab_home);
        main_tab_order= findViewById(R.id.main_tab_order);
        main_tab_my= findViewById(R.id.main_tab_my);
        main_tab_more= findViewById(R.id.main_tab_more);
        img01=findViewById(R.id.img01);
        img02=findViewById(R.id.img02);
        img03=findViewById(R.id.img03);
        img04=findViewById(R.id.img04);
        main_tab_home.setOnClickListener(this);
        main_tab_order.setOnClickListener(this);
        main_tab_my.setOnClickListener(this);
        main_tab_more.setOnClickListener(this);
        // Home is shown first, and its icon is pressed here while the flags are still all true.
        selectab(1);
        img01.setImageResource(R.mipmap.page_pressed);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The home icon is reset on every pause; onResume presses it again only while home is the
        // selected tab.
        img01.setImageResource(R.mipmap.page);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newer intent so that onResume reads its aa extra instead of the one from the
        // launch intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // getExtras is read with no null check, so the intent must carry extras.
        startTab = intent.getExtras().getInt("aa");
        if (startTab == 1 || startTab == 2) {
            // 只在打开时切到订单页一次，并同步各图标
            onClick(main_tab_order);
            // getIntent returns this same object, so writing 0 back makes later resumes take the
            // else branch.
            intent.putExtra("aa", 0);
        } else if (one) {
            img01.setImageResource(R.mipmap.page_pressed);
        }
    }

    @Override
    public void onClick(View v) {

        // Each tab first switches the fragment and then sets only its own flag. An unknown view id
        // leaves the flags unchanged before the icons are redrawn from them.
        switch (v.getId()) {
            case R.id.main_tab_home:
                selectab(1);
                one = true;
                two = false;
                three = false;
                four = false;
                break;
            case R.id.main_tab_order:
                selectab(2);
                two = true;
                one = false;
                three = false;
                four = false;
                break;
            case R.id.main_tab_my:
                selectab(3);
                three = true;
                one = false;
                two = false;
                four = false;
                break;
            case R.id.main_tab_more:
                selectab(4);
                four = true;
                one = false;
                two = false;
                three = false;
                break;
            default:
                break;
        }
        // Each icon is set from its own flag, so exactly one icon is pressed after any tab click.
        if (one) {
            img01.setImageResource(R.mipmap.page_pressed);
        } else {
            img01.setImageResource(R.mipmap.page);
        }
        if (two) {
            img02.setImageResource(R.mipmap.order_pressed);
        } else {
            img02.setImageResource(R.mipmap.order);
        }
        if (three) {
            img03.setImageResource(R.mipmap.my_pressed);
        } else {
            img03.setImageResource(R.mipmap.my);
        }
        if (four) {
            img04.setImageResource(R.mipmap.more_pressed);
        } else {
            img04.setImageResource(R.mipmap.more);
        }

    }
    //    更换视图
    public void selectab(int num) {
        // Hiding every existing fragment first leaves only the one chosen below visible after
        // commit. A num outside 1 to 4 hides them all and shows none.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if(onef!=null){
            transaction.hide(onef);
        }
        if(twof!=null){
            transaction.hide(twof);
        }
        if(threef!=null){
            transaction.hide(threef);
        }
        if(fourf!=null){
            transaction.hide(fourf);
        }
        switch (num){
//显示第一个Fragment
            case 1:
                // Each fragment is created and added to mian_fram01 only once; later selections
                // only show it again.
                if(onef==null){
                    onef=new OneFragment();
                    transaction.add(R.id.mian_fram01, onef);
                }else {
                    transaction.show(onef);
                }

                break;
            case 2:
                if(twof==null){
                    twof=new TwowFragment();
                    transaction.add(R.id.mian_fram01,twof);}
                else{
                    transaction.show(twof);
                }
                break;

            case 3:
                if(threef==null){
                    threef=new ThreeFragment();
                    transaction.add(R.id.mian_fram01,threef);
                }else{
                    transaction.show(threef);
                }
                break;
            case 4:
                if(fourf==null){
                    fourf = new FourFragment();
                    transaction.add(R.id.mian_fram01,fourf);
                }else {
                    transaction.show(fourf);
                }
                break;
        }
        transaction.commit();
    }

    @Override
    public void onLogin(int num) {
        // Switches only the visible fragment; the flags and tab icons stay as they were.
        selectab(num);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Example: a press long after the last hint shows the toast and stores the time. Another
        // press within 2000 ms finishes the activity and ends the process, while one at 2500 ms
        // shows the hint again. The event is consumed in every case.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }

        // Other keys, and Back events that are not key-down, get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
