/*
 * Formats a numeric string with exactly two decimals and a dot separator whatever the device
 * locale; input that fails to parse, null included, yields "0.00". Example: "3.456" gives "3.46",
 * ".5" gives "0.50".
 */
package com.rennefen.guanghetech.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtil {

    public static String formatTwoDecimalPoint(String decimalPoint) {
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String formatDecimal;
        try {
            formatDecimal = df.format(Double.valueOf(decimalPoint));
        } catch (Exception e) {
            formatDecimal = df.format(0);
        }
        return formatDecimal;
    }
}
