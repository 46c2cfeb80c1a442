/*
 * Describes one product: identifiers, picture, Price and SumPrice, count, remark, name, an
 * attribute string, and four lists of related parameter, value, insurance and price-detail
 * objects. Every field is public and also has accessors. Setters store what they receive without
 * checks, and nothing in the class computes one field from another.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo
{
 public int  Id;
 public int  Modid;
 public int  PriceId;
 public String Pic ;
 /**
  * Price and SumPrice start at 0.0 and Ordernum at 1. SumPrice is not derived from Price and
  * Ordernum here: with Price 25.0 and Ordernum 3, SumPrice stays 0.0 until setSumPrice is called.
  */
 public double Price=0.0;
 public double  SumPrice=0.0;
 public int Ordernum=1;
 public String Remark;
 public String Productname;
    /**
     * Each list starts empty, not null, so a new object can be iterated or added to at once. A
     * setter may still replace a list with null.
     */
    public List<ModelParamsInfo> Mparams = new ArrayList<>();
    public List<ModelParamsValueInfo> MparamsValue = new ArrayList<>();
    public List<InsuranceBuyInfo> InsuranceBuy = new ArrayList<>();
    public List<PriceDetailInfo> PriceDetails = new ArrayList<>();
    public String Productattrs;

    public int getPriceId()
    {
        return PriceId;
    }

    public void setPriceId(int priceId)
    {
        PriceId = priceId;
    }

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public String getProductname()
    {
        return Productname;
    }

    public void setProductname(String productname)
    {
        Productname = productname;
    }

    public int getOrdernum()
    {
        return Ordernum;
    }

    public void setOrdernum(int ordernum)
    {
        Ordernum = ordernum;
    }

    public double getPrice()
    {
        return Price;
    }

    public void setPrice(double price)
    {
        Price = price;
    }

    public double getSumPrice()
    {
        return SumPrice;
    }

    public void setSumPrice(double sumPrice)
    {
        SumPrice = sumPrice;
    }

    public String getRemark()
    {
        return Remark;
    }

    public void setRemark(String remark)
    {
        Remark = remark;
    }

    public String getProductattrs()
    {
        return Productattrs;
    }

    public void setProductattrs(String productattrs)
    {
        Productattrs = productattrs;
    }

    public String getPic()
    {
        return Pic;
    }

    public void setPic(String pic)
    {
        Pic = pic;
    }

    public int getModid()
    {
        return Modid;
    }

    public void setModid(int modid)
    {
        Modid = modid;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this product's own list; the
     * other three list getters behave the same way.
     */
    public List<ModelParamsInfo> getMparams()
    {
        return Mparams;
    }

    public void setMparams(List<ModelParamsInfo> mparams)
    {
        Mparams = mparams;
    }

    public List<ModelParamsValueInfo> getMparamsValue()
    {
        return MparamsValue;
    }

    public void setMparamsValue(List<ModelParamsValueInfo> mparamsValue)
    {
        MparamsValue = mparamsValue;
    }

    public List<InsuranceBuyInfo> getInsuranceBuy()
    {
        return InsuranceBuy;
    }

    public void setInsuranceBuy(List<InsuranceBuyInfo> insuranceBuy)
    {
        InsuranceBuy = insuranceBuy;
    }

    public List<PriceDetailInfo> getPriceDetails()
    {
        return PriceDetails;
    }

    public void setPriceDetails(List<PriceDetailInfo> priceDetails)
    {
        PriceDetails = priceDetails;
    }

}
