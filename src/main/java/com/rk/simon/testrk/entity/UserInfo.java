/*
 * Holds one user's profile, contact, address, bank, point and login details as a mutable bean with
 * no behavior beyond plain field access. From outside, each private field is read and written
 * through a matching getter and setter that return or assign the value unchanged, with no checks,
 * trimming or copying. Almost every value is a String, including counts, dates, flags and points;
 * only CompanyId, Eid and IsSave are int. With no declared constructor, a new instance starts with
 * every String null and every int 0, and callers fill it field by field in any order.
 */
package com.rk.simon.testrk.entity;

/**
 * Declares no equals, hashCode or toString, so two instances holding the same values are unequal
 * under equals and print as the default Object text.
 */
public class UserInfo {
    /**
     * Kept apart from Password further down; setPwd and setPassword write different fields, so
     * setting one leaves the other as it was.
     */
    private String Pwd;
    private String Guid;

    /**
     * A String here, while Uid1 further down is a second, independent field; setUid writes only
     * this one.
     */
    private String Uid;

    public String getPwd() {
        return Pwd;
    }

    /**
     * Assigns without this. because the parameter name differs from the field only in letter case,
     * and Java names are case-sensitive; the same pattern holds for most setters in this class.
     */
    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    /**
     * Reads the int IsSave declared near the end of the class, which Java allows for fields; an
     * instance that was never given a value returns 0 here.
     */
    public int getIsSave() {
        return IsSave;
    }

    public void setIsSave(int isSave) {
        IsSave = isSave;
    }

    public String getM_CardId() {
        return m_CardId;
    }

    /**
     * Needs this. because the parameter has exactly the same name as the field; without it the
     * line would assign the parameter to itself and the field would stay null.
     */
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

    /**
     * Returns CardId, a field separate from m_CardId, so getCardId and getM_CardId can return
     * different values for the same instance.
     */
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

    /**
     * Separate from Uid above; both are Strings and nothing in this class keeps them in step.
     */
    private String Uid1;
    private String Utype;
    /**
     * CompanyId and Eid are, with IsSave, the only int fields here, so an unset one reads as 0
     * rather than null, and that 0 cannot be told apart from an explicitly set 0.
     */
    private int CompanyId;
    private int Eid;
    private String GroupName;
    private String RealName;
    private String NickName;
    private String Phone;
    private String Gender;
    private String Tel;
    private String Email;
    private String QQ;
    private String Skype;
    private String MSN;
    private String Signature;
    private String BirthPlace;
    private String Country;
    private String Province;
    private String City;
    private String Town;
    private String District;
    private String Address;
    private String CardId;
    private String m_CardId;
    private String BankName;
    private String BankAccount;
    private String PayPassword;
    private String MembershipCard;
    private String Eguid;
    private String Avatar;
    /**
     * These four hold counts and a flag as Strings, so any arithmetic or test on them needs
     * parsing by the caller, and each may be null.
     */
    private String NewPms;//新私信数
    private String NewNotices;//新提醒数
    private String NewsLetter;//新通告数
    private String PmsSound;//是否声音

    private String Gid;
    private String GroupCode;

    private String Username;
    private String Password;
    private String templeteId;

    /**
     * Integral, the nine ExtIntegral fields and Credit are Strings here, whereas UsersInfo keeps
     * them as int, so moving values between the two classes needs parsing one way and formatting
     * the other.
     */
    private String Integral;
    private String ExtIntegral1;//积分
    private String ExtIntegral2;
    private String ExtIntegral3;
    private String ExtIntegral4;
    private String ExtIntegral5;
    private String ExtIntegral6;
    private String ExtIntegral7;
    private String ExtIntegral8;
    private String ExtIntegral9;
    private String Credit;

    private String Account;
    private String Birthday;

    private String Quiz;
    private String Authcode;
    private String AuthTim;
    private String OnlineStatus;
    /**
     * RegDate and the last-login and last-active values are raw Strings; this class enforces no
     * date or address format on them.
     */
    private String RegDate;
    private String RegIp;
    private String IsVerify;
    private String OnlineTimCount;
    private String LastLoginDate;
    private String LastLoginIp;
    private String LastActiveDate;
    /**
     * Declared last but read and written by getIsSave and setIsSave near the top; as an int it
     * defaults to 0.
     */
    private int IsSave;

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

    public String getQQ() {
        return QQ;
    }

    /**
     * this. is needed here for the same reason as in setM_CardId: the parameter shares the field's
     * exact name.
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

    /**
     * As with setQQ, the parameter and field are both named MSN, so this. is what makes the
     * assignment reach the field.
     */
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

    public String getUid1() {
        return Uid1;
    }

    /**
     * Takes a parameter named uid yet writes only Uid1; the field Uid stays unchanged.
     */
    public void setUid1(String uid) {
        Uid1 = uid;
    }

    public String getUtype() {
        return Utype;
    }

    public void setUtype(String utype) {
        Utype = utype;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getTempleteId() {
        return templeteId;
    }

    /**
     * this. is required because the parameter and field share the name templeteId.
     */
    public void setTempleteId(String templeteId) {
        this.templeteId = templeteId;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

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
     * Like every setter here, stores the value as given; null or an empty String is accepted
     * without complaint.
     */
    public void setPmsSound(String pmsSound) {
        PmsSound = pmsSound;
    }
}
