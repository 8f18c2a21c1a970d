package com.xiaomi.onetrack.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xiaomi.onetrack.OneTrack;
import com.xiaomi.onetrack.app.AppInfo;
import com.xiaomi.onetrack.config.NetworkStatus;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

public class NetworkUtils {
    private static final String TAG = s_2.d(new byte[]{}, "");
    private static final int SUBTYPE_GSM = 16;
    private static final int SUBTYPE_TD_SCDMA = 17;
    private static final int SUBTYPE_IWLAN = 18;
    private static final int SUBTYPE_LTE_CA = 19;
    private static final int SUBTYPE_NR = 20;

    public NetworkUtils() {
    }

    public static OneTrack.NetType getNetType(Context context) {
        if (OneTrack.isRestrictGetNetworkInfo()) {
            return NetworkStatus.isConnected() ? OneTrack.NetType.CONNECTED : OneTrack.NetType.NOT_CONNECTED;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(s_2.d(new byte[]{}, ""));
                NetworkInfo info = cm.getActiveNetworkInfo();
                Logger.debug(TAG, s_2.d(new byte[]{}, ""));
                if (info != null && info.isConnected()) {
                    if (info.getType() == 1) {
                        return OneTrack.NetType.WIFI;
                    }

                    if (info.getType() == 0) {
                        switch(info.getSubtype()) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                            case 16:
                                return OneTrack.NetType.MOBILE_2G;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                return OneTrack.NetType.MOBILE_3G;
                            default:
                                break;
                            case 13:
                            case 18:
                            case 19:
                                return OneTrack.NetType.MOBILE_4G;
                            case 20:
                                return OneTrack.NetType.MOBILE_5G;
                        }
                    } else if (info.getType() == 9) {
                        return OneTrack.NetType.ETHERNET;
                    }

                    return OneTrack.NetType.UNKNOWN;
                } else {
                    return OneTrack.NetType.NOT_CONNECTED;
                }
            } catch (Exception e) {
                Logger.error(TAG, s_2.d(new byte[]{}, ""), e);
                return OneTrack.NetType.UNKNOWN;
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    public static boolean isConnected() {
        return OneTrack.isRestrictGetNetworkInfo() ? NetworkStatus.isConnected() : isActiveNetworkConnected();
    }

    public static boolean isActiveNetworkConnected() {
        Context context = AppInfo.getAppContext();
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(s_2.d(new byte[]{}, ""));
                NetworkInfo ni = cm.getActiveNetworkInfo();
                Logger.debug(TAG, s_2.d(new byte[]{}, ""));
                if (ni != null) {
                    return ni.isConnectedOrConnecting();
                }
            } catch (Exception e) {
                String msg = s_2.d(new byte[]{}, "") + e.getMessage();
                Logger.error(TAG, msg);
            }
        }

        return false;
    }
}
