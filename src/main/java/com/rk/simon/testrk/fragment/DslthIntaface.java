/*
 * Keeps one process-wide static listener and forwards an integer id to it; on1 does nothing until
 * setmLoginClick has stored a non-null listener.
 */
package com.rk.simon.testrk.fragment;

public class DslthIntaface {
    public interface onLoginClick{
    public void onLogin(int oid);
    }
    public static onLoginClick mLoginClick;
    public static void setmLoginClick(onLoginClick onLoginClick){
        mLoginClick=onLoginClick;
    }
    public static void on1(int oid){
        if (mLoginClick!=null){
            mLoginClick.onLogin(oid);
        }
    }
}
