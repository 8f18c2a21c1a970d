/*
 * Captures a view's size, padding, scale type and matrix as one comparable value, so two layout
 * snapshots can be checked for change. equals, hashCode and toString all cover the same eight
 * fields.
 */
package app.image

import android.graphics.Matrix
import android.widget.ImageView

class ViewInfo(
    val width: Int,
    val height: Int,
    val paddingLeft: Int,
    val paddingTop: Int,
    val paddingRight: Int,
    val paddingBottom: Int,
    val scaleType: ImageView.ScaleType,
    val matrix: Matrix
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is ViewInfo) return false
        
        if (this.width != other.width) return false
        if (this.height != other.height) return false
        if (this.paddingLeft != other.paddingLeft) return false
        if (this.paddingTop != other.paddingTop) return false
        if (this.paddingRight != other.paddingRight) return false
        if (this.paddingBottom != other.paddingBottom) return false
        if (this.scaleType != other.scaleType) return false
        // Relies on Matrix.equals for the transform comparison, so the matrix counts in equality,
        // not just the view's size.
        if (this.matrix != other.matrix) return false
        
        return true
    }
    
    /**
     * Folds fields with the usual multiply-by-31 chain over exactly the fields equals checks,
     * keeping equal objects hashing alike. Paddings are added as raw Ints and overflow wraps
     * silently. Example: width 2, height 3 gives _hash = (2*31+3)*31 = 2015.
     */
    override fun hashCode(): Int {
        val _hash = (this.width.hashCode() * 31 +
            this.height.hashCode()) * 31
        val _hash1 = ((_hash + this.paddingLeft) * 31 +
            this.paddingTop) * 31
        val _hash2 = ((_hash1 + this.paddingRight) * 31 +
            this.paddingBottom) * 31
        val _hash3 = (_hash2 + this.scaleType.hashCode()) * 31
        
        return _hash3 + this.matrix.hashCode()
    }
    
    override fun toString(): String {
        return "ViewInfo(width=${this.width}, height=${this.height}, paddingLeft=${this.paddingLeft}, paddingTop=${this.paddingTop}, paddingRight=${this.paddingRight}, paddingBottom=${this.paddingBottom}, scaleType=${this.scaleType}, matrix=${this.matrix})"
    }
}
