/*
 * Holds the user name and password of a login request; AppTestBase's HTTP login posts the same two
 * keys, with the password as MD5.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of the login (R0000A02).
 */
public class UserLoginInfo {
    private String UserName;
    private String UserPwd;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }
}
