package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddAction extends MiddleAction {

	final NodeContext owner;
	final ConditionalNode ownerLimit;

	AddAction(ConditionalNode ownerLimit, Action backAction, NodeContext owner) {
		super(backAction);
		this.ownerLimit = ownerLimit;
		this.owner = owner;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ADD;
	}

	/**
	 * Builds the next action through the limit node's action factory, handing over the back
	 * action, the node context and the else-if translation.
	 */
	@Override
	protected Action executeInternal(ISession session) {
		return this.ownerLimit.getContext().getActionFactory().newAction(getBackAction(), this.owner, ConditionalNode.elseIfTranslation);
	}

}
