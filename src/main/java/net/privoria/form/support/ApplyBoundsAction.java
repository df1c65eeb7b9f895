/*
 * Applies one slice picked from the instant search range list: it copies the slice bounds into the
 * shared InstantSearch, notifies the filter listener if one was given, then picks which back
 * action to return.
 */
package net.privoria.form.support;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class ApplyBoundsAction extends MiddleAction {
	
	/* PUBLIC */
	
	@Override
	protected Action executeInternal(ISession session) {
		
		search.lowerBound = lowerBound;
		search.upperBound = upperBound;
		if(listener != null) {
			listener.onChanged();
		}

		// With four or fewer matches left after the listener has run, it returns two levels back
		// (the back action's own back action) instead of one.
		if(search.matches.size() <= 4) {
			return getBackAction().getBackAction();
		} else {
			return getBackAction();
		}
		
	}
	
	/* PACKAGE */
	
	ApplyBoundsAction(InstantSearch aSearch, Action aBackAction, String aLowerBound, String aUpperBound, FilterChangeListener aListener) {
		
		super(aBackAction);
		
		search = aSearch;
		
		lowerBound = aLowerBound;
		
		upperBound = aUpperBound;
		
		listener = aListener;
		
	}
	
	/* DEFAULT */

	final String lowerBound;

	final String upperBound;
	
	final FilterChangeListener listener;
	
	final InstantSearch search;

}
