/*
 * Holds one employee profile as a flat set of public fields, mostly strings and ints, plus a
 * BigDecimal, an Object and a creation-time string. No method computes, converts or validates; the
 * only logic is the CreateTime initializer, which runs once as each instance is built. Int fields
 * default to 0 and object fields to null, so a fresh instance reads 0 or null everywhere except
 * CreateTime. A stored 0 cannot be told apart from a value that was never set.
 */
package com.rk.simon.testrk.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Flat holder for one employee profile. Each accessor reads or writes the public field of the same
 * name, so direct field access and accessors always see the same value.
 */
public class EmployeesInfo {

    public String Eguid1;
    /**
     * F_Eid1/F_Eguid1, W_Eid1/W_Eguid1 and E_Eid1/E_Eguid1 are independent fields; setting the id
     * of a pair leaves its guid unchanged and the reverse, so callers must keep each pair
     * consistent themselves.
     */
    public int F_Eid1;
    public String F_Eguid1;
    public String CompanyName;
    /**
     * CompanyId and CompanyName are stored independently; nothing looks one up from the other.
     */
    public int CompanyId;
    public String RealName;
    public String NickName;
    public String Address;
    public String PayPassword;
    public int W_Eid1;
    public String W_Eguid1;
    /**
     * WorkStatus is a bare int with no range check; any int is accepted, and 0 is both the default
     * and a storable value.
     */
    public int WorkStatus;
    public String InternetSP1;
    /**
     * ComeOnDate1 is kept as text like the other date-like fields here, so no format is enforced
     * and any ordering must parse it first.
     */
    public String ComeOnDate1;
    public String LangvageType1;
    public String EnglishSP1;
    public String CookingSkills1;
    public String HouseholdAppliances1;
    public String BasicSkills1;
    public String NickName1;
    public String Name1;
    public int Cid1;
    /**
     * Counter, IsTop and OrderNum are plain ints: setCounter replaces the value rather than adding
     * to it, and nothing here sorts by OrderNum.
     */
    public int Counter;
    public int IsTop;
    public int OrderNum;
    /**
     * Eid is separate from the suffixed id fields above; none of them is derived from another.
     */
    public int Eid;
    public String JobNumber1;
    public String Avatar;
    public String CardId;
    public String Phone;
    /**
     * Phone, Phone1 and Tel are three independent strings; setting one leaves the others as they
     * were.
     */
    public String Phone1;
    public String Prifection;
    public String Prifeeicon1;
    public String MembershipCard;

    /**
     * CardIdPic, HealthCertificate and Certificate are plain strings; the class does not load or
     * check what they refer to.
     */
    public String CardIdPic;
    public String HealthCertificate;
    public String Certificate;
    public String SkillsRecordOne;
    public String SkillsRecordTwo;
    public String BloodType;
    public String Signature;
    /**
     * Birthday is a string, and Age1 and Zodiac are set on their own, so changing Birthday updates
     * neither of them.
     */
    public String Birthday;
    /**
     * Height and Gender are ints without bounds; a value that was never set reads as 0.
     */
    public int Height;
    public int Gender;
    public String QQ;
    public String MSN;
    public String Skype;
    public String BankName;
    public String BankAccount;
    public String BirthPlace;
    /**
     * Country, Province, City, Town, District, QuarterName and Address are independent strings;
     * none is built from the others.
     */
    public String Country;
    public String Province;
    public String City;
    public String Town;
    public String District;
    public String QuarterName;
    public String Tel;
    /**
     * ReceiveEmail and ReceiveSMS are ints rather than booleans, so any int can be stored; the
     * class gives no meaning to particular numbers.
     */
    public int ReceiveEmail;
    public int ReceiveSMS;
    public String WorkExp;
    public int MarryType;
    public String PoliticalOutlook;
    /**
     * Naturetype is an int and Natureplace a string; the code does not link them.
     */
    public int Naturetype;
    public String Natureplace;
    public String Nation;//民族
    public String StrongPoint;
    /**
     * Salary is free text while MothMoney is a BigDecimal; neither is computed from the other.
     */
    public String Salary;
    public String HealthRecordNo;//卫生许可证号
    public String GroupName;
    public String ServerType;
    public String Zodiac;
    /**
     * Null until set; BigDecimal is immutable, so sharing the stored reference with callers cannot
     * change this value.
     */
    public BigDecimal MothMoney;
    public String OtherSkills;
    public int QBid1;//排班表的id
    public int SHid1;//班次
    public String Action1;//访问令牌
    public String Degree;//学历
    public int Age1;
    public String School1;//毕业院校
    public String Profession;//专业
    /**
     * These work-history times are strings, so no check ties EB_time1 to come before EL_time1 or
     * relates them to WL_time1 and WB_time1.
     */
    public String WL_time1;//无经验年
    public String EB_time1;//B起始时间
    public String EL_time1;//B结束时间
    public String Job1;//B工作岗位
    public String WorkNumber1;//B工号
    public String WB_time1;//有经验年
    /**
     * Typed Object, so any value, such as a number or a string, may be stored; callers of getUid
     * must check the type before casting.
     */
    public Object Uid;

