/*
 * Stateless one-argument callback that casts its argument to TrashEntity and passes it to
 * RecycleBinScreenKt$RecycleBinScreen$3.invoke$lambda$3. An argument of any other type throws
 * ClassCastException.
 */
package work.toolbox.module.filemanager.ui.recycle;

import j5.l;

import work.toolbox.module.filemanager.data.local.entity.TrashEntity;

public final class TrashEntityAction implements l {
    @Override
    public final Object invoke(Object obj) {
        return RecycleBinScreenKt$RecycleBinScreen$3.invoke$lambda$3((TrashEntity) obj);
    }
}
