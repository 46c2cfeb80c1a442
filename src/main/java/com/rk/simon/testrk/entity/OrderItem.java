/*
 * Collects everything shown for one order in a single object. It repeats the flat order columns of
 * OrderCenterInfo, except that amounts are Strings here. It adds nested objects and lists for
 * customer, buyer, staff, contract, fees, tasks, dispatches, refunds, audits, flow logs and
 * service detail, plus list-view fields such as sort number, area, times and rating. Each nested
 * object and list field gets a new instance when the item is built, so those getters return
 * non-null until a setter stores null. Accessors copy nothing, so a list returned by a getter is
 * the live list the item holds.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and unchecked. The String fields of the first block start as "", while
 * Payamount, Realamount, Ostatus, TotelFee, FeeNum and the String fields of the last block start
 * as null.
 */
public class OrderItem {
    /**
     * Defaults to 0 until set, so an unset company reads the same as an explicit 0.
     */
    public int Companyid;//int yes_无_公司编号(绑定企业后才有公司编号)
    public String Signdate = "";//string yes_无_签约日期
    public String Contractno = "";//string yes_无_合同编号
    public String TimeAp = "";//string yes_服务人员.服务周期_无_按天表示服务天数
    public int Sid;//int yes_无_服务模式
    public int Pingid;//int yes_无_评估订单编号
    public String Seekername = "";//string yes_无_寻求者名称
    public String ClassSvrdate = "";//string yes_无_服务人员.服务等级
    public String Sname = "";//string yes_无_服务模式名称
    public String Seekerphone = "";//string yes_无_寻求者电话
    public int Tid;//int yes_无_寻求者编号
    public int Uid;//int yes_无_员工编号
    public String Oid = "";//string yes_无_订单编号
    public int Seekeruid;//int yes_无_个人编号
    public int Eid;//int yes_订单来源.客户编号_无_配套的服务人员编号
    public String Otype = "";//string yes_无_订单类型(实单:S、模拟单:V)
    public String Oadderss = "";//string yes_无_服务地址
    public String Svrdate = "";//string yes_无_服务时间
    public String Updatedate = "";//string yes_无_修改时间
    public String Ordercont = "";//string yes_无_订单内容
    public String Orderdate = "";//string yes_无_下单时间
    public String Remark = "";//string yes_无_评论
    public String Orrest = "";//string yes_无_退款原因
    public String Createdate = "";//string yes_无_创建时间
    public int Adscription;//int yes_无_归属(自营:0、签约:1 )
    public int Comefrom;//int yes_无_来源(PC:0、APP:1、小程序:2、WAP:3)
    /**
     * Stored as an int with no check against any list of allowed codes.
     */
    public int Paytype;//int yes_无_支付类型(对私转账 对公转账)
    /**
     * Amounts are text here, not BigDecimal as in OrderCenterInfo, so moving a value between the
     * two classes needs an explicit parse or format. Nothing checks that the text is a number.
     */
    public String Payamount; //支付金额
    public String Realamount; //实付金额
    public String Paydate = "";//string yes_无_支付时间
    /**
     * Defaults to 0, the first listed code, so a fresh item already reports that status.
     */
    public int Paystatus;//int yes_无_支付状态(未支付:0、已支付:1、无需支付:2、支付取消:3、转账已确认:4、转账未确认:5)
    public int Orderstatus;//int yes_无_订单状态
    public String Svrcontent = "";//string yes_服务模式.标准流程_无_服务内容(默认：标准流程)
    public String Payremark = "";//string yes_无_订单附加信息(支付时备注，转账时备注)
    public String Eguid = "";//string yes_无_推广人员编号
    public String Seekereguid = "";//string yes_无_推广人员编号
    public int Num;//int yes_无_签约数量
    public int Servetime;//int yes_服务总次数
    /**
     * Both JSON fields are raw text that nothing here parses or validates.
     */
    public String OrderJson = "";//string yes_无_json of App目录
    public String ShoppJson = "";//string yes_无_json of App目录
    public int PriceId;//int yes_无_报价配置Id
    /**
     * Has no initializer, so it is null until set. It is independent of the int Orderstatus, and
     * the two can disagree.
     */
    public String Ostatus;//string yes_无_订单状态

