/*
 * Removes a user-selected set of entities from a parent's link. The base class lists the link's
 * calculated values with a checkbox for each, and the selection lives in the selected set, which
 * is shared with SelectionCheckField and ToggleRemovalSelectionAction. RemovalHandler decides
 * whether removal is allowed and performs it, and confirmation stays disabled while nothing is
 * selected.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemPrinter;
import net.privoria.chart.RemovalHandler;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public final class RemoveSelectionAction extends RecordListAction {

	/**
	 * Entities marked for removal; a HashSet, so marking the same entity twice keeps one entry.
	 */
	final Set selected;
	/**
	 * Built from the same item and link as the base class, so its checks and removals act on the
	 * link being listed.
	 */
	private final RemovalHandler helper;

	public RemoveSelectionAction(Action backAction, Entity item, LinkField context, Entity type) {
		super(backAction, item, context, type, ActionMode.CHOOSE_WITH_FILTER);

		selected = new HashSet();
		this.helper = new RemovalHandler(item, context);
	}

	@Override
	public boolean canExecute(ISession session) {
		if (!helper.canRemove(session))
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return RemoveTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.REMOVE;
	}

	@Override
	public Object getEditedObject() {
		return this.getParentLink().editRemove;
	}

	@Override
	protected boolean isDisabledConfirmationHidden() {
		return false;
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		if (selected.isEmpty())
			return false;
		return true;
	}

	@Override
	protected Iterable listItems(ISession session) {
		// The link's calculated values for the parent are the removable candidates.
		return getParentLink().getCalculatedValues(session, getParent());
	}

	@Override
	protected ITranslation getSubTitle(ISession session) {
		// Without link edit rights, the helper's fields are not shown. Both paths return null.
		if (!getParentLink().hasAccess(session, FieldAccessRight.EDIT_CONTENT, getParent()))
			return null;
		helper.addConsoleFields(session, this);
		return null;
	}

	@Override
	protected Action createInvertSelectionAction() {
		return new ToggleRemovalSelectionAction(this, this);
	}

	@Override
	protected void onNodeSelected(Entity entity) {
		// The parent itself is never added, even when it appears among the link's values.
		if (getParent() != null && entity.getId() == getParent().getId())
			return;
		selected.add(entity);
	}

	@Override
	protected ItemPrinter createChoiceView(net.privoria.model.Entity type) {
		return new SelectableFieldFactory(this, type, true);
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		// The message count is the size of the selection, so with three checked entities it
		// reports three.
		collector.add(helper.getWorldTranslation(), selected.size(), getParentLink());
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		// Removes the entities one by one through the helper, then returns to the back action.
		for (Entity entity : (Set<Entity>) selected) {
			helper.removeEntity(session, entity);
		}
		return getBackAction();
	}

}
