/*
 * Records the arguments of one of three list-related composable calls, with kind fixed by the
 * constructor used: the List, String and Context one gives 0 for the permission section, the List
 * and Set one gives 1 for the file list, and the TrashEntity one gives 2 for a trash item. invoke
 * casts detail, handler and callback for each branch, passes flag and changed through, and adds
 * the Composer and the unboxed Integer flags.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import work.toolbox.module.filemanager.data.local.entity.TrashEntity;
import work.toolbox.module.filemanager.ui.browser.BrowserScreenKt;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinScreenKt;

import j5.a_2;
import j5.l;
import j5.p_2;

public final class ScreenComposable2 implements p_2 {
    public final int kind;
    public final Object data;
    public final Object detail;
    public final Object handler;
    public final boolean flag;
    public final Object callback;
    public final int changed;

    /**
     * For a trash item the three a_2 values are stored as callback, detail and handler, and invoke
     * passes them back in that same order.
     */
    public ScreenComposable2(TrashEntity trashEntity, boolean flag, a_2 callback, a_2 detail, a_2 handler, int changed) {
        this.kind = 2;
        this.data = trashEntity;
        this.flag = flag;
        this.callback = callback;
        this.detail = detail;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Here detail holds the Set, and handler and callback hold the two l values in that order.
     */
    public ScreenComposable2(List list, Set set, boolean flag, l handler, l callback, int changed) {
        this.kind = 1;
        this.data = list;
        this.detail = set;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
        this.changed = changed;
    }

    public ScreenComposable2(List list, String text, Context context, boolean flag, a_2 callback, int changed) {
        this.kind = 0;
        this.data = list;
        this.detail = text;
        this.handler = context;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AppDetailScreenKt.updatePermissionSection((List) this.data, (String) this.detail, (Context) this.handler, this.flag, (a_2) this.callback, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return BrowserScreenKt.fileListView((List) this.data, (Set) this.detail, this.flag, (l) this.handler, (l) this.callback, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return RecycleBinScreenKt.renderTrashItem((TrashEntity) this.data, this.flag, (a_2) this.callback, (a_2) this.detail, (a_2) this.handler, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
