/*
 * Reports the device's network state in two forms: getNetType classifies the active connection as
 * WiFi, Ethernet, a mobile generation, unknown or not connected, and isConnected gives a yes/no
 * answer. Both first check OneTrack.isRestrictGetNetworkInfo(). When it is set, they answer only
 * from NetworkStatus and never query ConnectivityManager. Otherwise each reads the active
 * NetworkInfo from the system service. Any exception during that lookup is logged and turned into
 * a neutral result (UNKNOWN or false) rather than thrown.
 */
package com.xiaomi.onetrack.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.xiaomi.onetrack.OneTrack;
import com.xiaomi.onetrack.app.AppInfo;
import com.xiaomi.onetrack.config.NetworkStatus;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

public class NetworkUtils {
    private static final String TAG = s_2.d(new byte[]{}, "");
    /**
     * These are compared against info.getSubtype() alongside the TelephonyManager constants: 16
     * joins the 2G group, 17 the 3G group, 18 and 19 the 4G group, and 20 maps to 5G.
     */
    private static final int SUBTYPE_GSM = 16;
    private static final int SUBTYPE_TD_SCDMA = 17;
    private static final int SUBTYPE_IWLAN = 18;
    private static final int SUBTYPE_LTE_CA = 19;
    private static final int SUBTYPE_NR = 20;

    public NetworkUtils() {
    }

    public static OneTrack.NetType getNetType(Context context) {
        // In restricted mode only connected or not connected can be reported, never a transport or
        // a generation.
        if (OneTrack.isRestrictGetNetworkInfo()) {
            return NetworkStatus.isConnected() ? OneTrack.NetType.CONNECTED : OneTrack.NetType.NOT_CONNECTED;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(s_2.d(new byte[]{}, ""));
                NetworkInfo info = cm.getActiveNetworkInfo();
                Logger.debug(TAG, s_2.d(new byte[]{}, ""));
                // A null NetworkInfo (no active network) and one that exists but is not yet
                // connected both give NOT_CONNECTED. A connecting network counts as disconnected
                // here, unlike in isActiveNetworkConnected.
                if (info != null && info.isConnected()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        return OneTrack.NetType.WIFI;
                    }

                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        switch(info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case SUBTYPE_GSM:
                                return OneTrack.NetType.MOBILE_2G;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case SUBTYPE_TD_SCDMA:
                                return OneTrack.NetType.MOBILE_3G;
                            default:
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case SUBTYPE_IWLAN:
                            case SUBTYPE_LTE_CA:
                                return OneTrack.NetType.MOBILE_4G;
                            case SUBTYPE_NR:
                                return OneTrack.NetType.MOBILE_5G;
                        }
                    } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        return OneTrack.NetType.ETHERNET;
                    }

                    // Reached for a mobile subtype not listed in the switch, because the default
                    // case only breaks out. Also reached for connected types other than WiFi,
                    // mobile or Ethernet.
                    return OneTrack.NetType.UNKNOWN;
                } else {
                    return OneTrack.NetType.NOT_CONNECTED;
                }
            } catch (Exception e) {
                // Any exception while querying reports UNKNOWN rather than NOT_CONNECTED,
                // including a null ConnectivityManager being dereferenced.
                Logger.error(TAG, s_2.d(new byte[]{}, ""), e);
                return OneTrack.NetType.UNKNOWN;
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    public static boolean isConnected() {
        // Uses the same restriction switch as getNetType, so both methods agree on whether
        // ConnectivityManager may be queried.
        return OneTrack.isRestrictGetNetworkInfo() ? NetworkStatus.isConnected() : isActiveNetworkConnected();
    }

    public static boolean isActiveNetworkConnected() {
        Context context = AppInfo.getAppContext();
        // Without an application context from AppInfo there is nothing to query, so the answer is
        // false.
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(s_2.d(new byte[]{}, ""));
                NetworkInfo ni = cm.getActiveNetworkInfo();
                Logger.debug(TAG, s_2.d(new byte[]{}, ""));
                if (ni != null) {
                    // Connecting counts as connected here. A null active network, a null context
                    // and any exception all fall through to false.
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
