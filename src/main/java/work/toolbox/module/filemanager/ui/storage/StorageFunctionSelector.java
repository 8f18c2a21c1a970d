/*
 * Bundles seven single-argument functions for storage screens behind one AssetResolver, picking
 * one by the selector fixed at construction and casting the argument to File, Byte or String as
 * that branch needs.
 */
package work.toolbox.module.filemanager.ui.storage;

import callback.AssetResolver;

import java.io.File;

public final class StorageFunctionSelector implements AssetResolver {
  public final int selector;

  public StorageFunctionSelector(int i) {
    this.selector = i;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.selector;
    switch (i) {
      case 0:
        return StorageViewModel$analyze$1$1.acceptFile((File) obj);
      case 1:
        return StorageViewModel$scanDuplicates$1$1.isDuplicateCandidate((File) obj);
      // Case 2 takes a boxed Byte and unboxes it before formatting; any selector outside 0 to 5
      // falls to the Treemap search handler.
      case 2:
        return StorageViewModel$scanDuplicates$1$1.formatHexByte(((Byte) obj).byteValue());
      case 3:
        return TreemapScreenKt$TreemapScreen$3$1$1.acceptFile((File) obj);
      case 4:
        return DuplicateScanScreenKt.onSearchQueryChange((String) obj);
      case 5:
        return LargeFileScanScreenKt.onSearchQueryChange((String) obj);
      default:
        return TreemapScreenKt.onSearchQueryChange((String) obj);
    }
  }
}
