/*
 * Supplies the label for automatic updating in each supported language, as a WorldTranslation
 * subclass with one shared instance. Its translateInternal override picks a fixed string for each
 * Localization constant through a switch expression. It holds no state beyond that table, so the
 * result depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AutoUpdateTranslation extends WorldTranslation {

  /**
   * Shared instance for callers. The class has no fields, so one object serves every lookup,
   * though the implicit public constructor still lets others be created.
   */
  public static final AutoUpdateTranslation INSTANCE = new AutoUpdateTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // The default branch means the switch expression yields a value for any non-null input. A null
    // localization makes the switch throw NullPointerException before any case is tried.
    return switch (localization) {
      case AF -> "auto update";
      case AM -> "ራስ-አዘምን";
      case AR -> "التحديث التلقائي";
      case BE -> "аўтаматычнае абнаўленне";
      case BG -> "автоматично обновяване";
      case CA -> "actualització automàtica";
      case CS -> "automatická aktualizace";
      case DA -> "automatisk opdatering";
      case DE -> "Auto-Update";
      case EL -> "αυτόματη ενημέρωση";
      case EN -> "auto update";
      case ES -> "auto actualización";
      case ET -> "auto update";
      case FA -> "به روز رسانی خودکار";
      case FI -> "automaattinen päivitys";
      case FR -> "mise à jour automatique";
      case GA -> "cothrom le dáta uathoibríoch";
      case HI -> "ऑटो अपडेट";
      case HR -> "automatsko ažuriranje";
      case HU -> "automatikus frissítés";
      case IN -> "auto update";
      case IS -> "Sjálfvirk uppfærsla";
      case IT -> "Aggiornamento automatico";
      case IW -> "עדכון אוטומטי";
      case JA -> "自動更新";
      case KO -> "자동 업데이트";
      case LT -> "Automatinis atnaujinimas";
      case LV -> "auto update";
      case MK -> "автоматско ажурирање";
      case MS -> "kemas kini automatik";
      case MT -> "auto aġġornament";
      case NL -> "auto update";
      case NO -> "automatisk oppdatering";
      case PL -> "automatyczna aktualizacja";
      case PT -> "atualização automática";
      case RO -> "Actualizare automată";
      case RU -> "автоматическое обновление";
      case SK -> "Automatická aktualizácia";
      case SL -> "samodejno posodabljanje";
      case SQ -> "Përditësimi auto";
      case SR -> "Ауто Упдате";
      case SV -> "automatisk uppdatering";
      case SW -> "auto update";
      case TH -> "การปรับปรุงอัตโนมัติ";
      case TL -> "auto-update";
      case TR -> "otomatik güncelleme";
      case UK -> "автоматичне оновлення";
      case VI -> "cập nhật tự động";
      case ZH -> "自动更新";
      // Any Localization constant without its own case above falls back to the same English text
      // that EN returns, so adding a constant to Localization still compiles here without a new
      // case.
      default -> "auto update";
    };
  }

}
