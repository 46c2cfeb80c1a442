/*
 * Plain record for one image entry. Each value sits in a public field that also has a getter and a
 * setter, so direct field access and the accessors read and write the same storage. No method
 * checks or converts anything.
 */
package com.rk.simon.testrk.entity;

import java.util.Date;

public class ImageExtendInfo {
    public String IEName;//名称
    public String IEPath;//路径
    public int UserId;//上传用户
    public String IEAdress;//图片链接地址
    /**
     * Free-text remarks; null until set.
     */
    public String IERemarks;
    /**
     * Both dates stay null until set, and nothing here checks that IEStartDate comes before
     * IEEndDate.
     */
    public Date IEStartDate;//广告开始时间
    public Date IEEndDate;//广告结束时间
    /**
     * Height and width are plain ints that default to 0, so an unset size reads as 0 by 0.
     */
    public int IEHeight;//高度
    public int IEWidth;//宽度
    /**
     * Plain int counter; nothing in this class increments it, and callers set the whole value.
     */
    public int IEHits;//点击次数
    public Date IETime;//图片上传时间
    /**
     * Kept as an int, so values other than 0 and 1 are stored unchanged.
     */
    public int IERecommend;//是否推荐
    /**
     * Defaults to 0, like every int field here.
     */
    public int SPId;
    public int Id;//图片id

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getSPId() {
        return SPId;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public String getIEName() {
        return IEName;
    }

    public void setIEName(String IEName) {
        this.IEName = IEName;
    }

    public String getIEPath() {
        return IEPath;
    }

    public void setIEPath(String IEPath) {
        this.IEPath = IEPath;
    }

    public String getIEAdress() {
        return IEAdress;
    }

    public void setIEAdress(String IEAdress) {
        this.IEAdress = IEAdress;
    }

    public Date getIEStartDate() {
        return IEStartDate;
    }

    public void setIEStartDate(Date IEStartDate) {
        this.IEStartDate = IEStartDate;
    }

    public Date getIEEndDate() {
        return IEEndDate;
    }

    public void setIEEndDate(Date IEEndDate) {
        this.IEEndDate = IEEndDate;
    }

    public int getIEHeight() {
        return IEHeight;
    }

    public void setIEHeight(int IEHeight) {
        this.IEHeight = IEHeight;
    }

    public int getIEWidth() {
        return IEWidth;
    }

    public void setIEWidth(int IEWidth) {
        this.IEWidth = IEWidth;
    }

    public int getIEHits() {
        return IEHits;
    }

    public void setIEHits(int IEHits) {
        this.IEHits = IEHits;
    }

    public Date getIETime() {
        return IETime;
    }

    public void setIETime(Date IETime) {
        this.IETime = IETime;
    }

    public int getIERecommend() {
        return IERecommend;
    }

    public void setIERecommend(int IERecommend) {
        this.IERecommend = IERecommend;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public String getIERemarks() {
        return IERemarks;
    }

    public void setIERemarks(String IERemarks) {
        this.IERemarks = IERemarks;
    }
}
