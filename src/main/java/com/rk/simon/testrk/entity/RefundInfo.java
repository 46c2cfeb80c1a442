/*
 * Holds one refund record: its id, the order it belongs to, times, amounts, the party refunding,
 * the party receiving, remarks, a reason, a status code and seven spare text slots. Every field is
 * public and also has a getter and setter pair that read and write it directly, so both routes see
 * the same value. No constructor is declared, so ints and doubles start at 0 and Strings at null.
 * No method checks, converts or links one field to another.
 */
package com.rk.simon.testrk.entity;

//退款
public class RefundInfo
{
    /**
     * A new object reports 0 here until setRid runs.
     */
    public int Rid; //退款Id
    /**
     * The order reference is a String while the refund's own id is an int, so order ids must be
     * matched with equals rather than ==.
     */
    public String Oid; //主订单
    public String Adddatetime; //加入时间
    public String Updatetime; //更新时间
    /**
     * Totalmoney and Retreatmoney are separate doubles, both 0.0 at first. Setting one never
     * changes the other, so any relation between them is kept by callers.
     */
    public double Totalmoney; //退款总金额
    public double Retreatmoney; //退款金额
    public double Retreatdatetime; //退款单时间
    /**
     * The refunding party is stored as an int id, a Guid string and a name. Each setter changes
     * only its own field, so updating one leaves the others as they were.
     */
    public int Retreatuid; //退款人Id
    public String Retreatusername; //退款人
    public String Retreatuguid; //退款人Guid
    /**
     * The receiving party follows the same pattern: int id, Guid string, name and phone are each
     * set on their own.
     */
    public int Receivablesseid; //收款人Id
    public String Receivablessguid; //收款人Guid
    public String Receivablesname; //收款人
    public String Receivablesphone; //收款人电话
    public String Remarks; //退款备注
    public String Reason; //退款理由
    /**
     * An int starting at 0; this class does not define what each status value means.
     */
    public int Refundstatus; //退款状态
    /**
     * Seven spare String fields, each with its own accessor pair. Nothing in this class reads or
     * fills them, and each stays null until set.
     */
    public String Sparefield1;
    public String Sparefield2;
    public String Sparefield3;
    public String Sparefield4;
    public String Sparefield5;
    public String Sparefield6;
    public String Sparefield7;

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

    public String getAdddatetime()
    {
        return Adddatetime;
    }

    public void setAdddatetime(String adddatetime)
    {
        Adddatetime = adddatetime;
    }

    public String getUpdatetime()
    {
        return Updatetime;
    }

    public void setUpdatetime(String updatetime)
    {
        Updatetime = updatetime;
    }

    public double getTotalmoney()
    {
        return Totalmoney;
    }

    public void setTotalmoney(double totalmoney)
    {
        Totalmoney = totalmoney;
    }

    public double getRetreatmoney()
    {
        return Retreatmoney;
    }

    public void setRetreatmoney(double retreatmoney)
    {
        Retreatmoney = retreatmoney;
    }

    public double getRetreatdatetime()
    {
        return Retreatdatetime;
    }

    public void setRetreatdatetime(double retreatdatetime)
    {
        Retreatdatetime = retreatdatetime;
    }

    public int getRetreatuid()
    {
        return Retreatuid;
    }

    public void setRetreatuid(int retreatuid)
    {
        Retreatuid = retreatuid;
    }

    public String getRetreatusername()
    {
        return Retreatusername;
    }

    public void setRetreatusername(String retreatusername)
    {
        Retreatusername = retreatusername;
    }

    public String getRetreatuguid()
    {
        return Retreatuguid;
    }

    public void setRetreatuguid(String retreatuguid)
    {
        Retreatuguid = retreatuguid;
    }

    public int getReceivablesseid()
    {
        return Receivablesseid;
    }

    public void setReceivablesseid(int receivablesseid)
    {
        Receivablesseid = receivablesseid;
    }

    public String getReceivablessguid()
    {
        return Receivablessguid;
    }

    public void setReceivablessguid(String receivablessguid)
    {
        Receivablessguid = receivablessguid;
    }

    public String getReceivablesname()
    {
        return Receivablesname;
    }

    public void setReceivablesname(String receivablesname)
    {
        Receivablesname = receivablesname;
    }

    public String getReceivablesphone()
    {
        return Receivablesphone;
    }

    public void setReceivablesphone(String receivablesphone)
    {
        Receivablesphone = receivablesphone;
    }

    public String getRemarks()
    {
        return Remarks;
    }

    public void setRemarks(String remarks)
    {
        Remarks = remarks;
    }

    public String getReason()
    {
        return Reason;
    }

    public void setReason(String reason)
    {
        Reason = reason;
    }

    public int getRefundstatus()
    {
        return Refundstatus;
    }

    public void setRefundstatus(int refundstatus)
    {
        Refundstatus = refundstatus;
    }

    public String getSparefield1()
    {
        return Sparefield1;
    }

    public void setSparefield1(String sparefield1)
    {
        Sparefield1 = sparefield1;
    }

    public String getSparefield2()
    {
        return Sparefield2;
    }

    public void setSparefield2(String sparefield2)
    {
        Sparefield2 = sparefield2;
    }

    public String getSparefield3()
    {
        return Sparefield3;
    }

    public void setSparefield3(String sparefield3)
    {
        Sparefield3 = sparefield3;
    }

    public String getSparefield4()
    {
        return Sparefield4;
    }

    public void setSparefield4(String sparefield4)
    {
        Sparefield4 = sparefield4;
    }

    public String getSparefield5()
    {
        return Sparefield5;
    }

    public void setSparefield5(String sparefield5)
    {
        Sparefield5 = sparefield5;
    }

    public String getSparefield6()
    {
        return Sparefield6;
    }

    public void setSparefield6(String sparefield6)
    {
        Sparefield6 = sparefield6;
    }

    public String getSparefield7()
    {
        return Sparefield7;
    }

    public void setSparefield7(String sparefield7)
    {
        Sparefield7 = sparefield7;
    }
}
