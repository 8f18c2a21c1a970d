/*
 * Holds the search screen's composable lambdas as fields of one object, so each lambda is created
 * once and the same instance is reused on every use. Three are written inline: a one-line search
 * hint and two icons, each labelled with text from string resources. The other fields point at the
 * SearchScreenLambda values.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import work.toolbox.module.filemanager.R

/**
 * Composable lambdas of the search screen that capture no state and are shared as singletons.
 */
object ComposableSingletonsSearchScreen {
    /**
     * The hint is held to one line and cut with an ellipsis, so a long localized string never
     * wraps.
     */
    internal val lambda247493243: @Composable () -> Unit =
        { Text(text = stringResource(R.string.fm_search_hint), overflow = TextOverflow.Ellipsis, maxLines = 1) }

    internal val lambda480308747: @Composable () -> Unit =
        SearchScreenLambda2

    /**
     * The resource-backed contentDescription gives accessibility services a localized label for
     * the icon.
     */
    internal val lambda744057367: @Composable () -> Unit =
        { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.filemanager_module_back)) }

    internal val lambda835240744: @Composable () -> Unit =
        { Icon(imageVector = Icons.Default.FilterList, contentDescription = stringResource(R.string.filemanager_module_filter)) }

    /**
     * Unlike the other fields, this one takes a RowScope receiver, so it can only be invoked
     * inside a row scope.
     */
    internal val lambda592518912: @Composable RowScope.() -> Unit =
        SearchScreenLambda3

    internal val lambda957098773: @Composable () -> Unit =
        SearchScreenLambda5

    internal val lambda817954910: @Composable () -> Unit =
        SearchScreenLambda4

    internal val lambda2045171147: @Composable () -> Unit =
        SearchScreenLambda

    internal val lambda1702287338: @Composable () -> Unit =
        SearchScreenLambda6

    internal val lambda1664210968: @Composable () -> Unit =
        SearchScreenLambda1

    internal val lambda1120943839: @Composable () -> Unit =
        SearchScreenLambda7
}
