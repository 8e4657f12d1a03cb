package com.zt.jyy.utils;

/**
 * Gathers app-wide constants: a base URL ending in a slash, result code 200, token and info
 * strings, and a request code.
 */
public class XqStatic {
    public static final String BASE_URL = "http://www.api-host.example/";
    public static final int RESULT_CODE = 200;
    public static final String TOKEN = "YOUR_TOKEN";
    public static final String JYY = "jyy_info";

    /*提案-问题清单-提案列表的请求码*/
    public static final int SUGGEST_LIST = 30;

}
