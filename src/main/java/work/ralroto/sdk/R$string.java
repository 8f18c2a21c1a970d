/*
 * Names the string resources, each an int ID that Context.getString or TextView.setText(int)
 * resolves to text for the device's locale. Passing one to something that expects text, such as
 * String.valueOf or string concatenation, yields the digits of the ID instead of the text.
 */
package work.ralroto.sdk;

public final class R$string {
    /**
     * IDs rise with the names' string order from ad_none to text_skip, so an entry can be located
     * here by alphabetic search.
     */
    public static final int ad_none = 2131951686;
    public static final int agree_and_continue = 2131951723;
    public static final int am7_refuse = 2131951791;
    public static final int am7_support = 2131951794;
    public static final int am7_to_user = 2131951795;
    public static final int am7_to_user_content = 2131951796;
    /**
     * The am7base_* names describe ad setup results, display interval checks and impression
     * counts, and several end mid-phrase. Use the resource text, not the field name, to learn what
     * the user sees.
     */
    public static final int am7base_ad_clicked = 2131951806;
    public static final int am7base_ad_display_failed = 2131951807;
    public static final int am7base_ad_initialization_successful = 2131951808;
    public static final int am7base_ads_are_turned_off = 2131951809;
    public static final int am7base_advertisement_initialization_failed = 2131951810;
    public static final int am7base_application_information = 2131951811;
    public static final int am7base_application_installation_time_installtime_ = 2131951812;
    public static final int am7base_currently_configured_display_interval_show = 2131951813;
    public static final int am7base_delayed_display_of_interstitial_ads = 2131951814;
    public static final int am7base_first_demonstration_using_app_startup = 2131951815;
    public static final int am7base_first_display = 2131951816;
    public static final int am7base_remote_configuration_of_interstitial_ads = 2131951817;
    public static final int am7base_remote_parameters = 2131951818;
    public static final int am7base_remote_popup_window = 2131951819;
    public static final int am7base_reset_time_after_the_ad = 2131951820;
    public static final int am7base_show_popup = 2131951821;
    public static final int am7base_start_executing_interstitial_ad_impression = 2131951822;
    public static final int am7base_test_tool_is_not_availablee = 2131951823;
    public static final int am7base_the_ad_is_displayed_successfully = 2131951824;
    public static final int am7base_the_display_interval_is_not = 2131951825;
    public static final int am7base_the_interval_meets_the_requirements = 2131951826;
    public static final int am7base_the_number_of_impressions_exceeds = 2131951827;
    public static final int am7base_the_sdk_advertising_switch_is = 2131951828;
    public static final int am7base_updated_impression_count_shownewmainivcoun = 2131951829;
    public static final int app_name = 2131951881;
    public static final int app_test = 2131951883;
    public static final int check_privacy_only = 2131951964;
    public static final int check_privacy_policy = 2131951965;
    /**
     * compliance_title, compliance_content and compliance_hint share the compliance_ prefix with
     * the dialog_compliance layout ID in R$layout.
     */
    public static final int compliance_content = 2131952013;
    public static final int compliance_hint = 2131952014;
    public static final int compliance_title = 2131952015;
    public static final int login_privacy_policy_hint_policy = 2131952740;
    public static final int login_privacy_policy_hint_user = 2131952741;
    public static final int net_connected = 2131952954;
    public static final int net_dialog_content = 2131952955;
    public static final int net_dialog_ok = 2131952956;
    public static final int net_dialog_title = 2131952957;
    public static final int network_error = 2131952958;
    public static final int text_cancel = 2131953468;
    public static final int text_disagree = 2131953482;
    public static final int text_loading = 2131953498;
    public static final int text_ok = 2131953514;
    public static final int text_skip = 2131953527;
}
