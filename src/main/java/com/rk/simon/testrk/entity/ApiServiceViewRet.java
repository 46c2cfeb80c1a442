/*
 * Bundles RecServerProductInfo and InsuranceBuyInfo lists with a ServerModelInfo and a
 * ServerProductInfo, all behind private fields and accessors.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ApiServiceViewRet {
    /**
     * Each field starts as a new empty list or a default-constructed object, so getters return
     * non-null values until a setter is given null. The returned lists are the live ones, so
     * changes made through them show up here.
     */
    private List<RecServerProductInfo> SerDt = new ArrayList<>();
    private ServerModelInfo ServerModela = new ServerModelInfo();
    private ServerProductInfo ServerProduct = new ServerProductInfo();
    private List<InsuranceBuyInfo> InsuranceBuy = new ArrayList<>();

    public List<RecServerProductInfo> getSerDt() {
        return SerDt;
    }

    public void setSerDt(List<RecServerProductInfo> serDt) {
        SerDt = serDt;
    }

    public ServerModelInfo getServerModela() {
        return ServerModela;
    }

    public void setServerModela(ServerModelInfo serverModela) {
        ServerModela = serverModela;
    }

    public ServerProductInfo getServerProduct() {
        return ServerProduct;
    }

    public void setServerProduct(ServerProductInfo serverProduct) {
        ServerProduct = serverProduct;
    }

    public List<InsuranceBuyInfo> getInsuranceBuy() {
        return InsuranceBuy;
    }

    public void setInsuranceBuy(List<InsuranceBuyInfo> insuranceBuy) {
        InsuranceBuy = insuranceBuy;
    }
}
