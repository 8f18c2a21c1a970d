/*
 * Holds one chip's label, selected state, optional swatch color or icon, and click action.
 */
package app.whiteboard

internal data class ChoiceChip(
    val label: String,
    val selected: Boolean,
    val color: Int? = null,
    val iconRes: Int? = null,
    val onClick: () -> Unit,
)
