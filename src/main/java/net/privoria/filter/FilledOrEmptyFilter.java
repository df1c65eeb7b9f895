/*
 * Base for field-backed filters that can pass only items whose field is filled, only items whose
 * field is empty, or items meeting a value criterion that a subclass supplies. The filledOnly and
 * emptyOnly flags are shared with FilledField and EmptyField, which set them from the UI. When
 * neither flag is set, subclasses build their own view and judge filled values through evaluate.
 * The flags are persisted next to a pointer to the source field.
 */
package net.privoria.filter;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.FilledTranslation;
import net.privoria.genuine.ui.action.Action;

public abstract class FilledOrEmptyFilter implements Filter {

	@Override
	public final boolean isEmpty() {
		// A filter whose source field is not created always counts as empty. Otherwise either flag
		// makes it active, and with neither flag set the result of isFilterable decides.
		if(getFilterSource().isNotCreated()) {
			return true;
		}
		if(filledOnly) {
			return false;
		}
		if(emptyOnly) {
			return false;
		}
		return isFilterable();
	}
	
	@Override
	public final void clear() {
		filledOnly = false;
		emptyOnly = false;
		// Subclasses drop their own value criterion here after both flags are cleared.
		reset();
	}

	protected abstract void reset();
	
	@Override
	public boolean isInverted() {
		if(getFilterSource().isFilterHidden()) {
			return true;
		}
		return false;
	}
	
	public String translate(Localization localization) {
		return getFilterSource().translate(localization);
	}
	
	@Override
	public void describe(ISession session) {
		session.getConsole()
				.decorationSection(getFilterSource())
				.units(getFilterSource().getUnits());
	}
	
	@Override
	public boolean isNotCreated() {
		if(getFilterSource().isNotCreated()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void showChoices(ISession session, Action action, FilterChangeListener refresher) {
		// While a flag is set only the toggles are shown, so the subclass view is hidden until the
		// flag is cleared again.
		if(filledOnly || emptyOnly) {
			addToggles(session, action, refresher);
		}
		else {
			buildView(session, action, refresher);
		}
	}
	
	protected abstract void buildView(ISession session, Action action, FilterChangeListener refresher);

	@Override
	public void showNegation(ISession session, Action action, FilterChangeListener refresher) {
		if(filledOnly || emptyOnly) {
			// no negation
		}
		else {
			// With no flag set, the toggles are offered as the negation and attached to the back
			// action of the given action.
			addToggles(session, action.getBackAction(), refresher);
		}
	}

	protected final void addToggles(ISession session, Action action, FilterChangeListener refresher) {
		// Toggles appear only while the source field is not being deleted and no value criterion
		// is set. Each toggle is hidden while the opposite flag is active.
		if(getFilterSource().isDeleting() || !isFilterable()) {
			return;
		}
		if(!emptyOnly) {
			session.getConsole().field(
					action,
					FilledTranslation.INSTANCE,
					new FilledField(this, refresher));
		}
		if(!filledOnly) {
			session.getConsole().field(
					action,
					EmptyTranslation.INSTANCE,
					new EmptyField(this, refresher));
		}
	}
	
	@Override
	public final boolean matches(ISession session, Entity item) {
		// A filled item is passed to evaluate only when neither flag is set and a value criterion
		// exists. An empty item fails in that case, so evaluate never sees empty values.
		if(getFilterSource().isFilled(session, item)) {
			if(filledOnly) {
				return true;
			}
			if(emptyOnly) {
				return false;
			}
			if(isFilterable()) {
				return true;
			}
			return evaluate(session, item);
		}
		else {
			if(filledOnly) {
				return false;
			}
			if(emptyOnly) {
				return true;
			}
			if(isFilterable()) {
				return true;
			}
			return false;
		}
	}
	
	protected boolean filledOnly;
	
	protected boolean emptyOnly;
	
	/** Indicates whether no value criterion is set, in which case the filter lets every item pass. */
	protected abstract boolean isFilterable();
	
	protected abstract boolean evaluate(ISession session, Entity item);

	@Override
	public abstract AbstractField getFilterSource();

	@Override
	public void load(INodeLoader node) {
		filledOnly = node.getBooleanOrFalse("filled_only");
		emptyOnly = node.getBooleanOrFalse("empty_only");
	}

	@Override
	public void save(INodeSaver node, boolean unmodifiedOnly) {
		// In unmodified-only mode a filter on a field that is not created writes nothing at all.
		if(unmodifiedOnly) {
			if( getFilterSource().isNotCreated()) {
				return;
			}
		}
		node.setPointer("field", getFilterSource());
		// Flags are written only when true, which matches load reading absent flags through
		// getBooleanOrFalse.
		if(filledOnly) {
			node.setBoolean("filled_only", filledOnly);
		}
		if(emptyOnly) {
			node.setBoolean("empty_only", emptyOnly);
		}
	}
}
