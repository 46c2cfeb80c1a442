/*
 * Holds client version information as four private Strings with getter and setter pairs.
 */
package com.rk.simon.testrk.entity;

/**
 * 接口版本对象
 */

public class ResVersionInfo
{
    private String IsNewVerson;
    /**
     * IsForceUpdate, like IsNewVerson, is text rather than boolean, so its value must be compared
     * as a String.
     */
    private String IsForceUpdate;
    private String NewClientURL;
    private String ClientUpdateDesc;

    /**
     * Sets all four fields to empty text, so a new object's getters return "" rather than null.
     * Setters can still store null later.
     */
    public ResVersionInfo()
    {
        IsNewVerson = "";
        IsForceUpdate = "";
        NewClientURL = "";
        ClientUpdateDesc = "";
    }

    public String getIsNewVerson()
    {
        return IsNewVerson;
    }

    public void setIsNewVerson(String isNewVerson)
    {
        IsNewVerson = isNewVerson;
    }

    public String getIsForceUpdate()
    {
        return IsForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate)
    {
        IsForceUpdate = isForceUpdate;
    }

    public String getNewClientURL()
    {
        return NewClientURL;
    }

    public void setNewClientURL(String newClientURL)
    {
        NewClientURL = newClientURL;
    }

    public String getClientUpdateDesc()
    {
        return ClientUpdateDesc;
    }

    public void setClientUpdateDesc(String clientUpdateDesc)
    {
        ClientUpdateDesc = clientUpdateDesc;
    }
}
