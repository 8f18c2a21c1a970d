/*
 * Defers a Context-based action until invoke is called with no arguments; the constructor used
 * fixes which one runs, the MutableState one giving kind 0 for launchUninstall and the String one
 * giving kind 1 for copyToClipboard.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import j5.a_2;

public final class ContextThunk implements a_2 {
    public final int kind;
    public final Context context;
    public final Object target;
    public final String value;

    /**
     * The text argument is kept in target, not value, and invoke passes it to copyToClipboard as
     * the last argument, after value.
     */
    public ContextThunk(Context context, String value, String text) {
        this.kind = 1;
        this.context = context;
        this.value = value;
        this.target = text;
    }

    public ContextThunk(Context context, MutableState state, String value) {
        this.kind = 0;
        this.context = context;
        this.target = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppDetailScreenKt$AppDetailScreen$7.launchUninstall(this.context, (MutableState) this.target, this.value);
            default:
                return AppDetailScreenKt.copyToClipboard(this.context, this.value, (String) this.target);
        }
    }
}
