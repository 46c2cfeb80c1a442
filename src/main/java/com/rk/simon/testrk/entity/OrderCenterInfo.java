/*
 * Holds one order as a flat record of public fields, each with a getter and setter that only read
 * or write that one field. The fields cover company, customer, staff and service-mode ids, dates
 * and times kept as text, money as BigDecimal, and payment and status codes as ints. No accessor
 * checks ranges, codes or formats, and none keeps two fields in step. The fields are public, so
 * callers can read or write them directly and bypass the accessors with the same effect.
 */
package com.rk.simon.testrk.entity;

import java.math.BigDecimal;

/**
 * Every String field except Ostatus starts as "", so a fresh object returns an empty string from
 * those getters. Ostatus, Payamount and Realamount start as null, and every int starts at 0.
 */
public class OrderCenterInfo {
    /**
     * Defaults to 0 until set, so an unset company reads the same as an explicit 0.
     */
    public int Companyid;//公司编号int yes_无_公司编号(绑定企业后才有公司编号)
    public String Signdate="";//string yes_无_签约日期
    public String Contractno="";//string yes_无_合同编号
    public String TimeAp="";//string yes_服务人员.员工名称_无_按天表示服务天数
    public int Sid;//int yes_无_服务模式
    public int Pingid;//int yes_无_评估订单编号
    public String Seekername="";//string yes_无_寻求者名称
    public String ClassSvrdate="";//string yes_无_服务人员.服务类型
    public String Sname="";//string yes_无_服务模式名称
    public String Seekerphone="";//string yes_无_寻求者电话
    public int Tid;//int yes_无_寻求者编号
    public int Uid;//int yes_无_员工编号
    public String Oid="";//string yes_无_订单编号
    public int Seekeruid;//int yes_无_个人编号
    public int Eid;//int yes_订单来源.编号_无_配套的服务人员编号
    /**
     * Holds the code as a String. Nothing here limits it to the two listed letters, and the empty
     * default matches neither.
     */
    public String Otype="";//string yes_无_订单类型(实单:S、模拟单:V)
    public String Oadderss="";//string yes_无_服务地址
    public String Svrdate="";//string yes_无_服务时间
    public String Updatedate="";//string yes_无_修改时间
    public String Ordercont="";//string yes_无_订单内容
    public String Orderdate="";//string yes_无_下单时间
    public String Remark="";//string yes_无_评论
    public String Orrest="";//string yes_无_退款原因
    public String Createdate="";//string yes_无_创建时间
    /**
     * These int codes are stored as given, and a value outside the listed codes is accepted
     * unchanged.
     */
    public int Adscription;//int yes_无_归属(自营:0、签约:1 )
    public int Comefrom;//int yes_无_来源(PC:0、APP:1、小程序:2、WAP:3)
    public int Paytype;//int yes_无_支付类型(在线支付:0、转账对公:1、转账对私:2、账期:3)
    /**
     * Has no initializer, so it is null until set, and any caller doing arithmetic on it has to
     * handle null. Scale and rounding are whatever the value passed to the setter carries.
     */
    public BigDecimal Payamount; //(decimal)，real_1_decimal(yes_无_支付金额)
    public BigDecimal Realamount; //(decimal)，real_1_decimal(yes_无_实付金额)
    public String Paydate="";//string yes_无_支付时间
    /**
     * Defaults to 0, which is the first listed code, so a freshly built object already reports
     * that status without any setter being called.
     */
    public int Paystatus;//int yes_无_支付状态(未支付:0、已支付:1、无需支付:2、支付取消:3、转账已确认:4、转账未确认:5)
    /**
     * Order status is held twice, in this int and in the String Ostatus. Their setters are
     * separate, so the two values can disagree.
     */
    public int Orderstatus;//int yes_无_订单状态
    public String Svrcontent="";//string yes_服务模式.标准流程_无_服务内容(默认：标准流程)
    public String Payremark="";//string yes_无_订单附加信息(支付时备注，转账时备注)
    public String Eguid="";//string yes_无_推广人员编号
    public String Seekereguid="";//string yes_无_推广人员编号
    /**
     * Num and Servetime default to 0, and nothing relates either one to the date or TimeAp text
     * fields.
     */
    public int Num;//int yes_无_签约数量
    public int Servetime;//int yes_无_服务总次数
    /**
     * Both JSON fields are raw text. Nothing here parses or validates them, so malformed JSON is
     * stored as is.
     */
    public String OrderJson="";//string yes_无_json of App目录
    public String ShoppJson="";//string yes_无_json of App目录
    public int PriceId;//int yes_无_报价配置Id
    /**
     * Unlike the other String fields it has no initializer, so getOstatus returns null until a
     * value is set.
     */
    public String Ostatus;//string yes_无_订单状态

    public int getCompanyid() {
        return Companyid;
    }

    public void setCompanyid(int companyid) {
        Companyid = companyid;
    }

    public String getSigndate() {
        return Signdate;
    }

    public void setSigndate(String signdate) {
        Signdate = signdate;
    }

    public String getContractno() {
        return Contractno;
    }

