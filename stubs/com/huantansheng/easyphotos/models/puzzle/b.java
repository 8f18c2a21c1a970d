// Stands in for an EasyPhotos puzzle listener interface kept under its shrunk name (not served); its implementers add nothing from it.
package com.huantansheng.easyphotos.models.puzzle;

public interface b {
}
