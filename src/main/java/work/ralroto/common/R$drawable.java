/*
 * Holds drawable resource ids. The five ic_ icons are constants fixed in their declarations and
 * are inlined into reading classes, while the seven ps_ entries are blank finals filled by the
 * static block and read at run time.
 */
package work.ralroto.common;

public final class R$drawable {

    public static final int ic_launcher_background = 0x7f0802ac;
    public static final int ic_twotone_arrow_back_clock = 0x7f0802f6;
    public static final int ic_twotone_save_24 = 0x7f080314;
    public static final int ic_twotone_search_24 = 0x7f080316;
    public static final int ic_twotone_widgets_24 = 0x7f080320;
    /**
     * All seven ps_ ids fall between 0x7f080554 and 0x7f080580, above every ic_ id, and keep
     * ascending in declaration order.
     */
    public static final int ps_default_num_selector;
    public static final int ps_ic_grey_arrow;
    public static final int ps_ic_normal_back;
    public static final int ps_preview_checkbox_selector;
    public static final int ps_preview_gallery_bg;
    public static final int ps_select_complete_bg;
    public static final int ps_select_complete_normal_bg;

    static {
          ps_default_num_selector = 0x7f080554;
          ps_ic_grey_arrow = 0x7f080564;
          ps_ic_normal_back = 0x7f080567;
          ps_preview_checkbox_selector = 0x7f08057a;
          ps_preview_gallery_bg = 0x7f08057b;
          ps_select_complete_bg = 0x7f08057f;
          ps_select_complete_normal_bg = 0x7f080580;
    }
}
