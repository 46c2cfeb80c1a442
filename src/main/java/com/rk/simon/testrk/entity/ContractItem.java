/*
 * Carries one contract record as public fields with get/set pairs, plus a list of
 * ContractAttachmentInfo entries held by the item. No method computes or checks anything, so field
 * access and accessor calls read and write the same storage.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ContractItem {

    public String ContId;
    /**
     * Starts as an empty string rather than null, so getContractNo on a fresh item returns a
     * non-null value until a caller sets null.
     */
    public String ContractNo = "";
    /**
     * Startdate and Enddate are plain strings; nothing here parses them or relates one to the
     * other.
     */
    public String Startdate;
    public String Enddate;
    public int Totalamount;
    public int OptUser;
    public String Tim;
    public int Id;
    public String Oid;
    public int Status;
    public int TipLevel;
    /**
     * Typed Object, so any value can be stored; readers must check its type before casting.
     */
    public Object Remark;

    /**
     * Starts as an empty list, so getConatt returns a non-null list until setConatt(null) is
     * called.
     */
    private List<ContractAttachmentInfo> conatt = new ArrayList<>();

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public String getContId() {
        return ContId;
    }

    public void setContId(String ContId) {
        this.ContId = ContId;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public String getStartdate() {
        return Startdate;
    }

    public void setStartdate(String Startdate) {
        this.Startdate = Startdate;
    }

    public String getEnddate() {
        return Enddate;
    }

    public void setEnddate(String Enddate) {
        this.Enddate = Enddate;
    }

    public int getTotalamount() {
        return Totalamount;
    }

    public void setTotalamount(int Totalamount) {
        this.Totalamount = Totalamount;
    }

    public int getOptUser() {
        return OptUser;
    }

    public void setOptUser(int OptUser) {
        this.OptUser = OptUser;
    }

    public String getTim() {
        return Tim;
    }

    public void setTim(String Tim) {
        this.Tim = Tim;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getTipLevel() {
        return TipLevel;
    }

    public void setTipLevel(int TipLevel) {
        this.TipLevel = TipLevel;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this item's
     * attachments.
     */
    public List<ContractAttachmentInfo> getConatt() {
        return conatt;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getConatt.
     */
    public void setConatt(List<ContractAttachmentInfo> conatt) {
        this.conatt = conatt;
    }

}
