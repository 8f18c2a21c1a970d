/*
 * Static int identifiers for the module's string resources: two ad-loading messages and the app
 * name.
 */
package cn.ralroto.adservice;

public final class R$string {
    public static final int am7ad_gromore_information_feed_ad_loading_failed = 2131951804;
    public static final int am7ad_gromore_please_load_the_ad_first = 2131951805;
    public static final int app_name = 2131951881;
}
