/*
 * Carries one order's data as private fields reached only through getter and setter pairs. There
 * is no constructor, so a new object holds 0 in Id and SeekerUid and null in every String until a
 * setter runs. Setters store what they receive, null included, and getters return it unchanged,
 * with no checks or conversion.
 */
package com.rk.simon.testrk.entity;

public class OrderReqInfo
{
    /**
     * Id and SeekerUid are the only int fields. Every other value, including Oprice, Oarea,
     * OHousingarea and Oduration, is kept as a String, so any numeric use needs parsing first and
     * comparisons need equals rather than ==.
     */
    private int Id;
    private String Sid;
    private int SeekerUid;
    private String OTime;
    private String Oprice;
    private String Oarea;
    private String OHousingarea;
    private String Oduration;
    private String Ograde;
    private String OCunt;
    private String Oadderss;
    private String ContactName;
    private String ContactPhone;
    private String Oname;
    private String Ostate;
    private String Paystate;
    private String Ptime;

    public int getId()
    {
        return Id;
    }

    /**
     * The parameter differs from the field only in case, and Java names are case-sensitive, so the
     * bare assignment reaches the field.
     */
    public void setId(int id)
    {
        Id = id;
    }

    public String getSid()
    {
        return Sid;
    }

    public void setSid(String sid)
    {
        Sid = sid;
    }

    public int getSeekerUid()
    {
        return SeekerUid;
    }

    public void setSeekerUid(int seekerUid)
    {
        SeekerUid = seekerUid;
    }

    public String getOTime()
    {
        return OTime;
    }

    /**
     * Here the parameter has exactly the field's name and hides it, so this. is needed. A bare
     * OTime = OTime would assign the parameter to itself and leave the field unchanged.
     * setOHousingarea and setOCunt follow the same rule.
     */
    public void setOTime(String OTime)
    {
        this.OTime = OTime;
    }

    public String getOprice()
    {
        return Oprice;
    }

    public void setOprice(String oprice)
    {
        Oprice = oprice;
    }

    public String getOarea()
    {
        return Oarea;
    }

    public void setOarea(String oarea)
    {
        Oarea = oarea;
    }

    public String getOHousingarea()
    {
        return OHousingarea;
    }

    public void setOHousingarea(String OHousingarea)
    {
        this.OHousingarea = OHousingarea;
    }

    public String getOduration()
    {
        return Oduration;
    }

    public void setOduration(String oduration)
    {
        Oduration = oduration;
    }

    public String getOgrade()
    {
        return Ograde;
    }

    public void setOgrade(String ograde)
    {
        Ograde = ograde;
    }

    public String getOCunt()
    {
        return OCunt;
    }

    public void setOCunt(String OCunt)
    {
        this.OCunt = OCunt;
    }

    public String getOadderss()
    {
        return Oadderss;
    }

    public void setOadderss(String oadderss)
    {
        Oadderss = oadderss;
    }

    public String getContactName()
    {
        return ContactName;
    }

    public void setContactName(String contactName)
    {
        ContactName = contactName;
    }

    public String getContactPhone()
    {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone)
    {
        ContactPhone = contactPhone;
    }

    public String getOname()
    {
        return Oname;
    }

    public void setOname(String oname)
    {
        Oname = oname;
    }

    public String getOstate()
    {
        return Ostate;
    }

    public void setOstate(String ostate)
    {
        Ostate = ostate;
    }

    public String getPaystate()
    {
        return Paystate;
    }

    public void setPaystate(String paystate)
    {
        Paystate = paystate;
    }

    public String getPtime()
    {
        return Ptime;
    }

    public void setPtime(String ptime)
    {
        Ptime = ptime;
    }
}
