/*
 * Holds a FilePath together with ContractNo, Oid and ContId, all kept as strings, alongside the
 * ints Id, OptUser and Count and a Tim string. The accessors only read and assign.
 */
package com.rk.simon.testrk.entity;

public class ContractAttachmentInfo {
    public int Id;
    public String ContractNo;
    /**
     * Oid and ContId are strings while Id is an int, so comparing them with numeric ids needs an
     * explicit conversion.
     */
    public String Oid;
    public String FilePath;
    public int OptUser;
    public int Count;
    public String Tim;
    public String ContId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getOptUser() {
        return OptUser;
    }

    public void setOptUser(int optUser) {
        OptUser = optUser;
    }

    /**
     * Count is an int that defaults to 0; nothing here keeps it in step with FilePath.
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getTim() {
        return Tim;
    }

    public void setTim(String tim) {
        Tim = tim;
    }

    public String getContId() {
        return ContId;
    }

    public void setContId(String contId) {
        ContId = contId;
    }
}
