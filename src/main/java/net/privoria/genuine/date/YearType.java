/*
 * Enumerates year display choices, each pairing a fixed serial code with a translation, so an
 * Enumeration holding this type can store and reload a choice by code and render it. translate
 * delegates to the paired translation.
 */
package net.privoria.genuine.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum YearType implements IWithSerial, ITranslation {

    /**
     * Serial codes must stay distinct, because loading picks the first constant whose serial
     * equals the stored one.
     */
    DEFAULT(new Serial("default"), Translations.REGIONAL),
    /**
     * TranslationFormatted receives one text per supported localization.
     */
    TWO(new Serial("two"), new TranslationFormatted("two digits", "deux chiffres")),
    FOUR(new Serial("four"), new TranslationFormatted("four digits", "quatre chiffres")),
    NONE(new Serial("none"), Translations.NONE);

    private final Serial serial;
    private final ITranslation name;

    YearType(Serial serial, ITranslation name) {
        this.serial = serial;
        this.name = name;
    }

    @Override
    public Serial getSerial() {
        return this.serial;
    }

    @Override
    public String translate(Localization localization) {
        return this.name.translate(localization);
    }
}
