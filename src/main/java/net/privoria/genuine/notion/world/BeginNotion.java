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
public class BeginNotion implements INotion {

  private final static ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // There is no default branch, so every Localization constant needs a case here or
      // compilation fails. A null localization throws NullPointerException.
      return switch (localization) {
        case AF -> "begin"; // Afrikaans
        case AM -> "ጀምር"; // Amharic
        case AR -> "يبدأ"; // Arabic
        case BE -> "пачынаць"; // Belarusian
        case BG -> "започнете"; // Bulgarian
        case CA -> "començar"; // Catalan
        case CS -> "začít"; // Czech
        case DA -> "begynde"; // Danish
        case DE -> "beginnen"; // German
        case EL -> "αρχίζουν"; // Greek
        case EN -> "begin"; // English
        case ES -> "comenzar"; // Spanish
        case ET -> "alustama"; // Estonian
        case FA -> "شروع"; // Persian
        case FI -> "alkaa"; // Finnish
        case FR -> "début"; // French
        case GA -> "tosaigh"; // Irish
        case HI -> "शुरू"; // Hindi
        case HR -> "početi"; // Croatian
        case HU -> "kezdődik"; // Hungarian
        case IN -> "mulai"; // Indonesian
        case IS -> "Byrjaðu"; // Icelandic
        case IT -> "inizio"; // Italian
        case IW -> "התחל"; // Hebrew
        case JA -> "始める"; // Japanese
        case KO -> "시작하다"; // Korean
        case LT -> "pradėti"; // Lithuanian
        case LV -> "sākt"; // Latvian
        case MK -> "Започнете"; // Macedonian
        case MS -> "Mulakan"; // Malay
        case MT -> "tibda"; // Maltese
        case NL -> "beginnen"; // Dutch
        case NO -> "begynne"; // Norwegian
        case PL -> "zaczynać"; // Polish
        case PT -> "começar"; // Portuguese
        // Strings come back exactly as written, with no case normalisation here. RO is all
        // capitals while EN "begin" is lower case.
        case RO -> "ÎNCEPE"; // Romanian
        case RU -> "начинать"; // Russian
        case SK -> "začať"; // Slovak
        case SL -> "začeti"; // Slovenian
        case SQ -> "filloj"; // Albanian
        case SR -> "започети"; // Serbian
        case SV -> "Börja"; // Swedish
        case SW -> "anza"; // Swahili
        case TH -> "เริ่ม"; // Thai
        case TL -> "magsimula"; // Filipino
        case TR -> "başlamak"; // Turkish
        case UK -> "починати"; // Ukrainian
        case VI -> "bắt đầu"; // Vietnamese
        case ZH -> "开始"; // Chinese
      };
    }

  };

  // built after the translation so it is already set
  public static final Notion INSTANCE = Notion.fromWorld(new BeginNotion());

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
    // Matches the French "début" returned for FR.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
