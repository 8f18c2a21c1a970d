/*
 * Function1 for media screen item events. Passing two MutableState values sets kind 0, which
 * treats the argument as a clicked MediaFileItem. Passing a Function1 first sets kind 1, which
 * treats the argument as submitted text.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class MediaItemAction implements Function1 {
   // selects which lambda body invoke runs
   public final int kind;
   public final MutableState state;
   /**
    * A MutableState for kind 0, a Function1 for kind 1, and invoke casts it to match.
    */
   public final Object target;

   public MediaItemAction(MutableState state, MutableState target) {
      this.kind = 0;
      this.state = state;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaCategoryScreen$9.onFileClick(state, (MutableState) target,
                  (MediaFileItem) p0);
         default:
            return MediaCategoryScreenKt.onTextSubmitted((Function1) target, state, (String) p0);
      }
   }

   public MediaItemAction(Function1 target, MutableState state) {
      this.kind = 1;
      this.target = target;
      this.state = state;
   }
}
