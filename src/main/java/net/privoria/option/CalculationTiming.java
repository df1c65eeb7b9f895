/*
 * Enumerates timings for a computed value, each constant bundling a Serial, a localized label and
 * a second localized hint. translate resolves the label for a Localization.
 * getReplacementTranslation returns the hint still unresolved, so the caller chooses the
 * localization.
 */
package net.privoria.option;

import net.privoria.chart.Item;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum CalculationTiming implements IWithSerial, ITranslation {
	/**
	 * The serial of ALWAYS is "at_empty", not the constant name. getSerial exposes only the
	 * Serial, so renaming a constant leaves that identifier unchanged.
	 */
	ALWAYS(new Serial("at_empty"), new Translation("entered else calculated", "saisie sinon calculée"), new Translation("result or default value (Common case)", "résultat ou valeur par défaut (Cas courant)")),
	/**
	 * This hint is formatted: the "$1" pattern is paired with
	 * Translations.theXSingular(Item.NOTION) as its argument, unlike the plain two-string
	 * translations of the other constants.
	 */
	AT_CREATION(new Serial("at_creation"), new Translation("calculated and stored", "calculée et stockée"), new TranslationFormatted("during $1 creation", "lors de la création de $1", Translations.theXSingular(Item.NOTION))),
	ON_DEMAND(new Serial("on_demand"), new Translation("calculated on demand", "calculée à la demande"), new Translation("recalculation button", "bouton de recalcul")),
	ON_DEMAND_IF_EMPTY(new Serial("on_demand_if_empty"), new Translation("calculated on demand if empty", "calculée à la demande si vide"), new Translation("optional recalculation button", "bouton de recalcul optionnel")),
	AT_FILLED(new Serial("at_filled"), new Translation("calculated else entered", "calculée sinon saisie"), new Translation("remplacement value (Rare case)", "valeur de remplacement (Cas rare)")),
	;

	private final Serial serial;
	private final ITranslation translation;
	private final ITranslation replacementTranslation;

	private CalculationTiming(Serial serial, ITranslation translation, ITranslation replacementTranslation) {
		this.serial = serial;
		this.translation = translation;
		this.replacementTranslation = replacementTranslation;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
	
	/**
	 * Returns the hint as an ITranslation rather than a String, unlike translate, which resolves
	 * the label immediately.
	 */
	public ITranslation getReplacementTranslation() {
		return this.replacementTranslation;
	}
}
