/*
 * Holds fixed endpoint addresses for the pay SDK's test, pre-release and production order calls,
 * plus a client API version string that, unlike the URLs, is not final and can be reassigned.
 */
package com.rennefen.guanghetech.pay.eco_pay;

public class EcoPayConfig {
    //测试
    public static final String URL_TEST = "https://testmobile.payeco.com/ppi/debug/itf.do?tradeId=orderSDKTest";
    //预发布
    public static final String URL_RE_PRODUCT = "https://testmobile.payeco.com/ppi/debug/itf.do?tradeId=orderSDKStaging";
    //正式
    public static final String URL_PRODUCT = "https://testmobile.payeco.com/ppi/debug/itf.do?tradeId=orderSDKProduct";
    //客户端API版本
    public static String ClientVer = "1.1";
}
