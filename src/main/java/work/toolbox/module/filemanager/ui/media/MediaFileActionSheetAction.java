/*
 * Runs one of two media file actions as a Function0 with a captured item and callback. The
 * constructor starting with a Function0 sets kind 0, for the action sheet's item action. The
 * constructor starting with a Function1 sets kind 1 and passes a MutableState target to
 * onFileAction.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaFileActionSheetAction implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * A Function0 for kind 0, a MutableState for kind 1, cast by invoke.
    */
   public final Object target;
   public final MediaFileItem item;
   public final Function1 callback;

   public MediaFileActionSheetAction(Function0 target, MediaFileItem item, Function1 callback) {
      this.kind = 0;
      this.target = target;
      this.item = item;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaFileActionSheet$2.runItemAction((Function0) target, item, callback);
         default:
            return MediaCategoryScreenKt.onFileAction(callback, item, (MutableState) target);
      }
   }

   public MediaFileActionSheetAction(Function1 callback, MediaFileItem item, MutableState target) {
      this.kind = 1;
      this.callback = callback;
      this.item = item;
      this.target = target;
   }
}
