/*
 * Runs an open or share action for one media file as a Function0. Both constructors take the same
 * three values, and only their order tells them apart: context before item gives kind 0, open, and
 * item before context gives kind 1, share.
 */
package work.toolbox.module.filemanager.ui.media;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MediaFileSheetAction implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   public final Function0 action;
   public final Context context;
   public final MediaFileItem item;

   public MediaFileSheetAction(Function0 action, Context context, MediaFileItem item) {
      this.kind = 0;
      this.action = action;
      this.context = context;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      // Both handlers receive action, context and item in the same order, whichever constructor
      // built this object.
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaFileActionSheet$2.openItem(action, context, item);
         default:
            return MediaCategoryScreenKt$MediaFileActionSheet$2.shareItem(action, context, item);
      }
   }

   public MediaFileSheetAction(Function0 action, MediaFileItem item, Context context) {
      this.kind = 1;
      this.action = action;
      this.item = item;
      this.context = context;
   }
}
