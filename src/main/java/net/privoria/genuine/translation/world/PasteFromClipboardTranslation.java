/*
 * Supplies the localized label for pasting clipboard contents: one shared instance answers
 * translateInternal by selecting a fixed string for the given Localization constant. Constants
 * without their own case fall back to the same English text that EN returns, so every non-null
 * value of the enum yields a non-null string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PasteFromClipboardTranslation extends WorldTranslation {

  /**
   * Single eagerly created instance; because the constructor is protected, code outside the
   * package and outside subclasses can reach the label only through this field.
   */
  public static final PasteFromClipboardTranslation INSTANCE = new PasteFromClipboardTranslation();


  protected PasteFromClipboardTranslation() {}


  @Override
  public String translateInternal(Localization localization) {
    // Switch expression over the enum: a null localization throws NullPointerException before any
    // case is tried, and the default branch covers any constant not listed here, such as one added
    // to the enum later.
    return switch (localization) {
    case BE -> "ўставіць з буфера абмену";
    case BG -> "паста от клипборда";
    case CA -> "Enganxa del porta-retalls";
    case CS -> "vložit ze schránky";
    case DA -> "Indsæt fra clipboard";
    case DE -> "Paste aus der Zwischenablage";
    case EL -> "Επικόλληση από το πρόχειρο";
    case EN -> "paste from clipboard";
    case ES -> "Pegar desde el portapapeles";
    case ET -> "Kleebi lõikelauale";
    case FI -> "Liitä leikepöydältä";
    case FR -> "Coller du presse-papiers";
    case GA -> "Greamaigh ón ghearrthaisce";
    case HR -> "Zalijepite iz međuspremnika";
    case HU -> "Paszta a vágólapból";
    case IS -> "líma úr klemmuspjaldinu";
    case IT -> "Incolla dagli Appunti.";
    case LT -> "pasta iš iškarpinės";
    case LV -> "Ielīmējiet no starpliktuves";
    case MK -> "Вметни од таблата со исечоци";
    case MT -> "Paste minn Clipboard";
    case NL -> "plakken van het klembord";
    case NO -> "Lim inn fra utklippstavlen";
    case PL -> "Wklej ze schowka";
    case PT -> "colar da área de transferência";
    case RO -> "lipiți din clipboard";
    case SK -> "pasta zo schránky";
    case SL -> "Prilepite iz odložišča";
    case SQ -> "paste nga clipboard";
    case SV -> "Klistra in från Urklipp";
    case TR -> "Panodan yapıştır";
    case AF -> "Plak van klembord";
    case AM -> "ከ Clipboard";
    case AR -> "لصق من الحافظة";
    case FA -> "چسباندن از کلیپ بورد";
    case HI -> "क्लिपबोर्ड से पेस्ट करें";
    case IW -> "הדבק מלוח";
    case IN -> "Tempel dari Clipboard";
    case JA -> "クリップボードからの貼り付け";
    case KO -> "클립 보드에서 붙여 넣기";
    case MS -> "tampal dari clipboard.";
    case RU -> "Вставить из буфера обмена";
    case SR -> "пасте из међуспремника";
    case SW -> "Weka kutoka kwenye ubao wa clipboard.";
    case TH -> "วางจากคลิปบอร์ด";
    case TL -> "I-paste mula sa clipboard";
    case UK -> "Вставити з буфера обміну";
    case VI -> "Dán từ Clipboard";
    case ZH -> "粘贴剪贴板";
    // Fallback matches the EN case word for word, so an unlisted localization gets the English
    // label.
    default -> "paste from clipboard";
    };
  }

}
