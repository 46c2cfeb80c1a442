/*
 * Wraps a ReqInfo of body type T together with SDK code, business code, sign and Tim strings, all
 * reached through accessors.
 */
package com.rk.simon.testrk.entity;

public class RespInfo<T>
{
    private String SDKCode;
    private String BusinessCode;
    private ReqInfo<T> ReqData;
    private String Sign;
    private String Tim;

    /**
     * Leaves every field null, including ReqData. On a new object, getReqData().getReqBody()
     * throws NullPointerException until setReqData runs.
     */
    public RespInfo()
    {
    }

    public String getSDKCode()
    {
        return SDKCode;
    }

    public void setSDKCode(String SDKCode)
    {
        this.SDKCode = SDKCode;
    }

    public String getBusinessCode()
    {
        return BusinessCode;
    }

    public void setBusinessCode(String businessCode)
    {
        BusinessCode = businessCode;
    }

    public String getTim()
    {
        return Tim;
    }

    public void setTim(String tim)
    {
        Tim = tim;
    }

    public String getSign()
    {
        return Sign;
    }

    public void setSign(String sign)
    {
        Sign = sign;
    }

    public ReqInfo<T> getReqData()
    {
        return ReqData;
    }

    public void setReqData(ReqInfo<T> reqData)
    {
        ReqData = reqData;
    }


}
