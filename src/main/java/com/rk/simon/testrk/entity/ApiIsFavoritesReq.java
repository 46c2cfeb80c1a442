/*
 * Pairs an SPId with a Uid as private ints behind accessors; both read 0 until set.
 */
package com.rk.simon.testrk.entity;

public class ApiIsFavoritesReq {
    private int SPId;
    private int Uid;

    public int getSPId() {
        return SPId;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }
}
