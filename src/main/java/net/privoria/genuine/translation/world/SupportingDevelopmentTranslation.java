/*
 * Maps each Localization value to the phrase for "Supporting development" in that language, using
 * one switch in translateInternal. It offers one shared instance through INSTANCE. Its protected
 * constructor limits new instances to subclasses and classes in the same package.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SupportingDevelopmentTranslation extends WorldTranslation {

  /**
   * Built once during class initialization. Code in other packages that is not a subclass cannot
   * call the protected constructor, so this is its only way to get an instance.
   */
  public final static SupportingDevelopmentTranslation INSTANCE = new SupportingDevelopmentTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException. Every constant without a
    // case of its own reaches default.
    return switch (localization) {
    case AF -> "ondersteun ontwikkeling";
    case AM -> "ልማት መደገፍ";
    case AR -> "دعم التنمية";
    case BE -> "падтрымка развіцця";
    case BG -> "Подкрепа за развитието на";
    case CA -> "donar suport al desenvolupament";
    case CS -> "Podpora rozvoje";
    case DA -> "Støtte udvikling";
    case DE -> "Unterstützung der Entwicklung";
    case EL -> "Υποστήριξη της ανάπτυξης";
    case EN -> "Supporting development";
    case ES -> "apoyar el desarrollo";
    case ET -> "arendamise toetamine";
    case FA -> "حمایت از توسعه";
    case FI -> "tukea kehitystä";
    case FR -> "soutien au développement";
    case GA -> "Ag tacú le forbairt";
    case HI -> "विकास का समर्थन";
    case HR -> "Podrška razvoju";
    case HU -> "fejlődés támogatása";
    case IN -> "mendukung pengembangan";
    case IS -> "Stuðningur þróun";
    case IT -> "sostenere lo sviluppo";
    case IW -> "תמיכה בפיתוח";
    case JA -> "開発を支援";
    case KO -> "개발 지원";
    case LT -> "remti vystymąsi";
    case LV -> "Atbalsts attīstībai";
    case MK -> "поддршка на развојот";
    case MS -> "menyokong pembangunan";
    case MT -> "appoġġ għall-iżvilupp";
    case NL -> "ondersteuning van de ontwikkeling";
    case NO -> "støtte utvikling";
    case PL -> "wspieranie rozwoju";
    case PT -> "apoio ao desenvolvimento";
    case RO -> "sprijinirea dezvoltării";
    case RU -> "Поддержка развития";
    case SK -> "podporujúce rozvoj";
    case SL -> "podpiranje razvoja";
    case SQ -> "mbështetjen e zhvillimit";
    case SR -> "подршке развоју";
    case SV -> "stödja utvecklingen";
    case SW -> "kusaidia maendeleo";
    case TH -> "สนับสนุนการพัฒนา";
    case TL -> "pagsuporta unlad";
    case TR -> "Kalkınmalarının desteklenmesi";
    case UK -> "підтримка розвитку";
    case VI -> "Hỗ trợ phát triển";
    case ZH -> "支持发展";
    // Returns exactly the EN phrase, so an unlisted language shows English text rather than an
    // error.
    default -> "Supporting development";
    };
  }

  /**
   * Empty and protected, so subclasses can extend this class and override translateInternal for
   * particular localizations.
   */
  protected SupportingDevelopmentTranslation() {}
  
}
