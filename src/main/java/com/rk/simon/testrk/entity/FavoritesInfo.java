/*
 * Holds one favorites entry as public fields with get/set pairs; nothing is computed or validated.
 */
package com.rk.simon.testrk.entity;

public class FavoritesInfo {

    public int Id;
    /**
     * SPId and the SPName and STName strings are stored independently; setting the id does not
     * refresh the names.
     */
    public int SPId;
    public String STName;
    public String SPName;
    public String Introduction;
    /**
     * FloorPrice and HighestPrice are strings, so any numeric comparison needs parsing first:
     * compared as text, "100" sorts before "20".
     */
    public String FloorPrice;
    public String HighestPrice;
    public String ProImg;
    /**
     * UId is separate from Id; both default to 0 when never set.
     */
    public int UId;
    /**
     * FavoritesTime is kept as text in whatever format the caller supplies.
     */
    public String FavoritesTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getSPId() {
        return SPId;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public String getSTName() {
        return STName;
    }

    public void setSTName(String STName) {
        this.STName = STName;
    }

    public String getSPName() {
        return SPName;
    }

    public void setSPName(String SPName) {
        this.SPName = SPName;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getFloorPrice() {
        return FloorPrice;
    }

    public void setFloorPrice(String FloorPrice) {
        this.FloorPrice = FloorPrice;
    }

    public String getHighestPrice() {
        return HighestPrice;
    }

    public void setHighestPrice(String HighestPrice) {
        this.HighestPrice = HighestPrice;
    }

    public String getProImg() {
        return ProImg;
    }

    public void setProImg(String ProImg) {
        this.ProImg = ProImg;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        this.UId = UId;
    }

    public String getFavoritesTime() {
        return FavoritesTime;
    }

    public void setFavoritesTime(String FavoritesTime) {
        this.FavoritesTime = FavoritesTime;
    }
}
