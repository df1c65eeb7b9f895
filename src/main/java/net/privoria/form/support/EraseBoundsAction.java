/*
 * Provides the eraser action shown after the instant search range choices; it drops both bounds of
 * the shared InstantSearch and notifies the filter listener.
 */
package net.privoria.form.support;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseBoundsAction extends ShortAction {

	/* PUBLIC */

	@Override
	public boolean canExecute(ISession session) {

		// Enabled only while at least one bound is set, which is the negation of
		// InstantSearch.isUnbounded.
		if(search.lowerBound != null) {
			return true;
		}

		if(search.upperBound != null) {
			return true;
		}
		
		return false;

	}

	@Override
	protected ITranslation getTitle() {

		return EraseTranslation.INSTANCE;

	}

	@Override
	public IIcon getIcon() {

		return Icon.ERASER;

	}

	@Override
	protected void executeInternal(ISession session) {

		search.lowerBound = null;
		search.upperBound = null;
		
		// The listener is called without a null check, so it must be non-null here, unlike in
		// ApplyBoundsAction where a null listener is skipped.
		resettable.onChanged();
		
	}
	
	/* PACKAGE */

	EraseBoundsAction(InstantSearch aSearch, Action aBackAction, FilterChangeListener aResettable) {

		super(aBackAction);

		search = aSearch;
		
		resettable = aResettable;

	}

	/* DEFAULT */

	final InstantSearch search;

	final FilterChangeListener resettable;

}
