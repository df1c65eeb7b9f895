/*
 * Lists a choice field's items that match a filter, 100 per page, with page navigation when there
 * are more. The pageIndex field is shared with PageIndexField, PreviousPageAction and
 * NextPageAction, which change it before this action runs again.
 */
package net.privoria.choice.action;

import java.util.List;

import net.privoria.a.j.conversion.ProcedureAction;
import net.privoria.chart.Entity;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.action.Action;

public class ChoiceListAction extends ProcedureAction
{
	private final ChoiceFormField owner;

	private final boolean selectable;

	private final IValueAccessor valueAccessor;

	private final Entity filter;

	int pageIndex;

	public ChoiceListAction(Action back, ChoiceFormField owner, boolean selectable, IValueAccessor getValue, Entity filter, Object editedObject)
	{
		super(back, owner.getType(), owner, editedObject);
		this.owner = owner;
		this.selectable = selectable;
		this.valueAccessor = getValue;
		this.filter = filter;
	}

	@Override
	protected void executeProcedure(ISession session)
	{
		// With multiple values this list itself is the back action handed to buildChoices;
		// otherwise the previous action is.
		Action back = this;
		if(!this.owner.hasMultipleValues(session, this.valueAccessor))
		{
			back = this.getBackAction();
		}

		int pageCount = 0;

		List<ChoiceItem> items = this.owner.getItemsMatching(session, this.filter);

		final int pageSize = 100;

		if(items.size() > pageSize)
		{
			session.getConsole().field(new PageIndexField(this), null);

			// Shows the first item of each page while counting pages; for example, 250 items give
			// pages starting at 0, 100 and 200, so pageCount is 3.
			while(pageCount * pageSize < items.size())
			{
				session.getConsole().choiceItem();
				items.get(pageCount * pageSize).showEmphasized(session, false);

				pageCount++;
			}

			session.getConsole().section();
			session.getConsole().footerPage(null, this.pageIndex, pageCount, false);
			session.getConsole().actionBarBottom(new PreviousPageAction(this, this));
			session.getConsole().actionBarBottom(new NextPageAction(this, this, pageCount));
		}

		// Page 2 covers items 200 up to 300, and buildChoices receives that range.
		int begin = this.pageIndex * pageSize;
		int end = begin + pageSize;
		this.owner.buildChoices(session, back, this.valueAccessor, this.selectable, this.filter, begin, end);
	}
}
