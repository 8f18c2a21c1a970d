package cn.ralroto.am7ui.files

import androidx.compose.foundation.ScrollState

/**
 * Scrolls the breadcrumb row to its end.
 */
class BreadcrumbScrollEffect(
    private val scrollState: ScrollState
) {
    suspend fun scrollToEnd() {
        // maxValue is the furthest scroll offset, so the last crumb ends up in view.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
