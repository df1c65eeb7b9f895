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
 * Added by FieldMenuAction, toggled on, while the link field holds a single value; running it
 * lets the link hold several. It has the same title and icon as MultipleToggleAction.
 */
class SingleToggleAction extends ShortAction {

	final FieldMenuAction menu;

	SingleToggleAction(FieldMenuAction menu, Action backAction) {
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
		menu.field.asLinkField().setMultiplicity(Cardinality.MULTIPLE);
	}

}
