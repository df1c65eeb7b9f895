package net.privoria.a.j;

import net.privoria.a.j.choice.LinkField;
import net.privoria.option.Cardinality;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Added by FieldMenuAction, toggled off, while the link field holds several values; running it
 * makes it hold a single one. It has the same title and icon as SingleToggleAction.
 */
class MultipleToggleAction extends ShortAction {

	final FieldMenuAction menu;

	MultipleToggleAction(FieldMenuAction menu, Action backAction) {
		super(backAction);
		this.menu = menu;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.onlyOneX(LinkField.NOTION);
	}

	@Override
	protected IIcon getIcon() {
		return Icon.FIELD_SINGLE;
	}

	@Override
	protected void executeInternal(ISession session) {
		menu.field.asLinkField().setMultiplicity(Cardinality.SINGLE);
	}

}