    /**
     * Each object field below is a new instance made when this item is constructed, so two items
     * never share one unless a setter hands the same object to both.
     */
    public OrderInfo OrderIn = new OrderInfo();//订单信息
    public UsersInfo UserItemts = new UsersInfo();//寻求者信息
    public EmployerInfo Buyer=new EmployerInfo();//购买方信息
    /**
     * ReCallList and RestoreItem both hold Restore entries but start as separate empty lists, so
     * adding to one leaves the other unchanged.
     */
    public List<Restore> ReCallList = new ArrayList<Restore>();
    public List<Restore> RestoreItem = new ArrayList<Restore>();
    public EmployeesInfo Staff = new EmployeesInfo();//服务人员信息
    /**
     * Three fee collections have near-identical names. OrderFeeList and OrderFeeitem both hold
     * OrderFeeInfo lines, while Orderfeelist holds ServiceOrderFeeMoreInfo entries. Choose the
     * field by its type and comment, not by its spelling.
     */
    public List<OrderFeeInfo> OrderFeeList = new ArrayList<OrderFeeInfo>();//费用明细,调整前金额
    public List<OrdertaskInfo> OrderTask = new ArrayList<OrdertaskInfo>();//订单任务
    public List<OrderSendInfo> OrderSend = new ArrayList<OrderSendInfo>();//派单人员信息
    public List<RefundInfo> RefundItem = new ArrayList<RefundInfo>();//退款申请列表
    public SystemUserInfo OptUser = new SystemUserInfo();//员工信息(制单人)
    public ContractItem Contract = new ContractItem();//合同信息
    /**
     * TotelFee and FeeNum are text with no initializer, so both are null until set. Nothing here
     * sums the fee lists into them, so they do not follow changes to those lists.
     */
    public String TotelFee;//合计所有费用
    public String FeeNum;//费用总额
    /**
     * A separate list from OrderFeeList even though both hold the same element type. Adding a line
     * to one never shows up in the other.
     */
    public List<OrderFeeInfo> OrderFeeitem = new ArrayList<OrderFeeInfo>();//费用明细 ,调整后金额
    public ServerItem Serveritem = new ServerItem();//服务对象
    public EmployerInfo EmployerItem = new EmployerInfo();//雇主信息表
    public List<ServiceOrderFeeMoreInfo> Orderfeelist = new ArrayList<ServiceOrderFeeMoreInfo>();//收付款明细列表
    public CompanyInfo CompanyItem = new CompanyInfo();//公司基础信息表
    public EvaluationInfo Evaluation = new EvaluationInfo();//评估信息
    public List<AuditInfo> AuditList = new ArrayList<AuditInfo>();//审批流程
    public List<ServerProductInfo> SerProList = new ArrayList<ServerProductInfo>();//详情表
    public List<FlowLogInfo> FlowLog = new ArrayList<FlowLogInfo>();//订单流转记录表
    public List<ServerModelInfo> ServerModel = new ArrayList<ServerModelInfo>();//服务明细

    /**
     * The fields below have no initializer, so the ints start at 0 and the Strings at null.
     */
    public int SortNumber;//排序号
    public int Periods;//期数
    public String Area;//区域
    public int ServiceStatus;//服务状态
    /**
     * StartTime and EndTime are plain text. Nothing parses them or checks that the start comes
     * before the end.
     */
    public String StartTime;//开始时间
    public String EndTime;//结束时间
    public String CustomerRating;//客户评分
    public String CommentsSuggestions;//意见建议
    public String Remarks;//备注
    /**
     * Totalnum and Succenum are independent counts. No method derives one from the other or checks
     * that the hit count stays at or below the total.
     */
    public int Totalnum; //总数
    public int Succenum; //命中数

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
     * Can return null on a fresh item because the field has no initializer.
     */
    public String getPayamount() {
        return Payamount;
    }

    public void setPayamount(String payamount) {
        Payamount = payamount;
    }

    public String getRealamount() {
        return Realamount;
    }

    public void setRealamount(String realamount) {
        Realamount = realamount;
    }

    /**
     * Can return null on a fresh item, unlike the first-block String getters, which return "".
     */
    public String getOstatus() {
        return Ostatus;
    }

