package net.privoria.a.h.selection;

import java.util.Stack;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.StringField;

/**
 * Finds the binder's records whose text contains the typed text, links followed. With includeAll
 * the archived records are searched too.
 */
public class SearchAction extends RecentItemsAction {

	private final boolean includeAll;

	String searchText;

	public SearchAction(Action backAction, AbstractBinder binder, boolean includeAll) {
		super(backAction, binder, false, true);
		this.includeAll = includeAll;
	}

	public SearchAction(Action backAction, AbstractBinder binder) {
		this(backAction, binder, false);
	}

	@Override
	protected ITranslation getTitle() {
		return SearchTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.KEYBOARD;
	}

	/**
	 * Every edit of the field reloads the results.
	 */
	public StringField createSearchField() {
		return new StringField(true) {
			@Override
			public String getValue() {
				return searchText;
			}

			@Override
			public void setValue(String value) {
				searchText = value;
				invalidate();
			}
		};
	}

	@Override
	protected void prepare(ISession session) {
		session.getConsole().sectionField(TextTranslation.INSTANCE);
		session.getConsole().fieldImmediateSearch(createSearchField());
	}

	/**
	 * Runs the search at once, for a caller that reads the results with getSource.
	 */
	public void search(ISession session) {
		this.load(session);
	}

	public Iterable getSource() {
		return this.getVisibleItems();
	}

	@Override
	protected void load(ISession session) {
		// Empty or null search text lists nothing, instead of listing every record.
		if (ForString.isNullOrEmpty(this.searchText)) {
			return;
		}
		Stack stack = new Stack();
		for (net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) getUnselectedItems(session)) {
			Iterable records = this.includeAll ? getEntity().getAllEntities(type) : getEntity().getVisibleEntities(type);
			for (Entity record : (Iterable<Entity>) records) {
				if (!matchesFilter(session, record)) {
					continue;
				}
				// The stack is reused, so it is cleared before each record.
				stack.clear();
				if (!AbstractForm.containsText(session, record, this.searchText, stack)) {
					continue;
				}
				if (!this.insertSorted(record, 0)) {
					return;
				}
			}
		}
	}

}
