/*
 * Carries five text values for one request and computes none of them; the time and the signature
 * are whatever the caller sets.
 */
package com.rk.simon.testrk.entity;

public class TestGetCodeInfo {

    //硬件编号
    private String SDKCode;

    //业务编号
    private String BusinessCode;

    //系统时间
    private String Tim      ;

    //参数
    private String ReqData  ;

    //签名
    private String Sign     ;


    /**
     * The no-argument constructor leaves every field null, so a caller must set all five before
     * the object is complete.
     */
    public TestGetCodeInfo() {
    }

    /**
     * All five parameters are Strings, so passing them out of the order SDKCode, businessCode,
     * tim, reqData, sign still compiles but stores values in the wrong fields.
     */
    public TestGetCodeInfo(String SDKCode, String businessCode, String tim, String reqData, String sign) {
        this.SDKCode = SDKCode;
        this.BusinessCode = businessCode;
        this.Tim = tim;
        this.ReqData = reqData;
        this.Sign = sign;
    }

    public String getSDKCode() {
        return SDKCode;
    }

    public void setSDKCode(String SDKCode) {
        this.SDKCode = SDKCode;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String businessCode) {
        BusinessCode = businessCode;
    }

    public String getTim() {
        return Tim;
    }

    public void setTim(String tim) {
        Tim = tim;
    }

    public String getReqData() {
        return ReqData;
    }

    public void setReqData(String reqData) {
        ReqData = reqData;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }
}
