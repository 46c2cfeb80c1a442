/*
 * Plain record for one model entry, with public fields and getters and setters that only store and
 * return them. It holds the entry's parameters both as a list of ModelParamsInfo objects and as a
 * single string.
 */
package com.rk.simon.testrk.entity;

import java.util.Date;
import java.util.List;

public class ModelInfo {
    public String ClassType;//父级样机类型
    public Date ModelTim;//添加样机时间
    public String ModelDesc;//样机备注信息
    public int ModelUserId;//用户ID
    public int Id;//样机转入ID
    public String ModelName;//样机名称
    /**
     * No constructor creates this list, so it is null on a new ModelInfo until setModelParams
     * runs. setModelParams keeps the caller's list reference rather than a copy.
     */
    public List<ModelParamsInfo> ModelParams;//样机参数
    /**
     * Nothing here keeps ModelParamsStr in step with ModelParams; changing one leaves the other as
     * it was.
     */
    public String ModelParamsStr;//样机参数字符串
    public String ModelUserName;//样机添加用户名称
    /**
     * Nothing checks that each ModelParamsInfo in ModelParams carries this same MGuid.
     */
    public String MGuid;//转入数据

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

    public String getClassType() {
        return ClassType;
    }

    public void setClassType(String classType) {
        this.ClassType = classType;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        this.ModelName = modelName;
    }

    public String getModelParamsStr() {
        return ModelParamsStr;
    }

    public void setModelParamsStr(String modelParamsStr) {
        this.ModelParamsStr = modelParamsStr;
    }

    public List<ModelParamsInfo> getModelParams() {
        return ModelParams;
    }

    public void setModelParams(List<ModelParamsInfo> modelParams) {
        this.ModelParams = modelParams;
    }

    public Date getModelTim() {
        return ModelTim;
    }

    public void setModelTim(Date modelTim) {
        this.ModelTim = modelTim;
    }

    public int getModelUserId() {
        return ModelUserId;
    }

    public void setModelUserId(int modelUserId) {
        this.ModelUserId = modelUserId;
    }

    public String getModelDesc() {
        return ModelDesc;
    }

    public void setModelDesc(String modelDesc) {
        this.ModelDesc = modelDesc;
    }

    public String getModelUserName() {
        return ModelUserName;
    }

    public void setModelUserName(String modelUserName) {
        this.ModelUserName = modelUserName;
    }
}
