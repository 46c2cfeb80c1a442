/*
 * Carries one product row: ids, names, a sale period, price bounds, descriptive texts, status
 * flags, counters, and payment and cost text. Apart from PriceL and PriceH, no field has an
 * initializer, so ints read as 0 and Strings and Dates read as null until set. Each getter and
 * setter reads or writes a single public field with no checks, so field access and accessor calls
 * share the same state.
 */
package com.rk.simon.testrk.entity;

import java.util.Date;

public class ServerProductInfo {

    public int     Id              ;
    public int     GId             ;
    public String  ProductName     ;
    public String  Keyword         ;
    public String  Company         ;
    public int     STId            ;
    public int     LevelId         ;
    /**
     * SalesStart and SAlesEnd hold Date objects by reference: the getters hand out the stored Date
     * and the setters keep the one passed in. Changing that Date object later therefore changes
     * this record too, and nothing here checks that the start comes before the end.
     */
    public Date    SalesStart      ;
    public Date    SAlesEnd        ;
    /**
     * The explicit 0 matches Java's default for int, so a new record reads PriceL = 0 and PriceH =
     * 0, and nothing enforces PriceL <= PriceH.
     */
    public int     PriceL = 0      ;
    public int     PriceH = 0      ;
    public String  Introduce       ;
    public String  ApplyRange      ;
    public String  Trait           ;
    public String  Detail          ;
    /**
     * These flags and counters are plain ints with no range checks; any value a caller sets,
     * negative ones included, is stored as is.
     */
    public int     IsCheck         ;
    public int     PutSold         ;
    public int     ISPaSo          ;
    public int     Hits            ;
    public int     OrderNumber     ;
    /**
     * SPTime is a String, while the sale period above uses Date, so callers handle the two kinds
     * of time value differently.
     */
    public String  SPTime          ;
    public int     UserId          ;
    public String  SPRemarks       ;
    public String  PayType         ;
    public String  CostType        ;
    public String  CostNotes       ;
    /**
     * InsurId is a String rather than an int like the other ids, so it can hold whatever text the
     * caller supplies.
     */
    public String  InsurId         ;

    /**
     * These names sit beside STId, LevelId and UserId, but no code here links them; setting an id
     * leaves its name unchanged, and the reverse is also true.
     */
    public String  STName          ;
    public String  LevelName       ;
    public String  Username        ;
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int getGId() {
        return GId;
    }

    public void setGId(int GId) {
        this.GId = GId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public int getSTId() {
        return STId;
    }

    public void setSTId(int STId) {
        this.STId = STId;
    }

    public int getLevelId() {
        return LevelId;
    }

    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public Date getSalesStart() {
        return SalesStart;
    }

    public void setSalesStart(Date salesStart) {
        SalesStart = salesStart;
    }

    /**
     * The accessor names copy the field casing, as in getSAlesEnd, getGId and getISPaSo, so any
     * property names derived from these getters keep that same casing.
     */
    public Date getSAlesEnd() {
        return SAlesEnd;
    }

    public void setSAlesEnd(Date SAlesEnd) {
        this.SAlesEnd = SAlesEnd;
    }

    public int getPriceL() {
        return PriceL;
    }

    public void setPriceL(int priceL) {
        PriceL = priceL;
    }

    public int getPriceH() {
        return PriceH;
    }

    public void setPriceH(int priceH) {
        PriceH = priceH;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getApplyRange() {
        return ApplyRange;
    }

    public void setApplyRange(String applyRange) {
        ApplyRange = applyRange;
    }

    public String getTrait() {
        return Trait;
    }

    public void setTrait(String trait) {
        Trait = trait;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public int getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(int isCheck) {
        IsCheck = isCheck;
    }

    public int getPutSold() {
        return PutSold;
    }

    public void setPutSold(int putSold) {
        PutSold = putSold;
    }

    public int getISPaSo() {
        return ISPaSo;
    }

    public void setISPaSo(int ISPaSo) {
        this.ISPaSo = ISPaSo;
    }

    public int getHits() {
        return Hits;
    }

    public void setHits(int hits) {
        Hits = hits;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getSPTime() {
        return SPTime;
    }

    public void setSPTime(String SPTime) {
        this.SPTime = SPTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getSPRemarks() {
        return SPRemarks;
    }

    public void setSPRemarks(String SPRemarks) {
        this.SPRemarks = SPRemarks;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public String getCostNotes() {
        return CostNotes;
    }

    public void setCostNotes(String costNotes) {
        CostNotes = costNotes;
    }

    public String getInsurId() {
        return InsurId;
    }

    public void setInsurId(String insurId) {
        InsurId = insurId;
    }

    public String getSTName() {
        return STName;
    }

    public void setSTName(String STName) {
        this.STName = STName;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }
}
