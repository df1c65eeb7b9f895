package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Supplies the word "previous" for each localization. One shared instance serves all callers.
 */
public class PreviousTranslation extends WorldTranslation {

  public static final PreviousTranslation INSTANCE = new PreviousTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each listed localization maps to its own word. A null localization throws
    // NullPointerException here, because the switch has no null case.
    return switch (localization) {
      case AF -> "vorige"; // Afrikaans
      case AM -> "ቀዳሚው"; // Amharic
      case AR -> "سابق"; // Arabic
      case BE -> "папярэдні"; // Belarusian
      case BG -> "предишен"; // Bulgarian
      case CA -> "anterior"; // Catalan
      case CS -> "předchozí"; // Czech
      case DA -> "Tidligere"; // Danish
      case DE -> "Vorige"; // German
      case EL -> "προηγούμενος"; // Greek
      case EN -> "previous"; // English
      case ES -> "anterior"; // Spanish
      case ET -> "eelmine"; // Estonian
      case FA -> "قبلی"; // Persian
      case FI -> "Edellinen"; // Finnish
      case FR -> "précédent"; // French
      case GA -> "siar"; // Irish
      case HI -> "पिछला"; // Hindi
      case HR -> "prijašnji"; // Croatian
      case HU -> "előző"; // Hungarian
      case IN -> "sebelumnya"; // Indonesian
      case IS -> "fyrri"; // Icelandic
      case IT -> "precedente"; // Italian
      case IW -> "קודם"; // Hebrew
      case JA -> "前"; // Japanese
      case KO -> "너무 이른"; // Korean
      case LT -> "ankstesnis"; // Lithuanian
      case LV -> "iepriekšējā"; // Latvian
      case MK -> "претходниот"; // Macedonian
      case MS -> "sebelum"; // Malay
      case MT -> "preċedenti"; // Maltese
      case NL -> "voorgaand"; // Dutch
      case NO -> "tidligere"; // Norwegian
      case PL -> "poprzedni"; // Polish
      case PT -> "anterior"; // Portuguese
      case RO -> "anterior"; // Romanian
      case RU -> "предыдущий"; // Russian
      case SK -> "predchádzajúca"; // Slovak
      case SL -> "prejšnja"; // Slovenian
      case SQ -> "i mëparshëm"; // Albanian
      case SR -> "Претходна"; // Serbian
      case SV -> "tidigare"; // Swedish
      case SW -> "uliopita"; // Swahili
      case TH -> "ก่อน"; // Thai
      case TL -> "nakaraan"; // Filipino
      case TR -> "önceki"; // Turkish
      case UK -> "Попередній"; // Ukrainian
      case VI -> "Trước"; // Vietnamese
      case ZH -> "以前"; // Chinese
      // Any localization not listed above falls back to the English text. A constant added to
      // Localization therefore never fails here and shows English until its case is added.
      default -> "previous";
    };
  }
}
