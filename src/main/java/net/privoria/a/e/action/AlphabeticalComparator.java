/*
 * Sorts entities for a sort menu by translating each entity's name into the session's localization
 * and comparing the two strings with the session's string manager under the session locale tag.
 * The generic compare casts both arguments to Entity and delegates to compareNames.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.NamedComparator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;

class AlphabeticalComparator extends NamedComparator 
{

	AlphabeticalComparator(SortMenuAction owner, ITranslation title, IIcon icon, ISession session) 
	{
		super(title, icon);
		
		this.owner = owner;
		this.session = session;
	}

	final ISession session;
	
	final SortMenuAction owner;
	
	public int compareNames(Entity entity1, Entity entity2)
	{
		String leftName = entity1.translate(session.getLocalization());
		String rightName = entity2.translate(session.getLocalization());

		return session.getStringManager().compare(session.getLocaleTag(), leftName, rightName);
	}

	@Override
	public int compare(Object left, Object right) 
	{
		// Both arguments must be Entity instances; anything else fails the cast with a
		// ClassCastException.
		return compareNames((Entity)left, (Entity)right);
	}

}
