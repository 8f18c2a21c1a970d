/*
 * Stateless Function0 that returns the default primary action for kind 0 and the secondary one for
 * any other kind.
 */
package work.toolbox.module.filemanager.ui.media;

import kotlin.jvm.functions.Function0;

public final class MediaCategorySupplier implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;

   /**
    * kind is the only state, so equal kinds give the same result.
    */
   public MediaCategorySupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt.defaultAction();
         default:
            return MediaCategoryScreenKt.defaultSecondaryAction();
      }
   }
}
