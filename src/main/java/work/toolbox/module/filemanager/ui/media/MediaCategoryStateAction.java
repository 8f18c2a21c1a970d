/*
 * Captures state holders and settings for one of two media screen actions and runs that action as
 * a Function0. The constructor taking a Context and a MediaType sets kind 1 and leads to reload.
 * The constructor taking five MutableState values sets kind 0 and leads to onConfirm. The fields
 * source and target change type with kind.
 */
package work.toolbox.module.filemanager.ui.media;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MediaCategoryStateAction implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * A Context for kind 1, a MutableState for kind 0.
    */
   public final Object source;
   /**
    * A MediaType for kind 1, a MutableState for kind 0.
    */
   public final Object target;
   public final MutableState state;
   public final boolean filter;
   public final MutableState otherState;

   public MediaCategoryStateAction(Context source, MediaType target, MutableState state, boolean filter,
         MutableState otherState) {
      this.kind = 1;
      this.source = source;
      this.target = target;
      this.state = state;
      this.filter = filter;
      this.otherState = otherState;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // onConfirm receives state and otherState first, then source, filter and target.
            return MediaCategoryScreenKt$MediaCategoryScreen$12.onConfirm(state, otherState, (MutableState) source,
                  filter, (MutableState) target);
         default:
            // reload receives the same five values in the order the kind 1 constructor takes them.
            return MediaCategoryScreenKt$MediaCategoryScreen$7$3.reload((Context) source, (MediaType) target, state,
                  filter, otherState);
      }
   }

   public MediaCategoryStateAction(MutableState state, MutableState otherState, MutableState source, boolean filter,
         MutableState target) {
      this.kind = 0;
      this.state = state;
      this.otherState = otherState;
      this.source = source;
      this.filter = filter;
      this.target = target;
   }
}
