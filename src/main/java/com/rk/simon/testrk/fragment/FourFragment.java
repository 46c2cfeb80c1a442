/*
 * Shows the "more" page and turns four table rows into actions: one places a phone call to a fixed
 * number, two open other screens, and one runs an update check. All wiring happens in
 * onCreateView, after the layout is inflated and the activity context captured. The rows are held
 * in fields only so their click listeners can be attached.
 */
package com.rk.simon.testrk.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.core.UpdateManager;
import com.rk.simon.testrk.gengduo.Guanyuwomen;
import com.rk.simon.testrk.gengduo.Yijianfankui;

public class FourFragment extends Fragment {
    Context mContext;
    private TableRow more_page_row4;
    private TableRow more_page_row5;
    private TableRow more_page_row6;
    private TableRow more_page_row7;
    private Intent moreIntent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it here as well, leaving the view with a
        // parent when the fragment manager tries to add it.
        View moreView = inflater.inflate(R.layout.main_more,container, false);
        // mContext is captured once here, and the click handlers below read it, so they rely on
        // onCreateView having run first.
        mContext = getActivity();
        initView(moreView);
        setListener();
        more_page_row4 = moreView.findViewById(R.id.more_page_row4);
        more_page_row5 = moreView.findViewById(R.id.more_page_row5);
        more_page_row6 = moreView.findViewById(R.id.more_page_row6);
        more_page_row7 = moreView.findViewById(R.id.more_page_row7);
        more_page_row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CALL action places the call directly instead of opening the dialer, and the
                // platform requires the CALL_PHONE permission for it; without that permission,
                // startActivity throws a SecurityException.
                Intent intent = new Intent("android.intent.action.CALL");
                Uri data = Uri.parse("tel:"+"55500");
                intent.setData(data);
                startActivity(intent);
            }
        });
        more_page_row5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inte=new Intent(mContext,Yijianfankui.class);
                startActivity(inte);
            }
        });
        more_page_row6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh UpdateManager on every tap and runs its update check with this
                // fragment's activity context.
                UpdateManager mUpdateManager = new UpdateManager(mContext,2);
                mUpdateManager.checkUpdateInfo();
            }
        });
        more_page_row7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转关于我们界面
                Intent intent=new Intent(mContext,Guanyuwomen.class);
                startActivity(intent);
            }
        });

        return moreView;
    }

    private void setListener() {

    }

    private void initView(View moreView) {

    }
}
