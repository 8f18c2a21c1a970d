package app.permission

/**
 * Listener of a permission request made through a helper fragment (tag "FxPermissionFragment");
 * app.util2's dismissPermissionFragment takes one when it removes that fragment.
 */
interface PermissionCallback
