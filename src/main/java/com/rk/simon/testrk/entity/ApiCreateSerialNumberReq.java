/*
 * Names the paying user by Uid and UserName and the order by Oid. It carries the amount as text in
 * PayAmounts, the pay method as both a numeric PayType and a PayTypeName, and a Title. The class
 * has setters only.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of CreateSerialNumberAPI: a payment serial number for an order.
 */
public class ApiCreateSerialNumberReq {
    private int Uid;
    private String UserName;
    private String Oid;
    private String PayAmounts;
    private int PayType;
    private String PayTypeName;
    private String Title;

    public void setUid(int uid) {
        Uid = uid;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public void setPayAmounts(String payAmounts) {
        PayAmounts = payAmounts;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
