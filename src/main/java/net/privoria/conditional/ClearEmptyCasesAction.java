/*
 * Removes every case of a ConditionalNode whose condition is empty. canExecute enables the action
 * only while such a case exists, and it shows the empty title with an eraser icon.
 */
package net.privoria.conditional;

import java.util.Iterator;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearEmptyCasesAction extends ShortAction {

	final ConditionalNode owner;

	ClearEmptyCasesAction(ConditionalNode owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	/**
	 * Enabled only while at least one case has an empty condition, so it stays disabled when there
	 * are no cases.
	 */
	@Override
	public boolean canExecute(ISession session) {
		for(ConditionalCase cas : (List<ConditionalCase>) this.owner.cases) {
			if(cas.isConditionEmpty()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected ITranslation getTitle() {
		return AbstractField.emptyTitle;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Removing through the iterator lets the list shrink during the walk; removing from a
		// standard list inside a for-each loop would throw ConcurrentModificationException. For
		// example, cases [A empty, B, C empty] leave [B].
		Iterator<ConditionalCase> iterator = this.owner.cases.iterator();
		while(iterator.hasNext()) {
			ConditionalCase cas = iterator.next();
			if(cas.isConditionEmpty()) {
				iterator.remove();
			}
		}
	}

}
