/*
 * Gives static entry points to platform calls added in API level 29: property mapping for view
 * inspection, creating a MediaSession with extras, and turning off status bar contrast
 * enforcement. Each map method registers a property name with an attribute resource id and returns
 * the int id the PropertyMapper assigns. A caller keeps that id for writing values later through a
 * PropertyReader. Callers must guard these calls to devices at that level or above.
 */
package app.view.inspect;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/** Static wrappers around platform APIs for property mapping, media sessions and windows. */
public abstract class ViewInspectionHelper {

    /**
     * mapInt registers a plain int property. The tint and tint mode wrappers use mapObject because
     * their values are objects rather than primitives.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeStepGranularity", id);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("buttonTint", id);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("buttonTintMode", id);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("checkMarkTint", id);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTint", id);
    }

    /**
     * intMapping turns each int value of the property into the name the inspector shows for it.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int id, IntFunction intMapping) {
        return propertyMapper.mapIntEnum("autoSizeTextType", id, intMapping);
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    /**
     * Returns the exception without throwing it. The caller throws it when values are read before
     * the property ids have been mapped.
     */
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * With enforcement off, the system no longer adds its own contrast scrim behind the status
     * bar, so the window's status bar color shows as set.
     */
    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTintMode", id);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("checkMarkTintMode", id);
    }

    public static int mapTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("tint", id);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("tintMode", id);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("drawableTint", id);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("drawableTintMode", id);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", id);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeMinTextSize", id);
    }
}
