/*
 * Holds shared composable lambdas: a title and two lazy-list item slots that draw nothing, plus a
 * back-arrow icon.
 */
package work.toolbox.module.filemanager.ui.storage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val storageDashboardTitle: @Composable () -> Unit = { }

/**
 * The content description gives accessibility services a spoken label for this otherwise text-free
 * arrow icon.
 */
internal val storageDashboardBackIcon: @Composable () -> Unit =
    { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }

internal val storageDashboardLeadingItem: @Composable LazyItemScope.() -> Unit = { }
internal val storageDashboardTrailingItem: @Composable LazyItemScope.() -> Unit = { }
