package permission;

/**
 * Callbacks for the result of a permission request.
 */

public interface PermissionCallback {
    /**
     * Called when the permission is granted.
     */
    void onGranted();

    /**
     * Called when the permission is denied.
     */
    void onDenied();
}
