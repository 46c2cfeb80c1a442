/*
 * Groups one OrderItem with its ServiceRecordInfo and PaymentInfo lists.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

public class ApiOrderItemViewRet {
    public List<ServiceRecordInfo> getSRecord() {
        return SRecord;
    }

    public void setSRecord(List<ServiceRecordInfo> SRecord) {
        this.SRecord = SRecord;
    }

    public List<PaymentInfo> getPayment() {
        return Payment;
    }

    public void setPayment(List<PaymentInfo> payment) {
        Payment = payment;
    }

    public OrderItem getOrderView() {
        return OrderView;
    }

    public void setOrderView(OrderItem orderView) {
        OrderView = orderView;
    }

    /**
     * The lists and OrderView start as empty, non-null objects. Getters hand back these same
     * references, so adding to a returned list changes this object, and setters swap the reference
     * without copying.
     */
    public List<ServiceRecordInfo> SRecord = new ArrayList<>();
    public List<PaymentInfo> Payment = new ArrayList<>();
    public OrderItem OrderView = new OrderItem();
}
