/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package tools.puzzle.view;

public interface PuzzleCallback {

}
