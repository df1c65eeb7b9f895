/*
 * Reduces a collection of alignments to one value: RIGHT or CENTER only when every element agrees,
 * otherwise LEFT.
 */
package net.privoria.genuine.ui;

public enum Alignment {
	
	LEFT, RIGHT, CENTER;
	
	public static Alignment compute(Iterable iterator) {
		int left = 0;
		int center = 0;
		int right = 0;
		for(Alignment alignment : (Iterable<Alignment>)iterator) {
			switch(alignment) {
			case LEFT:
				left++;
				break;
			case CENTER:
				center++;
				break;
			case RIGHT:
				right++;
				break;
			}
		}
		// For example, [RIGHT, RIGHT] gives RIGHT, while [RIGHT, CENTER] or an empty input gives
		// LEFT.
		if(right > 0 && left == 0 && center == 0) {
			return RIGHT;
		}
		if(center > 0 && left == 0 && right == 0) {
			return CENTER;
		}
		return LEFT;
	}
	
}
