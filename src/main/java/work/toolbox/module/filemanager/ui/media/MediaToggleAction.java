/*
 * Runs a media screen toggle as a Function0, passing a captured flag and two MutableState values
 * to one of two handlers. Kind 0 goes to onToggle, and every other kind goes to onToggleMode, with
 * the same arguments in the same order.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MediaToggleAction implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * Copied when the action is built, so later changes to the caller's flag are not seen here.
    */
   public final boolean enabled;
   public final MutableState state;
   public final MutableState otherState;

   public MediaToggleAction(boolean enabled, MutableState state, MutableState otherState, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.state = state;
      this.otherState = otherState;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaCategoryScreen$7$2.onToggle(enabled, state, otherState);
         default:
            return MediaCategoryScreenKt$MediaCategoryScreen$7$3.onToggleMode(enabled, state, otherState);
      }
   }
}
