package com.rk.simon.testrk.entity;

/**
 * Answer of UserAccountAPI: the membership card, its state and its amounts in cents.
 */
public class MyAccountInfo {
    private String MembershipCard;
    private String CardState;
    private double CostInterestSum;
    private double TotalDeposit;

    public String getMembershipCard() {
        return MembershipCard;
    }

    public String getCardState() {
        return CardState;
    }

    public double getCostInterestSum() {
        return CostInterestSum;
    }

    public double getTotalDeposit() {
        return TotalDeposit;
    }
}
