package com.android.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.strings.StringDecoder;

import java.lang.reflect.Method;

public final class RomUtils {
    public static boolean isVendorOne() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorTwo() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorThree() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorFour() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorFive() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.DISPLAY.toUpperCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorSix() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorSeven() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorEight() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorNine() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
    }

    public static boolean isVendorTen() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVendorEleven() {
        return (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
    }

    public static boolean isVendorTwelve() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static String getSystemProperty(String key, String defaultValue) {
        String value = null;
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) get.invoke(c, key, defaultValue);
        } catch (Exception e) {
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static boolean isPackageInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasPropertyValue() {
        return getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasPropertyOne() {
        return !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
    }

    public static boolean hasPropertyTwo() {
        return !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
    }

    public static boolean hasPropertyThree() {
        return !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
    }
}
