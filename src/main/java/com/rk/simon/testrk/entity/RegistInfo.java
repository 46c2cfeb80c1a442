/*
 * Holds the five values of a registration request, set one by one; the key names match those
 * AppTestBase posts to ReqisterAPI.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of the registration (R0000A01).
 */
public class RegistInfo {
    private String UserName;
    private String UserPwd;
    /**
     * The repeated password; the test's sign-up sends the same MD5 digest here as in UserPwd.
     */
    private String UserPwds;
    private String Email;
    private String VerifyCode;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }

    public void setUserPwds(String userPwds) {
        UserPwds = userPwds;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
