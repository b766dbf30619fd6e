package com.zenvavia.common.utils;

import java.util.regex.Pattern;

/**
 * Format checks of user input.
 */
public class RegExpUtil {

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkMobileNumber(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * Resident identity card number: 15 digits, or 17 digits and a check digit (0-9 or X).
     */
    public static boolean checkCardNO(String cardNo) {
        return cardNo != null && Pattern.matches("^(\\d{15}|\\d{17}[0-9Xx])$", cardNo);
    }
}
