/*
 * One-argument callback with two untyped slots whose meaning depends on kind. For kind 0 they are
 * a Context and an action, passed with a picked Uri to onTreePicked. For any other kind they are a
 * String and a BrowserViewModel, passed with a TabState to restoreTab.
 */
package work.toolbox.module.filemanager.ui.browser;

import android.content.Context;
import android.net.Uri;

import j5.a_2;

import work.toolbox.module.filemanager.domain.model.TabState;

public final class UriTabFunction implements j5.l {
    // Which call invoke() makes.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing checks that the slots match kind here; a mismatch shows up as a ClassCastException
     * only when invoke runs.
     */
    public UriTabFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.onTreePicked((Context)this.first, (a_2)this.second, (Uri)obj);
            default:
                return BrowserViewModel.restoreTab((String)this.first, (BrowserViewModel)this.second, (TabState)obj);
        }
    }
}