    public void setContractno(String contractno) {
        Contractno = contractno;
    }

    public String getTimeAp() {
        return TimeAp;
    }

    public void setTimeAp(String timeAp) {
        TimeAp = timeAp;
    }

    public int getSid() {
        return Sid;
    }

    public void setSid(int sid) {
        Sid = sid;
    }

    public int getPingid() {
        return Pingid;
    }

    public void setPingid(int pingid) {
        Pingid = pingid;
    }

    public String getSeekername() {
        return Seekername;
    }

    public void setSeekername(String seekername) {
        Seekername = seekername;
    }

    public String getClassSvrdate() {
        return ClassSvrdate;
    }

    public void setClassSvrdate(String classSvrdate) {
        ClassSvrdate = classSvrdate;
    }

    public String getSname() {
        return Sname;
    }

    public void setSname(String sname) {
        Sname = sname;
    }

    public String getSeekerphone() {
        return Seekerphone;
    }

    public void setSeekerphone(String seekerphone) {
        Seekerphone = seekerphone;
    }

    public int getTid() {
        return Tid;
    }

    public void setTid(int tid) {
        Tid = tid;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String oid) {
        Oid = oid;
    }

    public int getSeekeruid() {
        return Seekeruid;
    }

    public void setSeekeruid(int seekeruid) {
        Seekeruid = seekeruid;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
    }

    public String getOtype() {
        return Otype;
    }

    public void setOtype(String otype) {
        Otype = otype;
    }

    public String getOadderss() {
        return Oadderss;
    }

    public void setOadderss(String oadderss) {
        Oadderss = oadderss;
    }

    public String getSvrdate() {
        return Svrdate;
    }

    public void setSvrdate(String svrdate) {
        Svrdate = svrdate;
    }

    public String getUpdatedate() {
        return Updatedate;
    }

    public void setUpdatedate(String updatedate) {
        Updatedate = updatedate;
    }

    public String getOrdercont() {
        return Ordercont;
    }

    public void setOrdercont(String ordercont) {
        Ordercont = ordercont;
    }

    public String getOrderdate() {
        return Orderdate;
    }

    public void setOrderdate(String orderdate) {
        Orderdate = orderdate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOrrest() {
        return Orrest;
    }

    public void setOrrest(String orrest) {
        Orrest = orrest;
    }

    public String getCreatedate() {
        return Createdate;
    }

    public void setCreatedate(String createdate) {
        Createdate = createdate;
    }

    public int getAdscription() {
        return Adscription;
    }

    public void setAdscription(int adscription) {
        Adscription = adscription;
    }

    public int getComefrom() {
        return Comefrom;
    }

    public void setComefrom(int comefrom) {
        Comefrom = comefrom;
    }

    public int getPaytype() {
        return Paytype;
    }

    public void setPaytype(int paytype) {
        Paytype = paytype;
    }

    /**
     * Can return null on a fresh object because the field has no initializer.
     */
    public BigDecimal getPayamount() {
        return Payamount;
    }

    /**
     * Stores the caller's reference. BigDecimal is immutable, so nothing the caller does later can
     * change the stored amount.
     */
    public void setPayamount(BigDecimal payamount) {
        Payamount = payamount;
    }

    public BigDecimal getRealamount() {
        return Realamount;
    }

    public void setRealamount(BigDecimal realamount) {
        Realamount = realamount;
    }

    public String getPaydate() {
        return Paydate;
    }

    public void setPaydate(String paydate) {
        Paydate = paydate;
    }

    public int getPaystatus() {
        return Paystatus;
    }

    public void setPaystatus(int paystatus) {
        Paystatus = paystatus;
    }

    public int getOrderstatus() {
        return Orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        Orderstatus = orderstatus;
    }

    public String getSvrcontent() {
        return Svrcontent;
    }

    public void setSvrcontent(String svrcontent) {
        Svrcontent = svrcontent;
    }

    public String getPayremark() {
        return Payremark;
    }

    public void setPayremark(String payremark) {
        Payremark = payremark;
    }

    public String getEguid() {
        return Eguid;
    }

    public void setEguid(String eguid) {
        Eguid = eguid;
    }

    public String getSeekereguid() {
        return Seekereguid;
    }

    public void setSeekereguid(String seekereguid) {
        Seekereguid = seekereguid;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getServetime() {
        return Servetime;
    }

    public void setServetime(int servetime) {
        Servetime = servetime;
    }

    public String getOrderJson() {
        return OrderJson;
    }

    public void setOrderJson(String orderJson) {
        OrderJson = orderJson;
    }

    public String getShoppJson() {
        return ShoppJson;
    }

    public void setShoppJson(String shoppJson) {
        ShoppJson = shoppJson;
    }

    public int getPriceId() {
        return PriceId;
    }

    public void setPriceId(int priceId) {
        PriceId = priceId;
    }

    public String getOstatus() {
        return Ostatus;
    }

    /**
     * Accepts null, which returns the field to its initial unset state.
     */
    public void setOstatus(String ostatus) {
        Ostatus = ostatus;
    }
}
