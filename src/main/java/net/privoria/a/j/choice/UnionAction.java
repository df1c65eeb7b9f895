/*
 * Sub-screen of FilterAction for the link field's included values, listed on the filter screen
 * next to ExcludeAction. It shows the included values in a NodeContext built from the filter
 * source and the model, with an EraseUnionAction to empty them.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.AbstractForm;
import net.privoria.conditional.NodeContext;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class UnionAction extends BackableAction {
	final FilterAction owner;

	UnionAction(FilterAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.included(AbstractForm.notion).plural();
	}

	@Override
	protected IIcon getIcon() {
		return Icon.UNION;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Unlike ExcludeAction, it also needs the relative filter to be on, besides another
		// visible link field on the source.
		if (!owner.model.allowedValuesRelative) {
			return false;
		}
		for (AbstractField field : owner.filterSource.getVisibleFields(session)) {
			if (field.asLinkField() == null) {
				continue;
			}
			if (field == owner.model) {
				continue;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeInternal(ISession session) {
		NodeContext context = new NodeContext(null, owner.filterSource, owner.model);
		owner.model.getIncludedValues().show(session, this, context);
		// This screen is passed as both owner and back action of the eraser.
		session.getConsole().actionBar(new EraseUnionAction(this, this));
	}
}
