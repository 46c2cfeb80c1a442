/*
 * Holds one flow log entry that pairs a current status and user with a next status and user,
 * together with table and key names, an Oid, two remarks and an operation time. Accessors read and
 * write the public fields directly; no method moves an entry from one status to the next.
 */
package com.rk.simon.testrk.entity;

public class FlowLogInfo {

    public int Id;
    public int ProductType;
    /**
     * TableName and KeyName are only stored strings; nothing here uses them to reach a table or
     * key.
     */
    public String TableName;
    public String KeyName;
    public String Oid;
    /**
     * Each id is paired with a name field (CurUserId with CurUserName, CurStatus with
     * CurStatusName, NextStatus with NextStatusName, NextOptUser with NextUserName). Setting one
     * side never updates the other, so callers keep each pair in step.
     */
    public int CurUserId;
    public String CurUserName;
    public int CurStatus;
    public String CurStatusName;
    /**
     * NextStatus is not derived from CurStatus; a record may hold any two ints, including equal
     * ones.
     */
    public int NextStatus;
    public String NextStatusName;
    public int NextOptUser;
    public String NextUserName;
    /**
     * Remark and OptRemark are separate strings; writing one leaves the other unchanged.
     */
    public String Remark;
    public String OptRemark;
    /**
     * OptDateTime is text in whatever format the caller supplies, so ordering log entries by it
     * needs parsing first.
     */
    public String OptDateTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public String getKeyName() {
        return KeyName;
    }

    public void setKeyName(String KeyName) {
        this.KeyName = KeyName;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String Oid) {
        this.Oid = Oid;
    }

    public int getCurUserId() {
        return CurUserId;
    }

    public void setCurUserId(int CurUserId) {
        this.CurUserId = CurUserId;
    }

    public String getCurUserName() {
        return CurUserName;
    }

    public void setCurUserName(String CurUserName) {
        this.CurUserName = CurUserName;
    }

    public int getCurStatus() {
        return CurStatus;
    }

    public void setCurStatus(int CurStatus) {
        this.CurStatus = CurStatus;
    }

    public String getCurStatusName() {
        return CurStatusName;
    }

    public void setCurStatusName(String CurStatusName) {
        this.CurStatusName = CurStatusName;
    }

    public int getNextStatus() {
        return NextStatus;
    }

    public void setNextStatus(int NextStatus) {
        this.NextStatus = NextStatus;
    }

    public String getNextStatusName() {
        return NextStatusName;
    }

    public void setNextStatusName(String NextStatusName) {
        this.NextStatusName = NextStatusName;
    }

    public int getNextOptUser() {
        return NextOptUser;
    }

    public void setNextOptUser(int NextOptUser) {
        this.NextOptUser = NextOptUser;
    }

    public String getNextUserName() {
        return NextUserName;
    }

    public void setNextUserName(String NextUserName) {
        this.NextUserName = NextUserName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getOptRemark() {
        return OptRemark;
    }

    public void setOptRemark(String OptRemark) {
        this.OptRemark = OptRemark;
    }

    public String getOptDateTime() {
        return OptDateTime;
    }

    public void setOptDateTime(String OptDateTime) {
        this.OptDateTime = OptDateTime;
    }
}
