/*
 * Holds three search criteria, GropId, Keyword and ProductNo, plus paging through PageNum and
 * PageSize. The answer arrives as ApiSearchListRet. The class has setters only.
 */
package com.rk.simon.testrk.entity;

/**
 * Request body of ServiceListAPI: products by group, keyword or product number.
 */
public class ApiSearchListReq {
    private String GropId;
    private String Keyword;
    private int PageNum;
    private int PageSize;
    private String ProductNo;

    public void setGropId(String gropId) {
        GropId = gropId;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setProductNo(String productNo) {
        ProductNo = productNo;
    }
}
