package com.rk.simon.testrk.entity;

/**
 * One dispatch of an order to a worker.
 */
public class OrderSendInfo {
    private String Addtatetime;

    public String getAddtatetime() {
        return Addtatetime;
    }
}
