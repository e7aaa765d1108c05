/*
 * Holds the response code strings that request handlers compare with the "code" field of server
 * JSON; DataRequset uses the token-expiry, logout and success codes.
 */
package com.rensalia.hudongwang.api;

/**
 * 申明网络请求过程中常用的状态值
 */

public interface ConstantStatus {
    /*token过期 */
    public static String CODE_TOKEN_GUOQI = "20006";
    /**
     * 版本不一致
     */
    public static String CODE_VERSION_NO = "10";

    /**
     * 账号离线/被顶
     */
    public static String CODE_LOG_OUT = "401";

    /**
     * 账号离线/被顶
     */
    public static String CODE_LOGOUT1 = "111";

    /**
     * 账号 Token 变更
     */
    public static String CODE_ACCOUNT_TOCKEN_CHANGE = "21";
    /**
     * 账号 注销
     */
    public static String CODE_UNZHUCE = "-6000";

    /**
     * 账号 同一个乐手账号在多个客户端登录
     */
    public static String CODE_ACCOUNT_OFFLINE = "98";

    /**
     * DataRequset also writes this code into the result it reports for a finished download.
     */
    public static String CODE_SUCCESS = "200";

}
