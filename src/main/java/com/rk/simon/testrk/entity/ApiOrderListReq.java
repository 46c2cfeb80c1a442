/*
 * Filters orders by OrderStatus, ContactPhone, OrderId and SeekerUid, and asks for page PageNum of
 * PageSize entries. The answer arrives as ApiOrderItemRet with its Pagecount. The class has
 * setters only.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of OrderListAPI: one page of the user's orders.
 */
public class ApiOrderListReq {
    private int OrderStatus;
    private String ContactPhone;
    private String OrderId;
    private int PageNum;
    private int PageSize;
    private int SeekerUid;

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setSeekerUid(int seekerUid) {
        SeekerUid = seekerUid;
    }
}
