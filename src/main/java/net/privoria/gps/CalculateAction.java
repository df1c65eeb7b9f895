/*
 * A lengthy step that writes the selected GPS positions and then moves to the result screen.
 * executeNext runs the owner's applyPlaces for real, and only afterwards builds a
 * CalculationResultAction, which reads the count that run leaves behind.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class CalculateAction extends MiddleBackableAction {

	CalculateAction(GpsPositionAction owner, Action back) {
		super(back);
		this.owner = owner;
	}

	final GpsPositionAction owner;

	@Override
	public ITranslation getTitle() {
		return CalculateTranslation.INSTANCE;
	}

	@Override
	public boolean isLengthy() {
		return true;
	}

	@Override
	protected Action executeNext(ISession session) {
		// This must run before the result action is created, because that action shows the
		// updatedCount this call sets.
		this.owner.applyPlaces(session, false);
		return new CalculationResultAction(this, this.getBackAction());
	}

}
