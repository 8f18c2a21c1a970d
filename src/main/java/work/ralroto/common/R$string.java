/*
 * Holds string resource ids: 22 are fixed in their declarations and 34 are assigned in the static
 * block. The first kind are compile-time constants copied into every class that reads them, and
 * the second are fetched at run time. Values rise with declaration order from 0x7f130070 to
 * 0x7f130463, all sharing the upper 16 bits 0x7f13.
 */
package work.ralroto.common;

public final class R$string {

    /**
     * At 0x7f130070 this is the lowest value here. The next field, am7_cancel, is 0x7f130079, so
     * no field of this class uses the ids between them.
     */
    public static final int am7_app_name = 0x7f130070;
    public static final int am7_cancel;
    /**
     * The colorPickerDialog_ strings run from 0x7f13007c to 0x7f130087 with no gaps, but their
     * kind alternates. Alpha, blue, brightness, green, hue, red, reset and saturation are inlined
     * constants, while dialogName, hsv, preset and rgb come from the static block.
     */
    public static final int am7_colorPickerDialog_alpha = 0x7f13007c;
    public static final int am7_colorPickerDialog_blue = 0x7f13007d;
    public static final int am7_colorPickerDialog_brightness = 0x7f13007e;
    public static final int am7_colorPickerDialog_dialogName;
    public static final int am7_colorPickerDialog_green = 0x7f130080;
    public static final int am7_colorPickerDialog_hsv;
    public static final int am7_colorPickerDialog_hue = 0x7f130082;
    public static final int am7_colorPickerDialog_preset;
    public static final int am7_colorPickerDialog_red = 0x7f130084;
    public static final int am7_colorPickerDialog_reset = 0x7f130085;
    public static final int am7_colorPickerDialog_rgb;
    public static final int am7_colorPickerDialog_saturation = 0x7f130087;
    public static final int am7_copy;
    public static final int am7_copy_succ;
    public static final int am7_download;
    public static final int am7_help_to_use;
    public static final int am7_input_filename;
    public static final int am7_please_wait;
    /**
     * This is a separate id from am7_cancel (0x7f1300b6 against 0x7f130079), so the two can hold
     * different text.
     */
    public static final int am7_txt_cancel;
    public static final int am7_txt_confirm;
    public static final int am7_txt_save;
    /**
     * From here to am7common_saved_to_savedfile the ids run 0x7f1300d6 to 0x7f1300f3, one per
     * field with no gaps, mixing inlined constants and static-block values.
     */
    public static final int am7common_32bit;
    public static final int am7common_64bit;
    public static final int am7common_ad_unready = 0x7f1300d8;
    public static final int am7common_common_user = 0x7f1300d9;
    public static final int am7common_cpu_instruction_set;
    public static final int am7common_original_proportions = 0x7f1300db;
    public static final int am7common_permission_deny = 0x7f1300dc;
    public static final int am7common_permission_pass = 0x7f1300dd;
    public static final int am7common_permission_request_failed;
    public static final int am7common_permission_storage = 0x7f1300df;
    public static final int am7common_permission_storage_desc = 0x7f1300e0;
    public static final int am7common_phone_info_board;
    public static final int am7common_phone_info_bootloader;
    public static final int am7common_phone_info_brand;
    public static final int am7common_phone_info_builder_type;
    /**
     * This is the only phone_info_ entry initialized in place, so it alone is inlined into reading
     * classes. It is also a different id from am7common_cpu_instruction_set at 0x7f1300da.
     */
    public static final int am7common_phone_info_cpu_instruction_set_2 = 0x7f1300e5;
    public static final int am7common_phone_info_device;
    public static final int am7common_phone_info_display;
    public static final int am7common_phone_info_fingerprint;
    public static final int am7common_phone_info_hardware;
    public static final int am7common_phone_info_host;
    public static final int am7common_phone_info_manufacturer;
    public static final int am7common_phone_info_model;
    public static final int am7common_phone_info_product;
    public static final int am7common_phone_info_radio;
    public static final int am7common_phone_info_revision;
    public static final int am7common_phone_info_serial;
    public static final int am7common_phone_info_tags;
    public static final int am7common_saved_to_dirpath = 0x7f1300f2;
    public static final int am7common_saved_to_savedfile = 0x7f1300f3;
    /**
     * The three locale_ ids, 0x7f130461 to 0x7f130463, lie far above the rest and are all constant
     * expressions.
     */
    public static final int locale_english = 0x7f130461;
    public static final int locale_follow_system = 0x7f130462;
    public static final int locale_simplified_chinese = 0x7f130463;

    static {
          // The 34 assignments follow declaration order and cover each blank final above exactly
          // once. Moving one into its declaration turns that field into an inlined constant.
          am7_cancel = 0x7f130079;
          am7_colorPickerDialog_dialogName = 0x7f13007f;
          am7_colorPickerDialog_hsv = 0x7f130081;
          am7_colorPickerDialog_preset = 0x7f130083;
          am7_colorPickerDialog_rgb = 0x7f130086;
          am7_copy = 0x7f130089;
          am7_copy_succ = 0x7f13008a;
          am7_download = 0x7f13008d;
          am7_help_to_use = 0x7f13009f;
          am7_input_filename = 0x7f1300a1;
          am7_please_wait = 0x7f1300ac;
          am7_txt_cancel = 0x7f1300b6;
          am7_txt_confirm = 0x7f1300b7;
          am7_txt_save = 0x7f1300b8;
          am7common_32bit = 0x7f1300d6;
          am7common_64bit = 0x7f1300d7;
          am7common_cpu_instruction_set = 0x7f1300da;
          am7common_permission_request_failed = 0x7f1300de;
          am7common_phone_info_board = 0x7f1300e1;
          am7common_phone_info_bootloader = 0x7f1300e2;
          am7common_phone_info_brand = 0x7f1300e3;
          am7common_phone_info_builder_type = 0x7f1300e4;
          am7common_phone_info_device = 0x7f1300e6;
          am7common_phone_info_display = 0x7f1300e7;
          am7common_phone_info_fingerprint = 0x7f1300e8;
          am7common_phone_info_hardware = 0x7f1300e9;
          am7common_phone_info_host = 0x7f1300ea;
          am7common_phone_info_manufacturer = 0x7f1300eb;
          am7common_phone_info_model = 0x7f1300ec;
          am7common_phone_info_product = 0x7f1300ed;
          am7common_phone_info_radio = 0x7f1300ee;
          am7common_phone_info_revision = 0x7f1300ef;
          am7common_phone_info_serial = 0x7f1300f0;
          am7common_phone_info_tags = 0x7f1300f1;
    }
}
