package com.rk.simon.testrk.entity;

/**
 * Staff user who made out an order; no member is read.
 */
public class SystemUserInfo {
}
