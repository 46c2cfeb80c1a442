/*
 * Holds the profile of the signed-in user: account and login details, contact channels, bank and
 * identity data, region, points, message settings and a cache flag. Every field is private and has
 * exactly one getter and one setter that store or return it unchanged, so the accessors are the
 * only way in. Almost every value is a String, including dates, IP addresses, points and yes/no
 * flags. Only Eid, CompanyId and IsSave are ints, so callers parse and validate anything they need
 * as numbers or dates.
 */
package com.rk.simon.testrk.entity;

public class LoginUser {
    private String Account;//登录账号
    /**
     * Avatar is kept as a string; nothing here loads or checks it.
     */
    private String Avatar;//头像
    private String RealName;//真实姓名
    private String NickName;//昵称
    /**
     * m_CardId and CardId are two separate fields for the identity card number. Setting one leaves
     * the other unchanged, so code must read the one it wrote.
     */
    private String m_CardId;//身份证
    /**
     * Guid, Uid, Uid1, Gid and Eguid are independent strings; none is derived from another here.
     */
    private String Guid;
    /**
     * Points are held as a String, so adding to them needs parsing by the caller, and that parsing
     * fails on null or non-numeric text.
     */
    private String Integral;//积分
    private String Password;
    private String Username;
    /**
     * PayPassword is stored apart from Password and is returned unchanged by its getter.
     */
    private String PayPassword;//支付密码
    /**
     * An int that defaults to 0, so 0 cannot be told apart from an unset value.
     */
    private int Eid;//企业ID（有才用到）
    private String Eguid;
    private String QQ;
    private String MSN;
    private String Email;
    /**
     * Phone and Tel are separate fields; neither getter falls back to the other when one is null.
     */
    private String Phone;//手机
    private String Tel;//电话
    private String Skype;//Skype
    /**
     * Same rule as Eid: it reads 0 until set.
     */
    private int CompanyId;//公司ID
    private String GroupName;//会员分组名称
    private String GroupCode;//会员分组代码
    /**
     * Address is one free-text string, independent of the Country to District fields below.
     */
    private String Address;//联系地址
    /**
     * BankAccount and BankName are independent strings; nothing checks that both are set together.
     */
    private String BankAccount;//银行账号
    private String CardId;//身份证
    /**
     * Birthday, RegDate, LastLoginDate, LastActiveDate and AuthTim are plain strings. No format is
     * parsed or checked, so any comparison of them is done on text unless the caller converts it.
     */
    private String Birthday;//出生日期
    private String BankName;//银行名称
    private String Uid;
    private String Signature;//签名
    private String RegDate;//注册日期
    private String RegIp;//注册ip
    /**
     * A String, not a boolean, so whatever text is set is kept as-is and must be compared as text.
     */
    private String IsVerify;//是否通过审核
    private String LastLoginIp;//最后登录IP
    private String LastLoginDate;//最后登陆时间
    private String LastActiveDate;//最后活动时间
    private String Gid;
    /**
     * Separate from Uid; the two are never synced.
     */
    private String Uid1;
    private String Quiz;
    private String BirthPlace;//出生地
    private String Authcode;
    private String AuthTim;
    /**
     * OnlineStatus and OnlineTimCount are kept as strings, so a count needs parsing before use.
     */
    private String OnlineStatus;
    private String OnlineTimCount;
    /**
     * Named with a lower-case first letter, unlike its neighbours; its accessors are getTempleteId
     * and setTempleteId.
     */
    private String templeteId;
    private String Gender;

    /**
     * The nine ExtIntegral slots are independent strings with one accessor pair each. There is no
     * indexed access, so code that loops over them has to call each getter by name.
     */
    private String ExtIntegral1;//自定义积分
    private String ExtIntegral2;//自定义积分
    private String ExtIntegral3;//自定义积分
    private String ExtIntegral4;//自定义积分
    private String ExtIntegral5;//自定义积分
    private String ExtIntegral6;//自定义积分
    private String ExtIntegral7;//自定义积分
    private String ExtIntegral8;//自定义积分
    private String ExtIntegral9;//自定义积分
    /**
     * Credit is a String like Integral and is not tied to it.
     */
    private String Credit;
    /**
     * NewPms, NewNotices, NewsLetter and PmsSound hold their values as text; nothing here
     * interprets them.
     */
    private String NewPms;//新信息
    private String NewNotices;//新消息
    private String NewsLetter;//是否接收新闻
    private String PmsSound;//提示音

    /**
     * MembershipCard stays null until set.
     */
    private String MembershipCard;
    /**
     * Country, Province, City, Town and District are separate strings, with no check that they
     * agree.
     */
    private String Country;
    private String Province;
    private String City;
    private String Town;
    private String District;
    /**
     * Free string; no set of allowed values is enforced.
     */
    private String Utype;//用户类别（有才用到）
    /**
     * Defaults to 0 on a new object, so a freshly built LoginUser does not carry the value 1 until
     * setIsSave(1) is called.
     */
    private int IsSave;//标示缓存问题，1代表清除

    public int getIsSave() {
        return IsSave;
    }

