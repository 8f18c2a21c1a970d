/*
 * Holds one shared composable lambda with a RowScope receiver. It passes that receiver to a helper
 * object, which draws a fixed text label.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * 该对象用于存储组合函数的 Lambda 实例。
 */
internal object ComposableSingletonsFileDetailSheetKt {
    internal val `lambda_107130551`: @Composable RowScope.() -> Unit = {
        ComposableSingletonsFileDetailSheetKtLambda107130551_1.invoke(this)
    }
}
