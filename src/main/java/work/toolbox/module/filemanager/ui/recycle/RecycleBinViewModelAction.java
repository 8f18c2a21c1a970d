/*
 * Binds a RecycleBinViewModel to one of two RecycleBinScreenKt$RecycleBinScreen$2$3 helpers,
 * chosen by $id, so a single class serves as two no-argument callbacks.
 */
package work.toolbox.module.filemanager.ui.recycle;

import j5.a_2;

public final class RecycleBinViewModelAction implements a_2 {
    public final int $id;
    public final RecycleBinViewModel viewModel;

    public RecycleBinViewModelAction(RecycleBinViewModel recycleBinViewModel, int i) {
        this.$id = i;
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first helper; every other $id, including negative values, goes to the
        // second.
        switch (this.$id) {
            case 0:
                return RecycleBinScreenKt$RecycleBinScreen$2$3.invoke$lambda$1$lambda$0(this.viewModel);
            default:
                return RecycleBinScreenKt$RecycleBinScreen$2$3.invoke$lambda$4$lambda$0(this.viewModel);
        }
    }
}
