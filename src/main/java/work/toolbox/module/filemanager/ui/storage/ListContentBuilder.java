/*
 * Adapts one of two lazy-list content builders to AssetResolver: invoke receives a LazyListScope
 * and passes it, with the stored state and item callback, to the duplicate-scan or large-file-scan
 * list builder.
 */
package work.toolbox.module.filemanager.ui.storage;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import callback.AssetResolver;

public final class ListContentBuilder implements AssetResolver {
  public final int selector;
  public final State $state$delegate;
  public final AssetResolver $onItem;

  public ListContentBuilder(int i, State state, AssetResolver onItem) {
    this.selector = i;
    this.$state$delegate = state;
    this.$onItem = onItem;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.selector;
    LazyListScope scope = (LazyListScope) obj;
    // Selector 0 builds the duplicate list; every other value builds the large-file list.
    switch (i) {
      case 0:
        return DuplicateScanScreenKt$DuplicateScanScreen$5.buildDuplicateList(this.$state$delegate, this.$onItem, scope);
      default:
        return LargeFileScanScreenKt$LargeFileScanScreen$5.populateLazyColumn(this.$state$delegate, this.$onItem, scope);
    }
  }
}
