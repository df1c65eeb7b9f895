/*
 * Abstract backable action that shows the filter screen for a record list. It prints the found
 * count, lists each active filter set of the source as a choosable item, then builds the current
 * filter set's fields and adds an eraser. Subclasses hold the current set through getFilter and
 * setChoice. This class lazily creates a default set from the source and node filter and installs
 * it when no set is chosen. Going back refreshes the source.
 */
package net.privoria.filter.choice;

import net.privoria.a.h.selection.RecordListAction;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilterSet;
import net.privoria.ranking.ColumnComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FilterTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public abstract class ChoiceFilterAction extends BackableAction {

	public static final EditedObject EDITED_OBJECT = Action.defineEditedObject();
	
	private final RecordListAction parent;
	
	private final net.privoria.model.Entity source;
	
	private final LinkField nodeFilter;
	
	private final FilterChangeListener listener;
	
	private final ColumnComparator matcher;

	public ChoiceFilterAction(RecordListAction parent, net.privoria.model.Entity source, LinkField nodeFilter, FilterChangeListener listener, ColumnComparator matcher) {
		super(parent);
		this.parent = parent;
		this.source = source;
		this.nodeFilter = nodeFilter;
		this.listener = listener;
		this.matcher = matcher;
	}
	
	protected net.privoria.model.Entity getSource() {
		return source;
	}
	
	protected LinkField getNodeFilter() {
		return nodeFilter;
	}
	
	protected FilterChangeListener getListener() {
		return listener;
	}

	@Override
	protected ITranslation getTitle() {
		return FilterTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.FILTER;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Offered only if at least one visible field of the source is not hidden from filtering;
		// with no visible fields it is never executable.
		for(AbstractField field : getSource().getVisibleFields(session)) {
			if(!field.isFilterHidden())
				return true;
		}
		return false;
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session) {
		return getSource();
	}

	@Override
	public void onBack(ISession session) {
		getSource().refreshAll(session);
	}

	/**
	 * Cached default filter set built by createFilterSet; null until first needed and again after
	 * resetChoice.
	 */
	private FilterSet chosenItem;

	@Override
	protected void executeInternal(ISession session) {
		// The count header appears only when the parent list reports a count.
		if(parent.getFoundCount()!=null) {
			session.getConsole().textChapterCaption();
			session.getConsole().chapterTitle(getTitle());
			session.getConsole().decoration(Translations.xFound(parent.getFoundCount().intValue()));
		}
		// On first display with no current filter, the default set is installed so that
		// buildFilters below has a filter set to work on.
		if(getFilter()==null)
			setChoice(session, getCurrentChoice(session));
		for(FilterSet choice : getSource().getActiveFilters()) {
			// Each item receives this session, which it later uses when its selection changes.
			session.getConsole().action(new ChooseItemAction(this, this, choice, session));
		}
		session.getConsole().section();
		getFilter().buildFilters(session, this, getNodeFilter(), getListener());
		EraseChoiceAction eraseAction = new EraseChoiceAction(this, this);
		session.getConsole().actionBar(eraseAction);		
		afterExecute(session);
	}
	
	protected void afterExecute(ISession session) {
		// Hook method
	}

	/**
	 * Dropping the cache forces a fresh set from the source, so erasing yields a new default
	 * rather than the edited one; listeners are told afterwards.
	 */
	protected void resetChoice(ISession session) {
		chosenItem = null;
		setChoice(session, getCurrentChoice(session));
		getListener().onChanged();
	}
	
	protected FilterSet getCurrentChoice(ISession session) {
		if(chosenItem==null) {
			chosenItem = getSource().createFilterSet(session, getNodeFilter());
		}
		return chosenItem;
	}
	
	protected abstract FilterSet getFilter();
	
	protected abstract void setChoice(ISession session, FilterSet choice);

}
