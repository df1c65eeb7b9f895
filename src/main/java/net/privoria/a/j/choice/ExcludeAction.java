/*
 * Sub-screen of FilterAction, opened from a section on the filter screen. The denied values draw
 * their own editor in a NodeContext built from the filter source and the model, and an
 * EraseExcludeAction in the action bar empties them again.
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

/**
 * Screen for the denied values, which DeniedNodeFilter removes from the candidates.
 */
class ExcludeAction extends BackableAction {
	/**
	 * Supplies the link field, through owner.model, and the source entity whose fields are
	 * checked.
	 */
	final FilterAction owner;

	ExcludeAction(FilterAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.excluded(AbstractForm.notion).plural();
	}

	@Override
	protected IIcon getIcon() {
		return Icon.INTERSECTION;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Available only when the filter source shows at least one other link field besides the
		// model itself; non-link fields and the model are skipped.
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
		owner.model.getDeniedValues().show(session, this, context);
		// This screen is passed as both owner and back action of the eraser.
		session.getConsole().actionBar(new EraseExcludeAction(this, this));
	}
}
