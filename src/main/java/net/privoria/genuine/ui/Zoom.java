/*
 * Fixed zoom levels, each pairing an English and a French label with a scale factor. MEDIUM at 1.0
 * is the unscaled size, and the levels are declared in ascending order from 0.5 to 1.5.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.translation.Translation;

public enum Zoom {
	
	VERY_SMALL(new Translation("very small", "très petite"), 0.5f), 
	SMALL(new Translation("small", "petite"), 0.85f), 
	MEDIUM(new Translation("medium", "moyenne"), 1.0f),
	LARGE(new Translation("large", "grande"), 1.15f),
	VERY_LARGE(new Translation("very large", "très grande"), 1.3f),
	EXTRA_LARGE(new Translation("extra large", "extra grande"), 1.5f);

	private final Translation name;
	private final float value;
	
	Zoom(Translation name, float value) {
		this.name = name;
		this.value = value;
	}

	public Translation getName() {
		return this.name;
	}
	
	public float getValue() {
		return this.value;
	}
	
}
