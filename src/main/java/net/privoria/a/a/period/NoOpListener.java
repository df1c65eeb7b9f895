package net.privoria.a.a.period;

import net.privoria.filter.ChangeListener2;

/**
 * Change listener with an empty body.
 */
final class NoOpListener implements ChangeListener2 {

	@Override
	public void onChanged() {
	}

}
