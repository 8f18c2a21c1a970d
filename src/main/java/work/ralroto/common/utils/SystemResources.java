/*
 * Holds the shared system Resources, which cover framework resources only, not the app's own.
 */
package work.ralroto.common.utils;

import android.content.res.Resources;

public abstract class SystemResources {
    /**
     * 系统资源
     */
    public static final Resources system = Resources.getSystem();
}
