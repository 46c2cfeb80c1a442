/*
 * Holds a product's scalar details along with its price entries, images and type as one object.
 * Scalars default to 0 or an empty string, and the two lists and ServerType start as fresh empty
 * instances, so the getters on a new instance return no null. Each accessor reads or replaces one
 * public field without checks.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ServerProducInfo {

    public int     Id                  = 0;
    public String  ProductNo           = "";
    public String  ProductName         = "";
    /**
     * STName and STId are kept beside ServerType, which has its own STName and Id fields. No
     * setter copies one into the other, so a caller that changes one side must update the other
     * itself.
     */
    public String  STName              = "";
    public int     STId                = 0;
    public String  Introduce           = "";
    public String  Unit                = "";
    /**
     * Prices here are strings, unlike the int PriceL and PriceH of ServerProductInfo, so any
     * comparison or arithmetic needs the caller to parse them first.
     */
    public String  HighestPrice        = "";
    public String  FloorPrice          = "";
    public String  Productimg          = "";
    public int     Status              = 0;

    public List<ProductPriceInfo> ListPrice = new ArrayList<>();
    public List<ImageExtendInfo> ListImage = new ArrayList<>();

    /**
     * A new ServerTypeInfo leaves its String fields null, so ServerType.STName reads null while
     * this object's own STName reads as an empty string.
     */
    public ServerTypeInfo ServerType = new ServerTypeInfo();



    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSTName() {
        return STName;
    }

    public void setSTName(String STName) {
        this.STName = STName;
    }

    public int getSTId() {
        return STId;
    }

    public void setSTId(int STId) {
        this.STId = STId;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getHighestPrice() {
        return HighestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        HighestPrice = highestPrice;
    }

    public String getFloorPrice() {
        return FloorPrice;
    }

    public void setFloorPrice(String floorPrice) {
        FloorPrice = floorPrice;
    }

    public String getProductimg() {
        return Productimg;
    }

    public void setProductimg(String productimg) {
        Productimg = productimg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public List<ProductPriceInfo> getListPrice() {
        return ListPrice;
    }

    public void setListPrice(List<ProductPriceInfo> listPrice) {
        ListPrice = listPrice;
    }

    public List<ImageExtendInfo> getListImage() {
        return ListImage;
    }

    public void setListImage(List<ImageExtendInfo> listImage) {
        ListImage = listImage;
    }

    public ServerTypeInfo getServerType() {
        return ServerType;
    }

    public void setServerType(ServerTypeInfo serverType) {
        ServerType = serverType;
    }

    public String getProductNo() {
        return ProductNo;
    }

    public void setProductNo(String productNo) {
        ProductNo = productNo;
    }
}
