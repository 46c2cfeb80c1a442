package com.rk.simon.testrk.entity;

/**
 * The value chosen for one model parameter of an ordered product.
 */
public class ModelParamsValueInfo {
    public String ParamName;
    public int IsCompare;
    public String ParamValue;

    public String getParamValue() {
        return ParamValue;
    }
}
