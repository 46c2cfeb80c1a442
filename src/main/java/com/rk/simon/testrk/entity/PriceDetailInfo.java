package com.rk.simon.testrk.entity;

/**
 * One price detail of a product, parsed from a price entry's Remarks; no member is read.
 */
public class PriceDetailInfo {
}
