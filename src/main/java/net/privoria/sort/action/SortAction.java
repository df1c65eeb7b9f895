/*
 * Builds the screen for editing how a criterion entity sorts: the columns of a sort state with
 * their directions and, at the top level, the list of saved sorts with entries to open, reorder
 * and add them. The three public constructors pick the state: the entity's sort root, a link
 * field's own sort, or a given state whose owner becomes the criterion. executeInternal renders
 * the screen in a fixed order and lazily creates a SortEditor, which calls back into
 * findDefaultCriterion, isEditable and wrapAction. EditSortAction changes the behaviour by
 * overriding wrapAction and the titles.
 */
package net.privoria.sort.action;

import java.util.List;

import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.ranking.Column;
import net.privoria.ranking.IndexColumns;
import net.privoria.ranking.IndexNotion;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.world.EditorTranslation;
import net.privoria.genuine.translation.world.FavoriteTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class SortAction extends BackableAction {

	public static final Topic SORT_TOPIC = new SortTopic(SortOrderTranslation.INSTANCE);

	private final Entity criterion;

	private final LinkField sourceField;

	/**
	 * The sort state shown and changed; it counts as top level when it is the criterion's sort
	 * root by identity.
	 */
	private final IndexColumns state;

	/**
	 * When false, the by-default switch, help topic, favorite field, grouping checkbox and erase
	 * entry are all hidden.
	 */
	final boolean enabled;

	/**
	 * Editor for the state's columns, created on the first editable build and reused afterwards;
	 * findDefaultCriterion reads it.
	 */
	private Ordered ordered;

	protected SortAction(Action action, Entity criterion, LinkField sourceField, boolean enabled, IndexColumns state) {
		super(action);
		this.criterion = criterion;
		this.sourceField = sourceField;
		this.state = state;
		this.enabled = enabled;
	}

	public SortAction(Action action, Entity entity, boolean enabled) {
		this(action, entity, null, enabled, entity.getSortRoot());
	}

	/**
	 * Link-field sorts use the field's abstract definition as criterion and keep the field for the
	 * header title.
	 */
	public SortAction(Action action, LinkField sourceField, boolean enabled) {
		this(action, sourceField.getAbstractDefinition(), sourceField, enabled, sourceField.getSort());
	}

	/**
	 * A state given directly is shown disabled, with its owner as criterion.
	 */
	public SortAction(Action action, IndexColumns state) {
		this(action, state.getOwner(), null, false, state);
	}

	protected Entity getCriterion() {
		return this.criterion;
	}

	public IndexColumns getState() {
		return this.state;
	}

	protected Model getQuery() {
		return this.criterion.getContext();
	}

	@Override
	public final boolean canExecute(ISession session) {
		// With no columns in the state there is nothing to sort, so the action cannot run.
		if(ForIterable.isEmpty(this.getState().getColumns(session))) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return SortOrderTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.SORT;
	}

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		// Below the top level a link-field sort shows the field as header parent; otherwise the
		// criterion is shown.
		if(this.sourceField != null && !this.isTopLevel()) {
			return this.sourceField;
		}
		return this.getCriterion();
	}

	@Override
	public Object getEditedObject() {
		return this.getState();
	}

	@Override
	public void onBack(ISession session) {
		// Leaving the screen refreshes everything on the criterion for the session.
		this.getCriterion().refreshAll(session);
	}

	// The first column not excluded from sorting is the default one if its field holds a single value.
	protected Column findDefaultCriterion() {
		Column defaultCriterion = null;
		// Only an enabled, editable action has a default column, and ordered is only assigned on
		// editable builds.
		if(this.enabled && this.isEditable()) {
			for(Column aCriterion: (Iterable<Column>)this.ordered.getItems()) {
				// A column without a field ends the search with no default. Example: with columns
				// excluded A, multi-valued B and single-valued C, A is skipped and B stops the
				// loop, so the result is null.
				if(aCriterion.getField() == null) {
					break;
				}
				if(aCriterion.getField().isExcluded()) {
					continue;
				}
				if(aCriterion.getField().isSingleValued()) {
					defaultCriterion = aCriterion;
				}
				break;
			}
		}
		return defaultCriterion;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The state renders its own part first; the rest of the screen is appended after it in
		// this order.
		this.getState().buildEdition(session, this);
		if(this.enabled && this.isTopLevel()) {
			// The by-default switch toggles the criterion's frozen flag and appears only on the
			// enabled top-level screen.
			session.getConsole().section().fieldDecorationHeader(this, PredefinedTranslations.BY_DEFAULT, new SortEnabledField(this));
		}
		if(this.isEditable()) {
			// Created on the first editable build and reused on each later one.
			if(this.ordered == null) {
				this.ordered = new SortEditor(this, this.getState().getOrderedColumns(session), PredefinedNotions.SORT, session);
			}
			this.ordered.buildForEdition(this, session);
		}
		// Saved sorts are listed at the top level unless the criterion is frozen and sorting is
		// not enabled globally.
		if(this.isTopLevel() && (!this.getCriterion().isFrozen() || Entity.sortingEnabled)) {
			session.getConsole().sectionSeparated();
			// Reordering is offered only with at least two saved sorts; with zero or one a plain
			// heading is shown.
			if(this.getCriterion().getSorts().size() > 1) {
				session.getConsole().actionSubSection(this.createOrderedAction(null)).decorationSection(EditorTranslation.INSTANCE);
			}
			else {
				session.getConsole().subSection(EditorTranslation.INSTANCE);
			}
			// Each saved sort gets an entry opening its edit screen, followed by its description
			// and any validation messages.
			for(IndexNotion sort: (List<IndexNotion>)this.getCriterion().getSorts()) {
				session.getConsole().actionItem(this.createSubAction(this, sort));
				sort.describe(session);
				MessageCollector messages = MessageCollector.newInstance();
				sort.validate(session, messages);
				messages.buildForViewSymbol(session);
			}
			session.getConsole().actionRight(new AddSortAction(this, this));
		}
		// Only a deletable state can be marked favorite.
		if(this.enabled && this.getState().isDeletable()) {
			session.getConsole().section().field(this, FavoriteTranslation.INSTANCE, new FavoriteSortField(this));
		}
	}

	/**
	 * Null means no wrapping, so SortEditor offers erase; a subclass returning an action gets that
	 * action in the menu instead.
	 */
	protected Action wrapAction(Action action) {
		return null;
	}

	protected Action createSubAction(Action action, IndexColumns state) {
		// The saved sort serves both as edited state and as the order to delete, which ties
		// DeleteSortAction to the right list entry; edit screens are always enabled and have no
		// source field.
		return new EditSortAction(this, action, this.getCriterion(), null, true, state, state);
	}

	protected final boolean isEditable() {
		// Top level is editable unless the criterion is frozen. Below it, a state that is one of
		// the saved sorts is locked only when the criterion is frozen and Entity.sortingEnabled is
		// false; any other state stays editable. Example: frozen criterion, sortingEnabled true,
		// editing a saved sort gives editable.
		if(this.isTopLevel()) {
			if(this.getCriterion().isFrozen()) {
				return false;
			}
		}
		else {
			if(this.containsState()) {
				if(!Entity.sortingEnabled && this.getCriterion().isFrozen()) {
					return false;
				}
			}
		}
		return true;
	}

	protected final boolean isTopLevel() {
		// Identity, not equality, decides the top level.
		if(this.getState() == this.getCriterion().getSortRoot()) {
			return true;
		}
		return false;
	}

	protected final boolean containsState() {
		// Searches the saved sorts by identity for the current state.
		for(IndexNotion sort: (List<IndexNotion>)this.getCriterion().getSorts()) {
			if(sort == this.getState()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected Topic getTopic() {
		// The help topic appears only on the enabled top-level screen.
		if(!this.enabled) {
			return null;
		}
		if(!this.isTopLevel()) {
			return null;
		}
		return SORT_TOPIC;
	}

	protected Action createOrderedAction(IndexNotion sort) {
		// A fresh list over the saved sorts, shown by SortItemList with the given sort as current
		// item; executeInternal passes null.
		OrderedList items = new OrderedList(this.getCriterion().getSorts());
		Ordered ordered = new SortItemList(this, items, PredefinedNotions.CALCULATION);
		ordered.setCurrentItem(sort);
		return ordered.buildAction(this);
	}

}
