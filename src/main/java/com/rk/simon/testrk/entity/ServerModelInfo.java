/*
 * Bundles one product record with its price list, images, model, type, level, insurance, payment
 * and price-type data into a single object. Every field starts as a new empty object or an empty
 * list, so the getters on a fresh instance return no nulls until a setter is handed null. The
 * fields are public and the accessors only read or replace them, so direct field writes and setter
 * calls change the same state.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ServerModelInfo {

    /**
     * ServerProduct is a ServerProductInfo, and most of that object's own fields start at 0 or
     * null, so its getters can still return null.
     */
    public ServerProductInfo ServerProduct = new ServerProductInfo();

    /**
     * Getters return this same list instance, not a copy, so items a caller adds to it show up
     * here; the setters swap the whole reference.
     */
    public List<ProductPriceInfo> ProductPriceList = new ArrayList<>();

    public List<ImageExtendInfo> ImageExtendList = new ArrayList<>();

    public ModelInfo Model = new ModelInfo();

    public ServerTypeInfo ServerType = new ServerTypeInfo();

    public LevelStarInfo LevelStar = new LevelStarInfo();

    public List<InsuranceBuyInfo> InsuranceBuy  = new ArrayList<>();

    public List<PaymentInfo> Payment = new ArrayList<>();

    public List<PriceTypeInfo> PriceType = new ArrayList<>();


    public ServerProductInfo getServerProduct() {
        return ServerProduct;
    }

    public void setServerProduct(ServerProductInfo serverProduct) {
        ServerProduct = serverProduct;
    }

    public List<ProductPriceInfo> getProductPriceList() {
        return ProductPriceList;
    }

    public void setProductPriceList(List<ProductPriceInfo> productPriceList) {
        ProductPriceList = productPriceList;
    }

    public List<ImageExtendInfo> getImageExtendList() {
        return ImageExtendList;
    }

    public void setImageExtendList(List<ImageExtendInfo> imageExtendList) {
        ImageExtendList = imageExtendList;
    }

    public ModelInfo getModel() {
        return Model;
    }

    public void setModel(ModelInfo model) {
        Model = model;
    }

    public ServerTypeInfo getServerType() {
        return ServerType;
    }

    public void setServerType(ServerTypeInfo serverType) {
        ServerType = serverType;
    }

    public LevelStarInfo getLevelStar() {
        return LevelStar;
    }

    public void setLevelStar(LevelStarInfo levelStar) {
        LevelStar = levelStar;
    }

    public List<InsuranceBuyInfo> getInsuranceBuy() {
        return InsuranceBuy;
    }

    public void setInsuranceBuy(List<InsuranceBuyInfo> insuranceBuy) {
        InsuranceBuy = insuranceBuy;
    }

    public List<PaymentInfo> getPayment() {
        return Payment;
    }

    public void setPayment(List<PaymentInfo> payment) {
        Payment = payment;
    }

    public List<PriceTypeInfo> getPriceType() {
        return PriceType;
    }

    public void setPriceType(List<PriceTypeInfo> priceType) {
        PriceType = priceType;
    }
}
