/*
 * Pairs a list of projects with a list of broken project ids.
 */
package app.whiteboard

data class ProjectListResult(
    val projects: List<BoardProject>,
    val brokenProjectIds: List<String>,
)
