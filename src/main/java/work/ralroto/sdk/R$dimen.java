/*
 * Lists dimension resource IDs. Resources.getDimension returns the value in pixels as a float for
 * the current display metrics. getDimensionPixelSize rounds it to an int and keeps any nonzero
 * size at one pixel or more.
 */
package work.ralroto.sdk;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165265;
    public static final int activity_vertical_margin = 2131165266;
    /**
     * The dialog_large_* and dialog_small_* entries pair up field by field: bg_corner,
     * button_height and title_size each exist in both sizes.
     */
    public static final int dialog_large_bg_corner = 2131165371;
    public static final int dialog_large_button_height = 2131165372;
    public static final int dialog_large_title_size = 2131165373;
    public static final int dialog_small_bg_corner = 2131165374;
    public static final int dialog_small_button_height = 2131165375;
    public static final int dialog_small_title_size = 2131165376;
    public static final int dialog_width = 2131165377;
    public static final int game_progress_margin_bottom = 2131165432;
    public static final int nav_header_height = 2131166303;
    public static final int nav_header_vertical_spacing = 2131166304;
    public static final int pattern_lock_dot_selected_size = 2131166320;
    public static final int pattern_lock_dot_size = 2131166321;
    public static final int pattern_lock_path_width = 2131166322;
    public static final int refresh_layout_footer_height = 2131166335;
    public static final int refresh_layout_header_height = 2131166336;
    public static final int title_bar_height = 2131166342;
}
