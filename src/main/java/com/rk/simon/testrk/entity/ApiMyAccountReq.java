package com.rk.simon.testrk.entity;

/**
 * Request body of UserAccountAPI: the user's membership card account.
 */
public class ApiMyAccountReq {
    private String UserName;
    private String UserPwd;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }
}
