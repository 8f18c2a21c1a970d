/*
 * Holds one shared composable lambda that draws the drawer's bookmark icon by calling
 * DrawerBookmarkIcon.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.runtime.Composable

/**
 * 该对象用于存储组合函数的 Lambda 实例。
 */
internal object ComposableSingletonsDrawerContentKt {
    internal val `lambda_neg1542950754`: @Composable () -> Unit = {
        DrawerBookmarkIcon.invoke()
    }
}
