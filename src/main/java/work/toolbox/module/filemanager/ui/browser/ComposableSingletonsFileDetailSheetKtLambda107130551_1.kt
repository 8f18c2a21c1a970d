/*
 * Draws one fixed text label inside a row, given the row's scope.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 按钮中的文字内容。
 */
internal object ComposableSingletonsFileDetailSheetKtLambda107130551_1 {
    @Composable
    fun invoke(scope: RowScope) {
        // The label is a constant string, and the scope parameter is never read.
        Text(text = "\u8ba1\u7b97\u6821\u9a8c\u503c")
    }
}
