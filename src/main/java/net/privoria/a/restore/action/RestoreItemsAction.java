/*
 * Shows every deleted item of a model so the user can restore them one by one or all at once.
 * refreshItems rebuilds the list from non-deleted entities, each model entity's fields, parts and
 * rules, and the environment's categories, then filters it to DELETED state. canExecute triggers
 * that rebuild and executeInternal lists what is left. The child restore actions rebuild the list
 * again after changing states.
 */
package net.privoria.a.restore.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.model.Category;
import net.privoria.model.Entity;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.rule.Rule;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.RestoreTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class RestoreItemsAction extends BackableAction {

	public static final Topic topic = new RestoreTopic();

	private final Model settings;

	/**
	 * Raw list mixing entities, field wrappers, entity types, rules and categories. The filter
	 * casts each entry to Initializable, so anything added must implement it.
	 */
	final List items;

	public RestoreItemsAction(final Action backAction, final Model settings) {
		super(backAction);
		this.settings = settings;
		this.items = new ArrayList();
	}

	protected Model getSettings() {
		return this.settings;
	}

	@Override
	protected ITranslation getTitle() {
		return RestoreTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.UNDO;
	}

	@Override
	public boolean canExecute(final ISession session) {
		// A blocked environment disables restoring. onBack saves the environment when the user
		// leaves.
		if (this.getSettings().getEnvironment().isBlocked(session))
			return false;

		// Rebuilding here makes availability reflect the deleted items at the moment of asking.
		// With none, the action is disabled.
		this.refreshItems(session);
		if (this.items.isEmpty())
			return false;
		return true;
	}

	@Override
	protected void onBack(final ISession session) {
		this.getSettings().getEnvironment().refreshIfEditable(session);
	}

	@Override
	protected void executeInternal(final ISession session) {
		// With nothing deleted, this shows a settings quantity built from the empty list instead
		// of any choices.
		if (this.items.isEmpty()) {
			session.getConsole().textInformation(Translations.quantityX(this.items, PredefinedNotions.SETTING));
			return;
		}

		// The restore-all choice gets this action's own back action, unlike the per-item choices,
		// which get this action itself.
		session.getConsole().actionChoose(new RestoreAllAction(this, this.getBackAction()), Translations.allX(PredefinedNotions.SETTING).plural());
		session.getConsole().section();
		for (final Initializable item : (List<Initializable>) this.items) {
			session.getConsole().actionChoose(new RestoreItemAction(this, this, item));
			// Each item is initialized right after its choice is added; for a field wrapper this
			// builds the field's path view.
			item.initialize(session);
		}
	}

	protected void refreshItems(final ISession session) {
		this.items.clear();

		for (final Entity entity : (Iterable<Entity>) Model.listNotDeleted(this.getSettings(), session)) {
			this.items.add(entity);
		}

		for (final Entity entity : (Iterable<Entity>) this.getSettings().getModelEntities()) {
			for (final AbstractField field : entity.getFilteredFields(session)) {
				this.items.add(new ItemWrapper(this, field, entity));
				// The field may add further items of its own; they go through the same state
				// filter below.
				field.collectItems(entity, this.items);
			}

			for (final EntityType entityType : entity.getDirectParts(session)) {
				this.items.add(entityType);
			}

			for (final Rule rule : entity.getRules()) {
				this.items.add(rule);
			}
		}

		for (final Category category : (Iterable<Category>) this.getSettings().getEnvironment().getCategoryList().getCategories()) {
			this.items.add(category);
		}

		// keep only the deleted items
		final Iterator iterator = this.items.iterator();
		// Example: entries with states DELETED, CREATED and DELETED leave two entries. Removing
		// through the iterator avoids a concurrent modification error during the loop.
		while (iterator.hasNext()) {
			if (((Initializable)iterator.next()).getContent().getValue() != State.DELETED) {
				iterator.remove();
			}
		}
	}

}
