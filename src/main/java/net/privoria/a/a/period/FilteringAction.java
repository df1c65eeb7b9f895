/*
 * Screen for configuring how an entity's records can be filtered. First it lists each field that
 * can build a filter, with a checkbox that hides or shows the field in filtering and list extras
 * for the shown ones. Then it lists the entity's filter sets with edit entries and an add action.
 * canExecute and the listing both call getFilteredFields, which builds a fresh filtered iterable
 * on each call.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.filter.FilterSet;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;

public class FilteringAction extends BackableAction {

	public static final Translation FILTERING = new Translation("filtering", "filtrage");

	private final Entity source;

	public FilteringAction(Action backAction, Entity source) {
		super(backAction);
		this.source = source;
	}

	protected Entity getSource() {
		return source;
	}

	protected Model getContext() {
		return getSource().getContext();
	}

	@Override
	public boolean canExecute(ISession session) {
		if(ForIterable.isEmpty(getFilteredFields(session)))
			return false;
		return true;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.FILTER;
	}

	@Override
	public ITranslation getTitle() {
		return FILTERING;
	}

	@Override
	protected void executeInternal(ISession session) {

		// The heading counts only applicable fields that are not hidden. For example, 5 applicable
		// fields with 2 hidden give a count of 3.
		session.getConsole().subSection(Translations.quantityX(new UnexcludedFields(this, getFilteredFields(session)), AbstractField.FIELD_NOTION));
		for(final AbstractField field : getFilteredFields(session)) {
			session.getConsole().field(this, field, new ExcludedField(this, field));
			// Hidden fields still get their checkbox so they can be shown again, but they skip the
			// list extras.
			if(field.isFilterHidden())
				continue;
			field.buildListExtra(session, this, getSource(), null, true);
		}

		// The reorder view is built before the count, but it is only used in the branch for two or
		// more filters.
		Ordered orderedFilters = new FilterOrdered(this, getSource().getOrderedFilters(), PredefinedNotions.FILTER);

		int amount = ForIterable.getSize(getSource().getFilters());
		// With 0 or 1 filter there is nothing to reorder, so a plain heading is shown. With 2 or
		// more filters the heading carries the reorder action.
		if(amount <= 1)
			session.getConsole().subSection(Translations.quantityX(amount, PredefinedNotions.FILTER));
		else
			session.getConsole().section().actionSubSection(orderedFilters.buildAction(this)).decoration(Translations.quantityX(amount, PredefinedNotions.FILTER));

		// Each set gets an entry that opens FilterEditAction with this screen as back action,
		// followed by the set's own summary.
		for(final FilterSet filterSet : getSource().getFilters()) {
			session.getConsole().actionItem(new FilterEditAction(this, filterSet));
			filterSet.showFilter(session);
		}

		// AddFilterAction gets this screen as back action and passes that on to the editor it
		// opens, so going back after adding returns here.
		session.getConsole().actionRight(new AddFilterAction(this, this));

	}

	/**
	 * The entity's visible fields, narrowed to those that can build a filter.
	 */
	protected Iterable<AbstractField> getFilteredFields(ISession session) {
		return new ApplicableFields(this, getSource().getVisibleFields(session));
	}

}
