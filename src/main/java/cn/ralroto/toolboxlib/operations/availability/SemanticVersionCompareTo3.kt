/*
 * Returns the patch component of a SemanticVersion as an Int.
 */
package cn.ralroto.toolboxlib.operations.availability

internal object SemanticVersionCompareTo3 {
    operator fun invoke(version: SemanticVersion): Int = version.patch
}
