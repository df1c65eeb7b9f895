/*
 * Provides the word for medicine in each Localization, singular and plural, and the French gender
 * reported for it, all behind the INotion methods. The two ITranslation tables are static and
 * stateless, shared by every instance, and INSTANCE holds the single Notion made from a fresh
 * MedicineNotion through Notion.fromWorld. Because neither switch expression has a default, both
 * must list every Localization constant, and the class stops compiling when Localization gains one
 * that is not handled here.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class MedicineNotion implements INotion {
    
    @Override
    public ITranslation singular() {
        // Hands back the shared static table; the method reads no instance fields.
        return MedicineNotion.SINGULAR;
    }
    
    private static final ITranslation SINGULAR = new ITranslation(){
        public String translate(Localization localization) {
            // A null argument makes the switch throw NullPointerException; every other value maps
            // straight to one literal, with no fallback to English.
            return switch(localization) {
                case AF -> "medisyne";
                case AM -> "መድሃኒት";
                case AR -> "الدواء";
                case BE -> "лекі";
                case BG -> "лекарство";
                case CA -> "medicament";
                case CS -> "lék";
                case DA -> "medicin";
                case DE -> "Medizin";
                case EL -> "φάρμακο";
                case EN -> "medicine";
                case ES -> "medicamento";
                case ET -> "ravim";
                case FA -> "دارو";
                case FI -> "lääke";
                // The French singular is "médecine" while the plural below is "médicaments", so
                // the two FR forms are different words, not one word with an s added.
                case FR -> "médecine";
                case GA -> "cógas";
                case HI -> "दवा";
                case HR -> "lijek";
                case HU -> "gyógyszer";
                case IN -> "obat";
                case IS -> "lyf";
                case IT -> "medicinale";
                case IW -> "תרופה";
                case JA -> "薬";
                case KO -> "약";
                case LT -> "vaistas";
                case LV -> "medicīna";
                case MK -> "лек";
                case MS -> "ubat";
                case MT -> "mediċina";
                case NL -> "geneesmiddel";
                case NO -> "medisin";
                case PL -> "medycyna";
                case PT -> "medicamento";
                case RO -> "medicament";
                case RU -> "лекарство";
                case SK -> "liek";
                case SL -> "zdravilo";
                case SQ -> "bar";
                case SR -> "лек";
                case SV -> "medicin";
                case SW -> "dawa";
                case TH -> "ยา";
                case TL -> "gamot";
                case TR -> "ilaç";
                case UK -> "ліки";
                case VI -> "thuốc";
                case ZH -> "药品";
            };
        }
    };
    
    @Override
    public ITranslation plural() {
        // Same sharing rule as singular(): one PLURAL object for every call and every instance.
        return MedicineNotion.PLURAL;
    }
    
    private static final ITranslation PLURAL = new ITranslation(){
        public String translate(Localization localization) {
            // Some plurals repeat the singular exactly, e.g. BE "лекі", IN "obat", IS "lyf", JA
            // "薬", KO "약", SW "dawa" and TH "ยา"; others add a particle, such as TL "mga gamot"
            // from "gamot" or VI "các loại thuốc" from "thuốc".
            return switch(localization) {
                case AF -> "medisynes";
                case AM -> "መድሃኒቶች";
                case AR -> "الأدوية";
                case BE -> "лекі";
                case BG -> "лекарства";
                case CA -> "medicaments";
                case CS -> "léky";
                case DA -> "lægemidler";
                case DE -> "Medikamente";
                case EL -> "φάρμακα";
                case EN -> "medicines";
                case ES -> "medicamentos";
                case ET -> "ravimid";
                case FA -> "داروها";
                case FI -> "lääkkeet";
                case FR -> "médicaments";
                case GA -> "cógais";
                case HI -> "दवाइयाँ";
                case HR -> "lijekovi";
                case HU -> "gyógyszerek";
                case IN -> "obat";
                case IS -> "lyf";
                case IT -> "medicinali";
                case IW -> "תרופות";
                case JA -> "薬";
                case KO -> "약";
                case LT -> "vaistai";
                case LV -> "zāles";
                case MK -> "лекови";
                case MS -> "ubat-ubatan";
                case MT -> "mediċini";
                case NL -> "geneesmiddelen";
                case NO -> "medisiner";
                case PL -> "leki";
                case PT -> "medicação";
                case RO -> "medicamente";
                case RU -> "лекарства";
                case SK -> "lieky";
                case SL -> "zdravila";
                case SQ -> "barna";
                case SR -> "лекови";
                case SV -> "mediciner";
                case SW -> "dawa";
                case TH -> "ยา";
                case TL -> "mga gamot";
                case TR -> "ilaçlar";
                case UK -> "препарати";
                case VI -> "các loại thuốc";
                case ZH -> "药物";
            };
        }
    };
    
    // Created after the translations so they are set when the notion is registered
    public final static Notion INSTANCE = Notion.fromWorld(new MedicineNotion());
    
    @Override
    public FRGender getFRGender() {
        // One gender covers both French forms, "médecine" and "médicaments"; callers get no
        // separate value per number.
        return FRGender.MASCULINE;
    }
    
    @Override
    public FRSpecial getFRSpecial() {
        // No FRSpecial value is defined for this notion, so callers receive null.
        return null;
    }
    
}