    public void setIsSave(int isSave) {
        IsSave = isSave;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called m_CardId, distinct from the
     * cardId property of getCardId and setCardId.
     */
    public String getM_CardId() {
        return m_CardId;
    }

    public void setM_CardId(String m_CardId) {
        this.m_CardId = m_CardId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getEguid() {
        return Eguid;
    }

    public void setEguid(String eguid) {
        Eguid = eguid;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getMembershipCard() {
        return MembershipCard;
    }

    public void setMembershipCard(String membershipCard) {
        MembershipCard = membershipCard;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getTown() {
        return Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getUid1() {
        return Uid1;
    }

    public void setUid1(String uid1) {
        Uid1 = uid1;
    }

    public String getUtype() {
        return Utype;
    }

    public void setUtype(String utype) {
        Utype = utype;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * getQQ and getMSN keep the all-capital field names, so their bean property names are QQ and
     * MSN rather than lower-case forms.
     */
    public String getQQ() {
        return QQ;
    }

    /**
     * Assigns through this because the parameter has the same name as the field.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getSkype() {
        return Skype;
    }

    public void setSkype(String skype) {
        Skype = skype;
    }

    public String getMSN() {
        return MSN;
    }

    public void setMSN(String MSN) {
        this.MSN = MSN;
    }

    public String getBirthPlace() {
        return BirthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        BirthPlace = birthPlace;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getPayPassword() {
        return PayPassword;
    }

    public void setPayPassword(String payPassword) {
        PayPassword = payPassword;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    /**
     * Reads Uid only; Uid1 is reached through getUid1.
     */
    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getGid() {
        return Gid;
    }

    public void setGid(String gid) {
        Gid = gid;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getQuiz() {
        return Quiz;
    }

    public void setQuiz(String quiz) {
        Quiz = quiz;
    }

    public String getAuthcode() {
        return Authcode;
    }

    public void setAuthcode(String authcode) {
        Authcode = authcode;
    }

    public String getAuthTim() {
        return AuthTim;
    }

    public void setAuthTim(String authTim) {
        AuthTim = authTim;
    }

    public String getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        OnlineStatus = onlineStatus;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getRegIp() {
        return RegIp;
    }

    public void setRegIp(String regIp) {
        RegIp = regIp;
    }

    public String getIsVerify() {
        return IsVerify;
    }

    public void setIsVerify(String isVerify) {
        IsVerify = isVerify;
    }

    public String getOnlineTimCount() {
        return OnlineTimCount;
    }

    public void setOnlineTimCount(String onlineTimCount) {
        OnlineTimCount = onlineTimCount;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public String getLastLoginIp() {
        return LastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        LastLoginIp = lastLoginIp;
    }

    public String getLastActiveDate() {
        return LastActiveDate;
    }

    public void setLastActiveDate(String lastActiveDate) {
        LastActiveDate = lastActiveDate;
    }

    /**
     * Account is separate from Username; setting one does not change the other.
     */
    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getTempleteId() {
        return templeteId;
    }

    public void setTempleteId(String templeteId) {
        this.templeteId = templeteId;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    /**
     * Each ExtIntegral getter returns its own slot unchanged, with no fallback to Integral when a
     * slot is null.
     */
    public String getExtIntegral1() {
        return ExtIntegral1;
    }

    public void setExtIntegral1(String extIntegral1) {
        ExtIntegral1 = extIntegral1;
    }

    public String getExtIntegral2() {
        return ExtIntegral2;
    }

    public void setExtIntegral2(String extIntegral2) {
        ExtIntegral2 = extIntegral2;
    }

    public String getExtIntegral3() {
        return ExtIntegral3;
    }

    public void setExtIntegral3(String extIntegral3) {
        ExtIntegral3 = extIntegral3;
    }

    public String getExtIntegral4() {
        return ExtIntegral4;
    }

    public void setExtIntegral4(String extIntegral4) {
        ExtIntegral4 = extIntegral4;
    }

    public String getExtIntegral5() {
        return ExtIntegral5;
    }

    public void setExtIntegral5(String extIntegral5) {
        ExtIntegral5 = extIntegral5;
    }

    public String getExtIntegral6() {
        return ExtIntegral6;
    }

    public void setExtIntegral6(String extIntegral6) {
        ExtIntegral6 = extIntegral6;
    }

    public String getExtIntegral7() {
        return ExtIntegral7;
    }

    public void setExtIntegral7(String extIntegral7) {
        ExtIntegral7 = extIntegral7;
    }

    public String getExtIntegral8() {
        return ExtIntegral8;
    }

    public void setExtIntegral8(String extIntegral8) {
        ExtIntegral8 = extIntegral8;
    }

    public String getExtIntegral9() {
        return ExtIntegral9;
    }

    public void setExtIntegral9(String extIntegral9) {
        ExtIntegral9 = extIntegral9;
    }

    public String getCredit() {
        return Credit;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public String getNewPms() {
        return NewPms;
    }

    public void setNewPms(String newPms) {
        NewPms = newPms;
    }

    public String getNewNotices() {
        return NewNotices;
    }

    public void setNewNotices(String newNotices) {
        NewNotices = newNotices;
    }

    public String getNewsLetter() {
        return NewsLetter;
    }

    public void setNewsLetter(String newsLetter) {
        NewsLetter = newsLetter;
    }

    public String getPmsSound() {
        return PmsSound;
    }

    /**
     * Stores the value unchanged; like every setter here, it accepts null.
     */
    public void setPmsSound(String pmsSound) {
        PmsSound = pmsSound;
    }
}
