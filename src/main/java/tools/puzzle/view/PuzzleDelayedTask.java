/*
 * Runnable that carries a PuzzleView and an action code: code 0 turns an existing selection into a
 * long-press swap, and any other code recalculates the view's layout.
 */
package tools.puzzle.view;

public final class PuzzleDelayedTask implements Runnable {
    public final int action;
    public final PuzzleView view;

    public PuzzleDelayedTask(PuzzleView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // 长按后进入交换模式
                PuzzleView puzzleView = this.view;
                int highlightIndex = puzzleView.selectedIndex;
                // A negative selectedIndex means nothing is highlighted, so the long press is
                // ignored and no redraw is requested.
                if (highlightIndex >= 0) {
                    puzzleView.dragConfirmed = true;
                    puzzleView.touchMode = PuzzleView.TouchMode.LONG_PRESS_SWAP;
                    puzzleView.swapFromIndex = highlightIndex;
                    puzzleView.invalidate();
                }
                return;
            default:
                PuzzleView.recalculateLayout(this.view);
        }
    }
}
