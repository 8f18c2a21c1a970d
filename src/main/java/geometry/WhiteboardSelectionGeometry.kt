package geometry

import app.whiteboard.BoardScene

/** Step figures of a whiteboard scene (an element's type is the authoring step it was made in). */
object WhiteboardSelectionGeometry {
    /**
     * The scene's highest authoring step, as the studio's maxStepCount reads it: a presentation
     * walks steps 0..stepCount, step 0 showing what was drawn before the first new step; an empty
     * scene has 0.
     */
    fun stepCount(scene: BoardScene): Int = scene.elements.maxOfOrNull { it.type } ?: 0
}
