/*
 * Carries _SDKCode, _BusinessCode, _Tim and _Sign strings together with a ReqInfo payload typed by
 * T. The two-argument constructor stores both codes and stamps _Tim with the current time. Every
 * other field keeps its declared default until a setter replaces it.
 */
package com.rk.simon.testrk.entity;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class ApiBaseRespInfo<T> {
    private String _SDKCode = "";
    private String _BusinessCode = "";
    private String _Tim = "";
    /**
     * Starts as a new, empty ReqInfo, so get_ReqData returns non-null unless set_ReqData is given
     * null.
     */
    private ReqInfo<T> _ReqData = new ReqInfo<T>();
    public ApiBaseRespInfo(String sdkCode,String businessCode,String tim,String sdkVersion,String appVersion){
        
    }

    public ApiBaseRespInfo(String sdkcode,String Businesscode){
        this.set_SDKCode(sdkcode);
        this.set_BusinessCode(Businesscode);

        // The pattern gives a 19-character string with a 24-hour clock in the JVM default time
        // zone, and set_Tim stores it as plain text.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        this.set_Tim(formatter.format(curDate));

    }

    private String _Sign = "";

    public String get_SDKCode() {
        return _SDKCode;
    }

    public void set_SDKCode(String _SDKCode) {
        this._SDKCode = _SDKCode;
    }

    public String get_BusinessCode() {
        return _BusinessCode;
    }

    public void set_BusinessCode(String _BusinessCode) {
        this._BusinessCode = _BusinessCode;
    }

    public String get_Tim() {
        return _Tim;
    }

    public void set_Tim(String _Tim) {
        this._Tim = _Tim;
    }

    public ReqInfo<T> get_ReqData() {
        return _ReqData;
    }

    public void set_ReqData(ReqInfo<T> _ReqData) {
        this._ReqData = _ReqData;
    }

    public String get_Sign() {
        return _Sign;
    }

    public void set_Sign(String _Sign) {
        this._Sign = _Sign;
    }
}
