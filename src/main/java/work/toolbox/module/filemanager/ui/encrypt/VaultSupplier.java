/*
 * Binds a VaultViewModel, a target and a State into a no-argument Function0 for vault screen
 * actions. With kind 0, target must be a Function0; any other kind needs both target and state to
 * be MutableState, or invoke throws ClassCastException.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class VaultSupplier implements Function0 {
   // selects which lambda body invoke runs
   public final int kind;
   public final VaultViewModel model;
   /**
    * Its runtime type depends on kind, so it is kept as Object and cast in invoke.
    */
   public final Object target;
   public final State state;

   public VaultSupplier(VaultViewModel model, Object target, State state, int kind) {
      this.kind = kind;
      this.model = model;
      this.target = target;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return VaultScreenKt$VaultScreen$3$1.onVaultItemAction(model, (Function0) target, state);
         default:
            return VaultScreenKt$VaultScreen$4.onVaultStateAction(model, (MutableState) target, (MutableState) state);
      }
   }
}
