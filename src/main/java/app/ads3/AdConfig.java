package app.ads3;

import work.ralroto.common.ad.Am7AdConfig;

/**
 * Process-wide state of the ad SDK start-up: the splash waits on isAdInit, the SDK start reads
 * config. An instance is the network listener a NetStateReceiver reports to.
 */
public class AdConfig {
    public static boolean isAdInit;

    public static Am7AdConfig config;

    /** The activity the SDK splash opens when it is done, by class name. */
    public static String mainActivityClassName = "cn.ralroto.toolbox.MainActivity";

    /** Set once a remote dialog has been shown in this process. */
    public static boolean remoteCheck;
}
