/*
 * Lists entities grouped by type and lets the user pick entities whose lock state is to be
 * switched. When unlock is true, load collects entities that are not locked; when it is false, it
 * collects locked ones. Each listed entity gets a ToggleLockAction, and the selected items go to a
 * LockConfirmAction. prepare must run before the items are added, because addItem emits a heading
 * only when the type differs from the previous entity's.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.UnlockedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class EntityLockAction extends RecentItemsAction {

	/**
	 * Chooses both the list contents and the titles, icons and messages of this action's helper
	 * actions.
	 */
	final boolean unlock;

	public EntityLockAction(Action backAction, AbstractBinder entityType, boolean unlock) {
		super(backAction, entityType, false, false);
		this.unlock = unlock;
	}

	@Override
	public boolean canExecute(ISession session) {
		if (!super.canExecute(session))
			return false;
		// A binder that hides locking gets no lock action.
		if (getEntity().getState().isLockingHidden())
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return unlock ? UnlockedTranslation.INSTANCE : LockedTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return unlock ? Icon.UNLOCK : Icon.LOCK;
	}

	@Override
	public void prepare(ISession session) {
		// Clears the last heading's type so the first added entity always opens a new subsection.
		currentGroup = null;
	}

	@Override
	public void addSelectedItems(ISession session, ItemList entities) {
		session.getConsole().section().action(new LockConfirmAction(this, getBackAction(), entities));
	}

	@Override
	protected void load(ISession session) {
		// Walks each unselected group's visible entities and keeps those on the matching lock side
		// that pass the filter.
		for (net.privoria.model.Entity group : (Iterable<net.privoria.model.Entity>) getUnselectedItems(session)) {
			for (Entity entity : (Iterable<Entity>) getEntity().getVisibleEntities(group))
				if (unlock ? !entity.isLocked(session) : entity.isLocked(session))
					if (matchesFilter(session, entity))
						insertSorted(entity, 0);
		}
	}

	@Override
	protected Action createItemAction(Entity entity, ItemList items) {
		return new ToggleLockAction(this, this, entity, items, entity);
	}

	// Group
	// -----

	protected EntityType currentGroup = null;

	@Override
	protected void addItem(final ISession session, Entity entity, ClassStack stack, ItemList items) {
		if (entity.isHidden())
			return;
		// Headings follow type changes in order, so types A, A, B, A give three headings (A, B,
		// A). Identical types therefore share one heading only when they are added next to each
		// other.
		if (entity.getEntityType() != currentGroup) {
			currentGroup = entity.getEntityType();
			session.getConsole().subSection(currentGroup.getNotion().plural());
		}
		super.addItem(session, entity, stack, items);
	}

}
