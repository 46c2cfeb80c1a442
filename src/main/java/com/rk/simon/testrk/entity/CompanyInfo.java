/*
 * Holds one company account record as a flat set of public fields, each with a matching get/set
 * pair. The fields cover login and identity data, point counters, notification counters, the
 * company profile, bank details, address and contact data, and a parent-company link. Nothing here
 * validates, converts or derives a value: each setter stores its argument as given and each getter
 * returns the field. Because the fields are public, code may bypass the accessors, so logic added
 * to a setter later would not see direct writes.
 */
package com.rk.simon.testrk.entity;

import java.math.BigDecimal;

public class CompanyInfo {
    /**
     * Int fields such as Uid and Gid default to 0 when unset, so without other context a 0 cannot
     * be told apart from an explicit zero.
     */
    public int Uid;
    /**
     * Guid and GroupCode are free-form strings; this class enforces no format or uniqueness rule
     * on them.
     */
    public String Guid;
    public  String GroupCode;
    public int Gid;
    public String Username;
    public String Password;
    public String Email;
    public String Quiz;
    public String Authcode;
    /**
     * AuthTim, RegDate and the Last* dates are kept as strings in whatever format the source
     * supplies. Comparing them as text orders them correctly only if every value shares one
     * fixed-width format.
     */
    public String AuthTim;
    public int OnlineStatus;
    public String RegDate;
    public String RegIp;
    public int IsVerify;
    /**
     * OnlineTimCount is an int, so adding to it past Integer.MAX_VALUE wraps to a negative number
     * unless the caller checks first.
     */
    public int  OnlineTimCount;
    public String LastLoginDate;
    public String LastLoginIp;
    public String LastActiveDate;
    /**
     * Account is the only BigDecimal field and, unlike the ints, defaults to null, so callers must
     * null-check it before doing arithmetic. BigDecimal is immutable, so sharing the instance
     * passed to setAccount cannot change its value.
     */
    public BigDecimal Account;
    /**
     * templeteId is the one field whose name starts in lowercase; its accessors are getTempleteId
     * and setTempleteId.
     */
    public String templeteId;
    /**
     * Integral, the nine ExtIntegral slots and Credit are independent ints with no shared total
     * and no range check; setting one never touches another.
     */
    public int Integral;
    public int ExtIntegral1;
    public int ExtIntegral2;
    public int ExtIntegral3;
    public int ExtIntegral4;
    public int ExtIntegral5;
    public int ExtIntegral6;
    public int ExtIntegral7;
    public int ExtIntegral8;
    public int ExtIntegral9;
    public int Credit;
    /**
     * NewPms, NewNotices and NewsLetter are plain int counters here; nothing in this class
     * increments or resets them.
     */
    public int NewPms;
    public int NewNotices;
    public int NewsLetter;
    public String PmsSound;
    public int IsTop;
    public int OrderNum;
    public int Counter;
    public String GroupName;
    public int Eid;
    /**
     * The fields from MembershipCard onward hold profile, licence, bank, address and contact data.
     * All of them are strings except ExtLicense1 and ParentCompanyId.
     */
    public String MembershipCard;
    public String ShortName;
    public String CompanyName;
    public String Industry;
    public String CompanyType;
    public String CompanySize;
    public String AnnualIncome;
    public String Logo;
    public String LicenseNo;
    public String OrganizeCode;
    /**
     * ExtLicense1 is an int while ExtLicense2 to ExtLicense5 are strings, so the numbered slots
     * are not interchangeable and code that copies between them must convert.
     */
    public int ExtLicense1;
    public String ExtLicense2;
    public String ExtLicense3;
    public String ExtLicense4;
    public String ExtLicense5;
    public String CompanyDesc;
    public String BankName;
    public String BankAccount;
    public String PayPassword;
    public String Tel;
    public String Fax;
    public String ZipCode;
    public String WebSiteUrl;
    public String Address;
    public String Country;
    public String Province;
    public String City;
    public String Town;
    public String District;
    /**
     * Coordinates is a single string, so splitting it into parts is left to the caller.
     */
    public String Coordinates;
    /**
     * ContractTel is a separate field from Tel and ContactPhone; setting one leaves the others
     * unchanged.
     */
    public String ContractTel;
    public String ContactName;
    public String ContactEmail;
    public String ContactPhone;
    public String ContactPosition;
    /**
     * ParentCompanyId and ParentCompanyName are stored independently, so nothing keeps the name in
     * step with the id.
     */
    public int ParentCompanyId;
    public String ParentCompanyName;
    public String OutDate;

