/*
 * Callback that filter fields and actions call after they change filter state.
 */
package net.privoria.filter;

public interface FilterChangeListener {
	
	public void onChanged();
	
}
