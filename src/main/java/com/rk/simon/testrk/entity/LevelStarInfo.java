/*
 * Plain record for one member level entry, with public fields and matching getters and setters
 * that only store and return values.
 */
package com.rk.simon.testrk.entity;

import java.util.Date;

public class LevelStarInfo {
    /**
     * Id defaults to 0 until a caller or the setter assigns it.
     */
    public int Id;
    public String LevelName;//会员级别所用的中文星数星，如：一星
    public String LevelDescription;//会员级别所用的中文汉字书序
    /**
     * Null until set; the class never fills in the current time itself.
     */
    public Date LevelTime;//添加级别特征时间
    /**
     * An int id, so it reads 0 when no user was ever recorded.
     */
    public int UserId;//添加级别特征人
    public String LevelRemarks;//备注

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        this.LevelName = levelName;
    }

    public String getLevelDescription() {
        return LevelDescription;
    }

    public void setLevelDescription(String levelDescription) {
        this.LevelDescription = levelDescription;
    }

    public Date getLevelTime() {
        return LevelTime;
    }

    public void setLevelTime(Date levelTime) {
        this.LevelTime = levelTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public String getLevelRemarks() {
        return LevelRemarks;
    }

    public void setLevelRemarks(String levelRemarks) {
        this.LevelRemarks = levelRemarks;
    }
}
