/*
 * Captures the arguments for one of two media screen actions and runs that action as a Function0.
 * The constructor's parameter types fix kind: the MediaFileItem constructor sets 1 and leads to
 * selectFile with three MutableState values, and the MediaType constructor sets 0 and leads to the
 * type action with a Function0 and two states.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MediaActionSupplier implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * Holds a MediaType for kind 0 or a MediaFileItem for kind 1, and kind tells invoke which cast
    * applies.
    */
   public final Object subject;
   public final MutableState state;
   public final MutableState otherState;
   /**
    * A Function0 for kind 0, a MutableState for kind 1.
    */
   public final Object extra;

   public MediaActionSupplier(MediaFileItem subject, MutableState state, MutableState otherState, MutableState extra) {
      this.kind = 1;
      this.subject = subject;
      this.state = state;
      this.otherState = otherState;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // The argument order differs from the constructor's: extra goes second, ahead of the
            // two states.
            return MediaCategoryScreenKt$MediaCategoryScreen$7$5.onTypeAction((MediaType) subject, (Function0) extra,
                  state, otherState);
         default:
            return MediaCategoryScreenKt.selectFile((MediaFileItem) subject, state, otherState, (MutableState) extra);
      }
   }

   public MediaActionSupplier(MediaType subject, Function0 extra, MutableState state, MutableState otherState) {
      this.kind = 0;
      this.subject = subject;
      this.extra = extra;
      this.state = state;
      this.otherState = otherState;
   }
}
