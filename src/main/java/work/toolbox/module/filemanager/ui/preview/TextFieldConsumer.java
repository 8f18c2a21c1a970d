/*
 * Captures one object and, by id, either forwards text field edits to the text editor view model
 * or builds a player view for an ExoPlayer from a Context.
 */
package work.toolbox.module.filemanager.ui.preview;

import android.content.Context;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.media3.exoplayer.ExoPlayer;

import j5.l;

public final class TextFieldConsumer implements l {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;

    public TextFieldConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 needs f$0 to be the view model, and every other id treats it as an ExoPlayer.
        switch (this.$r8$classId) {
            case 0:
                return TextEditorScreenKt$TextEditorScreen$4.onValueChange((TextEditorViewModel) this.f$0, (TextFieldValue) obj);
            default:
                return VideoPlayerScreenKt.createPlayerView((ExoPlayer) this.f$0, (Context) obj);
        }
    }
}
