package com.rk.simon.testrk.entity;

/**
 * Paths (under HostIp) of the user's QR code and barcode images.
 */
public class UsersTwoDCodeInfo {
    private String TwoDCodePath;
    private String BarcodePath;

    public String getTwoDCodePath() {
        return TwoDCodePath;
    }

    public String getBarcodePath() {
        return BarcodePath;
    }
}
