/*
 * Holds the CardNumber together with the user's UserName and UserPwd. The class has setters only.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of the membership card binding (S0000U09).
 */
public class ApiUsereCardReq {
    private String CardNumber;
    private String UserName;
    private String UserPwd;

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }
}
