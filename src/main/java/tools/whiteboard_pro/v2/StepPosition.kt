package tools.whiteboard_pro.v2

/** A place in a presentation: the scene and how many of its steps are revealed. */
data class StepPosition(val sceneIndex: Int, val stepIndex: Int)
