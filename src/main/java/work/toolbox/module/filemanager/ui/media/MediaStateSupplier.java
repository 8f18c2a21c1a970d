/*
 * Hands one MutableState to a handler chosen by kind: onDismiss for 0, onCancel for 1, clearState
 * for 2, and resetState for any other value.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MediaStateSupplier implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * The same state object goes to whichever handler kind selects.
    */
   public final MutableState source;

   public MediaStateSupplier(MutableState source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaCategoryScreen$13.onDismiss(source);
         case 1:
            return MediaCategoryScreenKt$MediaCategoryScreen$7$3.onCancel(source);
         case 2:
            return MediaCategoryScreenKt.clearState(source);
         default:
            return MediaCategoryScreenKt.resetState(source);
      }
   }
}
