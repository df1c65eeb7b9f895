/*
 * Record list opened from CompareSharedLinksAction for its "other" set. That set holds the
 * candidate entities whose leading links all fall inside the source's linked set and match its
 * size. The set is fixed at construction. The title pairs its size with a plural phrase built from
 * the page's field, and the logo comes from the definition behind the link's opposite field.
 */
package net.privoria.a.h.selection;

import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class ChooseOtherAction extends RecordListAction {

	final Set<Entity> items;
	final CompareSharedLinksAction parentCompare;
	
	ChooseOtherAction(CompareSharedLinksAction parentCompare, Action parentAction, IBinder space, net.privoria.model.Entity dataSource, ActionMode mode, Set<Entity> items) {
		super(parentAction, space, dataSource, mode);
		this.parentCompare = parentCompare;
		this.items = items;
	}

	/**
	 * An empty set means no candidate passed the comparison, so the entry is disabled rather than
	 * opening an empty list.
	 */
	@Override
	public boolean canExecute(ISession session) {
		return !items.isEmpty();
	}
	
	@Override
	protected ITranslation getTitle() {
		// The size is read each time the title is built; for example, four items give the number 4
		// followed by the translated plural phrase.
		return new ConcatenateTranslation(
			new LiteralTranslation(items.size()),
			Translations.getWithX(Translations.theXPlural(Translations.sameX(parentCompare.parentPage.field)))
		);
	}

	@Override
	protected Picture getLogo(ISession session) {
		return parentCompare.entity.getOtherField().getAbstractDefinition().getPicture(session);
	}

	/**
	 * Returns the set the comparison filled, so the list shows exactly the entities that were
	 * collected there.
	 */
	@Override
	protected Iterable listItems(ISession session) {
		return items;
	}

}
