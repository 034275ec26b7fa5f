/*
 * Holds the user record that the server's login answer is mapped into, with one private field and
 * one getter and setter pair each; the two flags are read through is-getters.
 */
package com.telmeno.core.base.beans.wx;

/** The user the app's server logged in (bean, filled from its JSON answer). */
public class WxUserLoginResult {
    private String userId;
    private String currentCity;
    private String currentIp;
    /**
     * Fields the answer leaves out keep Java defaults: null for the strings, false for both bind
     * flags and 0 for attributionTime.
     */
    private boolean bindWx;
    private boolean bindAli;
    private long attributionTime;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getCurrentCity() { return currentCity; }
    public void setCurrentCity(String currentCity) { this.currentCity = currentCity; }
    public String getCurrentIp() { return currentIp; }
    public void setCurrentIp(String currentIp) { this.currentIp = currentIp; }
    public boolean isBindWx() { return bindWx; }
    public void setBindWx(boolean bindWx) { this.bindWx = bindWx; }
    public boolean isBindAli() { return bindAli; }
    public void setBindAli(boolean bindAli) { this.bindAli = bindAli; }
    public long getAttributionTime() { return attributionTime; }
    public void setAttributionTime(long attributionTime) { this.attributionTime = attributionTime; }
}
