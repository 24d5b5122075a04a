// Stand-in for the unserved logger.DeviceInfo library: the static members the app calls, read from Android's own APIs.
package logger;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static final class System {
        public static String getDeviceManufacturer() {
            return Build.MANUFACTURER;
        }

        public static String getDeviceModel() {
            return Build.MODEL;
        }

        public static String getDeviceDesign() {
            return Build.DEVICE;
        }

        public static int getDeviceSdkVersion() {
            return Build.VERSION.SDK_INT;
        }

        public static String getAndroidVersion() {
            return Build.VERSION.RELEASE;
        }
    }

    public static final class Battery {
        private static Intent batteryStatus(Context context) {
            return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        public static boolean isBatteryCharging(Context context) {
            Intent status = batteryStatus(context);
            int state = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
        }

        public static int getBatteryLevelInPercent(Context context) {
            Intent status = batteryStatus(context);
            if (status == null) return -1;
            int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
        }
    }

    public static final class Hardware {
        private static ActivityManager.MemoryInfo memoryInfo(Context context) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
            return info;
        }

        /** This process's share of one CPU since it started, in percent. */
        public static int getCpuUsageInPercent() {
            long wall = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
            return wall <= 0 ? 0 : (int) Math.min(100, Process.getElapsedCpuTime() * 100 / wall);
        }

        public static long getAvailableRamSize(Context context) {
            return memoryInfo(context).availMem;
        }

        public static int getRamUsageInPercent(Context context) {
            ActivityManager.MemoryInfo info = memoryInfo(context);
            return info.totalMem <= 0 ? 0 : (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
        }

        public static long getTotalRamSize(Context context) {
            return memoryInfo(context).totalMem;
        }

        public static boolean isLowMemory(Context context) {
            return memoryInfo(context).lowMemory;
        }
    }

    public static final class Network {
        public static String getNetworkConnectionType(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) return "NONE";
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI";
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "MOBILE";
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ETHERNET";
            return "OTHER";
        }

        /** 2G, 3G, 4G, 5G or UNKNOWN, from the data network type; needs READ_PHONE_STATE. */
        @SuppressWarnings("MissingPermission")
        public static String getMobileConnectionGeneration(Context context) {
            switch (getDataNetworkType(context)) {
                case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN: case TelephonyManager.NETWORK_TYPE_GSM:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS: case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A: case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA: case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B: case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP: case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE: case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "UNKNOWN";
            }
        }

        @SuppressWarnings("MissingPermission")
        public static String getMobileConnectionType(Context context) {
            int type = getDataNetworkType(context);
            return type == TelephonyManager.NETWORK_TYPE_UNKNOWN ? "UNKNOWN" : Integer.toString(type);
        }

        @SuppressWarnings("MissingPermission")
        private static int getDataNetworkType(Context context) {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDataNetworkType();
        }
    }
}
