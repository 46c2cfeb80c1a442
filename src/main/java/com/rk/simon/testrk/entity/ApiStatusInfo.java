/*
 * Stores Id, ApiName, BusineCode, IsUpdate, Tim, Desc and Ver as public fields, plus a private
 * ClientUrl and OrderNum, each with a plain get/set pair.
 */
package com.rk.simon.testrk.entity;

public class ApiStatusInfo {
    /**
     * Id and IsUpdate are ints that read 0 until assigned. Tim is kept as a string, so no date
     * parsing or format check happens here.
     */
    public int Id;
    public String ApiName;
    public String BusineCode;
    public int IsUpdate;
    public String Tim;
    public String Desc;
    public String Ver;
    /**
     * Unlike the fields above, these two are private and reachable only through their accessors;
     * ClientUrl is null and OrderNum is 0 until set.
     */
    private String ClientUrl ;
    private int OrderNum;

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public String getClientUrl() {
        return ClientUrl;
    }

    public void setClientUrl(String clientUrl) {
        ClientUrl = clientUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getApiName() {
        return ApiName;
    }

    public void setApiName(String apiName) {
        ApiName = apiName;
    }

    public String getBusineCode() {
        return BusineCode;
    }

    public void setBusineCode(String busineCode) {
        BusineCode = busineCode;
    }

    public int getIsUpdate() {
        return IsUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        IsUpdate = isUpdate;
    }

    public String getTim() {
        return Tim;
    }

    public void setTim(String tim) {
        Tim = tim;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getVer() {
        return Ver;
    }

    public void setVer(String ver) {
        Ver = ver;
    }
}
