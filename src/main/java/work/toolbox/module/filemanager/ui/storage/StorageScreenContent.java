/*
 * Adapts the two-argument composable callback to restart either the duplicate-scan or
 * large-file-scan screen, keeping the view model, callbacks and change and default masks captured
 * at construction so each restart calls the screen function with the same inputs.
 */
package work.toolbox.module.filemanager.ui.storage;

import androidx.compose.runtime.Composer;

import callback.ActionCallback;
import callback.AnimationCallback;
import callback.AssetResolver;

public final class StorageScreenContent implements AnimationCallback {
  public final int selector;
  public final StorageViewModel $viewModel;
  public final ActionCallback $supplier;
  public final AssetResolver $onItem;
  /**
   * Both masks are passed through unchanged to the screen function on every invoke.
   */
  public final int $$changed;
  public final int $$default;

  public StorageScreenContent(StorageViewModel storageViewModel, ActionCallback supplier, AssetResolver onItem, int changed, int defaults, int i) {
    this.selector = i;
    this.$viewModel = storageViewModel;
    this.$supplier = supplier;
    this.$onItem = onItem;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // obj must be the Composer and obj2 a boxed Integer; selector 0 restarts the duplicate-scan
    // screen, anything else the large-file screen.
    switch (this.selector) {
      case 0: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        return DuplicateScanScreenKt.recomposeDuplicateScanScreen(this.$viewModel, this.$supplier, this.$onItem, this.$$changed, this.$$default, composer, intValue);
      }
      default: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        return LargeFileScanScreenKt.recomposeLargeFileScanScreen(this.$viewModel, this.$supplier, this.$onItem, this.$$changed, this.$$default, composer, intValue);
      }
    }
  }
}
