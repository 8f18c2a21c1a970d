package anim;

/**
 * Told when a checkmark's animation has run to its end: opening when it became checked, closing
 * when it became unchecked.
 */
public interface ProgressAnimator {
    void onOpeningComplete();

    void onClosingComplete();
}
