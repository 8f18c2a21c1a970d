/*
 * Layout IDs for setContentView or LayoutInflater.inflate. All five are blank finals set in the
 * static block, so none is a compile-time constant, and none can be used as a switch case label.
 */
package work.ralroto.sdk;

public final class R$layout {
    public static final int am7sdk_activity_neterror;
    public static final int am7sdk_activity_sdktest;
    public static final int am7sdk_activity_splash;
    public static final int am7sdk_item_floating;
    public static final int dialog_compliance;

    static {
        am7sdk_activity_neterror = 2131558576;
        am7sdk_activity_sdktest = 2131558577;
        am7sdk_activity_splash = 2131558578;
        am7sdk_item_floating = 2131558579;
        dialog_compliance = 2131558626;
    }
}