    public void setOstatus(String ostatus) {
        Ostatus = ostatus;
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

    public int getSortNumber() {
        return SortNumber;
    }

    public void setSortNumber(int sortNumber) {
        SortNumber = sortNumber;
    }

    public int getPeriods() {
        return Periods;
    }

    public void setPeriods(int periods) {
        Periods = periods;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public int getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        ServiceStatus = serviceStatus;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getCustomerRating() {
        return CustomerRating;
    }

    public void setCustomerRating(String customerRating) {
        CustomerRating = customerRating;
    }

    public String getCommentsSuggestions() {
        return CommentsSuggestions;
    }

    public void setCommentsSuggestions(String commentsSuggestions) {
        CommentsSuggestions = commentsSuggestions;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public int getTotalnum() {
        return Totalnum;
    }

    public void setTotalnum(int totalnum) {
        Totalnum = totalnum;
    }

    public int getSuccenum() {
        return Succenum;
    }

    public void setSuccenum(int succenum) {
        Succenum = succenum;
    }

    /**
     * Returns the item's own nested object, so changing its contents changes what this item holds.
     */
    public OrderInfo getOrderIn() {
        return OrderIn;
    }

    public void setOrderIn(OrderInfo orderIn) {
        OrderIn = orderIn;
    }

    public UsersInfo getUserItemts() {
        return UserItemts;
    }

    public void setUserItemts(UsersInfo userItemts) {
        UserItemts = userItemts;
    }

    public EmployerInfo getBuyer() {
        return Buyer;
    }

    public void setBuyer(EmployerInfo buyer) {
        Buyer = buyer;
    }

    /**
     * Returns the held list itself, so adding to or removing from the result changes this item.
     */
    public List<Restore> getReCallList() {
        return ReCallList;
    }

    /**
     * Stores the given reference without copying it. Passing null replaces the empty list the
     * field started with, and getReCallList then returns null.
     */
    public void setReCallList(List<Restore> reCallList) {
        ReCallList = reCallList;
    }

    public List<Restore> getRestoreItem() {
        return RestoreItem;
    }

    public void setRestoreItem(List<Restore> restoreItem) {
        RestoreItem = restoreItem;
    }

    public EmployeesInfo getStaff() {
        return Staff;
    }

    public void setStaff(EmployeesInfo staff) {
        Staff = staff;
    }

    /**
     * Returns the live pre-adjustment fee list, so edits made through the result stay on this
     * item.
     */
    public List<OrderFeeInfo> getOrderFeeList() {
        return OrderFeeList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this item.
     */
    public void setOrderFeeList(List<OrderFeeInfo> orderFeeList) {
        OrderFeeList = orderFeeList;
    }

    public List<OrdertaskInfo> getOrderTask() {
        return OrderTask;
    }

    public void setOrderTask(List<OrdertaskInfo> orderTask) {
        OrderTask = orderTask;
    }

    public List<OrderSendInfo> getOrderSend() {
        return OrderSend;
    }

    public void setOrderSend(List<OrderSendInfo> orderSend) {
        OrderSend = orderSend;
    }

    public List<RefundInfo> getRefundItem() {
        return RefundItem;
    }

    public void setRefundItem(List<RefundInfo> refundItem) {
        RefundItem = refundItem;
    }

    public SystemUserInfo getOptUser() {
        return OptUser;
    }

    public void setOptUser(SystemUserInfo optUser) {
        OptUser = optUser;
    }

    public ContractItem getContract() {
        return Contract;
    }

    public void setContract(ContractItem contract) {
        Contract = contract;
    }

    /**
     * Can return null because TotelFee is never initialized or computed here.
     */
    public String getTotelFee() {
        return TotelFee;
    }

    public void setTotelFee(String totelFee) {
        TotelFee = totelFee;
    }

    /**
     * Can return null for the same reason as getTotelFee.
     */
    public String getFeeNum() {
        return FeeNum;
    }

    public void setFeeNum(String feeNum) {
        FeeNum = feeNum;
    }

    /**
     * Returns the live adjusted-fee list, which is a different list from the one getOrderFeeList
     * returns.
     */
    public List<OrderFeeInfo> getOrderFeeitem() {
        return OrderFeeitem;
    }

    public void setOrderFeeitem(List<OrderFeeInfo> orderFeeitem) {
        OrderFeeitem = orderFeeitem;
    }

    public ServerItem getServeritem() {
        return Serveritem;
    }

    public void setServeritem(ServerItem serveritem) {
        Serveritem = serveritem;
    }

    public EmployerInfo getEmployerItem() {
        return EmployerItem;
    }

    public void setEmployerItem(EmployerInfo employerItem) {
        EmployerItem = employerItem;
    }

    /**
     * Differs from getOrderFeeList only in letter case and returns ServiceOrderFeeMoreInfo
     * entries, not OrderFeeInfo lines.
     */
    public List<ServiceOrderFeeMoreInfo> getOrderfeelist() {
        return Orderfeelist;
    }

    public void setOrderfeelist(List<ServiceOrderFeeMoreInfo> orderfeelist) {
        Orderfeelist = orderfeelist;
    }

    public CompanyInfo getCompanyItem() {
        return CompanyItem;
    }

    public void setCompanyItem(CompanyInfo companyItem) {
        CompanyItem = companyItem;
    }

    public EvaluationInfo getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(EvaluationInfo evaluation) {
        Evaluation = evaluation;
    }

    /**
     * Returns the live audit list, so appending to it changes this item's approval steps.
     */
    public List<AuditInfo> getAuditList() {
        return AuditList;
    }

    public void setAuditList(List<AuditInfo> auditList) {
        AuditList = auditList;
    }

    public List<ServerProductInfo> getSerProList() {
        return SerProList;
    }

    public void setSerProList(List<ServerProductInfo> serProList) {
        SerProList = serProList;
    }

    /**
     * Returns the live flow-log list held by this item.
     */
    public List<FlowLogInfo> getFlowLog() {
        return FlowLog;
    }

    public void setFlowLog(List<FlowLogInfo> flowLog) {
        FlowLog = flowLog;
    }

    public List<ServerModelInfo> getServerModel() {
        return ServerModel;
    }

    /**
     * Stores the caller's list by reference. Later changes to that list show through this item,
     * and passing null makes getServerModel return null.
     */
    public void setServerModel(List<ServerModelInfo> serverModel) {
        ServerModel = serverModel;
    }
}
