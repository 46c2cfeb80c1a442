/*
 * Holds one evaluation record: a date, two int ids, an order reference and title, several int
 * scores, a result, free text and an int Hidden value. Accessors read and write the public fields
 * directly, with no computation or range checks.
 */
package com.rk.simon.testrk.entity;

import java.util.Date;

public class EvaluationInfo {

    public int Id;
    /**
     * java.util.Date is mutable and both accessors pass the same reference through, so changing a
     * Date the caller supplied or received also changes this record's date.
     */
    public Date Evaldate;
    /**
     * Evaluid and Evaleduid are separate ints; nothing prevents them being equal.
     */
    public int Evaluid;
    public int Evaleduid;
    public String Orderid;
    public String OrderTitle;
    /**
     * Service through Standard are ints with no bounds; 0 is both the default and a storable
     * value, so an unset score cannot be told from a zero.
     */
    public int Service;
    public int Skill;
    public int Profession;
    public int Speed;
    public int Manner;
    public int Standard;
    /**
     * Evalresult is stored on its own and is not computed from the individual scores above.
     */
    public int Evalresult;
    public String Evalwords;
    public int Hidden;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public Date getEvaldate() {
        return Evaldate;
    }

    public void setEvaldate(Date Evaldate) {
        this.Evaldate = Evaldate;
    }

    public int getEvaluid() {
        return Evaluid;
    }

    public void setEvaluid(int Evaluid) {
        this.Evaluid = Evaluid;
    }

    public int getEvaleduid() {
        return Evaleduid;
    }

    public void setEvaleduid(int Evaleduid) {
        this.Evaleduid = Evaleduid;
    }

    public String getOrderid() {
        return Orderid;
    }

    public void setOrderid(String Orderid) {
        this.Orderid = Orderid;
    }

    public String getOrderTitle() {
        return OrderTitle;
    }

    public void setOrderTitle(String OrderTitle) {
        this.OrderTitle = OrderTitle;
    }

    public int getService() {
        return Service;
    }

    public void setService(int Service) {
        this.Service = Service;
    }

    public int getSkill() {
        return Skill;
    }

    public void setSkill(int Skill) {
        this.Skill = Skill;
    }

    public int getProfession() {
        return Profession;
    }

    public void setProfession(int Profession) {
        this.Profession = Profession;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int Speed) {
        this.Speed = Speed;
    }

    public int getManner() {
        return Manner;
    }

    public void setManner(int Manner) {
        this.Manner = Manner;
    }

    public int getStandard() {
        return Standard;
    }

    public void setStandard(int Standard) {
        this.Standard = Standard;
    }

    public int getEvalresult() {
        return Evalresult;
    }

    public void setEvalresult(int Evalresult) {
        this.Evalresult = Evalresult;
    }

    public String getEvalwords() {
        return Evalwords;
    }

    public void setEvalwords(String Evalwords) {
        this.Evalwords = Evalwords;
    }

    public int getHidden() {
        return Hidden;
    }

    public void setHidden(int Hidden) {
        this.Hidden = Hidden;
    }
}
