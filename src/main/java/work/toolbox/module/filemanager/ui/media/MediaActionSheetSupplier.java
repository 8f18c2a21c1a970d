/*
 * Wraps one Function0 from the media file action sheet as another Function0. Kind 0 routes it to
 * the sheet's cancel handler, and any other kind routes it to dismiss.
 */
package work.toolbox.module.filemanager.ui.media;

import kotlin.jvm.functions.Function0;

public final class MediaActionSheetSupplier implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   public final Function0 action;

   public MediaActionSheetSupplier(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Negative or out-of-range kinds fall through to dismiss instead of failing.
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaFileActionSheet$2.cancel(action);
         default:
            return MediaCategoryScreenKt$MediaFileActionSheet$2.dismiss(action);
      }
   }
}
