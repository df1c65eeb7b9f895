package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Notion with only a singular translation. Both plural() and getFRSpecial() return null.
 */
public class BarcodeNotion implements INotion {

  private final static ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // This switch has a default branch, so a Localization constant without its own case gets
      // "barcode" instead of causing a compile error. A null localization still throws
      // NullPointerException before any branch is chosen.
      return switch (localization) {
        case AF -> "barcode"; // Afrikaans
        case AM -> "የአሞሌ"; // Amharic
        case AR -> "الباركود"; // Arabic
        case BE -> "штрых-код"; // Belarusian
        case BG -> "баркод"; // Bulgarian
        case CA -> "codi de barres"; // Catalan
        case CS -> "čárový kód"; // Czech
        case DA -> "stregkode"; // Danish
        case DE -> "strichcode"; // German
        case EL -> "barcode"; // Greek
        case EN -> "barcode"; // English
        case ES -> "código de barras"; // Spanish
        case ET -> "vöötkoodi"; // Estonian
        case FA -> "بارکد"; // Persian
        case FI -> "viivakoodi"; // Finnish
        case FR -> "code-barres"; // French
        case GA -> "barcode"; // Irish
        case HI -> "बारकोड"; // Hindi
        case HR -> "barkod"; // Croatian
        case HU -> "vonalkód"; // Hungarian
        case IN -> "barcode"; // Indonesian
        case IS -> "Strikamerki"; // Icelandic
        case IT -> "codice a barre"; // Italian
        case IW -> "ברקוד"; // Hebrew
        case JA -> "バーコード"; // Japanese
        case KO -> "바코드"; // Korean
        case LT -> "brūkšninis kodas"; // Lithuanian
        case LV -> "svītrkods"; // Latvian
        case MK -> "баркод"; // Macedonian
        case MS -> "kod bar"; // Malay
        case MT -> "barcode"; // Maltese
        case NL -> "barcode"; // Dutch
        case NO -> "strekkode"; // Norwegian
        case PL -> "kod kreskowy"; // Polish
        case PT -> "código de barras"; // Portuguese
        case RO -> "cod de bare"; // Romanian
        case RU -> "штрих-код"; // Russian
        case SK -> "čiarový kód"; // Slovak
        case SL -> "črtne kode"; // Slovenian
        case SQ -> "barcode"; // Albanian
        case SR -> "баркод"; // Serbian
        case SV -> "streckkod"; // Swedish
        case SW -> "barcode"; // Swahili
        case TH -> "บาร์โค้ด"; // Thai
        case TL -> "barcode"; // Filipino
        case TR -> "barkod"; // Turkish
        case UK -> "штрих-код"; // Ukrainian
        case VI -> "mã vạch"; // Vietnamese
        case ZH -> "条码"; // Chinese
        default -> "barcode";
      };
    }

  };

  // built after the translation so it is already set
  public static final Notion INSTANCE = Notion.fromWorld(new BarcodeNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // There is no plural translation, so callers asking for the plural must handle null.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    // Matches the French "code-barres" returned for FR.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
