/*
 * Carries the user (UserName, UserId, PassWord), the CardNumber, the order id Oid and a payment
 * password PayPwd. The class has setters only, so nothing in it reads the values back.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of UserPaymentAPI: pay an order with the membership card.
 */
public class ApiConsumptionOrderReq {
    private String UserName;
    private String CardNumber;
    private String Oid;
    private String PassWord;
    private String PayPwd;
    private int UserId;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public void setPayPwd(String payPwd) {
        PayPwd = payPwd;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
