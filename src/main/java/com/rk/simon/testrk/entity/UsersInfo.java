/*
 * Holds a user's account, login and point record, with numeric values typed as int or double
 * instead of Strings. Every field is public and also has a getter and setter that only return or
 * assign it, so direct field access and the accessors give the same result. With no declared
 * constructor, a new instance starts with String fields null, int fields 0 and Account 0.0.
 */
package com.rk.simon.testrk.entity;

/**
 * Differs from UserInfo in that Uid, Gid, OnlineStatus, IsVerify, OnlineTimCount, the point
 * fields, Credit and the three new-item counts are int, and Account is double; filling one from a
 * UserInfo means parsing those Strings, and Integer.parseInt throws NumberFormatException on null
 * or non-numeric text.
 */
public class UsersInfo {
    /**
     * Public, so callers may write it without setUid; since the setter adds nothing, either route
     * leaves the same state.
     */
    public int Uid;
    public String Guid;
    public String GroupCode;
    public int Gid;
    public String Username;
    public String Password;
    public String Email;
    public String Quiz;
    public String Authcode;
    public String AuthTim;
    /**
     * OnlineStatus and IsVerify are plain ints with no range check, so any int, including
     * negatives, is stored as given.
     */
    public int OnlineStatus;
    public String RegDate;
    public String RegIp;
    public int IsVerify;
    public int OnlineTimCount;
    public String LastLoginDate;
    public String LastLoginIp;
    public String LastActiveDate;
    /**
     * A double, so amounts are binary floating point: 0.1 is stored only approximately, and adding
     * 0.1 and 0.2 yields 0.30000000000000004.
     */
    public double Account;
    public String templeteId;
    /**
     * Integral through Credit are ints with no overflow guard; if a caller computes
     * Integer.MAX_VALUE + 1 and passes it in, the field receives the wrapped value -2147483648.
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
     * NewPms, NewNotices and NewsLetter default to 0, which cannot be told apart from an
     * explicitly set 0, unlike the UserInfo Strings whose unset value is null.
     */
    public int NewPms;
    public int NewNotices;
    public int NewsLetter;
    /**
     * PmsSound stays a String, matching UserInfo, so it can be copied across without conversion.
     */
    public String PmsSound;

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

    public double getAccount() {
        return Account;
    }

    public void setAccount(double account) {
        Account = account;
    }

    public String getTempleteId() {
        return templeteId;
    }

    /**
     * this. is required because the parameter and field share the name templeteId; without it the
     * field would keep its old value.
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

    /**
     * Stores the reference as given; null is accepted and later returned by getPmsSound.
     */
    public void setPmsSound(String pmsSound) {
        PmsSound = pmsSound;
    }
}
