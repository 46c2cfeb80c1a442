/*
 * Names the user by UserId and UserName and carries OldPwd and NewPwd. The class has setters only,
 * so the values are written here and never read back.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of UserPwdAPI: change the login password.
 */
public class PwdInfoReq {
    private int UserId;
    private String OldPwd;
    private String NewPwd;
    private String UserName;

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setOldPwd(String oldPwd) {
        OldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        NewPwd = newPwd;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
