/*
 * Carries one address both as a request body, as Tianjiaxindizhi fills it for UserAddressAddAPI,
 * and as a row of the address list.
 */
package com.rk.simon.testrk.entity;

/**
 * One saved address of a user; IsDefault is 1 for the default address, else 0.
 */
public class UserAddressInfo {
    private int Id;
    /**
     * Id of the user who owns the address; Tianjiaxindizhi gets it by parsing the logged-in user's
     * Uid string.
     */
    private int Uid;
    private String Contacts;
    private String Phone;
    private String Address;
    /**
     * Tianjiaxindizhi sends 0 here for every address it adds.
     */
    private int IsDefault;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }
}
