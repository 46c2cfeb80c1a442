package com.rk.simon.testrk.entity;

/**
 * Order information inside an order view; no member is read.
 */
public class OrderInfo {
}
