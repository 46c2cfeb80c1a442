/*
 * Holds a request header as five private Strings: business code, message, response code, SDK code
 * and Tim. It can be built empty, from all five values, or from an ApiBaseRespInfo. After that it
 * changes only through its setters, which store values unchecked.
 */
package com.rk.simon.testrk.entity;

public class ReqHeadInfo
{
    private String BusinessCode;
    private String Message;
    private String RespCode;
    private String SDKCode;
    private String Tim;

    /**
     * Copies Tim, BusinessCode and SDKCode from baseInfo and sets Message and RespCode to empty
     * text. A null baseInfo throws NullPointerException at the first getter call.
     */
    public ReqHeadInfo(ApiBaseRespInfo baseInfo)
    {
        setMessage("");
        setRespCode("");
        setTim(baseInfo.get_Tim());
        setBusinessCode(baseInfo.get_BusinessCode());
        setSDKCode(baseInfo.get_SDKCode());
    }

    /**
     * Arguments are taken in the order businessCode, message, respCode, SDKCode, tim. All are
     * Strings, so a swapped pair still compiles and is stored under the wrong field.
     */
    public ReqHeadInfo(String businessCode, String message, String respCode, String SDKCode, String tim)
    {
        BusinessCode = businessCode;
        Message = message;
        RespCode = respCode;
        this.SDKCode = SDKCode;
        Tim = tim;
    }

    /**
     * Leaves all five fields null; ReqInfo uses this constructor for its default header.
     */
    public ReqHeadInfo()
    {

    }

    public String getBusinessCode()
    {
        return BusinessCode;
    }

    public void setBusinessCode(String businessCode)
    {
        BusinessCode = businessCode;
    }

    public String getMessage()
    {
        return Message;
    }

    public void setMessage(String message)
    {
        Message = message;
    }

    public String getRespCode()
    {
        return RespCode;
    }

    public void setRespCode(String respCode)
    {
        RespCode = respCode;
    }

    public String getSDKCode()
    {
        return SDKCode;
    }

    public void setSDKCode(String SDKCode)
    {
        this.SDKCode = SDKCode;
    }

    public String getTim()
    {
        return Tim;
    }

    public void setTim(String tim)
    {
        Tim = tim;
    }
}
