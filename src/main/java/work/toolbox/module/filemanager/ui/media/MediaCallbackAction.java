/*
 * Pairs a Kotlin Function callback with a target and runs one of two media actions as a Function0.
 * Kind 0 expects a Function1 and a MutableState for the submit handler. Any other kind expects a
 * Function0 and a MediaFileItem for the action sheet.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaCallbackAction implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * Typed as the common Function supertype so callbacks of both arities fit, and invoke casts it
    * by kind.
    */
   public final Function callback;
   public final Object target;

   public MediaCallbackAction(Function callback, Object target, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaCategoryScreen$8$1.onSubmit((Function1) callback, (MutableState) target);
         default:
            return MediaCategoryScreenKt$MediaFileActionSheet$2.runAction((Function0) callback, (MediaFileItem) target);
      }
   }
}
