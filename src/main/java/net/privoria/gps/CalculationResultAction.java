/*
 * Shows the outcome of a GPS position calculation: a subsection with the number of forms updated.
 * The count is read through owner.owner, which is the GpsPositionAction reached via the
 * CalculateAction. Its updatedCount was set by the applyPlaces run that executed just before this
 * action was created.
 */
package net.privoria.gps;

import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CalculationsTranslation;
import net.privoria.genuine.translation.world.GPSPositionTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CalculationResultAction extends BackableAction {

	CalculationResultAction(CalculateAction owner, Action back) {
		super(back);
		this.owner = owner;
	}

	final CalculateAction owner;

	@Override
	protected ITranslation getTitle() {
		return GPSPositionTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.GPS;
	}

	@Override
	protected void executeInternal(ISession session) {

		// Reports updatedCount as a quantity of forms (AbstractForm.notion) under the calculations
		// subsection.
		session
		.getConsole()
		.subSection(CalculationsTranslation.INSTANCE)
		.textInformation(Translations.quantityX(this.owner.owner.updatedCount, AbstractForm.notion));

	}

}
