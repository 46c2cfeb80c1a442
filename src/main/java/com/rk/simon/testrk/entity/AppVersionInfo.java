/*
 * Holds a ClientVerson string, empty by default, and a BusinessCode that starts as a fixed preset
 * value until setBusinessCode overrides it.
 */
package com.rk.simon.testrk.entity;

public class AppVersionInfo {
    public String getClientVerson() {
        return ClientVerson;
    }

    public void setClientVerson(String clientVerson) {
        ClientVerson = clientVerson;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String businessCode) {
        BusinessCode = businessCode;
    }

    private String ClientVerson  = "";
    private String BusinessCode  = "000045";
}
