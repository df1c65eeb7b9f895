/*
 * Supplies the word for a measurement in every Localization, in singular and plural, along with
 * the French gender, for use through the INotion interface. Both translations are stateless static
 * objects returned by reference, and INSTANCE wraps one instance through Notion.fromWorld after
 * they are initialized. Neither switch has a default branch, so each must name every Localization
 * constant for the class to compile; adding a constant to Localization requires a new case in both
 * tables here.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class MeasurementNotion implements INotion {
    
    @Override
    public ITranslation singular() {
        // Returns the shared table rather than building one, so repeated calls give the identical
        // object.
        return MeasurementNotion.SINGULAR;
    }
    
    /**
     * Keyed by Localization; each case is a single literal, so translate does no lookup,
     * formatting or fallback.
     */
    private static final ITranslation SINGULAR = new ITranslation(){
        public String translate(Localization localization) {
            // Passing null throws NullPointerException from the switch itself. Strings are
            // returned exactly as written, capitals included, e.g. DE gives "Messung" while EN
            // gives "measurement".
            return switch(localization) {
                case AF -> "meting";
                case AM -> "መለካት";
                case AR -> "قياس";
                case BE -> "вымярэнне";
                case BG -> "измерване";
                case CA -> "mesurament";
                case CS -> "měření";
                case DA -> "måling";
                case DE -> "Messung";
                case EL -> "μέτρηση";
                case EN -> "measurement";
                case ES -> "medición";
                case ET -> "mõõtmine";
                case FA -> "اندازه گیری";
                case FI -> "mittaus";
                case FR -> "mesure";
                case GA -> "tomhas";
                case HI -> "माप";
                case HR -> "mjerenje";
                case HU -> "mérés";
                case IN -> "pengukuran";
                case IS -> "mæling";
                case IT -> "misurazione";
                case IW -> "מדידה";
                case JA -> "測定";
                case KO -> "측정";
                case LT -> "matavimas";
                case LV -> "mērīšana";
                case MK -> "мерење";
                case MS -> "pengukuran";
                case MT -> "kejl";
                case NL -> "meting";
                case NO -> "mål";
                case PL -> "pomiar";
                case PT -> "medição";
                case RO -> "măsurare";
                case RU -> "измерение";
                case SK -> "meranie";
                case SL -> "meritev";
                case SQ -> "matje";
                case SR -> "мерење";
                case SV -> "mått";
                case SW -> "Vipimo";
                case TH -> "การวัด";
                case TL -> "pagsukat";
                case TR -> "ölçüm";
                case UK -> "вимірювання";
                case VI -> "đo đạc";
                case ZH -> "测量";
            };
        }
    };
    
    @Override
    public ITranslation plural() {
        return MeasurementNotion.PLURAL;
    }
    
    private static final ITranslation PLURAL = new ITranslation(){
        public String translate(Localization localization) {
            // Several localizations use the same word for one and many: JA returns "測定" here and
            // from SINGULAR, as do KO, ZH, MS, IN, MT, SQ, SW, TH, UK, BE and FA with their own
            // words, so callers cannot tell singular from plural by comparing the strings.
            return switch(localization) {
                case AF -> "meet";
                case AM -> "መለኪያዎች";
                case AR -> "قياسات";
                case BE -> "вымярэнне";
                case BG -> "измервания";
                case CA -> "mesura";
                case CS -> "Měření";
                case DA -> "målinger";
                case DE -> "Messungen";
                case EL -> "Μετρήσεις";
                case EN -> "measurements";
                case ES -> "mediciones";
                case ET -> "mõõdud";
                case FA -> "اندازه گیری";
                case FI -> "mitat";
                // The French plural "mesures" is the singular "mesure" with an s added; the gender
                // from getFRGender below applies to both.
                case FR -> "mesures";
                case GA -> "tomhais";
                case HI -> "मापन";
                case HR -> "mjerenja";
                case HU -> "mérések";
                case IN -> "pengukuran";
                case IS -> "mælingar";
                case IT -> "misurazioni";
                case IW -> "מידות";
                case JA -> "測定";
                case KO -> "측정";
                case LT -> "matavimai";
                case LV -> "mērījumi";
                case MK -> "мерења";
                case MS -> "pengukuran";
                case MT -> "kejl";
                case NL -> "afmetingen";
                case NO -> "målinger";
                case PL -> "pomiary";
                case PT -> "Medidas";
                case RO -> "măsurători";
                case RU -> "измерения";
                case SK -> "merania";
                case SL -> "meritve";
                case SQ -> "matje";
                case SR -> "мерења";
                case SV -> "mätningar";
                case SW -> "Vipimo";
                case TH -> "การวัด";
                case TL -> "Mga Pagsukat";
                case TR -> "ölçümler";
                case UK -> "вимірювання";
                case VI -> "đo";
                case ZH -> "测量";
            };
        }
    };
    
    // Created after the translations so they are set when the notion is registered
    public final static Notion INSTANCE = Notion.fromWorld(new MeasurementNotion());
    
    @Override
    public FRGender getFRGender() {
        // Feminine, the gender paired with the French words "mesure" and "mesures" above.
        return FRGender.FEMININE;
    }
    
    @Override
    public FRSpecial getFRSpecial() {
        // No FRSpecial value applies to this notion, so null is returned to any caller that asks.
        return null;
    }
    
}
