/*
 * Holds two MutableState objects and an id that decides how the single argument is read. id 0
 * treats it as a String for a HostsEditorScreenKt helper; any other id treats it as a
 * LazyListScope for a RootBrowserScreenKt helper.
 */
package work.toolbox.module.filemanager.ui.root;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import j5.l;

public final class RootHostsListener implements l {
    public final MutableState hostsState;
    public final int id;
    public final MutableState listState;

    /**
     * The first MutableState becomes hostsState and the second becomes listState, and both
     * branches receive them in that order.
     */
    public RootHostsListener(MutableState mutableState, MutableState mutableState2, int i) {
        this.id = i;
        this.hostsState = mutableState;
        this.listState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return HostsEditorScreenKt$HostsEditorScreen$4.invoke$lambda$3$lambda$2(this.hostsState, this.listState, (String) obj);
            default:
                return RootBrowserScreenKt$RootBrowserScreen$5.invoke$lambda$3(this.hostsState, this.listState, (LazyListScope) obj);
        }
    }
}
