package net.privoria.filter;

/**
 * Called after any filter value, negation or exclusion changes, so dependent views can refresh.
 */
public interface ChangeListener2 {
	
	public void onChanged();
	
}
