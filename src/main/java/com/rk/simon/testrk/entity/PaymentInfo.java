/*
 * Holds one account-detail row as public fields with matching getter and setter pairs and no
 * constructor. Id, SPId and UserId read 0 and the four Strings read null until they are set.
 */
package com.rk.simon.testrk.entity;

//账户明细
public class PaymentInfo
{
    public int Id;
    public int SPId;
    public String PayName;
    public String PayDescription;
    public String PayTime;
    public int UserId;
    public String PayRemarks;

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public int getSPId()
    {
        return SPId;
    }

    /**
     * The parameter shares the field's exact name, so this. is required; without it the assignment
     * would hit the parameter and the field would keep its old value.
     */
    public void setSPId(int SPId)
    {
        this.SPId = SPId;
    }

    public String getPayName()
    {
        return PayName;
    }

    public void setPayName(String payName)
    {
        PayName = payName;
    }

    public String getPayDescription()
    {
        return PayDescription;
    }

    public void setPayDescription(String payDescription)
    {
        PayDescription = payDescription;
    }

    public String getPayTime()
    {
        return PayTime;
    }

    public void setPayTime(String payTime)
    {
        PayTime = payTime;
    }

    public int getUserId()
    {
        return UserId;
    }

    public void setUserId(int userId)
    {
        UserId = userId;
    }

    public String getPayRemarks()
    {
        return PayRemarks;
    }

    public void setPayRemarks(String payRemarks)
    {
        PayRemarks = payRemarks;
    }
}
