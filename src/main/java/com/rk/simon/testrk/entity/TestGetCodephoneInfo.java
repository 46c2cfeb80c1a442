package com.rk.simon.testrk.entity;

/**
 * An account and its phone number (answer of RetrievePasswordUnameAPI).
 */
public class TestGetCodephoneInfo {
    private String Phone;
    private String UserName;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
