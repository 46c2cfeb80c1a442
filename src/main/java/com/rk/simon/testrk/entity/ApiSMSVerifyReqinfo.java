/*
 * Holds a VerifyType and a PhoneNumber as strings, starting at "0" and "", so neither getter
 * returns null unless a setter passes null.
 */
package com.rk.simon.testrk.entity;

public class ApiSMSVerifyReqinfo {
    public String VerifyType ="0";

    public String getVerifyType() {
        return VerifyType;
    }

    public void setVerifyType(String verifyType) {
        VerifyType = verifyType;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String PhoneNumber ="";
}
