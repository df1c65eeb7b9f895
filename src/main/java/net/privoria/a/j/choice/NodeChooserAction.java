/*
 * Record list for picking which linked entities a NodeSelectionFilter includes. Its items are the
 * entities counted by the filter in its last prepare pass.
 */
package net.privoria.a.j.choice;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.RecordListAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class NodeChooserAction extends RecordListAction {
	final ISession session;
	final NodeSelectionFilter owner;

	NodeChooserAction(NodeSelectionFilter owner, Action backAction, IBinder binder, LinkField field, ActionMode mode, ISession session) {
		super(backAction, binder, field, mode);
		this.owner = owner;
		this.session = session;
	}

	@Override
	protected ITranslation getTitle() {
		// Without inclusions the title is just the plural link name; otherwise it shows how many
		// entities computeVisibleNodes returns.
		if (owner.hasNoInclusions()) {
			return getParentLink().plural();
		}
		return Translations.quantityX(owner.computeVisibleNodes(session), getParentLink());
	}

	@Override
	protected Iterable listItems(ISession session) {
		// Only entities counted by prepareFor are listed, so the list is empty until a pass has
		// run.
		return owner.counts.keySet();
	}

	@Override
	protected Action createInvertSelectionAction() {
		// Inverting the selection is offered only once at least one inclusion exists.
		if (owner.inclusions.isEmpty()) {
			return null;
		}
		return new ToggleSelectionAction(this, this);
	}

	@Override
	protected ItemPrinter createChoiceView(net.privoria.model.Entity node) {
		return new SelectionColumn(this, getNotionType(), true);
	}

}
