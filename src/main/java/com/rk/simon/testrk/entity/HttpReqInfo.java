/*
 * Carries one HTTP request's form pairs, action path, method name, host and encoding, and builds
 * the target URL from the host and the action.
 */
package com.rk.simon.testrk.entity;

import android.content.Context;

import com.rk.simon.testrk.R;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class HttpReqInfo {
    private List<BasicNameValuePair> Data;
    private String Action;
    private String Methon = "Post";//请求类型
    private String Host = "";
    private String Encode = "utf-8";

    /**
     * Picks the base URL. An empty Host falls back to the HostUrl string resource, so Host "" and
     * Action "Login" give that resource plus "/Login". A set Host with an empty Action returns
     * Host alone. Host must be non-null, since isEmpty is called on it.
     */
    public String GetActionUrl(Context context) {

        if (getHost().isEmpty())
            return context.getString(R.string.HostUrl) + "/" + Action;
        else if (Action.isEmpty())
            return getHost();
        else
            return getHost() + "/" + Action;
    }

    public List<BasicNameValuePair> getData() {
        return Data;
    }

    public void setData(List<BasicNameValuePair> data) {
        Data = data;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getMethon() {
        return Methon;
    }

    public void setMethon(String methon) {
        Methon = methon;
    }

    public String getHost() {
        return Host;
    }

    public void setHost(String host) {
        Host = host;
    }

    public String getEncode() {
        return Encode;
    }

    public void setEncode(String encode) {
        Encode = encode;
    }
}
