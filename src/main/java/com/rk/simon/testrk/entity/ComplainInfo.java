/*
 * Holds one record with Id, Title, Username, Words, Hidden, Uid, Tim and Type as public fields.
 * Its plain get/set pairs neither check nor convert values.
 */
package com.rk.simon.testrk.entity;

public class ComplainInfo {
    public int Id;
    public String Title;
    public String Username;
    public String Words;
    /**
     * Hidden and Type are ints with no enumerated range and default to 0; Tim is stored as text.
     */
    public int Hidden;
    public int Uid;
    public String Tim;
    public int Type;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getWords() {
        return Words;
    }

    public void setWords(String words) {
        Words = words;
    }

    public int getHidden() {
        return Hidden;
    }

    public void setHidden(int hidden) {
        Hidden = hidden;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    /**
     * Returns Tim as stored, or null when it was never set.
     */
    public String getTim() {
        return Tim;
    }

    public void setTim(String tim) {
        Tim = tim;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
