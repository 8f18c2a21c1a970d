/*
 * Builds two lookup tables when the class is initialised, one for ToolInfoUtils.ToolOptionAction
 * and one for ToolId. Each table turns an enum constant's ordinal into a small case number. A
 * value is read by indexing an array with constant.ordinal(), so a constant keeps its case number
 * even if the enum's declaration order changes. Both arrays are sized from values().length, and
 * any slot that no statement fills keeps the default 0.
 */
package cn.ralroto.toolboxlib.utils;

import cn.ralroto.toolboxlib.model.ToolId;

public abstract class ToolSwitchMaps {
    /**
     * Indexed by ToolOptionAction ordinal. With the enum as declared, ordinals 0 to 5 map to 1 to
     * 6; for example, DELETE_CUSTOM_TOOL at ordinal 5 reads 6.
     */
    public static final int[] $SwitchMap$cn$ralroto$toolboxlib$utils$ToolInfoUtils$ToolOptionAction;
    /**
     * Indexed by ToolId ordinal and holds 1 to 26 for the listed tools. Any ToolId constant not
     * listed here reads 0.
     */
    public static final int[] $SwitchMap$cn$ralroto$toolboxlib$model$ToolId;

    static {
        int[] iArr = new int[ToolInfoUtils.ToolOptionAction.values().length];
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // the NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries and the
        // class initialisation still complete.
        try {
            iArr[ToolInfoUtils.ToolOptionAction.ADD_TO_FAVORITES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ToolInfoUtils.ToolOptionAction.REMOVE_FROM_FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ToolInfoUtils.ToolOptionAction.ADD_TO_SHORTCUT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ToolInfoUtils.ToolOptionAction.DELETE_USAGE_RECORD.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[ToolInfoUtils.ToolOptionAction.CLEAR_RECENT_USAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[ToolInfoUtils.ToolOptionAction.DELETE_CUSTOM_TOOL.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        // The array is stored in the final field only after all its slots have been filled.
        $SwitchMap$cn$ralroto$toolboxlib$utils$ToolInfoUtils$ToolOptionAction = iArr;
        // Sized from ToolId.values(), so any ToolId ordinal is a valid index.
        int[] iArr2 = new int[ToolId.values().length];
        try {
            // Case numbers follow the order of these statements, not ToolId's declaration order:
            // battery_camouflage gets 1 and calculator_number2hanzi gets 26.
            iArr2[ToolId.battery_camouflage.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[ToolId.dpi_modify.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr2[ToolId.advanced_reboot.ordinal()] = 3;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr2[ToolId.hide_status_bar.ordinal()] = 4;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr2[ToolId.wifi_password_view.ordinal()] = 5;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr2[ToolId.vibrator.ordinal()] = 6;
        } catch (NoSuchFieldError e12) {
        }
        try {
            iArr2[ToolId.extract_mobile_wallpaper.ordinal()] = 7;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr2[ToolId.view_device_information.ordinal()] = 8;
        } catch (NoSuchFieldError e14) {
        }
        try {
            iArr2[ToolId.system_ui_tool.ordinal()] = 9;
        } catch (NoSuchFieldError e15) {
        }
        try {
            iArr2[ToolId.qq_temp_chat.ordinal()] = 10;
        } catch (NoSuchFieldError e16) {
        }
        try {
            iArr2[ToolId.qq_friend_manager.ordinal()] = 11;
        } catch (NoSuchFieldError e17) {
        }
        try {
            iArr2[ToolId.bd_image_colourize.ordinal()] = 12;
        } catch (NoSuchFieldError e18) {
        }
        try {
            iArr2[ToolId.bd_image_dehaze.ordinal()] = 13;
        } catch (NoSuchFieldError e19) {
        }
        try {
            iArr2[ToolId.bd_image_contrast_enhance.ordinal()] = 14;
        } catch (NoSuchFieldError e20) {
        }
        try {
            iArr2[ToolId.bd_image_quality_enhance.ordinal()] = 15;
        } catch (NoSuchFieldError e21) {
        }
        try {
            iArr2[ToolId.bd_image_stretch_restore.ordinal()] = 16;
        } catch (NoSuchFieldError e22) {
        }
        try {
            iArr2[ToolId.bd_image_inpainting.ordinal()] = 17;
        } catch (NoSuchFieldError e23) {
        }
        try {
            iArr2[ToolId.bd_image_definition_enhance.ordinal()] = 18;
        } catch (NoSuchFieldError e24) {
        }
        try {
            iArr2[ToolId.bd_image_color_enhance.ordinal()] = 19;
        } catch (NoSuchFieldError e25) {
        }
        try {
            iArr2[ToolId.bd_image_remove_moire.ordinal()] = 20;
        } catch (NoSuchFieldError e26) {
        }
        try {
            iArr2[ToolId.bd_image_doc_repair.ordinal()] = 21;
        } catch (NoSuchFieldError e27) {
        }
        try {
            iArr2[ToolId.bd_image_denoise.ordinal()] = 22;
        } catch (NoSuchFieldError e28) {
        }
        try {
            iArr2[ToolId.flashlight.ordinal()] = 23;
        } catch (NoSuchFieldError e29) {
        }
        try {
            iArr2[ToolId.ai_sound.ordinal()] = 24;
        } catch (NoSuchFieldError e30) {
        }
        try {
            iArr2[ToolId.clock_wallpaper.ordinal()] = 25;
        } catch (NoSuchFieldError e31) {
        }
        try {
            iArr2[ToolId.calculator_number2hanzi.ordinal()] = 26;
        } catch (NoSuchFieldError e32) {
        }
        $SwitchMap$cn$ralroto$toolboxlib$model$ToolId = iArr2;
    }
}
