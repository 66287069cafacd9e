package com.pribebex.intermodal.bean;

/**
 * The server's recharge and withdraw switches, with the withdraw limit, fee and payout channels.
 */
public class WithdrawConfigEntity {
    /**
     * The limit and fee stay strings as sent; parse them before comparing amounts.
     */
    private String limit_money;
    private String payment_fee;
    /**
     * A boolean missing from the JSON stays false, so that switch reads as off.
     */
    private boolean alipay;
    private boolean wx;
    private boolean recharge;
    private boolean withdraw;

    public String getLimit_money() {
        return limit_money;
    }

    public String getPayment_fee() {
        return payment_fee;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isWX() {
        return wx;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public boolean isWithdraw() {
        return withdraw;
    }
}
