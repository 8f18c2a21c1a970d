/*
 * Pairs a layout id with the list of piece snapshots.
 */
package tools.puzzle.view

data class StateSnapshot(val layoutId: String, val pieces: ArrayList<PieceSnapshot>)
