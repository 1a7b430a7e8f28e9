/*
 * Declares the login request, with a phone and password, and a check for a newer app version.
 */
package com.dravinia.shangjiemerchant.my.present;

public interface LoginPresent {
    void login(String phone,String passwrod);
    void appUpdate();
}
