// Stands in for EasyPhotos' puzzle line (not served): only its direction is used.
package com.huantansheng.easyphotos.models.puzzle;

public class Line {
    public enum Direction {
        HORIZONTAL, VERTICAL
    }
}
