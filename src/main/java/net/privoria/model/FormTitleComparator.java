/*
 * Named sort option that orders forms by their titles translated into the session's localization
 * and compared with the session's locale-aware string comparison.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.NamedComparator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.a.j.AbstractField;

class FormTitleComparator extends NamedComparator
{
	final ISession session;

	final FormSorter owner;

	FormTitleComparator(FormSorter owner, ITranslation name, IIcon icon, ISession session)
	{
		super(name, icon);

		this.owner = owner;
		this.session = session;
	}

	public int compareTranslated(AbstractField form1, AbstractField form2)
	{
		String translation1 = form1.translate(session.getLocalization());
		String translation2 = form2.translate(session.getLocalization());

		// Both titles are translated afresh on each call; the sign of the result comes from the
		// string manager's compare for the session locale tag.
		return session.getStringManager().compare(session.getLocaleTag(), translation1, translation2);
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareTranslated((AbstractField) o1, (AbstractField) o2);
	}
}
