/*
 * Holds one follow-up visit record for an order as public fields with getter and setter pairs.
 * There is no constructor, so Rid, Status and UserId start at 0 and every String at null. Setters
 * assign whatever they receive.
 */
package com.rk.simon.testrk.entity;

//回访
public class Restore
{
    public int Rid; //回访ID
    public String Oid; //订单ID
    public String Rdatetime;//回访时间
    /**
     * The codes are held as text, so a check reads like "0".equals(getRfashion()). That form
     * returns false, rather than throwing, when the field is null.
     */
    public String Rfashion; //回访方式通话终止  0未接/拒接 1拒绝沟通 2拒绝购买 3不在时间 4其他
    public String Rintent; //购买意向
    public String Rabstract; //回访摘要
    public String ReturnUname; //回访人姓名
    public String ReturnVisitor; //一次回访信息
    /**
     * Status and UserId are ints starting at 0; this class gives no meaning to their values.
     */
    public int Status;
    public int UserId;
    /**
     * OPTime is a String kept apart from Rdatetime; setting one leaves the other unchanged.
     */
    public String OPTime;

    public String getReturnVisitor()
    {
        return ReturnVisitor;
    }

    public void setReturnVisitor(String returnVisitor)
    {
        ReturnVisitor = returnVisitor;
    }

    public int getRid()
    {
        return Rid;
    }

    public void setRid(int rid)
    {
        Rid = rid;
    }

    public String getOid()
    {
        return Oid;
    }

    public void setOid(String oid)
    {
        Oid = oid;
    }

    public String getRdatetime()
    {
        return Rdatetime;
    }

    public void setRdatetime(String rdatetime)
    {
        Rdatetime = rdatetime;
    }

    public String getRfashion()
    {
        return Rfashion;
    }

    public void setRfashion(String rfashion)
    {
        Rfashion = rfashion;
    }

    public String getRintent()
    {
        return Rintent;
    }

    public void setRintent(String rintent)
    {
        Rintent = rintent;
    }

    public String getRabstract()
    {
        return Rabstract;
    }

    public void setRabstract(String rabstract)
    {
        Rabstract = rabstract;
    }

    public String getReturnUname()
    {
        return ReturnUname;
    }

    public void setReturnUname(String returnUname)
    {
        ReturnUname = returnUname;
    }

    public int getStatus()
    {
        return Status;
    }

    public void setStatus(int status)
    {
        Status = status;
    }

    public int getUserId()
    {
        return UserId;
    }

    public void setUserId(int userId)
    {
        UserId = userId;
    }

    public String getOPTime()
    {
        return OPTime;
    }

    public void setOPTime(String OPTime)
    {
        this.OPTime = OPTime;
    }
}
