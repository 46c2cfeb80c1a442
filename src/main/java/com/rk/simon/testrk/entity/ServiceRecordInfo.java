/*
 * Holds one service-execution record: an order number, a sequence number, a period, an area, a
 * status, the serving person's id, start and end times, a rating, comments and remarks. Fields are
 * public and uninitialized, so the ints start at 0 and the Strings at null, and each accessor
 * reads or writes one field with no checks.
 */
package com.rk.simon.testrk.entity;

public class ServiceRecordInfo {

    //服务订单编号(订单号oid)
    public String Oid;
    //服务执行编号单号（排序）
    public int SortNumber;
    //服务期数（期数Periods）
    public int Periods;
    //服务区域（Area）
    public String Area;
    //服务状态（ServiceStatus）
    public int ServiceStatus;

    //服务人ID（Eid）
    public int Eid;
    //服务开始时间（StartTime）
    public String StartTime;
    //服务完成时间（EndTime）
    public String EndTime;
    //客户评分(CustomerRating)
    public String CustomerRating;

    //客户评论及建议（CommentsSuggestions）
    public String CommentsSuggestions;

    /**
     * PeriodsCN, ServiceStatusCN and EidCN are String companions to the int fields Periods,
     * ServiceStatus and Eid. Nothing here derives the text from the numbers, so a caller that
     * changes a number must also set the matching text, or the two will disagree.
     */
    public String PeriodsCN    		;
    public String ServiceStatusCN		;
    public String EidCN		;
    // 备注(Remarks)
    public String Remarks		;


    /**
     * SortNumber is an int with no range or uniqueness check, so duplicates and negative values
     * are stored as given.
     */
    public int getSortNumber() {
        return SortNumber;
    }

    public void setSortNumber(int sortNumber) {
        SortNumber = sortNumber;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public int getPeriods() {
        return Periods;
    }

    public void setPeriods(int periods) {
        Periods = periods;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public int getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        ServiceStatus = serviceStatus;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * The rating is stored as text, so a caller that needs a number has to parse it and handle a
     * null or non-numeric value.
     */
    public String getCustomerRating() {
        return CustomerRating;
    }

    public void setCustomerRating(String customerRating) {
        CustomerRating = customerRating;
    }

    public String getCommentsSuggestions() {
        return CommentsSuggestions;
    }

    public void setCommentsSuggestions(String commentsSuggestions) {
        CommentsSuggestions = commentsSuggestions;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPeriodsCN() {
        return PeriodsCN;
    }

    public void setPeriodsCN(String periodsCN) {
        PeriodsCN = periodsCN;
    }

    public String getServiceStatusCN() {
        return ServiceStatusCN;
    }

    public void setServiceStatusCN(String serviceStatusCN) {
        ServiceStatusCN = serviceStatusCN;
    }

    public String getEidCN() {
        return EidCN;
    }

    public void setEidCN(String eidCN) {
        EidCN = eidCN;
    }

}
