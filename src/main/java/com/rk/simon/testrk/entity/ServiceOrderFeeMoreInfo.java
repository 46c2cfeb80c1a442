package com.rk.simon.testrk.entity;

/**
 * One payment line of an order; no member is read.
 */
public class ServiceOrderFeeMoreInfo {
}
