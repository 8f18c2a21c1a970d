// Stands in for EasyPhotos' puzzle piece (not served).
package com.huantansheng.easyphotos.models.puzzle;

/** One picture placed in a puzzle layout. */
public class PuzzlePiece {
}
