/*
 * Defines five presets, each carrying a string key, an int color and a default intensity that are
 * set once by the constructor and only read through getters. getEntries returns an EnumEntries
 * list built a single time from values().
 */
package tools.night_eye_protection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NightEyePreset {
	NIGHT("night", -30147, 38),
	READING("reading", -15253, 24),
	GAMING("gaming", -23461, 18),
	SLEEP("sleep", -2073774, 48),
	CUSTOM("custom", -34235, 38);

	/**
	 * Built during class initialization, after every constant exists, so each getEntries call
	 * returns this same instance.
	 */
	private static final EnumEntries<NightEyePreset> $ENTRIES = EnumEntriesKt.enumEntries(values());
	public static final NightEyePresetCompanion Companion = new NightEyePresetCompanion();
	private final String key;
	private final int color;
	private final int defaultIntensity;

	NightEyePreset(String key, int color, int defaultIntensity) {
		this.key = key;
		this.color = color;
		this.defaultIntensity = defaultIntensity;
	}

	public final int getColor() {
		return this.color;
	}

	public final int getDefaultIntensity() {
		return this.defaultIntensity;
	}

	public final String getKey() {
		return this.key;
	}

	public static EnumEntries<NightEyePreset> getEntries() {
		return $ENTRIES;
	}
}
