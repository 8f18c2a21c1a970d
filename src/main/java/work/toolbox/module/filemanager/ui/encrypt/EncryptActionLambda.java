/*
 * Adapts one EncryptViewModel to the single-argument Function1 interface, so text input and crypto
 * progress reports can be passed around as plain function objects. The kind fixed at construction
 * picks the handler: kinds 0 to 2 take a String, and kind 3 or any other value takes a
 * CryptoUtils.ProgressInfo.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import kotlin.jvm.functions.Function1;

import work.toolbox.module.filemanager.util.CryptoUtils;

public final class EncryptActionLambda implements Function1 {
   // selects which lambda body invoke runs
   public final int kind;
   public final EncryptViewModel model;

   public EncryptActionLambda(EncryptViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object p0) {
      // Each branch casts p0 to the type its handler expects, so a caller passing the wrong type
      // for this kind gets a ClassCastException.
      switch (kind) {
         case 0:
            return EncryptScreenKt$EncryptScreen$5.onPathInput(model, (String) p0);
         case 1:
            return EncryptScreenKt$EncryptScreen$5.onPasswordInput(model, (String) p0);
         case 2:
            return EncryptScreenKt$EncryptScreen$5.onConfirmPasswordInput(model, (String) p0);
         case 3:
            return EncryptViewModel$execute$1.onEncryptProgress(model, (CryptoUtils.ProgressInfo) p0);
         // Every kind above 3, and any negative kind, lands here as decrypt progress.
         default:
            return EncryptViewModel$execute$1.onDecryptProgress(model, (CryptoUtils.ProgressInfo) p0);
      }
   }
}
