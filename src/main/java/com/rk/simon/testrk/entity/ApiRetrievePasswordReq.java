/*
 * Sends Phone and VerifyCode together with UserName and UserPwd. The class has setters only, so
 * nothing here reads them back.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of the password reset (R0000U10).
 */
public class ApiRetrievePasswordReq {
    private String Phone;
    private String UserName;
    private String UserPwd;
    private String VerifyCode;

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
