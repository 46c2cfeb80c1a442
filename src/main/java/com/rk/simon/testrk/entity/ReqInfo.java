/*
 * Pairs a ReqHeadInfo header with a body of type T. A new object has an empty ReqHeadInfo as
 * header, not null, and a null body. The two-argument constructor stores whatever it is given,
 * null included.
 */
package com.rk.simon.testrk.entity;

public class ReqInfo<T>
{
    private ReqHeadInfo ReqHead = new ReqHeadInfo();
    private T ReqBody;

    public ReqInfo()
    {
    }

    public ReqInfo(ReqHeadInfo reqHead, T reqBody)
    {
        this.setReqHead(reqHead);
        this.setReqBody(reqBody);
    }


    public ReqHeadInfo getReqHead()
    {
        return ReqHead;
    }

    public void setReqHead(ReqHeadInfo reqHead)
    {
        ReqHead = reqHead;
    }

    public T getReqBody()
    {
        return ReqBody;
    }

    public void setReqBody(T reqBody)
    {
        ReqBody = reqBody;
    }
}
