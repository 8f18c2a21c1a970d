/*
 * Defines ten shared SpacingPreset constants on an AppUtils subclass that declares no fields of
 * its own.
 */
package app.image;

import app.util2.AppUtils;

public final class SpacingPreset extends AppUtils {
	
	public SpacingPreset() {
		super();
	}
	
	/**
	 * None of the ten presets sets any field declared in this class, so code can tell them apart
	 * only by reference, for example with ==.
	 */
	public final static SpacingPreset PRESET_A = new SpacingPreset();
	public final static SpacingPreset PRESET_B = new SpacingPreset();
	public final static SpacingPreset PRESET_C = new SpacingPreset();
	public final static SpacingPreset PRESET_D = new SpacingPreset();
	public final static SpacingPreset PRESET_E = new SpacingPreset();
	public final static SpacingPreset PRESET_F = new SpacingPreset();
	public final static SpacingPreset PRESET_G = new SpacingPreset();
	public final static SpacingPreset PRESET_H = new SpacingPreset();
	public final static SpacingPreset PRESET_I = new SpacingPreset();
	public final static SpacingPreset PRESET_J = new SpacingPreset();
	
}
