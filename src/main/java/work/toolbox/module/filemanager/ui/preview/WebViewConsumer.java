/*
 * Holds one MutableState and passes it, with the invoke argument, either to the office screen's
 * WebView update or to the PDF screen's page list builder for a LazyListScope.
 */
package work.toolbox.module.filemanager.ui.preview;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import j5.l;

public final class WebViewConsumer implements l {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final MutableState f$0;

    public WebViewConsumer(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 needs a WebView argument, and any other id needs a LazyListScope.
        switch (this.$r8$classId) {
            case 0:
                return OfficePreviewScreenKt$OfficePreviewScreen$4.onWebViewUpdate(this.f$0, (WebView) obj);
            default:
                return PdfPreviewScreenKt$PdfPreviewScreen$4.pageList(this.f$0, (LazyListScope) obj);
        }
    }
}
