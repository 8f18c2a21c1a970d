/*
 * Defines two run modes that each hold only a string key; getEntries returns an EnumEntries list
 * built once from values() during class initialization.
 */
package tools.night_eye_protection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NightEyeRunMode {
	GLOBAL("global"),
	APP_RULES("app_rules");

	private static final EnumEntries<NightEyeRunMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
	public static final NightEyeRunModeCompanion Companion = new NightEyeRunModeCompanion();
	private final String key;

	NightEyeRunMode(String key) {
		this.key = key;
	}

	public final String getKey() {
		return key;
	}

	public static EnumEntries<NightEyeRunMode> getEntries() {
		return $ENTRIES;
	}
}
