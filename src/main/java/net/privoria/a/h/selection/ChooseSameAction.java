/*
 * Record list opened from CompareSharedLinksAction for its "same" set. That set holds every
 * distinct entity, other than the source, that is reached back through the link's opposite field
 * from any entity the source links to. It includes the entries of the "other" list. The title
 * pairs the set size with a singular-article phrase, and the logo comes from the opposite field's
 * definition.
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

class ChooseSameAction extends RecordListAction {

	final Set<Entity> items;
	final CompareSharedLinksAction parentCompare;
	
	ChooseSameAction(CompareSharedLinksAction parentCompare, Action parentAction, IBinder space, net.privoria.model.Entity dataSource, ActionMode mode, Set<Entity> items) {
		super(parentAction, space, dataSource, mode);
		this.parentCompare = parentCompare;
		this.items = items;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Disabled when no other entity shares any link with the source, so an empty list is never
		// offered.
		return !items.isEmpty();
	}
	
	@Override
	protected ITranslation getTitle() {
		// Built with aX where ChooseOtherAction uses theXPlural; the count and the field-based
		// phrase are otherwise the same.
		return new ConcatenateTranslation(
			new LiteralTranslation(items.size()),
			Translations.getWithX(Translations.aX(Translations.sameX(parentCompare.parentPage.field)))
		);
	}

	@Override
	protected Picture getLogo(ISession session) {
		// The logo is taken from the opposite field's definition, because the listed entities live
		// on that side of the link.
		return parentCompare.entity.getOtherField().getAbstractDefinition().getPicture(session);
	}

	@Override
	protected Iterable listItems(ISession session) {
		return items;
	}

}
