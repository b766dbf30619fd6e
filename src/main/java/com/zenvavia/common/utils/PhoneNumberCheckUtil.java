package com.zenvavia.common.utils;

/**
 * Phone number check for addresses: the same mainland mobile rule as RegExpUtil.
 */
public class PhoneNumberCheckUtil {

    public static boolean checkPhoneNumber(String phone) {
        return RegExpUtil.checkMobileNumber(phone);
    }
}
