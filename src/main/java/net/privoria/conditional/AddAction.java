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
	 * Adds a case to the limit node and opens the term action of its condition, handing over the
	 * back action, the node context and the else-if translation.
	 */
	@Override
	protected Action executeInternal(ISession session) {
		return this.ownerLimit.addCase().getCondition().createTermAction(getBackAction(), this.owner, ConditionalNode.elseIfTranslation, null, null);
	}

}
