/*
 * Captures a target object and two $$changed integers so that one class can call any of four
 * screen functions with a Composer. $id picks the function; target is cast to a_2 for the first
 * three and to String for AppDetailScreenKt.
 */
package work.toolbox.module.filemanager.ui.root;

import androidx.compose.runtime.Composer;

import j5.a_2;
import j5.p_2;

import work.toolbox.module.filemanager.ui.appmanager.AppDetailScreenKt;

public final class RootComposableContent implements p_2 {
    public final int $id;
    public final int $$changed;
    public final int $$changed$1;
    public final Object target;

    /**
     * The constructor takes ($$changed, $$changed$1, $id, target), which is not the field order,
     * so callers must pass $id third.
     */
    public RootComposableContent(int i, int i2, int i3, Object obj) {
        this.$id = i3;
        this.target = obj;
        this.$$changed = i;
        this.$$changed$1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null, and the cast throws
        // ClassCastException if obj2 is not an Integer.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return BuildPropEditorScreenKt.restartBuildPropEditorScreen((a_2) this.target, this.$$changed, this.$$changed$1, composer, intValue);
            case 1:
                return HostsEditorScreenKt.restartHostsEditorScreen((a_2) this.target, this.$$changed, this.$$changed$1, composer, intValue);
            case 2:
                return MountManagerScreenKt.restartMountManagerScreen((a_2) this.target, this.$$changed, this.$$changed$1, composer, intValue);
            // Every $id other than 0, 1 or 2 ends up here and requires target to be a String, or
            // the cast throws.
            default:
                return AppDetailScreenKt.restartAppDetailScreen((String) this.target, this.$$changed, this.$$changed$1, composer, intValue);
        }
    }
}
