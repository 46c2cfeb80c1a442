/*
 * Plain record for one parameter of a model entry, whose constructor starts the option list empty.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ModelParamsInfo {

    public int Id;//样机参数ID
    public String MGuid;//所属样机ID
    public String ParaName;//参数名称（规格名称）
    public String ParaNameEn;//参数英文名称
    /**
     * ParamType is only a string. OptionValue is a String whatever type it names, and nothing here
     * converts or checks it.
     */
    public String ParamType;//参数数据类型
    /**
     * Kept as an int, so any value is stored; 0 is the default.
     */
    public int IsCompare;//是否参与对比
    public List<ModelParamsOptionsInfo> ParamOptions;//参数可选值
    public String ParamsDesc;//参数描述
    public String OptionValue;//参数值
    /**
     * Nothing here sorts by OrderNumber; unset entries all read 0.
     */
    public int OrderNumber;//排列顺序

    /**
     * Creating the list here means getParamOptions returns a non-null, empty list on a new object;
     * only setParamOptions(null) can make it null.
     */
    public ModelParamsInfo() {
        ParamOptions = new ArrayList<>();
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getMGuid() {
        return MGuid;
    }

    public void setMGuid(String MGuid) {
        this.MGuid = MGuid;
    }

    public String getParaName() {
        return ParaName;
    }

    public void setParaName(String paraName) {
        this.ParaName = paraName;
    }

    public String getParaNameEn() {
        return ParaNameEn;
    }

    public void setParaNameEn(String paraNameEn) {
        this.ParaNameEn = paraNameEn;
    }

    public String getParamType() {
        return ParamType;
    }

    public void setParamType(String paramType) {
        this.ParamType = paramType;
    }

    public List<ModelParamsOptionsInfo> getParamOptions() {
        return ParamOptions;
    }

    /**
     * Replaces the reference without copying, so the caller and this object then share one list.
     */
    public void setParamOptions(List<ModelParamsOptionsInfo> paramOptions) {
        this.ParamOptions = paramOptions;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public void setOptionValue(String optionValue) {
        this.OptionValue = optionValue;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.OrderNumber = orderNumber;
    }

    public String getParamsDesc() {
        return ParamsDesc;
    }

    public void setParamsDesc(String paramsDesc) {
        this.ParamsDesc = paramsDesc;
    }

    public int getIsCompare() {
        return IsCompare;
    }

    public void setIsCompare(int isCompare) {
        this.IsCompare = isCompare;
    }
}
