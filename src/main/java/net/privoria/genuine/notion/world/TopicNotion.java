/*
 * Provides the singular and plural words for a topic as a world notion. Two shared, stateless
 * ITranslation objects each map every Localization to a fixed string in an exhaustive switch, and
 * singular() and plural() hand back those same objects on every call. One instance is created and
 * passed to Notion.fromWorld during class loading and exposed as INSTANCE. The French metadata is
 * masculine with no special marker.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TopicNotion implements INotion {

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Without a default arm, the switch compiles only while it covers every Localization
      // constant, so a new constant must get a case here and in PLURAL. For example, translate(ES)
      // returns "tema".
      return switch(localization) {
        case EN -> "topic";
        case FR -> "sujet";
        case DE -> "Thema";
        case ES -> "tema";
        case IT -> "argomento";
        case PT -> "tema";
        case RU -> "тема";
        case ZH -> "话题";
        case JA -> "トピック";
        case AR -> "\u0639\u0646\u0648\u0627\u0646";
        case HI -> "विषय";
        case VI -> "\u0111\u1ec1 t\u00e0i";
        case KO -> "주제";
        case TR -> "ba\u015fl\u0131k";
        case PL -> "temat";
        case NL -> "onderwerp";
        case SV -> "ämne";
        case DA -> "emne";
        case NO -> "emne";
        case FI -> "aihe";
        case CS -> "téma";
        case HU -> "téma";
        case RO -> "subiect";
        case EL -> "θέμα";
        case IW -> "\u05e0\u05d5\u05b9\u05e9\u05c2\u05b5\u05d0";
        case TH -> "หัวข้อ";    
        case IN -> "tema";
        case MS -> "topik";
        case IS -> "Umfj\u00f6llunarefni";
        case BG -> "\u0422\u0435\u043c\u0430";
        case HR -> "tema";
        case SK -> "téma";
        case SL -> "tema";
        case UK -> "тема";
        case LT -> "tema";
        case LV -> "temats";
        case ET -> "teema";
        case CA -> "t\u00f2pic";
        case GA -> "ábhar";
        case TL -> "Paksa";
        case SW -> "mada";
        case AF -> "onderwerp";
        case SR -> "тема";
        case FA -> "موضوع";
        case SQ -> "tem\u00eb";
        case AM -> "ርዕስ";
        case MK -> "тема";
        case MT -> "suġġett";
        case BE -> "тэма";
      };
    }
  };

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Same exhaustive shape as SINGULAR: translate(ES) returns "temas", while for JA, KO, HI and
      // TH the plural string equals the singular one.
      return switch(localization) {
        case EN -> "topics";
        case FR -> "les sujets";
        case DE -> "Themen";
        case ES -> "temas";
        case IT -> "temi";
        case PT -> "T\u00f3picos";
        case RU -> "темы";
        case ZH -> "\u4e3b\u9898";
        case JA -> "トピック";
        case AR -> "\u0627\u0644\u0645\u0648\u0627\u0636\u064a\u0639";
        case HI -> "विषय";
        case VI -> "chủ đề";
        case KO -> "주제";
        case TR -> "konular";
        case PL -> "Tematy";
        case NL -> "onderwerpen";
        case SV -> "ämnen";
        case DA -> "emner";
        case NO -> "emner";
        case FI -> "aiheet";
        case CS -> "T\u00e9mata";
        case HU -> "témák";
        case RO -> "subiecte";
        case EL -> "\u0398\u03ad\u03bc\u03b1\u03c4\u03b1";
        case IW -> "נושאים";
        case TH -> "หัวข้อ";
        case IN -> "topik";
        case MS -> "topik";
        case IS -> "Efni";
        case BG -> "теми";
        case HR -> "teme";
        case SK -> "témy";
        case SL -> "teme";
        case UK -> "теми";
        case LT -> "temos";
        case LV -> "tēmas";
        case ET -> "teemad";
        case CA -> "temes";
        case GA -> "ábhair";
        case TL -> "mga paksa";
        case SW -> "mada";
        case AF -> "onderwerpe";
        case SR -> "теме";
        case FA -> "\u0645\u0648\u0636\u0648\u0639\u0627\u062a \u0645\u0648\u0636\u0648\u0639\u0627\u062a\u06cc";
        case SQ -> "tema";
        case AM -> "\u122d\u12d5\u1230 \u1309\u12f3\u12ee\u127d";
        case MK -> "теми";
        case MT -> "suġġetti";
        case BE -> "тэмы";
      };
    }
  };

  /**
   * Kept below SINGULAR and PLURAL because static fields initialize in textual order, so both
   * translations exist before fromWorld gets the new instance.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new TopicNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }
  
  @Override
  public ITranslation plural() {
    // Never null here, unlike plural() in the title and total notions, which have no plural form.
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // The value is fixed whatever the Localization; it is metadata for French only and does not
    // change what translate returns.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }
  
}
