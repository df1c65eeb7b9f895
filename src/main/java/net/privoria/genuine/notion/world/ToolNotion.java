/*
 * Provides the singular and plural words for a tool as a world notion. Each form is held in one
 * shared, stateless ITranslation whose translate call picks a fixed string per Localization. The
 * class builds a single instance and hands it to Notion.fromWorld when the class loads, exposing
 * the result as INSTANCE. singular() and plural() return those same two objects on every call, and
 * the French metadata reports a masculine gender with no special marker.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ToolNotion implements INotion {

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // With no default arm, this switch expression compiles only while it names every
      // Localization constant, so a constant added to the enum needs a new case here and in
      // PLURAL. For example, translate(DE) returns "Werkzeug".
      return switch(localization) {
        case EN -> "tool";
        case FR -> "outil";
        case DE -> "Werkzeug";
        case ES -> "herramienta";
        case IT -> "attrezzo";
        case PT -> "ferramenta";
        case RU -> "инструмент";
        case ZH -> "工具";
        case JA -> "道具";
        case AR -> "أداة";
        case HI -> "औजार";
        case VI -> "d\u1ee5ng c\u1ee5";
        case KO -> "도구";
        case TR -> "alet";
        case PL -> "narzędzie";
        case NL -> "hulpmiddel";
        case SV -> "verktyg";
        case DA -> "værktøj";
        case NO -> "verktøy";
        case FI -> "työkalu";
        case CS -> "nástroj";
        case HU -> "eszköz";
        case RO -> "instrument";
        case EL -> "εργαλείο";
        case IW -> "\u05db\u05bc\u05b0\u05dc\u05b4\u05d9";
        case TH -> "เครื่องมือ";
        case IN -> "alat";
        case MS -> "alat";
        case IS -> "Verkf\u00e6ri";
        case BG -> "инструмент";
        case HR -> "alat";
        case SK -> "nástroj";
        case SL -> "orodje";
        case UK -> "інструмент";
        case LT -> "įrankis";
        case LV -> "instruments";
        case ET -> "tööriist";
        case CA -> "eina";
        case GA -> "\u00fas\u00e1id";
        case TL -> "tool";
        case SW -> "chombo";
        case AF -> "werktuig";
        case SR -> "\u043e\u0440\u0443\u0452\u0435";
        case FA -> "ابزار";
        case SQ -> "mjet";
        case AM -> "መሣሪያ";
        case MK -> "алатка";
        case MT -> "għodda";
        case BE -> "\u043f\u0440\u044b\u043b\u0430\u0434\u0430";
      };
    }
  };

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Cases line up one-to-one with SINGULAR: translate(DE) gives "Werkzeuge", while some
      // locales such as SV ("verktyg") and NO use the same word as the singular.
      return switch(localization) {
        case EN -> "tools";
        case FR -> "outils";
        case DE -> "Werkzeuge";
        case ES -> "herramientas";
        case IT -> "utensili";
        case PT -> "ferramentas";
        case RU -> "инструменты";
        case ZH -> "工具";
        case JA -> "ツール";
        case AR -> "أدوات";
        case HI -> "औजार";
        case VI -> "công cụ";
        case KO -> "도구";
        case TR -> "aletler";
        case PL -> "narzędzia";
        case NL -> "hulpmiddelen";
        case SV -> "verktyg";
        case DA -> "V\u00e6rkt\u00f8jer";
        case NO -> "verktøy";
        case FI -> "työkalut";
        case CS -> "nástroje";
        case HU -> "szersz\u00e1mok";
        case RO -> "instrumente";
        case EL -> "εργαλεία";
        case IW -> "כלים";
        case TH -> "เครื่องมือ";
        case IN -> "peralatan";
        case MS -> "alat";
        case IS -> "Verkf\u00e6ri";
        case BG -> "инструменти";
        case HR -> "alati";
        case SK -> "n\u00e1radie";
        case SL -> "orodja";
        case UK -> "інструменти";
        case LT -> "įrankiai";
        case LV -> "instrumenti";
        case ET -> "tööriistad";
        case CA -> "eines";
        case GA -> "uirlisí";
        case TL -> "Mga tool";
        case SW -> "zana";
        case AF -> "gereedskap";
        case SR -> "\u0430\u043b\u0430\u0442\u0435";
        case FA -> "\u0627\u0628\u0632\u0627\u0631";
        case SQ -> "mjete";
        case AM -> "\u1218\u1223\u122a\u12eb\u12ce\u127d";
        case MK -> "\u0430\u043b\u0430\u0442\u043a\u0438";
        case MT -> "għodda";
        case BE -> "\u0456\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b";
      };
    }
  };

  /**
   * Placed after SINGULAR and PLURAL so that, in textual static order, both are initialized before
   * fromWorld receives the new instance and may query them.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new ToolNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }
  
  @Override
  public ITranslation plural() {
    // Returns the shared PLURAL object, which is never null, so callers need no null check for
    // this notion.
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // No special French marker applies here, so callers of getFRSpecial() must accept null.
    return null;
  }
  
}
