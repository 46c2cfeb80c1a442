/*
 * Holds the seven profile values of a profile-change request, each stored as a string, UserId
 * included.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of the profile change (R0000U01).
 */
public class UsereEditReq {
    private String Address;
    private String Email;
    private String CardId;
    private String NickName;
    private String Phone;
    private String QQ;
    private String UserId;

    public void setAddress(String address) {
        Address = address;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * The parameter has the field's name and hides it, so this.QQ is needed to set the field
     * instead of the parameter.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
