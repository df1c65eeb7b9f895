/*
 * Filter change listener whose callback does nothing, for callers that must supply a listener.
 */
package net.privoria.a.a.period;

import net.privoria.filter.FilterChangeListener;

final class NoOpListener implements FilterChangeListener {

	@Override
	public void onChanged() {
	}

}
