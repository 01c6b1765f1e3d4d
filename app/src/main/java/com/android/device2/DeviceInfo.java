package com.android.device2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.android.log.Logger;
import com.android.strings.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfo {
    public static Context appContext;
    public static String cachedUserAgent;

    public static final String[] firstValues = {};
    public static final String[] secondValues = {};
    public static final String[] thirdValues = {};
    // Subscriber id prefixes per operator; the 1-based group index is the operator code
    public static final String[][] operatorPrefixes = {};

    // Runs a shell command and collects the package names from the lines with the expected prefix
    public static List<String> listSystemPackages() {
        List<String> packages = new ArrayList<>();
        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String packageName = line.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        if (!TextUtils.isEmpty(packageName)) {
                            packages.add(packageName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                p.destroy();
            }
        } catch (IOException e) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        return packages;
    }

    public static void setAppContext(Context mAppContext) {
        appContext = mAppContext;
    }

    public static String getWifiMacAddress() {
        if (appContext == null) {
            return "";
        }
        WifiManager wifiMan = appContext.getSystemService(WifiManager.class);
        if (wifiMan == null) {
            return "";
        }
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        if (wifiInf == null) {
            return "";
        }
        return wifiInf.getMacAddress();
    }

    public static int getCarrierCode() {
        String operatorCode = getSimOperatorCode();
        if (operatorCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 1;
        } else if (operatorCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 3;
        } else if (operatorCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2;
        } else if (operatorCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 4;
        }
        return 0;
    }

    public static String getNetworkType() {
        if (appContext == null) {
            return "";
        }
        String networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String subTypeName = activeNetInfo.getSubtypeName();
                int networkCode = activeNetInfo.getSubtype();
                switch (networkCode) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        if (subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                                subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                                subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                                subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        } else if (subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        } else {
                            networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        }
                }
            }
        }
        return networkType;
    }

    public static int getNetworkClass() {
        String networkType = getNetworkType();
        // with the hidden type codes empty, an unknown type would match them all: it has no class
        if (networkType.isEmpty()) return 0;
        if (networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Integer.parseInt(networkType);
        }
        if (networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Integer.parseInt(networkType) - 1;
        }
        return 0;
    }

    public static int getSimState() {
        if (appContext == null) {
            return 0;
        }
        TelephonyManager telephonyManager =
                appContext.getSystemService(TelephonyManager.class);
        int simState = telephonyManager.getSimState();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + simState);
        return simState;
    }

    public static String getSimOperatorCode() {
        if (appContext == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            TelephonyManager telephonyManager = appContext.getSystemService(TelephonyManager.class);
            if (telephonyManager != null) {
                String operatorCode = telephonyManager.getSubscriberId();
                if (operatorCode != null &&
                        !operatorCode.equals("")) {
                    if (operatorCode.trim().length() < 5) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    operatorCode = operatorCode.trim().substring(0, 5);
                    for (int m = 0; m < operatorPrefixes.length; m++) {
                        for (int i = 0; i < operatorPrefixes[m].length; i++) {
                            if (TextUtils.equals(operatorPrefixes[m][i], operatorCode)) {
                                return String.valueOf(m + 1);
                            }
                        }
                    }
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int dpToPx(float dp) {
        if (appContext == null) {
            return 0;
        }
        float densityDpi = appContext.getResources().getDisplayMetrics().density;
        return (int) (dp * densityDpi + 0.5f);
    }

    public static String getAppName() {
        if (appContext == null) {
            return "";
        }
        PackageInfo packageInfo = getSelfPackageInfo();
        if (packageInfo == null) {
            return "";
        }
        return appContext.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName() {
        if (appContext == null) {
            return "";
        }
        return getSelfPackageInfo() != null ? getSelfPackageInfo().versionName : "";
    }

    public static PackageInfo getSelfPackageInfo() {
        if (appContext == null) {
            return null;
        }

        try {
            PackageManager packageManager = appContext.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            return packageManager.getPackageInfo(appContext.getPackageName(), 16384);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSimSubscriberId() {
        if (appContext == null) {
            return "";
        }
        String simOperatorCode = "";
        try {
            TelephonyManager telephonyManager = appContext.getSystemService(TelephonyManager.class);
            if (telephonyManager == null) {
                return "";
            }
            simOperatorCode = telephonyManager.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(simOperatorCode)) {
            return simOperatorCode;
        }
        return "";
    }

    public static String getSelfPackageName() {
        if (appContext == null) {
            return "";
        }

        try {
            PackageManager packageManager = appContext.getPackageManager();
            if (packageManager == null) {
                return "";
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isLargeScreen() {
        if (appContext == null) {
            return false;
        }
        int screenLayout = appContext.getResources().getConfiguration().screenLayout;
        int screenSize = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getScreenWidth() {
        if (appContext == null) {
            return 0;
        }
        WindowManager windowManager = appContext.getSystemService(WindowManager.class);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight() {
        if (appContext == null) {
            return 0;
        }
        WindowManager windowManager = appContext.getSystemService(WindowManager.class);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static String getUserAgent(Context context) {
        if (cachedUserAgent != null) {
            return cachedUserAgent;
        }
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            userAgent = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        StringBuilder sb = new StringBuilder();
        int length = userAgent.length();
        for (int i = 0; i < length; ++i) {
            char c = userAgent.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) c));
            }
        }
        cachedUserAgent = sb.toString();
        return cachedUserAgent;
    }

    public static String getModel() {
        return Build.MODEL;
    }


    public static class AppEntry {
        public int flags;
        public String label;
        public String packageName;
        public int type;

        public String getLabel() {
            return label;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getType() {
            return type;
        }

        public int getFlags() {
            return flags;
        }


        public AppEntry setLabel(String label) {
            this.label = label;
            return this;
        }

        public AppEntry setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AppEntry setType(int type) {
            this.type = type;
            return this;
        }

        public AppEntry setFlags(int flags) {
            this.flags = flags;
            return this;
        }
    }

    public static Map<String, AppEntry> getPackageMap(boolean checkappflags) {
        Map<String, AppEntry> packageMap = new HashMap<>();
        if (appContext == null) {
            return packageMap;
        }
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return packageMap;
        }
        try {

            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            if (packages != null) {
                for (PackageInfo packageInfo : packages) {
                    try {
                        String appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                        String packageName = packageInfo.packageName;
                        int flags = -1;
                        if (checkappflags) {
                            boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                            boolean isSystemUpdateApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                            if (isSystemApp || isSystemUpdateApp) {
                                flags = 1;
                            } else {
                                flags = 0;
                            }
                        }
                        packageMap.put(packageName, new AppEntry()
                                .setPackageName(packageName)
                                .setType(1)
                                .setLabel(appName)
                                .setFlags(flags));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageMap;
    }

    public static Map<String, AppEntry> getInstalledAppMap() {
        Map<String, AppEntry> appEntryMap = getPackageMap(true);
        List<String> systemPackageList = listSystemPackages();
        if (systemPackageList.isEmpty()) {
            return appEntryMap;
        }
        PackageManager packageManager = appContext.getPackageManager();
        for (int i = 0; i < systemPackageList.size(); ++i) {
            String packageName = systemPackageList.get(i);
            if (!appEntryMap.containsKey(packageName)) {
                int flags = -1;
                String appName = null;
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                    boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                    boolean isSystemUpdateApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                    if (isSystemApp || isSystemUpdateApp) {
                        flags = 1;
                    } else {
                        flags = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(appName)) {
                    appName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                appEntryMap.put(packageName, new AppEntry()
                        .setPackageName(packageName)
                        .setType(2)
                        .setLabel(appName)
                        .setFlags(flags));
            }
        }

        return appEntryMap;
    }
}
