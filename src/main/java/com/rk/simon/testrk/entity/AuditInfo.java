package com.rk.simon.testrk.entity;

/**
 * One step of an order's approval flow; no member is read.
 */
public class AuditInfo {
}
