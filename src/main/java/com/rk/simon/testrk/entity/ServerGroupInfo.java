/*
 * Holds one provider group as public fields with accessor pairs: its name, the ids and names it
 * contains, a hidden flag, a sort value and a description.
 */
package com.rk.simon.testrk.entity;

//我关注的服务商
public class ServerGroupInfo
{
    public int Id;  //--关注ID
    public String ServerName;  //--我的分组
    /**
     * Ids and names are each packed into a single String. This class neither splits them nor keeps
     * the two in step.
     */
    public String ServerTypeIds;  //--包含id
    public String ServerTypeNames;  //--包含名称

    public int IsHidden;  //--是否隐藏(1-隐藏，0-显示)
    public int SortField;  //--字段排序(值越小，排序越靠前)
    public String Describe;  //--描述

    public ServerGroupInfo()
    {
        // Id starts at -1 rather than Java's default 0, so getId on a new group returns -1 until
        // setId runs. All Strings start as empty text, not null.
        Id = -1;
        ServerName = "";
        ServerTypeIds = "";
        ServerTypeNames = "";
        IsHidden = 0;
        SortField = 0;
        Describe = "";
    }

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public String getServerName()
    {
        return ServerName;
    }

    public void setServerName(String serverName)
    {
        ServerName = serverName;
    }

    public String getServerTypeIds()
    {
        return ServerTypeIds;
    }

    public void setServerTypeIds(String serverTypeIds)
    {
        ServerTypeIds = serverTypeIds;
    }

    public String getServerTypeNames()
    {
        return ServerTypeNames;
    }

    public void setServerTypeNames(String serverTypeNames)
    {
        ServerTypeNames = serverTypeNames;
    }

    public int getIsHidden()
    {
        return IsHidden;
    }

    public void setIsHidden(int isHidden)
    {
        IsHidden = isHidden;
    }

    public int getSortField()
    {
        return SortField;
    }

    public void setSortField(int sortField)
    {
        SortField = sortField;
    }

    public String getDescribe()
    {
        return Describe;
    }

    public void setDescribe(String describe)
    {
        Describe = describe;
    }
}
