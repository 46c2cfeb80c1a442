/*
 * Holds one record's fields, all of them private and reached only through getters and setters that
 * read or write them with no checks. Ints default to 0 and Strings to null, so a new instance has
 * IsHidden 0 and every text field null.
 */
package com.rk.simon.testrk.entity;

public class ServiceRecRetInfo {

    private int   Id;
    /**
     * IsHidden is a plain int, and the code accepts any value, not just 0 or 1.
     */
    private int   IsHidden;
    private int   PTid;
    private int   Pid;
    private String  ProductName;
    private String  RecDateTime;
    private String  RecImg;
    private String  RecJs;
    private String  RecName;
    /**
     * RecPic and RecPicOld are separate fields; setRecPic does not move the previous value into
     * RecPicOld, so a caller that wants both must set each one itself.
     */
    private String  RecPic;
    private String  RecPicOld;
    private String  RecUnit;
    /**
     * SortField is a String, so when it is compared as text, "10" comes before "9".
     */
    private String  SortField;
    private String  STName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIsHidden() {
        return IsHidden;
    }

    public void setIsHidden(int isHidden) {
        IsHidden = isHidden;
    }
    /**
     * The accessors are ordered differently from the fields, with Pid before PTid, but each one
     * still maps to the field of the same name.
     */
    public int getPid() {
        return Pid;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public int getPTid() {
        return PTid;
    }

    public void setPTid(int PTid) {
        this.PTid = PTid;
    }

    public String getRecDateTime() {
        return RecDateTime;
    }

    public void setRecDateTime(String recDateTime) {
        RecDateTime = recDateTime;
    }

    public String getRecImg() {
        return RecImg;
    }

    public void setRecImg(String recImg) {
        RecImg = recImg;
    }

    public String getRecJs() {
        return RecJs;
    }

    public void setRecJs(String recJs) {
        RecJs = recJs;
    }

    public String getRecName() {
        return RecName;
    }

    public void setRecName(String recName) {
        RecName = recName;
    }

    public String getRecPic() {
        return RecPic;
    }

    public void setRecPic(String recPic) {
        RecPic = recPic;
    }

    public String getRecPicOld() {
        return RecPicOld;
    }

    public void setRecPicOld(String recPicOld) {
        RecPicOld = recPicOld;
    }

    public String getRecUnit() {
        return RecUnit;
    }

    public void setRecUnit(String recUnit) {
        RecUnit = recUnit;
    }

    public String getSortField() {
        return SortField;
    }

    public void setSortField(String sortField) {
        SortField = sortField;
    }

    public String getSTName() {
        return STName;
    }

    public void setSTName(String STName) {
        this.STName = STName;
    }
}
