/*
 * Reads the current width and height of measureTarget, so it gives useful sizes only after that
 * view has been laid out. It then splits that space between two half-height panels at the top and
 * bottom, and in landscape it resizes the content frame to the swapped dimensions.
 */
package app.scoreboard.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.recognition.ActionRunnable;

/**
 * Sizes the content frame and the top/bottom panels from the measured size of
 * {@code measureTarget}. In landscape the content frame gets the swapped size.
 */
public final class LayoutSizer implements Runnable {
    public final FrameLayout measureTarget;
    public final boolean landscape;
    public final FrameLayout contentFrame;
    public final View topPanel;
    public final View bottomPanel;

    public LayoutSizer(FrameLayout measureTarget, boolean landscape,
                       FrameLayout contentFrame, View topPanel, View bottomPanel) {
        this.measureTarget = measureTarget;
        this.landscape = landscape;
        this.contentFrame = contentFrame;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
    }

    @Override
    public void run() {
        int maxWidth = measureTarget.getWidth();
        int maxHeight = measureTarget.getHeight();
        // Landscape swaps the axes: a 1080×1920 target gives a centered 1920×1080 content frame,
        // and the follow-up action is posted to run after this layout request.
        if (landscape) {
            FrameLayout.LayoutParams frameParams =
                    new FrameLayout.LayoutParams(maxHeight, maxWidth);
            frameParams.gravity = Gravity.CENTER;
            contentFrame.setLayoutParams(frameParams);
            contentFrame.requestLayout();
            contentFrame.post(new ActionRunnable(this.contentFrame, 1));
        }
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, (landscape ? maxWidth : maxHeight) / 2, Gravity.TOP);
        topPanel.setLayoutParams(topParams);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (landscape ? maxWidth : maxHeight) / 2,
                Gravity.BOTTOM);
        bottomPanel.setLayoutParams(bottomParams);
    }
}