    /**
     * Evaluated once per instance as the object is built, giving Date.toString text (weekday,
     * month, day, time, zone, year) in the JVM default time zone. Because the text starts with the
     * weekday, comparing two of these strings does not give chronological order without parsing.
     */
    public String CreateTime = new Date().toString();//创建时间


    /**
     * Like every accessor in this class, reads the field directly with no copying or defaulting,
     * so the result can be null for strings or 0 for ints.
     */
    public int getCid1() {
        return Cid1;
    }

    public void setCid1(int cid1) {
        Cid1 = cid1;
    }

    public String getEguid1() {
        return Eguid1;
    }

    public void setEguid1(String eguid1) {
        Eguid1 = eguid1;
    }

    public String getEB_time1() {
        return EB_time1;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field; without it the field would stay unchanged. Other setters whose parameter matches the
     * field name rely on the same prefix.
     */
    public void setEB_time1(String EB_time1) {
        this.EB_time1 = EB_time1;
    }

    public String getEL_time1() {
        return EL_time1;
    }

    public void setEL_time1(String EL_time1) {
        this.EL_time1 = EL_time1;
    }

    public String getSchool1() {
        return School1;
    }

    public void setSchool1(String school1) {
        School1 = school1;
    }

    public String getPrifeeicon1() {
        return Prifeeicon1;
    }

    public void setPrifeeicon1(String prifeeicon1) {
        Prifeeicon1 = prifeeicon1;
    }

    public String getAction1() {
        return Action1;
    }

    public void setAction1(String action1) {
        Action1 = action1;
    }
    /**
     * Declared among the accessors, yet like every field without an initializer these start at 0
     * and null before any method runs; their position has no effect on behavior.
     */
    public int E_Eid1;
    public String E_Eguid1;

    public int getE_Eid1() {
        return E_Eid1;
    }

    public void setE_Eid1(int e_Eid1) {
        E_Eid1 = e_Eid1;
    }

    public String getE_Eguid1() {
        return E_Eguid1;
    }

    public void setE_Eguid1(String e_Eguid1) {
        E_Eguid1 = e_Eguid1;
    }

    public String getName1() {
        return Name1;
    }

    public void setName1(String name1) {
        Name1 = name1;
    }

    public int getAge1() {
        return Age1;
    }

    public void setAge1(int age1) {
        Age1 = age1;
    }

    public String getNickName1() {
        return NickName1;
    }

    public void setNickName1(String nickName1) {
        NickName1 = nickName1;
    }

    public String getJobNumber1() {
        return JobNumber1;
    }

    public void setJobNumber1(String jobNumber1) {
        JobNumber1 = jobNumber1;
    }

    public String getPhone1() {
        return Phone1;
    }

    public void setPhone1(String phone1) {
        Phone1 = phone1;
    }

    public int getF_Eid1() {
        return F_Eid1;
    }

    public void setF_Eid1(int f_Eid1) {
        F_Eid1 = f_Eid1;
    }

    public String getF_Eguid1() {
        return F_Eguid1;
    }

    public void setF_Eguid1(String f_Eguid1) {
        F_Eguid1 = f_Eguid1;
    }

    public String getWB_time1() {
        return WB_time1;
    }

    public void setWB_time1(String WB_time1) {
        this.WB_time1 = WB_time1;
    }

    public String getWL_time1() {
        return WL_time1;
    }

    public void setWL_time1(String WL_time1) {
        this.WL_time1 = WL_time1;
    }

    public String getWorkNumber1() {
        return WorkNumber1;
    }

    public void setWorkNumber1(String workNumber1) {
        WorkNumber1 = workNumber1;
    }

    public String getPrifection() {
        return Prifection;
    }

    public void setPrifection(String prifection) {
        Prifection = prifection;
    }

    public String getJob1() {
        return Job1;
    }

    public void setJob1(String job1) {
        Job1 = job1;
    }

    public int getW_Eid1() {
        return W_Eid1;
    }

    public void setW_Eid1(int w_Eid1) {
        W_Eid1 = w_Eid1;
    }

    public String getW_Eguid1() {
        return W_Eguid1;
    }

    public void setW_Eguid1(String w_Eguid1) {
        W_Eguid1 = w_Eguid1;
    }

    public String getInternetSP1() {
        return InternetSP1;
    }

    public void setInternetSP1(String internetSP1) {
        InternetSP1 = internetSP1;
    }

    public String getLangvageType1() {
        return LangvageType1;
    }

    public void setLangvageType1(String langvageType1) {
        LangvageType1 = langvageType1;
    }

    public String getEnglishSP1() {
        return EnglishSP1;
    }

    public void setEnglishSP1(String englishSP1) {
        EnglishSP1 = englishSP1;
    }

    public String getCookingSkills1() {
        return CookingSkills1;
    }

    public void setCookingSkills1(String cookingSkills1) {
        CookingSkills1 = cookingSkills1;
    }

    public String getBasicSkills1() {
        return BasicSkills1;
    }

    public void setBasicSkills1(String basicSkills1) {
        BasicSkills1 = basicSkills1;
    }

    public String getHouseholdAppliances1() {
        return HouseholdAppliances1;
    }

    public void setHouseholdAppliances1(String householdAppliances1) {
        HouseholdAppliances1 = householdAppliances1;
    }

    public String getComeOnDate1() {
        return ComeOnDate1;
    }

    public void setComeOnDate1(String comeOnDate1) {
        ComeOnDate1 = comeOnDate1;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public int getCounter() {
        return Counter;
    }

    public void setCounter(int counter) {
        Counter = counter;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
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

    public String getMembershipCard() {
        return MembershipCard;
    }

    public void setMembershipCard(String membershipCard) {
        MembershipCard = membershipCard;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public String getCardIdPic() {
        return CardIdPic;
    }

    public void setCardIdPic(String cardIdPic) {
        CardIdPic = cardIdPic;
    }

    public String getHealthCertificate() {
        return HealthCertificate;
    }

    public void setHealthCertificate(String healthCertificate) {
        HealthCertificate = healthCertificate;
    }

    public String getSkillsRecordOne() {
        return SkillsRecordOne;
    }

    public void setSkillsRecordOne(String skillsRecordOne) {
        SkillsRecordOne = skillsRecordOne;
    }

    public String getSkillsRecordTwo() {
        return SkillsRecordTwo;
    }

    public void setSkillsRecordTwo(String skillsRecordTwo) {
        SkillsRecordTwo = skillsRecordTwo;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getBloodType() {
        return BloodType;
    }

    public void setBloodType(String bloodType) {
        BloodType = bloodType;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getBirthday() {
        return Birthday;
    }

    /**
     * Stores the text as given; no date parsing happens, so malformed values are kept.
     */
    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getMSN() {
        return MSN;
    }

    public void setMSN(String MSN) {
        this.MSN = MSN;
    }

    public String getSkype() {
        return Skype;
    }

    public void setSkype(String skype) {
        Skype = skype;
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

    public String getBirthPlace() {
        return BirthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        BirthPlace = birthPlace;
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

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getQuarterName() {
        return QuarterName;
    }

    public void setQuarterName(String quarterName) {
        QuarterName = quarterName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getReceiveEmail() {
        return ReceiveEmail;
    }

    public void setReceiveEmail(int receiveEmail) {
        ReceiveEmail = receiveEmail;
    }

    public int getReceiveSMS() {
        return ReceiveSMS;
    }

    public void setReceiveSMS(int receiveSMS) {
        ReceiveSMS = receiveSMS;
    }

    public String getWorkExp() {
        return WorkExp;
    }

    public void setWorkExp(String workExp) {
        WorkExp = workExp;
    }

    public String getDegree() {
        return Degree;
    }

    public void setDegree(String degree) {
        Degree = degree;
    }

    public String getProfession() {
        return Profession;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public int getMarryType() {
        return MarryType;
    }

    public void setMarryType(int marryType) {
        MarryType = marryType;
    }

    public String getPoliticalOutlook() {
        return PoliticalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        PoliticalOutlook = politicalOutlook;
    }

    public int getNaturetype() {
        return Naturetype;
    }

    public void setNaturetype(int naturetype) {
        Naturetype = naturetype;
    }

    public String getNatureplace() {
        return Natureplace;
    }

    public void setNatureplace(String natureplace) {
        Natureplace = natureplace;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public int getWorkStatus() {
        return WorkStatus;
    }

    public void setWorkStatus(int workStatus) {
        WorkStatus = workStatus;
    }

    public String getStrongPoint() {
        return StrongPoint;
    }

    public void setStrongPoint(String strongPoint) {
        StrongPoint = strongPoint;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSalary() {
        return Salary;
    }

    public void setSalary(String salary) {
        Salary = salary;
    }

    public String getHealthRecordNo() {
        return HealthRecordNo;
    }

    public void setHealthRecordNo(String healthRecordNo) {
        HealthRecordNo = healthRecordNo;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getServerType() {
        return ServerType;
    }

    public void setServerType(String serverType) {
        ServerType = serverType;
    }

    public String getZodiac() {
        return Zodiac;
    }

    public void setZodiac(String zodiac) {
        Zodiac = zodiac;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String certificate) {
        Certificate = certificate;
    }

    public BigDecimal getMothMoney() {
        return MothMoney;
    }

    /**
     * Stores the reference as given, including null, which getMothMoney then returns unchanged.
     */
    public void setMothMoney(BigDecimal mothMoney) {
        MothMoney = mothMoney;
    }

    public String getOtherSkills() {
        return OtherSkills;
    }

    public void setOtherSkills(String otherSkills) {
        OtherSkills = otherSkills;
    }

    public int getQBid1() {
        return QBid1;
    }

    public void setQBid1(int QBid1) {
        this.QBid1 = QBid1;
    }

    public int getSHid1() {
        return SHid1;
    }

    public void setSHid1(int SHid1) {
        this.SHid1 = SHid1;
    }

    public Object getUid() {
        return Uid;
    }

    public void setUid(Object uid) {
        Uid = uid;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Replaces the construction-time stamp; from then on CreateTime holds whatever text the caller
     * passed, in any format or null.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

}
