/*
 * Assigns the view IDs that findViewById and similar lookups match against. Fields given a value
 * on their own line are compile-time constants. The rest are blank finals filled in by the static
 * block. Those hold their real values only after the class initializes, other classes read them at
 * run time instead of copying them, and they cannot serve as switch case labels.
 */
package work.ralroto.sdk;

public final class R$id {
    /**
     * Blank final: its value comes from the static block below. Declaring a field here without
     * assigning it there does not compile.
     */
    public static final int appBar;
    /**
     * Constant IDs such as this one can be used as case labels in a switch over a view ID, unlike
     * appBar or btAppInfo.
     */
    public static final int bl_tr = 2131362033;
    public static final int bold = 2131362040;
    public static final int bottom_top = 2131362057;
    public static final int br_tl = 2131362072;
    public static final int btAppInfo;
    public static final int btOpenGroMoreDev;
    public static final int btAlleVel;
    public static final int btVipOverride;
    public static final int btn_agree;
    public static final int btn_disagree;
    public static final int cardItemFx = 2131362307;
    public static final int content;
    public static final int hint;
    public static final int invisible = 2131362728;
    public static final int italic = 2131362731;
    public static final int ivIcon;
    public static final int left_right = 2131363572;
    public static final int linear = 2131363583;
    public static final int llRoot = 2131363616;
    public static final int normal = 2131364043;
    public static final int printRemoteConfig;
    public static final int radial = 2131364181;
    public static final int right_left = 2131364252;
    public static final int rlContainer;
    public static final int rl_content;
    public static final int showBanner;
    public static final int showIV;
    public static final int showNative;
    public static final int showReward;
    public static final int splashContainer;
    public static final int sweep = 2131364505;
    public static final int title;
    public static final int tl_br = 2131364639;
    public static final int toolbar;
    public static final int top_bottom = 2131364657;
    public static final int tr_bl = 2131364665;
    public static final int tvChannel;
    public static final int tvItemFx = 2131364747;
    public static final int user_agreement;
    public static final int visible = 2131365007;
    public static final int wxLogin;
    public static final int wxPay;

    static {
        // Each blank final above gets exactly one assignment here. Java rejects both a second
        // assignment and a missing one, so adding or removing such an ID means editing the
        // declaration and this block together.
        appBar = 2131361986;
        btAppInfo = 2131362083;
        btOpenGroMoreDev = 2131362091;
        btAlleVel = 2131362094;
        btVipOverride = 2131362101;
        btn_agree = 2131362166;
        btn_disagree = 2131362183;
        content = 2131362403;
        hint = 2131362666;
        ivIcon = 2131362759;
        printRemoteConfig = 2131364141;
        rlContainer = 2131364277;
        rl_content = 2131364280;
        showBanner = 2131364384;
        showIV = 2131364387;
        showNative = 2131364388;
        showReward = 2131364389;
        splashContainer = 2131364454;
        title = 2131364629;
        toolbar = 2131364650;
        tvChannel = 2131364709;
        user_agreement = 2131364950;
        wxLogin = 2131365036;
        wxPay = 2131365037;
    }
}
