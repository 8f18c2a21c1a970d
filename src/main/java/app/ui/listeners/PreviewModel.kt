/*
 * Holds one preview entry made of a filter type, a color, a resource id and a selection flag. They
 * default to FilterVariants.primary, -1, -1 and false. equals and hashCode cover all four.
 */
package app.ui.listeners

class PreviewModel(
    val type: FilterBase = FilterVariants.primary,
    val color: Int = -1,
    val resId: Int = -1,
    var selected: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewModel) return false

        if (type != other.type) return false
        if (color != other.color) return false
        if (resId != other.resId) return false
        // selected is mutable yet counts in both equality and the hash, so changing it on an
        // object already held in a HashSet, or used as a HashMap key, leaves that object
        // unfindable there.
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + color
        result = 31 * result + resId
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String =
        "PreViewModel(type=$type, color=$color, resId=$resId, selected=$selected)"
}
