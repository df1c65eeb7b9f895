/*
 * Recomputes the links of a link field for the page's source entity by handing the source to the
 * field's synchronize call. It uses the same calculate icon and title as CalculateInputAction.
 * EntityPage adds it only for an editable link field that is calculated on demand and offers a
 * value action.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CalculateRecordLinksAction extends ShortAction {

	final EntityPage parentPage;
	final LinkField entity;

	CalculateRecordLinksAction(EntityPage parentPage, Action parentAction, LinkField entity) {
		super(parentAction);
		this.parentPage = parentPage;
		this.entity = entity;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.CALCULATE;
	}

	@Override
	protected ITranslation getTitle() {
		return CalculateTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		entity.synchronize(session, parentPage.getSource());
	}

}
