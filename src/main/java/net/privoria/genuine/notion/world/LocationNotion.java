/*
 * Supplies the word for a location in each Localization, plus a French plural and French
 * grammatical data, through the INotion methods. singular() and plural() hand back shared static
 * ITranslation objects, and INSTANCE keeps the one Notion built from this class by
 * Notion.fromWorld. Java runs static initializers in textual order, so SINGULAR and PLURAL already
 * hold their objects when fromWorld receives the new instance.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class LocationNotion implements INotion {
    
    @Override
    public ITranslation singular() {
        // Returns the same shared object on every call; the class has no instance fields, so every
        // LocationNotion gives back the identical translation.
        return LocationNotion.SINGULAR;
    }
    
    private static final ITranslation SINGULAR = new ITranslation(){
        public String translate(Localization localization) {
            // A null localization makes this switch throw NullPointerException before any case is
            // tried; a constant not listed below falls to the default and gets the English word.
            return switch(localization) {
                case AF -> "plek";
                case AM -> "አካባቢ";
                case AR -> "موقعك";
                case BE -> "месца";
                case BG -> "местоположение";
                case CA -> "ubicació";
                case CS -> "umístění";
                case DA -> "Beliggenhed";
                case DE -> "Lage";
                case EL -> "τοποθεσία";
                case EN -> "location";
                case ES -> "ubicación";
                case ET -> "asukoht";
                case FA -> "محل";
                case FI -> "sijainti";
                case FR -> "lieu";
                case GA -> "suíomh";
                case HI -> "स्थान";
                case HR -> "mjesto";
                case HU -> "elhelyezkedés";
                case IN -> "tempat";
                case IS -> "staðsetningu";
                case IT -> "Posizione";
                case IW -> "מקום";
                case JA -> "ロケーション";
                case KO -> "위치";
                case LT -> "vieta";
                case LV -> "vieta";
                case MK -> "локација";
                case MS -> "lokasi";
                case MT -> "post";
                case NL -> "plaats";
                case NO -> "plassering";
                case PL -> "Lokalizacja";
                case PT -> "localização";
                case RO -> "Locație";
                case RU -> "место нахождения";
                case SK -> "umiestnenia";
                case SL -> "lokacija";
                case SQ -> "vend";
                case SR -> "локација";
                case SV -> "plats";
                case SW -> "eneo";
                case TH -> "ที่ตั้ง";
                case TL -> "lugar";
                case TR -> "yer";
                case UK -> "Місцезнаходження";
                case VI -> "vị trí";
                case ZH -> "位置";
                default -> "location";
            };
        }
    };
    
    @Override
    public ITranslation plural() {
        return LocationNotion.PLURAL;
    }
    
    private static final ITranslation PLURAL = new ITranslation(){
        public String translate(Localization localization) {
            // Only French has a plural form here: FR yields "lieux" and every other localization,
            // EN included, yields null, so callers get null rather than an English fallback.
            return switch(localization) {
                case FR -> "lieux";
                default -> null;
            };
        }
    };
    
    // Created after the translations so they are set when the notion is registered
    public final static Notion INSTANCE = Notion.fromWorld(new LocationNotion());
    
    @Override
    public FRGender getFRGender() {
        // Reported for the French forms above, "lieu" and "lieux".
        return FRGender.MASCULINE;
    }
    
    @Override
    public FRSpecial getFRSpecial() {
        // No FRSpecial value applies to this notion, so callers receive null.
        return null;
    }
    
}
