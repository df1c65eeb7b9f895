/*
 * Keeps forms that may appear in a report table, dropping report-hidden forms and, depending on
 * includeAll, table-hidden forms or second-row forms as well.
 */
package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.choice.LinkField;

class SelectableFormFilter extends FilteredIterable
{
	final LinkField excluded;

	final boolean includeAll;

	final Entity owner;

	SelectableFormFilter(Entity owner, Iterable iterable, LinkField excluded, boolean includeAll)
	{
		super(iterable);

		this.owner = owner;
		this.excluded = excluded;
		this.includeAll = includeAll;
	}

	@Override
	protected boolean accepts(AbstractField form)
	{
		if (excluded != null)
		{
			// The other side of the excluded link is dropped only when it is derived; a
			// non-derived other side stays.
			if (form == excluded.getOtherField() && form.isDerived())
				return false;
		}

		if (form.isReportHidden())
			return false;

		// includeAll applies the stricter check that also rejects second-row forms.
		if (includeAll)
		{
			if (form.isReportTableHiddenOrSecondRow())
				return false;
		}
		else
		{
			if (form.isReportTableHidden())
				return false;
		}

		return true;
	}
}
