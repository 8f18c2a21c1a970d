/*
 * Exposes six screen-level zero-argument actions as one ActionCallback, chosen by the selector;
 * selectors 2 to 4 return the dashboard's back, large-file-scan and duplicate-scan actions, and
 * any other value outside 0 to 4 returns the Treemap one.
 */
package work.toolbox.module.filemanager.ui.storage;

import callback.ActionCallback;

public final class StorageScreenSupplier implements ActionCallback {
  public final int selector;

  public StorageScreenSupplier(int i) {
    this.selector = i;
  }

  @Override
  public final Object invoke() {
    int i = this.selector;
    switch (i) {
      case 0:
        return DuplicateScanScreenKt.noop();
      case 1:
        return LargeFileScanScreenKt.noop();
      case 2:
        return StorageDashboardScreenKt.emptyBackAction();
      case 3:
        return StorageDashboardScreenKt.emptyLargeFileScanAction();
      case 4:
        return StorageDashboardScreenKt.emptyDuplicateScanAction();
      default:
        return TreemapScreenKt.noOp();
    }
  }
}
