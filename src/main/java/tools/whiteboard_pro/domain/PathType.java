/*
 * Distinguishes circle paths from normal paths, with two values.
 */
package tools.whiteboard_pro.domain;

enum PathType {
    Circle,
    Normal
}
