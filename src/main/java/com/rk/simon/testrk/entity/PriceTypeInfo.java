package com.rk.simon.testrk.entity;

/**
 * One price type of a service model; no member is read.
 */
public class PriceTypeInfo {
}
