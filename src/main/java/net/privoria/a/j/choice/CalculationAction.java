/*
 * Screen that lets the user choose whether and when a link field's value is calculated. Each row
 * starts with either a chosen marker, for the option now in force, or an action that selects it,
 * followed by its label. The Disable, Always, AtCreation and OnDemand actions write the choice
 * back into the model's shared calculationFromAllowed flag and computationPolicy value.
 */
package net.privoria.a.j.choice;

import net.privoria.option.CalculationTiming;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CalculatedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CalculationAction extends BackableAction {
	final ITranslation description;
	final LinkField model;
	CalculationAction(LinkField model, Action backAction, ITranslation description) {
		super(backAction);
		this.model = model;
		this.description = description;
	}

	/**
	 * Offered only when the field has a filter to calculate from.
	 */
	@Override
	public boolean canExecute(ISession session) {
		return model.hasFilter();
	}

	@Override
	public IIcon getIcon() {
		return Icon.CALCULATE;
	}

	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.CALCULATION;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The no-calculation row is current whenever calculationFromAllowed is false, whatever
		// timing is stored.
		if (!model.calculationFromAllowed) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new DisableCalculationAction(this, getBackAction()));
		}
		session.getConsole().information(Translations.NONE);
		// A timing counts as current only while calculation is allowed, so a stored ALWAYS with
		// the flag off still shows the Always action.
		if (model.calculationFromAllowed && model.computationPolicy.getValue() == CalculationTiming.ALWAYS) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new AlwaysCalculationAction(this, getBackAction()));
		}
		session.getConsole().information(new ConcatenateTranslation(CalculatedTranslation.INSTANCE, description));
		// Master fields get only the no-calculation and Always rows; the stored and on-demand
		// timings are offered to other fields only.
		if (!model.isMaster()) {
			if (model.calculationFromAllowed && model.computationPolicy.getValue() == CalculationTiming.AT_CREATION) {
				session.getConsole().textChosen();
			} else {
				session.getConsole().actionChoose(new AtCreationCalculationAction(this, getBackAction()));
			}
			session.getConsole().information(new ConcatenateTranslation(Translations.xAndY(CalculatedTranslation.INSTANCE, new Translation("stored", "conservé")), description));
			if (model.calculationFromAllowed && model.computationPolicy.getValue() == CalculationTiming.ON_DEMAND) {
				session.getConsole().textChosen();
			} else {
				session.getConsole().actionChoose(new OnDemandCalculationAction(this, getBackAction()));
			}
			session.getConsole().information(new ConcatenateTranslation(CalculatedTranslation.INSTANCE, new Translation("on demand", "à la demande"), description));
		}
	}

}
