/*
 * Returns the major component of a SemanticVersion as an Int.
 */
package cn.ralroto.toolboxlib.operations.availability

internal object SemanticVersionCompareTo1 {
    operator fun invoke(version: SemanticVersion): Int = version.major
}
