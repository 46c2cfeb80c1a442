/*
 * Holds the values for creating an order: Sid, SeekerUid, Ostatus, Num and Paytype as ints, and
 * the rest as strings, with ProductJson kept as raw text. Every field is public, so callers can
 * read or write it directly or through the matching get/set pair. Neither path validates or
 * converts anything.
 */
package com.rk.simon.testrk.entity;

public class ApiCreateOrderReq {
    /**
     * Int fields default to 0 and string fields to null until set, so an unset Num or Paytype
     * cannot be told apart from an explicit 0.
     */
    public int Sid;
    public int SeekerUid;
    public String OType;
    public String Oadderss ;
    public String Orrest;
    public int Ostatus;
    public int Num ;
    public int Paytype;
    public String ContactName ;
    public String ContactPhone ;
    public String ProductJson ;

    public int getSid() {
        return Sid;
    }

    public void setSid(int sid) {
        Sid = sid;
    }

    public int getSeekerUid() {
        return SeekerUid;
    }

    public void setSeekerUid(int seekerUid) {
        SeekerUid = seekerUid;
    }

    public String getOType() {
        return OType;
    }

    public void setOType(String OType) {
        this.OType = OType;
    }

    public String getOadderss() {
        return Oadderss;
    }

    public void setOadderss(String oadderss) {
        Oadderss = oadderss;
    }

    public String getOrrest() {
        return Orrest;
    }

    public void setOrrest(String orrest) {
        Orrest = orrest;
    }

    public int getOstatus() {
        return Ostatus;
    }

    public void setOstatus(int ostatus) {
        Ostatus = ostatus;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getPaytype() {
        return Paytype;
    }

    public void setPaytype(int paytype) {
        Paytype = paytype;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    /**
     * Returns ProductJson exactly as stored; nothing here parses it or checks that it is
     * well-formed.
     */
    public String getProductJson() {
        return ProductJson;
    }

    public void setProductJson(String productJson) {
        ProductJson = productJson;
    }
}
