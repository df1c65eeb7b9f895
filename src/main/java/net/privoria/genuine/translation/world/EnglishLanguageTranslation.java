/*
 * Maps each Localization constant to a fixed phrase that names the English language in that
 * locale, and exposes one shared instance. The override is a pure lookup with no state, so
 * repeated calls with the same constant return the same literal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class EnglishLanguageTranslation extends WorldTranslation {

  /**
   * Shared instance; the class declares no constructor, so the implicit public one still lets
   * callers create further instances.
   */
  public static final EnglishLanguageTranslation INSTANCE
    = new EnglishLanguageTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Switch expression over the constant: for example, DE yields "Englische Sprache". A null
    // argument throws NullPointerException because there is no null case.
    return switch (localization) {
      case AF -> "Engelse taal";
      case AM -> "የእንግሊዘኛ ቋንቋ";
      case AR -> "اللغة الانجليزية";
      case BE -> "англійская мова";
      case BG -> "английски език";
      case CA -> "llengua anglesa";
      // CS and SK return identical text, so the result alone does not tell those two locales
      // apart.
      case CS -> "anglický jazyk";
      case DA -> "engelsk sprog";
      case DE -> "Englische Sprache";
      case EL -> "αγγλική γλώσσα";
      case EN -> "english language";
      case ES -> "idioma en Inglés";
      case ET -> "inglise keel";
      case FA -> "زبان انگلیسی";
      case FI -> "Englannin kieli";
      case FR -> "langue anglaise";
      case GA -> "an teanga béarla";
      case HI -> "अंग्रेजी भाषा";
      case HR -> "Engleski jezik";
      case HU -> "angol nyelv";
      case IN -> "bahasa Inggris";
      case IS -> "ensk tunga";
      case IT -> "lingua inglese";
      case IW -> "שפה אנגלית";
      case JA -> "英語";
      case KO -> "영어";
      case LT -> "Anglų kalba";
      case LV -> "angļu valoda";
      case MK -> "Англиски јазик";
      case MS -> "Bahasa inggeris";
      case MT -> "lingwa ingliża";
      case NL -> "de engelse taal";
      case NO -> "engelske språk";
      case PL -> "język angielski";
      case PT -> "língua inglesa";
      case RO -> "limba engleza";
      case RU -> "английский язык";
      case SK -> "anglický jazyk";
      case SL -> "angleški jezik";
      case SQ -> "gjuhe angleze";
      case SR -> "енглески језик";
      case SV -> "engelska språket";
      case SW -> "lugha ya kiingereza";
      case TH -> "ภาษาอังกฤษ";
      case TL -> "ingles wika";
      case TR -> "ingilizce dili";
      case UK -> "англійська мова";
      case VI -> "ngôn ngữ tiếng anh";
      case ZH -> "英语";
      // Any constant without its own case falls back to the EN text, which also keeps the switch
      // expression complete if more constants are added.
      default -> "english language";
    };
  }

}
