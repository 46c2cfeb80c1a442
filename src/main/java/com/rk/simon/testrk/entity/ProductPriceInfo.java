package com.rk.simon.testrk.entity;

/**
 * One price entry of a product: the option values it applies to (Priceparams), its price and its price details as JSON text (Remarks).
 */
public class ProductPriceInfo {
    private int Id;
    private int Price;
    private String Priceparams;
    private String Remarks;

    public int getId() {
        return Id;
    }

    public int getPrice() {
        return Price;
    }

    public String getPriceparams() {
        return Priceparams;
    }

    public String getRemarks() {
        return Remarks;
    }
}
