/*
 * Holds 32 composable lambda values, and each one has an empty body, so calling any of them draws
 * nothing. 27 of them take no receiver. The other 5 run on an AnimatedVisibilityScope receiver.
 * Every value is a property of a Kotlin object, so it is created once, when the object is first
 * accessed. After that, every reader gets the same lambda instance. The object keeps no other
 * state, and the values do not depend on one another, so they can be read in any order.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * 该对象用于存储组合函数的 Lambda 实例。
 */
internal object ComposableSingletonsBrowserScreenKt {
    internal val `lambda_neg1146836593`: @Composable () -> Unit = {}

    internal val `lambda_neg1325910101`: @Composable () -> Unit = {}

    internal val `lambda_neg1248762237`: @Composable () -> Unit = {}

    internal val `lambda_neg526171121`: @Composable () -> Unit = {}

    internal val `lambda_neg440932525`: @Composable () -> Unit = {}

    internal val `lambda_1556380238`: @Composable () -> Unit = {}

    internal val `lambda_1129303541`: @Composable () -> Unit = {}

    internal val `lambda_neg656035699`: @Composable () -> Unit = {}

    internal val `lambda_120061893`: @Composable () -> Unit = {}

    /**
     * A value with this receiver can only be invoked inside an AnimatedVisibilityScope, for
     * example as the content of AnimatedVisibility. Its empty body emits nothing while the enter
     * or exit animation runs.
     */
    internal val `lambda_316673558`: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val `lambda_647440792`: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val `lambda_neg1587846185`: @Composable () -> Unit = {}

    internal val `lambda_neg943302996`: @Composable () -> Unit = {}

    internal val `lambda_neg1868350545`: @Composable () -> Unit = {}

    internal val `lambda_734562260`: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val `lambda_neg1625934662`: @Composable () -> Unit = {}

    internal val `lambda_1205599665`: @Composable () -> Unit = {}

    internal val `lambda_neg227375946`: @Composable () -> Unit = {}

    internal val `lambda_neg1571206218`: @Composable () -> Unit = {}

    internal val `lambda_neg1357649639`: @Composable () -> Unit = {}

    internal val `lambda_neg1658319850`: @Composable () -> Unit = {}

    internal val `lambda_2142859353`: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val `lambda_1346650872`: @Composable () -> Unit = {}

    internal val `lambda_1024051890`: @Composable () -> Unit = {}

    internal val `lambda_1492503476`: @Composable () -> Unit = {}

    internal val `lambda_neg1801402764`: @Composable () -> Unit = {}

    internal val `lambda_1576847418`: @Composable () -> Unit = {}

    internal val `lambda_216377179`: @Composable () -> Unit = {}

    internal val `lambda_1475112291`: @Composable () -> Unit = {}

    internal val `lambda_1065329494`: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val `lambda_1363290839`: @Composable () -> Unit = {}

    internal val `lambda_1823270710`: @Composable () -> Unit = {}
}
