/*
 * Pairs a breadcrumb's visible label with the full path it navigates to.
 */
package work.toolbox.module.filemanager.ui.components

internal data class BreadcrumbSegment(val name: String, val path: String)
