/*
 * Packs one of two share-screen actions behind ActionCallback, picked by the selector given at
 * construction; invoke hands the stored target and MutableState to the chosen handler.
 */
package work.toolbox.module.filemanager.ui.share;

import androidx.compose.runtime.MutableState;

import callback.ActionCallback;
import callback.AssetResolver;

import java.io.File;

public final class ReceiveShareAction implements ActionCallback {
  public final int selector;
  public final Object target;
  public final MutableState state;

  public ReceiveShareAction(Object target, MutableState state, int i) {
    this.selector = i;
    this.target = target;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    int i = this.selector;
    MutableState state = this.state;
    // Selector 0 casts target to AssetResolver and any other value casts it to File, so a
    // mismatched pair fails with ClassCastException.
    switch (i) {
      case 0:
        return ReceiveShareScreenKt$ReceiveShareScreen$6$2.notifyCallback((AssetResolver) this.target, state);
      default:
        return ReceiveShareScreenKt$ReceiveShareScreen$7$1$4$1$1.handleFile((File) this.target, state);
    }
  }
}
