/*
 * Confirmable action that removes the owner's markup style from its markup set and then calls the
 * owner's onChanged hook. A style that saves nothing counts as confirmed at once. Otherwise the
 * confirmation message names one style markup item to be deleted.
 */
package net.privoria.a.e.action;

import net.privoria.form.support.TextNotion;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class DeleteStyleAction extends ConfirmableShortAction {

	final TextStyleAction owner;
	
	DeleteStyleAction(TextStyleAction action, Action backAction) {
		super(backAction);
		this.owner = action;
	}

	@Override
	protected ITranslation getTitle() {
		return DeleteTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.DELETE;
	}

	@Override
	protected boolean isConfirmed(ISession session) {
		// Saves the style into a scratch node built from the project query. An empty node means
		// the style holds nothing, so isConfirmed returns true and deletion goes ahead without
		// asking.
		Node n = owner.options.getProject().getQuery().createNode();
		owner.getStyle().save(n, true);
		if (n.isEmpty()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void fillConfirmationMessages(ISession session, MessageCollector collector) {
		collector.add(DeleteTranslation.INSTANCE, 1L, TextNotion.STYLE_MARKUP_NOTION);
	}

	@Override
	protected void executeConfirmed(ISession session) {
		owner.options.remove((owner).style);
		owner.onChanged();
	}

}
