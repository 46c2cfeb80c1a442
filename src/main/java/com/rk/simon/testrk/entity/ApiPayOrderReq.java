/*
 * Identifies the user by UserId, UserName and PassWord and carries the amount in Money. The app
 * payment channel is given by Mch_id, Appid, and the pay type as both a number and a string. Money
 * is a double even though it counts cents, so 50 cents goes as 50.0.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of UserRechargeAPI: recharge the account; Money is in cents.
 */
public class ApiPayOrderReq {
    private int UserId;
    private double Money;
    private String PassWord;
    private String UserName;
    private String Mch_id;
    private String Appid;
    private int AppPayTypeInt;
    private String AppPayTypeStr;

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setMch_id(String mch_id) {
        Mch_id = mch_id;
    }

    public void setAppid(String appid) {
        Appid = appid;
    }

    public void setAppPayTypeInt(int appPayTypeInt) {
        AppPayTypeInt = appPayTypeInt;
    }

    public void setAppPayTypeStr(String appPayTypeStr) {
        AppPayTypeStr = appPayTypeStr;
    }
}
