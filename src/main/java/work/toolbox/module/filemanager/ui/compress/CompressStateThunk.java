/*
 * Captures a Compose State and a callback, and on invoke() passes both to
 * CompressScreenKt$CompressScreen$5.notifyOutputPath for kind 0, or to
 * ExtractScreenKt$ExtractScreen$5.onOutputConfirmed for any other kind.
 */
package work.toolbox.module.filemanager.ui.compress;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompressStateThunk implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function1 callback;
    public final State state;

    /**
     * The parameters come as (kind, state, callback), not in field order.
     */
    public CompressStateThunk(int kind, State state, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CompressScreenKt$CompressScreen$5.notifyOutputPath(this.callback, this.state);
            default:
                return ExtractScreenKt$ExtractScreen$5.onOutputConfirmed(this.callback, this.state);
        }
    }
}
