/*
 * Short action that raises its owner ValidationAction's level by one, so the next render shows one
 * more uniqueness group.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class IncrementLevelAction extends ShortAction {

final ValidationAction owner;

	IncrementLevelAction(ValidationAction owner, Action backAction) {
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
		// Writes the owner's field directly. Once level exceeds the entity's max precision, the
		// owner's loop never meets j == level at j == max, so this action is no longer offered.
		owner.level++;
	}

}
