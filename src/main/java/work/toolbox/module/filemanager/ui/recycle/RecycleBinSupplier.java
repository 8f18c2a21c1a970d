/*
 * Stateless callback that returns the result of RecycleBinScreenKt.RecycleBinScreen$lambda$0().
 */
package work.toolbox.module.filemanager.ui.recycle;

import j5.a_2;

public final class RecycleBinSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return RecycleBinScreenKt.RecycleBinScreen$lambda$0();
    }
}
