/*
 * Adds a new filter set to the entity behind a FilteringAction and then opens it for editing. The
 * new set is created and registered with the entity before the editor opens.
 */
package net.privoria.a.a.period;

import net.privoria.filter.FilterSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.a.j.choice.LinkField;

class AddFilterAction extends MiddleAction {

final FilteringAction owner;

	AddFilterAction(FilteringAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected Action executeInternal(ISession session) {
		// The model context's tracked state is refreshed before the filter set is created. The set
		// is made with a null link field, and the cast selects the LinkField overload.
		owner.getContext().refreshTracked();
		FilterSet filterSet = owner.getSource().createFilterSet(session, (LinkField)null);
		owner.getSource().addFilter(filterSet);
		// The editor gets this action's back action, not this action, so leaving the editor
		// returns past the add step.
		return new FilterEditAction(getBackAction(), filterSet);
	}

}
