/*
 * Helpers that style the middle part of a three-part string in a TextView, plus a
 * Chinese-character check. Each styling method concatenates befor, changed and other, then applies
 * spans only over changed, from befor.length() to (befor + changed).length().
 */
package com.zallevex.Utils;

import android.app.Activity;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static void setStringSize(TextView textView, String befor, String changed, String other, int size) {
        SpannableStringBuilder moneyBuilder = new SpannableStringBuilder(befor + changed + other);
        // The second argument true makes size a value in dip rather than pixels.
        AbsoluteSizeSpan moneySizeSpan = new AbsoluteSizeSpan(size, true);
        // Example: befor "¥" and changed "12.5" give a span from index 1 to 5; the exclusive flags
        // keep text inserted at either edge unstyled.
        moneyBuilder.setSpan(moneySizeSpan, befor.length(), (befor + changed).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(moneyBuilder);

    }

    public static void setStringColor(TextView textView, String befor, String changed, String other, int color,Activity activity) {
        SpannableString accountNumber = new SpannableString(befor + changed + other);
        // color is a resource id resolved through the activity's resources, not a raw ARGB value.
        accountNumber.setSpan(new ForegroundColorSpan(activity.getResources().getColor(color)), befor.length(), (befor + changed).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(accountNumber);
    }

    public static void setString(TextView textView, String befor, String changed, String other, int color, int size,Activity activity) {
        SpannableString accountNumber = new SpannableString(befor + changed + other);
        accountNumber.setSpan(new ForegroundColorSpan(activity.getResources().getColor(color)), befor.length(), (befor + changed).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan moneySizeSpan = new AbsoluteSizeSpan(size, true);
        accountNumber.setSpan(moneySizeSpan, befor.length(), (befor + changed).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(accountNumber);
    }

    /**
     * 判断字符中是否包含中文
     *
     * @param str 待校验字符串
     * @return 是否包含中文
     * @warn 不能校验是否为中文标点符号
     */
    public static boolean isContainsChinese(String str) {
        // Matches any single character from U+4E00 to U+9FA5; find stops at the first hit, so one
        // such character anywhere makes the result true.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(str);
        boolean flg = false;
        if (matcher.find())
            flg = true;
        return flg;
    }
}
