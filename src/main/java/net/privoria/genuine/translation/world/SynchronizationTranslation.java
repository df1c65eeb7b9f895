/*
 * A shared INSTANCE returns one fixed string per Localization constant from translateInternal,
 * which overrides the WorldTranslation method. The class keeps no state, so calls can happen in
 * any order and always give the same text for the same constant.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SynchronizationTranslation extends WorldTranslation {

  /**
   * Single shared instance; since the class has no fields, one object can serve every caller.
   */
  public static final SynchronizationTranslation INSTANCE = new SynchronizationTranslation();
  
  /**
   * Protected, so apart from INSTANCE only subclasses or classes in this package can create more
   * instances.
   */
  protected SynchronizationTranslation() { }

  @Override
  public String translateInternal(Localization localization) {
    // A switch expression on an enum throws NullPointerException when localization is null, so
    // callers must pass a real constant.
    return switch (localization) {
      case AF -> "sinchronisasie";
      case AM -> "ማስመር";
      case AR -> "تزامن";
      case BE -> "сінхранізацыя";
      case BG -> "синхронизация";
      case CA -> "sincronització";
      case CS -> "synchronizace";
      case DA -> "synkronisering";
      case DE -> "Synchronisation";
      case EL -> "συγχρονισμός";
      case EN -> "synchronization";
      case ES -> "sincronización";
      case ET -> "sünkroniseerimine";
      case FA -> "هماهنگ سازی";
      case FI -> "tahdistus";
      case FR -> "synchronisation";
      case GA -> "sioncrónaithe";
      case HI -> "तादात्म्य";
      case HR -> "sinkronizacija";
      case HU -> "összehangolás";
      case IN -> "sinkronisasi";
      case IS -> "samstillingu";
      case IT -> "sincronizzazione";
      // Java resolves these Unicode escapes at compile time into the same String a literal would
      // give, so edits must keep every escape sequence valid.
      case IW -> "\u05e1\u05b4\u05e0\u05db\u05bc\u05b0\u05e8\u05d5\u05bc\u05df";
      case JA -> "同期";
      case KO -> "동기화";
      case LT -> "sinchronizavimas";
      case LV -> "sinhronizācija";
      case MK -> "синхронизација";
      case MS -> "penyegerakan";
      case MT -> "sinkronizzazzjoni";
      case NL -> "synchronisatie";
      case NO -> "synkronisering";
      case PL -> "synchronizacja";
      case PT -> "sincronização";
      case RO -> "sincronizare";
      case RU -> "синхронизация";
      case SK -> "synchronizácia";
      case SL -> "sinhronizacija";
      case SQ -> "sinkronizim";
      case SR -> "синхронизација";
      case SV -> "synkronisering";
      case SW -> "usawazishaji";
      case TH -> "การประสาน";
      // TL returns exactly the same text as the default branch below.
      case TL -> "synchronization";
      case TR -> "senkronizasyon";
      case UK -> "синхронізація";
      case VI -> "đồng bộ hóa";
      case ZH -> "同步";
      // Any Localization constant without its own case above ends here and gets the English word.
      default -> "synchronization";
    };
  }
}
