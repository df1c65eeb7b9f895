package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Shows the field that adds a favorite text. The field hides again once a text is added.
 */
class AddEnableAction extends ShortAction {

	final FavoriteTextsAction owner;

	AddEnableAction(FavoriteTextsAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.filtering = true;
	}

}
