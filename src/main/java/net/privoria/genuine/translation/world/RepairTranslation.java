/*
 * Maps each Localization constant to the word "repair" in that language, and translateInternal
 * returns it as a plain string. A shared instance is exposed through INSTANCE. The protected
 * constructor limits new instances to subclasses and classes in the same package.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RepairTranslation extends WorldTranslation {

    /**
     * Created eagerly when the class is initialized, so callers can reuse this object instead of
     * building their own.
     */
    public static final RepairTranslation INSTANCE = new RepairTranslation();

    protected RepairTranslation() {

    }

    /**
     * Picks the string with a switch expression over the enum. A null localization makes the
     * switch throw NullPointerException instead of reaching default.
     */
    @Override
    public String translateInternal(final Localization localization) {
        
	  return switch(localization) {
          case SQ -> "Te rregullosh";
          case AR -> "إلى الإصلاح";
          case BE -> "каб выправіць";
          case BG -> "да поправя";
          case CA -> "arreglar";
          case ZH -> "修理";
          case HR -> "popraviti";
          case CS -> "opravit";
          case DA -> "at fikse";
          case NL -> "repareren";
          case EN -> "repair";
          case ET -> "parandama";
          case TL -> "ayusin";
          case FI -> "korjata";
          case FR -> "réparer";
          case DE -> "reparieren";
          case EL -> "να φτιάξω";
          case IW -> "לתקן";
          case HI -> "ठीक करने के लिए";
          case HU -> "megjavítani";
          case IS -> "að laga";
          case IN -> "memperbaiki";
          case GA -> "deisiú";
          case IT -> "aggiustare";
          case JA -> "修正へ";
          case KO -> "고치다";
          case LV -> "salabot";
          case LT -> "sutaisyti";
          case MK -> "да поправи";
          case MS -> "baiki";
          case MT -> "tirranġa";
          case NO -> "å fikse";
          case FA -> "به ثابت";
          case PL -> "naprawić";
          case PT -> "Consertar";
          case RO -> "a repara";
          case RU -> "исправить";
          case SR -> "поправити";
          case SK -> "opraviť";
          case SL -> "popraviti";
          case ES -> "reparar";
          case SW -> "kutengeneza";
          case SV -> "att fixa";
          case TH -> "เพื่อแก้ไข";
          case TR -> "düzeltmek";
          case UK -> "виправити";
          case VI -> "sửa chữa";
          case AF -> "om reg te maak";
          case AM -> "ለማስተካከል";
          // Any constant without its own case falls back to the English word, the same value as
          // the EN case, so a non-null argument never yields null.
          default -> "repair";
    	};
    }
}
