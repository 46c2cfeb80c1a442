package com.rk.simon.testrk.entity;

/**
 * Employer (buyer) of an order; no member is read.
 */
public class EmployerInfo {
}
