/*
 * Holds one type record: an id, its name, description, image, time text, a user id and remarks. No
 * field has an initializer, so Id and UserId read 0 and each String reads null until set. The
 * accessors read or write the public fields directly with no checks.
 */
package com.rk.simon.testrk.entity;

public class ServerTypeInfo {

    public int     Id              ;
    public String  STName          ;
    public String  STDescription   ;
    public String  STImage         ;
    /**
     * STTime is kept as text, so ordering or comparing times is left to the caller.
     */
    public String  STTime          ;
    public int     UserId          ;
    public String  STRemarks       ;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getSTName() {
        return STName;
    }

    public void setSTName(String STName) {
        this.STName = STName;
    }

    public String getSTDescription() {
        return STDescription;
    }

    public void setSTDescription(String STDescription) {
        this.STDescription = STDescription;
    }

    public String getSTImage() {
        return STImage;
    }

    public void setSTImage(String STImage) {
        this.STImage = STImage;
    }

    public String getSTTime() {
        return STTime;
    }

    public void setSTTime(String STTime) {
        this.STTime = STTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getSTRemarks() {
        return STRemarks;
    }

    public void setSTRemarks(String STRemarks) {
        this.STRemarks = STRemarks;
    }
}
