package com.android.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.log.Logger;
import com.android.strings.StringDecoder;

import java.util.UUID;

public final class DeviceIds {
    public static String getAndroidId(Context context) {
        if (context == null) return "";
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (androidId != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(androidId)) {
            return androidId;
        } else {
            return "";
        }
    }

    public static String getImei(Context context) {
        if (context == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }

        if (context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            String deviceId = telephonyManager.getDeviceId();
            return deviceId == null ? "" : deviceId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } catch (Error e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDrmDeviceId() {
        MediaDrm mediaDrm = null;
        try {
            // Widevine DRM scheme UUID
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            mediaDrm = new MediaDrm(uuid);
            byte[] data = mediaDrm.getPropertyByteArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data == null) return "";
            StringBuilder deviceId = new StringBuilder();
            for (byte b : data) {
                deviceId.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
            }
            return deviceId.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            if (mediaDrm != null) mediaDrm.release();
        }
        return "";
    }
}
