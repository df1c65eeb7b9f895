/*
 * Supplies the localized word for a total as a world notion. It uses one shared ITranslation that
 * returns a fixed string per Localization and registers a single instance through Notion.fromWorld
 * when the class loads. Only a singular form exists: plural() yields null, and the French metadata
 * is masculine with no special marker.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TotalNotion implements INotion {

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // This switch has no default arm, so every Localization constant needs a case or the class
      // stops compiling. For example, translate(IT) gives "totale".
      return switch(localization) {
        case EN -> "total";
        case FR -> "total";
        case DE -> "gesamt";
        case ES -> "total";
        case IT -> "totale";
        case PT -> "total";
        case RU -> "общий";
        case ZH -> "全部的";
        case JA -> "合計";
        case AR -> "المجموع";
        case HI -> "कुल";
        case VI -> "tổng cộng";
        case KO -> "총";
        case TR -> "Toplam";
        case PL -> "całkowity";
        case NL -> "totaal";
        case SV -> "total";
        case DA -> "Total";
        case NO -> "Total";
        case FI -> "kaikki yhteens\u00e4";
        case CS -> "celkový";
        case HU -> "teljes";
        case RO -> "total";
        case EL -> "σύνολο";
        case IW -> "סה";
        case TH -> "ทั้งหมด";   
        case IN -> "total";
        case MS -> "Jumlah";
        case IS -> "Alls";
        case BG -> "\u043e\u0431\u0449\u0430 \u0441\u0443\u043c\u0430";
        case HR -> "ukupno";
        case SK -> "Celkom";
        case SL -> "skupaj";
        case UK -> "загальний";
        case LT -> "iš viso";
        case LV -> "Kop\u0101";
        case ET -> "kogusumma";
        case CA -> "total";
        case GA -> "Ioml\u00e1n";
        case TL -> "Kabuuan";
        case SW -> "Jumla";
        case AF -> "totaal";
        case SR -> "\u0442\u043e\u0442\u0430\u043b\u043d\u043e";
        case FA -> "جمع";
        case SQ -> "total";
        case AM -> "ጠቅላላ";
        case MK -> "\u0412\u043a\u0443\u043f\u043d\u043e";
        case MT -> "totali";
        case BE -> "агульны";
      };
    }
  };

  /**
   * Must stay after SINGULAR, since static initializers run top to bottom and fromWorld could
   * otherwise see a null translation.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new TotalNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }
  
  @Override
  public ITranslation plural() {
    // Null means no plural is defined, so callers must check the result before calling translate
    // on it.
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
