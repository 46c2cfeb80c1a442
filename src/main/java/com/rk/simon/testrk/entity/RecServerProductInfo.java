/*
 * Holds one recommended service tied to a provider, as public fields with getter and setter pairs.
 * Field initializers give every int 0 and every String empty text, except RecDateTime, which stays
 * null. Callers can use most text without null checks but must guard that one field. Setters
 * assign without checks, so null can still be stored anywhere.
 */
package com.rk.simon.testrk.entity;

//服务商关联的推荐服务
public class RecServerProductInfo
{

    public int Id = 0;
    public int Pid = 0;
    public int PTid = 0;
    public String RecName = "";
    public String RecJs = "";
    public String RecPic = "";
    public String RecUnit = "";
    /**
     * The only field without an initializer, so getRecDateTime returns null on a new object.
     */
    public String RecDateTime;
    public String RecPicOld = "";
    public String RecImg = "";
    public String ProductName = "";
    public String STName = "";
    /**
     * IsHidden and SortField are plain ints starting at 0; no range is enforced here.
     */
    public int IsHidden = 0;
    public int SortField = 0;

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public int getPid()
    {
        return Pid;
    }

    public void setPid(int pid)
    {
        Pid = pid;
    }

    public int getPTid()
    {
        return PTid;
    }

    /**
     * The parameter has the field's exact name, so this. is needed to reach the field; setSTName
     * works the same way.
     */
    public void setPTid(int PTid)
    {
        this.PTid = PTid;
    }

    public String getRecName()
    {
        return RecName;
    }

    public void setRecName(String recName)
    {
        RecName = recName;
    }

    public String getRecJs()
    {
        return RecJs;
    }

    public void setRecJs(String recJs)
    {
        RecJs = recJs;
    }

    public String getRecPic()
    {
        return RecPic;
    }

    public void setRecPic(String recPic)
    {
        RecPic = recPic;
    }

    public String getRecUnit()
    {
        return RecUnit;
    }

    public void setRecUnit(String recUnit)
    {
        RecUnit = recUnit;
    }

    public String getRecPicOld()
    {
        return RecPicOld;
    }

    public void setRecPicOld(String recPicOld)
    {
        RecPicOld = recPicOld;
    }

    public String getRecImg()
    {
        return RecImg;
    }

    public void setRecImg(String recImg)
    {
        RecImg = recImg;
    }

    public String getProductName()
    {
        return ProductName;
    }

    public void setProductName(String productName)
    {
        ProductName = productName;
    }

    public String getSTName()
    {
        return STName;
    }

    public void setSTName(String STName)
    {
        this.STName = STName;
    }

    public String getRecDateTime()
    {
        return RecDateTime;
    }

    public void setRecDateTime(String recDateTime)
    {
        RecDateTime = recDateTime;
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
}
