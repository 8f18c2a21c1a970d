// Stands in for EasyPhotos' settings (not served): only the file provider authority is read.
package com.huantansheng.easyphotos.setting;

public class Setting {
    /** Authority of the FileProvider that shares the taken or saved pictures. */
    public static String fileProviderAuthority = null;
}
