package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of OrderListAPI: one page of orders and the number of pages.
 */
public class ApiOrderItemRet {
    private List<OrderCenterInfo> OrderItem = new ArrayList<>();
    private int Pagecount;

    public List<OrderCenterInfo> getOrderItem() {
        return OrderItem;
    }

    public int getPagecount() {
        return Pagecount;
    }
}
