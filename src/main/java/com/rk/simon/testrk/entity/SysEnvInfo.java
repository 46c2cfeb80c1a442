/*
 * Keeps process-wide environment values in static fields, so every caller reads and writes one
 * shared copy without creating an instance. Until some code calls the setters, readers see the
 * defaults: empty strings for the paths, IMEI and phone number, 0.0f for Density and null for
 * AppVersion.
 */
package com.rk.simon.testrk.entity;

/**
 * 软件系统环境信息类
 * 此类中存储的信息，都是软件通用的信息
 * */
public class SysEnvInfo {
    //应用在手机上的完整路径
    private static String FilePath = "";

    //应用在手机上的缓存路径
    private static String CachePath = "";

    //手机的IMEI号码
    private static String PhoneIMEI = "";

    //手机的电话号码
    private static String PhoneNumber = "";

    //设备像素密度
    private static float Density;

    //应用版本编号
    private static String AppVersion;

    public static String getFilePath() {
        return FilePath;
    }

    /**
     * Each setter overwrites the shared value for all later readers, and nothing prevents setting
     * it again or passing null.
     */
    public static void setFilePath(String filePath) {
        SysEnvInfo.FilePath = filePath;
    }

    public static String getCachePath() {
        return CachePath;
    }

    public static void setCachePath(String cachePath) {
        CachePath = cachePath;
    }

    public static String getPhoneIMEI() {
        return PhoneIMEI;
    }

    public static void setPhoneIMEI(String phoneIMEI) {
        PhoneIMEI = phoneIMEI;
    }

    public static String getPhoneNumber() {
        return PhoneNumber;
    }

    public static void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public static float getDensity() {
        return Density;
    }

    public static void setDensity(float density) {
        Density = density;
    }

    public static String getAppVersion() {
        return AppVersion;
    }

    public static void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }
}
