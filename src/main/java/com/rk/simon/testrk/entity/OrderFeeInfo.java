/*
 * Holds one fee line of an order: a fee name, a handling amount and an amount receivable kept as
 * doubles, a received flag, and the order number that ties the line to its order. The accessors
 * only read and write their fields.
 */
package com.rk.simon.testrk.entity;

public class OrderFeeInfo {
    public int Id;//int yes_无_编号
    /**
     * Feename and Oid have no initializer, so both are null until set, while Id, Feerec and the
     * amounts start at 0.
     */
    public String Feename;//string yes_费用模板.费用名称_无_费用名称
    public double Feenum;//double yes_费用模板.办理费用_无_办理费用
    public String Oid;//string yes_无_订单编号
    public int Feerec;//int yes_无_费用类型(未收:0、已收:1)
    public double Orable;//double yes_无_应收款

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getFeename() {
        return Feename;
    }

    public void setFeename(String feename) {
        Feename = feename;
    }

    public double getFeenum() {
        return Feenum;
    }

    public void setFeenum(double feenum) {
        Feenum = feenum;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public int getFeerec() {
        return Feerec;
    }

    public void setFeerec(int feerec) {
        Feerec = feerec;
    }

    public double getOrable() {
        return Orable;
    }

    public void setOrable(double orable) {
        Orable = orable;
    }
}
