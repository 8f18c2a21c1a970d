/*
 * Wraps one captured object as a no-argument Function0 that dispatches on kind: 0 runs encryption
 * on an EncryptViewModel, 1 updates a MutableState, and any other value runs a vault action on a
 * VaultViewModel.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class EncryptSupplier implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   /**
    * Typed as Object because its real type depends on kind, and invoke casts it, so a mismatched
    * pair throws ClassCastException.
    */
   public final Object source;

   public EncryptSupplier(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return EncryptScreenKt$EncryptScreen$5.executeEncryption((EncryptViewModel) source);
         case 1:
            return EncryptScreenKt$EncryptScreen$5$1$3.updateState((MutableState) source);
         default:
            return VaultScreenKt$VaultScreen$3$2.onVaultAction((VaultViewModel) source);
      }
   }
}
