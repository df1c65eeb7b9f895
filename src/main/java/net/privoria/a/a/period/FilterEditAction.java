/*
 * Editor screen for one filter set. The set's notioner first builds the set's editable properties,
 * then a favorite checkbox is added. Next the set builds its own filter and sort controls. The
 * screen ends with a delete action, placed both in the action bar and in an object menu.
 */
package net.privoria.a.a.period;

import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilterSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FavoriteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public final class FilterEditAction extends BackableAction {

/**
 * One shared listener whose onChanged does nothing. It is passed to buildFilters so that filter
 * changes trigger no further reaction from this screen.
 */
private static final FilterChangeListener EMPTY_LISTENER = new NoOpListener();

/**
 * Edited-object key for each instance, handed to the object menu action.
 */
public final EditedObject editedObject = Action.defineEditedObject();

private final FilterSet item;

	public FilterEditAction(Action backAction, FilterSet item) {
		super(backAction);
		this.item = item;
	}

	protected FilterSet getItem() {
		return item;
	}

	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.FILTER;
	}

	@Override
	public IIcon getIcon() {
		return Icon.FILTER;
	}

	@Override
	public Object getEditedObject() {
		return item;
	}

	@Override
	protected void executeInternal(ISession session) {

		getItem().getNotioner().buildForEdition(session, this, true, item.getValidableConcept());

		session.getConsole().section().field(this, FavoriteTranslation.INSTANCE, new FavoriteFilterField(this));

		getItem().buildFilters(session, this, null, EMPTY_LISTENER);
		getItem().buildSortOptions(session, this);

		// This editor is both the delete action's owner and its back action, so DeleteFilterAction
		// must go back twice to leave it. The same instance is used in the bar and in the menu.
		Action deleteAction = new DeleteFilterAction(this, this);

		session.getConsole().actionBar(deleteAction);
		session.getConsole().actionBar(new ObjectMenuAction(this, this, editedObject, deleteAction));

	}

}
