/*
 * Holds one category name, a total fee and a list of ServiceOrderFeeMoreInfo entries, each with
 * accessor pairs.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ServerItem
{
    public String CatName;
    public double TotalFee;

    public double getTotalFee()
    {
        return TotalFee;
    }

    public void setTotalFee(double totalFee)
    {
        TotalFee = totalFee;
    }

    public String getCatName()
    {
        return CatName;
    }

    public void setCatName(String catName)
    {
        CatName = catName;
    }

    public List<ServiceOrderFeeMoreInfo> getServerorderfee()
    {
        return Serverorderfee;
    }

    public void setServerorderfee(List<ServiceOrderFeeMoreInfo> serverorderfee)
    {
        Serverorderfee = serverorderfee;
    }

    /**
     * Although declared last, this list is created when the object is built, before any method can
     * run. TotalFee is not summed from this list here.
     */
    public List<ServiceOrderFeeMoreInfo> Serverorderfee = new ArrayList<>();
}
