/*
 * Holds layout resource ids, with values ascending in declaration order from 0x7f0d00a9 to
 * 0x7f0d02d7. Ten are blank finals assigned in the static block and read at run time. Only
 * placehoder_toolbar_id is a compile-time constant copied into reading classes.
 */
package work.ralroto.common;

public final class R$layout {

    /**
     * The five am7_colorpicker_ layouts are consecutive, 0x7f0d00a9 to 0x7f0d00ad. They are
     * followed directly by am7_dialog_color_pick and am7_dialog_loading at 0x7f0d00ae and
     * 0x7f0d00af.
     */
    public static final int am7_colorpicker_dialog_color_picker;
    public static final int am7_colorpicker_item_color;
    public static final int am7_colorpicker_layout_hsv_picker;
    public static final int am7_colorpicker_layout_preset_picker;
    public static final int am7_colorpicker_layout_rgb_picker;
    public static final int am7_dialog_color_pick;
    public static final int am7_dialog_loading;
    public static final int dialog_download;
    public static final int dialog_download_files;
    public static final int dialog_permission;
    public static final int placehoder_toolbar_id = 0x7f0d02d7;

    static {
          am7_colorpicker_dialog_color_picker = 0x7f0d00a9;
          am7_colorpicker_item_color = 0x7f0d00aa;
          am7_colorpicker_layout_hsv_picker = 0x7f0d00ab;
          am7_colorpicker_layout_preset_picker = 0x7f0d00ac;
          am7_colorpicker_layout_rgb_picker = 0x7f0d00ad;
          am7_dialog_color_pick = 0x7f0d00ae;
          am7_dialog_loading = 0x7f0d00af;
          dialog_download = 0x7f0d00e8;
          dialog_download_files = 0x7f0d00e9;
          dialog_permission = 0x7f0d00f5;
    }
}
