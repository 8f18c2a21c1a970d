package callbacks

import com.luck.picture.lib.permissions.PermissionResultCallback
import listeners.ResultListener

/** Takes a result, and the outcome of the permission request that precedes it. */
interface ResultCallback : ResultListener, PermissionResultCallback
