/*
 * Returns the verb form in each listed language through a shared INSTANCE, as the counterpart of
 * the noun table in SynchronizationTranslation. Both switches cover the same set of constants, and
 * AR, JA, KO, VI and ZH hold the same string in both tables.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SynchronizeTranslation extends WorldTranslation {

  /**
   * No constructor is declared, so Java supplies a public no-argument one, and other code may
   * create instances beside this one.
   */
  public static final SynchronizeTranslation INSTANCE = new SynchronizeTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException, and unlisted constants
    // reach default.
    return switch (localization) {
      case AF -> "sinchroniseer";
      case AM -> "መጥን";
      case AR -> "تزامن";
      case BE -> "сінхранізаваць";
      case BG -> "синхронизирам";
      case CA -> "sincronitzar";
      case CS -> "synchronizovat";
      case DA -> "synkronisere";
      case DE -> "synchronisieren";
      case EL -> "συγχρονίζω";
      case EN -> "synchronize";
      case ES -> "sincronizar";
      case ET -> "sünkroniseerima";
      case FA -> "همگام سازی";
      case FI -> "synkronoida";
      case FR -> "synchroniser";
      case GA -> "shioncrónú";
      // These escapes become ordinary characters at compile time; each one must stay a valid
      // sequence when edited.
      case HI -> "\u0938\u093f\u0902\u0915\u094d\u0930\u0928\u093e\u0907\u091c\u093c";
      case HR -> "sinkronizirati";
      case HU -> "szinkronizálni";
      case IN -> "menyamakan";
      case IS -> "samstilla";
      case IT -> "sincronizzare";
      case IW -> "\u05dc\u05b0\u05e1\u05b7\u05e0\u05db\u05b0\u05e8\u05b5\u05df";
      case JA -> "同期";
      case KO -> "동기화";
      case LT -> "sinchronizuoti";
      case LV -> "sinhronizēt";
      case MK -> "синхронизирате";
      case MS -> "menyegerakkan";
      // MT returns the same text as EN and the default branch.
      case MT -> "synchronize";
      case NL -> "synchroniseren";
      case NO -> "synkron";
      case PL -> "synchronizować";
      case PT -> "sincronizar";
      case RO -> "sincroniza";
      case RU -> "синхронизировать";
      case SK -> "synchronizovať";
      case SL -> "sinhronizacijo";
      case SQ -> "sinkronizoj";
      case SR -> "синхронизовати";
      case SV -> "synkronisera";
      case SW -> "kusawazisha";
      case TH -> "ประสาน";
      case TL -> "i-synchronize";
      case TR -> "senkronize etmek";
      case UK -> "синхронізувати";
      case VI -> "đồng bộ hóa";
      case ZH -> "同步";
      // Fallback for every constant without its own case, returning the English verb.
      default -> "synchronize";
    };
  }
}
