/*
 * Returns the minor component of a SemanticVersion as an Int.
 */
package cn.ralroto.toolboxlib.operations.availability

internal object SemanticVersionCompareTo2 {
    operator fun invoke(version: SemanticVersion): Int = version.minor
}
