/*
 * Holds one task entry that links an order to the person carrying it out and the person who raised
 * it. Fields are public and also have getter and setter pairs, so both routes read and write the
 * same storage. There is no constructor, so ints start at 0 and Strings at null.
 */
package com.rk.simon.testrk.entity;

//订单任务列表
public class OrdertaskInfo
{
    public int tid; //任务ID
    public int eid; //执行者ID
    /**
     * Unlike tid and eid, the order id is a String, so match it with equals, not ==.
     */
    public String oid; //订单ID
    public String Addtatetime; //添加时间
    public String Closedatetime; //关闭时间
   //相关订单信息
    public String Content;//内容
    /**
     * Names are stored beside eid and Optuserid rather than looked up from them, so changing an id
     * through its setter leaves the matching name as it was.
     */
    public String Realname; //执行人姓名
    public String Optusername; //任务发起人姓名
    public int Optuserid; //任务发起人ID
    /**
     * Tim is a separate String from Addtatetime and Closedatetime; setting one never changes the
     * others.
     */
    public String Tim; //任务时间

    public int getTid()
    {
        return tid;
    }

    public void setTid(int tid)
    {
        this.tid = tid;
    }

    public int getEid()
    {
        return eid;
    }

    public void setEid(int eid)
    {
        this.eid = eid;
    }

    public String getOid()
    {
        return oid;
    }

    public void setOid(String oid)
    {
        this.oid = oid;
    }

    public String getAddtatetime()
    {
        return Addtatetime;
    }

    public void setAddtatetime(String addtatetime)
    {
        Addtatetime = addtatetime;
    }

    public String getClosedatetime()
    {
        return Closedatetime;
    }

    public void setClosedatetime(String closedatetime)
    {
        Closedatetime = closedatetime;
    }

    public String getContent()
    {
        return Content;
    }

    public void setContent(String content)
    {
        Content = content;
    }

    public String getRealname()
    {
        return Realname;
    }

    public void setRealname(String realname)
    {
        Realname = realname;
    }

    public String getOptusername()
    {
        return Optusername;
    }

    public void setOptusername(String optusername)
    {
        Optusername = optusername;
    }

    public int getOptuserid()
    {
        return Optuserid;
    }

    public void setOptuserid(int optuserid)
    {
        Optuserid = optuserid;
    }

    public String getTim()
    {
        return Tim;
    }

    public void setTim(String tim)
    {
        Tim = tim;
    }
}
