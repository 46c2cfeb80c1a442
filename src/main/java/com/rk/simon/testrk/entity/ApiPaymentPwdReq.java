/*
 * Pairs the user's UserName, UserId and UserPwd with a Phone and VerifyCode, plus NewPayPassword.
 * The class has setters only, so the values are only ever written here.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of the payment password change (S0000U13).
 */
public class ApiPaymentPwdReq {
    private String UserPwd;
    private String UserName;
    private int UserId;
    private String NewPayPassword;
    private String Phone;
    private String VerifyCode;

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setNewPayPassword(String newPayPassword) {
        NewPayPassword = newPayPassword;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
