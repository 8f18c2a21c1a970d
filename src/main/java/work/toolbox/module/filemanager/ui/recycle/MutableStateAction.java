/*
 * Holds one MutableState and an integer $id so that a single class can act as three different
 * no-argument callbacks. invoke() passes the state to the RecycleBinScreenKt helper that $id
 * selects.
 */
package work.toolbox.module.filemanager.ui.recycle;

import androidx.compose.runtime.MutableState;

import j5.a_2;

public final class MutableStateAction implements a_2 {
    public final int $id;
    public final MutableState state;

    public MutableStateAction(MutableState mutableState, int i) {
        this.$id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // $id 0 and 1 select the two named helpers; every other value, not just 2, goes to the
        // default branch.
        switch (this.$id) {
            case 0:
                return RecycleBinScreenKt$RecycleBinScreen$2$3.invoke$lambda$1$lambda$1(this.state);
            case 1:
                return RecycleBinScreenKt$RecycleBinScreen$6.invoke$lambda$1$lambda$0(this.state);
            default:
                return RecycleBinScreenKt.RecycleBinScreen$lambda$19$lambda$14(this.state);
        }
    }
}
