package render

// The video renderer's event listener of a player; owner is the player it reports for.
interface RenderListener {
    val owner: Any
}
