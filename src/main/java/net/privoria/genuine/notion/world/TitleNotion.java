/*
 * Supplies the localized word for a title as a world notion. One shared translation maps each
 * Localization to a fixed singular string, and the class registers one instance of itself through
 * Notion.fromWorld when the class loads. No plural form is provided, and the French metadata is
 * masculine with no special marker.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TitleNotion implements INotion {

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // The default arm returns the English word, so any Localization without its own case,
      // including constants added to the enum later, still yields "title" instead of failing.
      return switch(localization) {
        case EN -> "title";
        case FR -> "titre";
        case DE -> "titel";
        case ES -> "título";
        case IT -> "titolo";
        case PT -> "título";
        case RU -> "заглавие";
        case ZH -> "标题";
        case JA -> "タイトル";
        case AR -> "عنوان";
        case HI -> "शीर्षक";
        case VI -> "chức vụ";
        case KO -> "표제";
        case TR -> "başlık";
        case PL -> "tytuł";
        case NL -> "titel";
        case SV -> "titel";
        case DA -> "titel";
        case NO -> "tittel";
        case FI -> "otsikko";
        case CS -> "titul";
        case HU -> "cím";
        case RO -> "titlu";
        case EL -> "τίτλος";
        case IW -> "כותרת";
        case TH -> "หัวข้อ";
        case IN -> "judul";
        case MS -> "tajuk";
        case IS -> "title";
        case BG -> "заглавие";
        case HR -> "titula";
        case SK -> "nadpis";
        case SL -> "naslov";
        case UK -> "назва";
        case LT -> "pavadinimas";
        case LV -> "virsraksts";
        case ET -> "pealkiri";
        case CA -> "títol";
        case GA -> "teideal";
        case TL -> "pamagat";
        case SW -> "title";
        case AF -> "titel";
        case SR -> "наслов";
        case FA -> "عنوان";
        case SQ -> "titull";
        case AM -> "አርእስት";
        case MK -> "\u043d\u0430\u0441\u043b\u043e\u0432";
        case MT -> "titolu";
        case BE -> "назву";
        default -> "title";
      };
    }
  };

  /**
   * Declared after SINGULAR because static fields initialize in textual order, so SINGULAR is
   * already set if fromWorld reads singular() while building the Notion.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new TitleNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }
  
  @Override
  public ITranslation plural() {
    // Null means this notion has no plural form, so callers of plural() must check for null before
    // calling translate.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }
  
}
