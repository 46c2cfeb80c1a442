/*
 * Plain record of one insurance purchase, held in public fields with matching getters and setters
 * that add no logic. Money, quantity, validity and the buying user are stored side by side.
 */
package com.rk.simon.testrk.entity;

import java.util.Date;

public class InsuranceBuyInfo {
    public int InsId;
    public String InsName;
    public String InsTimScope;
    /**
     * SumPrice is a double while Price is an int, and nothing here derives SumPrice from Price and
     * Num. With Price 200 and Num 3, SumPrice stays whatever was last set, so a caller changing
     * either must also set SumPrice if the total is meant to match.
     */
    public double SumPrice;
    public String InsCom;
    public String Unit;
    /**
     * Validity, like InsTimScope, is kept as an unparsed string.
     */
    public String Validity;
    /**
     * InsTime is the only Date field and is null until set.
     */
    public Date InsTime;
    public String Remarks;
    public String Detail;
    public int Num;
    public int Price;
    public int UserId;

    public int getInsId() {
        return InsId;
    }

    public void setInsId(int insId) {
        this.InsId = insId;
    }

    public String getInsName() {
        return InsName;
    }

    public void setInsName(String insName) {
        this.InsName = insName;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        this.Price = price;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        this.Detail = detail;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        this.Num = num;
    }

    public double getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.SumPrice = sumPrice;
    }

    public String getInsCom() {
        return InsCom;
    }

    public void setInsCom(String insCom) {
        this.InsCom = insCom;
    }

    public String getInsTimScope() {
        return InsTimScope;
    }

    public void setInsTimScope(String insTimScope) {
        this.InsTimScope = insTimScope;
    }

    public String getValidity() {
        return Validity;
    }

    public void setValidity(String validity) {
        this.Validity = validity;
    }

    public Date getInsTime() {
        return InsTime;
    }

    public void setInsTime(Date insTime) {
        this.InsTime = insTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }
}
