/*
 * Wraps one untyped state object and an $id that selects one of twelve one-argument handlers in
 * BuildPropEditorScreenKt, MountManagerScreenKt and PermissionEditorScreenKt. The stored object is
 * cast to MutableState for $id 0 through 10 and to List for every other value. The argument is
 * read as a String, a LazyListScope or a Boolean, depending on the branch.
 */
package work.toolbox.module.filemanager.ui.root;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import j5.l;

import java.util.List;

public final class RootStateListener implements l {
    public final int $id;
    public final Object state;

    /**
     * state is typed Object because one branch needs a List rather than a MutableState. Each
     * caller must pair the $id with the matching state type, or the cast in invoke throws
     * ClassCastException.
     */
    public RootStateListener(Object obj, int i) {
        this.$id = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return BuildPropEditorScreenKt$BuildPropEditorScreen$4.invoke$lambda$3$lambda$2((MutableState) this.state, (String) obj);
            case 1:
                return MountManagerScreenKt$MountManagerScreen$4.invoke$lambda$3((MutableState) this.state, (LazyListScope) obj);
            case 2:
                // Cases 2 through 10 each take a Boolean and pass it to a different
                // PermissionEditorScreenKt$PermissionEditorScreen$3 helper. In all of them,
                // booleanValue() throws NullPointerException when obj is null.
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$1$lambda$0((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 3:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$3$lambda$2((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 4:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$5$lambda$4((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 5:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$7$lambda$6((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 6:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$9$lambda$8((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 7:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$11$lambda$10((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 8:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$13$lambda$12((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 9:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$15$lambda$14((MutableState) this.state, ((Boolean) obj).booleanValue());
            case 10:
                return PermissionEditorScreenKt$PermissionEditorScreen$3.invoke$lambda$17$lambda$16((MutableState) this.state, ((Boolean) obj).booleanValue());
            // Any $id outside 0 to 10 lands here, and only this branch expects state to be a List
            // and obj to be a LazyListScope.
            default:
                return BuildPropEditorScreenKt$BuildPropEditorScreen$4.invoke$lambda$6$lambda$5$lambda$4((List) this.state, (LazyListScope) obj);
        }
    }
}
