/*
 * Captures a path, an a_2 callback and two $$changed integers, then forwards them with the
 * Composer and Integer to one row function. $id 0 calls
 * PermissionEditorScreenKt.restartPermissionActionRow; any other $id calls
 * RootBrowserScreenKt.restartRootBrowserRow.
 */
package work.toolbox.module.filemanager.ui.root;

import androidx.compose.runtime.Composer;

import j5.a_2;
import j5.p_2;

public final class RootPermissionContent implements p_2 {
    public final int $id;
    public final String path;
    public final a_2 onClick;
    public final int $$changed;
    public final int $$changed$1;

    /**
     * The arguments arrive as (path, onClick, $$changed, $$changed$1, $id), so $id comes last
     * here, not third as in RootComposableContent.
     */
    public RootPermissionContent(String str, a_2 onClick, int i, int i2, int i3) {
        this.$id = i3;
        this.path = str;
        this.onClick = onClick;
        this.$$changed = i;
        this.$$changed$1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // obj2 must be a non-null Integer. Both branches unbox it the same way and
                    // differ only in the function they call.
                    int intValue = (Integer) obj2;
                    String str = this.path;
                    int i = this.$$changed;
                    int i2 = this.$$changed$1;
                    return PermissionEditorScreenKt.restartPermissionActionRow(str, this.onClick, i, i2, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int i = this.$$changed;
                    int i2 = this.$$changed$1;
                    return RootBrowserScreenKt.restartRootBrowserRow(this.path, this.onClick, i, i2, composer, intValue);
                }
        }
    }
}
