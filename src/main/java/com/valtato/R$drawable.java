/*
 * Holds int constants that identify drawable resources, such as bg_tagkv and the ic_expand_less
 * and ic_expand_more icons, for lookup by name.
 */
package com.valtato;

public final class R$drawable {
    public static final int bg_tagkv = 2131230910;
    public static final int ic_expand_less = 2131231357;
    public static final int ic_expand_less_black_12dp = 2131231358;
    public static final int ic_expand_more = 2131231359;
    public static final int ic_expand_more_black_12dp = 2131231360;
    public static final int ic_launcher_background = 2131231404;
}
