/*
 * Supplies the words "definition" and "definitions" for one notion through two anonymous
 * ITranslation tables, SINGULAR and PLURAL. Each table is a switch from Localization to a fixed
 * string, with an English fallback for unlisted constants. Both tables must be built before the
 * static block runs, because Notion.fromWorld receives a fresh DefinitionNotion whose singular()
 * and plural() return those fields. The French grammar data is fixed: feminine gender and no
 * special form.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class DefinitionNotion implements INotion {

  /**
   * Set only once, in the static block; it holds the Notion wrapper returned by fromWorld, not the
   * DefinitionNotion instance.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // Returns the PLURAL table, so callers get a non-null plural string for every non-null
    // localization.
    return PLURAL;
  }

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Throws NullPointerException for a null localization, as any switch on an enum does; every
      // other value yields a string.
      return switch (localization) {
      case AF -> "definisie";
      case AM -> "ፍቺ";
      case AR -> "تعريف";
      case BE -> "вызначэнне";
      case BG -> "Определение";
      case CA -> "definició";
      case CS -> "definice";
      case DA -> "definition";
      case DE -> "Definition";
      case EL -> "ορισμός";
      case EN -> "definition";
      case ES -> "definición";
      case ET -> "määratlus";
      case FA -> "تعریف";
      case FI -> "määritelmä";
      case FR -> "définition";
      case GA -> "sainmhíniú";
      case HI -> "परिभाषा";
      case HR -> "definicija";
      case HU -> "meghatározás";
      case IN -> "definisi";
      case IS -> "Skilgreining";
      case IT -> "definizione";
      case IW -> "\u05d4\u05b7\u05d2\u05d3\u05b8\u05e8\u05b8\u05d4";
      case JA -> "意味";
      case KO -> "정의";
      case LT -> "apibrėžimas";
      case LV -> "definīcija";
      case MK -> "Дефиниција";
      case MS -> "Definisi";
      case MT -> "definizzjoni";
      case NL -> "definitie";
      case NO -> "definisjon";
      case PL -> "definicja";
      case PT -> "definição";
      case RO -> "definiție";
      case RU -> "определение";
      case SK -> "definícia";
      case SL -> "Opredelitev";
      case SQ -> "përcaktim";
      case SR -> "дефиниција";
      case SV -> "definition";
      case SW -> "Ufafanuzi";
      case TH -> "คำนิยาม";
      case TL -> "Kahulugan";
      case TR -> "tanım";
      case UK -> "визначення";
      case VI -> "sự định nghĩa";
      case ZH -> "定义";
      // Localization constants absent from the list get the English singular.
      default -> "definition";
      };
    }

  };

  /**
   * For several locales the plural is the same word as the singular, for example CS, KO, UK, SW
   * and ZH. In those cases the returned string alone does not show grammatical number.
   */
  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // The same null rule as in the singular table applies here.
      return switch (localization) {
      case AF -> "definisies";
      case AM -> "ትርጓሜዎች";
      case AR -> "تعريفات";
      case BE -> "азначэнні";
      case BG -> "дефиниции";
      case CA -> "definicions";
      case CS -> "definice";
      case DA -> "Definitioner";
      case DE -> "Definitionen";
      case EL -> "ορισμοί";
      case EN -> "definitions";
      case ES -> "definiciones";
      case ET -> "definitsioonid";
      case FA -> "تعاریف";
      case FI -> "määritelmät";
      case FR -> "définitions";
      case GA -> "Sainmhínithe";
      case HI -> "परिभाषाएं";
      case HR -> "definicije";
      case HU -> "definíciók";
      case IN -> "definisi";
      case IS -> "Skilgreiningar";
      case IT -> "Definizioni";
      case IW -> "הגדרות";
      case JA -> "定義";
      case KO -> "정의";
      case LT -> "apibrėžimai";
      case LV -> "definīcijas";
      case MK -> "Дефиниции";
      case MS -> "definisi";
      case MT -> "definizzjonijiet";
      case NL -> "definities";
      case NO -> "Definisjoner";
      case PL -> "Definicje";
      case PT -> "definições";
      case RO -> "definiții";
      case RU -> "определения";
      case SK -> "definície";
      case SL -> "definicije";
      case SQ -> "përkufizime";
      case SR -> "Дефиниције";
      case SV -> "definitioner";
      case SW -> "Ufafanuzi";
      case TH -> "คำจำกัดความ";
      case TL -> "Mga Kahulugan";
      case TR -> "tanımlar";
      case UK -> "визначення";
      case VI -> "các định nghĩa";
      case ZH -> "定义";
      // Unlisted constants fall back to the English plural.
      default -> "definitions";
      };
    }

  };

  // created after the translations so they are set when the notion is registered
  static {
    // Java runs static initializers top to bottom. If this block were moved above SINGULAR and
    // PLURAL, fromWorld would get a notion whose translation fields are still null.
    INSTANCE = Notion.fromWorld(new DefinitionNotion());
  }

  @Override
  public FRGender getFRGender() {
    // French agreement for this notion is feminine.
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null means no special French form applies.
    return null;
  }

}