    /**
     * Accessors follow, one get/set pair per field in declaration order. Each getter returns the
     * field and each setter assigns it with no check, so null strings pass straight through.
     */
    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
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

    public int getGid() {
        return Gid;
    }

    public void setGid(int gid) {
        Gid = gid;
    }

    /**
     * Username, Email and the other identity strings have no length or format rule here.
     */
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

    /**
     * OnlineStatus and IsVerify are ints with no enumerated range; any int value is stored as
     * given.
     */
    public int getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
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

    public int getIsVerify() {
        return IsVerify;
    }

    public void setIsVerify(int isVerify) {
        IsVerify = isVerify;
    }

    public int getOnlineTimCount() {
        return OnlineTimCount;
    }

    public void setOnlineTimCount(int onlineTimCount) {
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
     * Returns the stored reference, which is null if setAccount was never called.
     */
    public BigDecimal getAccount() {
        return Account;
    }

    /**
     * Accepts null, and later callers of getAccount will then see null.
     */
    public void setAccount(BigDecimal account) {
        Account = account;
    }

    public String getTempleteId() {
        return templeteId;
    }

    /**
     * The parameter shadows the field, hence the explicit this qualifier. Without it the
     * assignment would write the parameter to itself and the field would stay null.
     */
    public void setTempleteId(String templeteId) {
        this.templeteId = templeteId;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public int getExtIntegral1() {
        return ExtIntegral1;
    }

    public void setExtIntegral1(int extIntegral1) {
        ExtIntegral1 = extIntegral1;
    }

    public int getExtIntegral2() {
        return ExtIntegral2;
    }

    public void setExtIntegral2(int extIntegral2) {
        ExtIntegral2 = extIntegral2;
    }

    public int getExtIntegral3() {
        return ExtIntegral3;
    }

    public void setExtIntegral3(int extIntegral3) {
        ExtIntegral3 = extIntegral3;
    }

    public int getExtIntegral4() {
        return ExtIntegral4;
    }

    public void setExtIntegral4(int extIntegral4) {
        ExtIntegral4 = extIntegral4;
    }

    public int getExtIntegral5() {
        return ExtIntegral5;
    }

    public void setExtIntegral5(int extIntegral5) {
        ExtIntegral5 = extIntegral5;
    }

    public int getExtIntegral6() {
        return ExtIntegral6;
    }

    public void setExtIntegral6(int extIntegral6) {
        ExtIntegral6 = extIntegral6;
    }

    public int getExtIntegral7() {
        return ExtIntegral7;
    }

    public void setExtIntegral7(int extIntegral7) {
        ExtIntegral7 = extIntegral7;
    }

    public int getExtIntegral8() {
        return ExtIntegral8;
    }

    public void setExtIntegral8(int extIntegral8) {
        ExtIntegral8 = extIntegral8;
    }

    public int getExtIntegral9() {
        return ExtIntegral9;
    }

    public void setExtIntegral9(int extIntegral9) {
        ExtIntegral9 = extIntegral9;
    }

    public int getCredit() {
        return Credit;
    }

    public void setCredit(int credit) {
        Credit = credit;
    }

    public int getNewPms() {
        return NewPms;
    }

    public void setNewPms(int newPms) {
        NewPms = newPms;
    }

    public int getNewNotices() {
        return NewNotices;
    }

    public void setNewNotices(int newNotices) {
        NewNotices = newNotices;
    }

    public int getNewsLetter() {
        return NewsLetter;
    }

    public void setNewsLetter(int newsLetter) {
        NewsLetter = newsLetter;
    }

    public String getPmsSound() {
        return PmsSound;
    }

    public void setPmsSound(String pmsSound) {
        PmsSound = pmsSound;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    /**
     * OrderNum and IsTop are plain ints; nothing in this class sorts by them.
     */
    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    /**
     * Counter is returned as stored; nothing in this class increments it.
     */
    public int getCounter() {
        return Counter;
    }

    public void setCounter(int counter) {
        Counter = counter;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
    }

    public String getMembershipCard() {
        return MembershipCard;
    }

    public void setMembershipCard(String membershipCard) {
        MembershipCard = membershipCard;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getIndustry() {
        return Industry;
    }

    public void setIndustry(String industry) {
        Industry = industry;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String companyType) {
        CompanyType = companyType;
    }

    public String getCompanySize() {
        return CompanySize;
    }

    public void setCompanySize(String companySize) {
        CompanySize = companySize;
    }

    public String getAnnualIncome() {
        return AnnualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        AnnualIncome = annualIncome;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getLicenseNo() {
        return LicenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        LicenseNo = licenseNo;
    }

    public String getOrganizeCode() {
        return OrganizeCode;
    }

    public void setOrganizeCode(String organizeCode) {
        OrganizeCode = organizeCode;
    }

    /**
     * Returns an int, unlike the string getters for ExtLicense2 to ExtLicense5.
     */
    public int getExtLicense1() {
        return ExtLicense1;
    }

    public void setExtLicense1(int extLicense1) {
        ExtLicense1 = extLicense1;
    }

    public String getExtLicense2() {
        return ExtLicense2;
    }

    public void setExtLicense2(String extLicense2) {
        ExtLicense2 = extLicense2;
    }

    public String getExtLicense3() {
        return ExtLicense3;
    }

    public void setExtLicense3(String extLicense3) {
        ExtLicense3 = extLicense3;
    }

    public String getExtLicense4() {
        return ExtLicense4;
    }

    public void setExtLicense4(String extLicense4) {
        ExtLicense4 = extLicense4;
    }

    public String getExtLicense5() {
        return ExtLicense5;
    }

    public void setExtLicense5(String extLicense5) {
        ExtLicense5 = extLicense5;
    }

    public String getCompanyDesc() {
        return CompanyDesc;
    }

    public void setCompanyDesc(String companyDesc) {
        CompanyDesc = companyDesc;
    }

    /**
     * BankName and BankAccount are stored independently; nothing checks that they belong together.
     */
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

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public String getWebSiteUrl() {
        return WebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        WebSiteUrl = webSiteUrl;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Country, Province, City, Town and District are independent strings; nothing checks that they
     * agree with each other or with Address.
     */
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

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    /**
     * Returns the coordinate text as stored, without parsing it.
     */
    public String getCoordinates() {
        return Coordinates;
    }

    public void setCoordinates(String coordinates) {
        Coordinates = coordinates;
    }

    public String getContractTel() {
        return ContractTel;
    }

    public void setContractTel(String contractTel) {
        ContractTel = contractTel;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    /**
     * The contact fields are plain strings; their setters accept any value, including null.
     */
    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        ContactEmail = contactEmail;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getContactPosition() {
        return ContactPosition;
    }

    public void setContactPosition(String contactPosition) {
        ContactPosition = contactPosition;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public String getParentCompanyName() {
        return ParentCompanyName;
    }

    public void setParentCompanyName(String parentCompanyName) {
        ParentCompanyName = parentCompanyName;
    }

    /**
     * OutDate comes back as the raw string set earlier, or null if it was never set; no date check
     * is made.
     */
    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }
}
