/*
 * Event value carrying one boolean login flag, set by its constructor.
 */
package com.rensalia.hudongwang.module.event;

public class LoginEvent {

    public boolean isLogin;

    public LoginEvent(boolean isLogin){
        this.isLogin = isLogin;
    }

}
