/*
 * Returns a fixed sentence, thanking the reader for supporting years of development, in the
 * language picked by a Localization value. The class extends WorldTranslation and is used through
 * one shared instance. It holds no state, so a given localization always gets the same string
 * back.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ThankYouToSupportTranslation extends WorldTranslation {

  /**
   * The shared instance. The constructor is protected, so code outside the package and its
   * subclasses gets this object instead of making new ones.
   */
  public static final ThankYouToSupportTranslation INSTANCE = new ThankYouToSupportTranslation();

  protected ThankYouToSupportTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    return switch(localization) {
    case AF -> "dankie aan jare van ontwikkeling te ondersteun";
    case AM -> "ልማት ዓመት ለመደገፍ አመሰግናለሁ";
    case AR -> "شكرا لدعم سنوات من التنمية";
    case BE -> "дзякуй падтрымку гадоў развіцця";
    case BG -> "Благодаря ви за подкрепа на годините на развитие";
    case CA -> "gràcies a suportar anys de desenvolupament";
    case CS -> "děkuji podporovat let vývoje";
    case DA -> "tak for at støtte års udvikling";
    case DE -> "Danke um eine jahrelanger Entwicklung zu unterstützen";
    case EL -> "Σας ευχαριστώ για την υποστήριξη χρόνια της ανάπτυξης";
    // Matches the default branch word for word, so English and any unlisted localization read the
    // same.
    case EN -> "thank you to support years of development";
    case ES -> "gracias por soportar años de desarrollo";
    case ET -> "tänan teid toetada aastat arengut";
    case FA -> "تشکر از شما برای حمایت از سال ها از توسعه";
    case FI -> "kiitos tukea vuoden kehitystä";
    case FR -> "merci de soutenir des années de développement";
    case GA -> "go raibh maith agat chun tacú le bliana d'fhorbairt";
    case HI -> "विकास के वर्षों के समर्थन करने के लिए धन्यवाद";
    case HR -> "hvala za podršku godina razvoja";
    case HU -> "köszönöm, hogy támogassák év fejlesztés";
    case IN -> "terima kasih untuk mendukung tahun pembangunan";
    case IS -> "þakka þér að styðja ára þróun";
    case IT -> "grazie per sostenere anni di sviluppo";
    case IW -> "תודה לתמוך שנים של פיתוח";
    case JA -> "開発の年をサポートするためにあなたに感謝";
    case KO -> "개발의 년을 지원을 부탁드립니다";
    case LT -> "ačiū remti metų plėtros";
    case LV -> "paldies, lai atbalstītu gadu attīstības";
    case MK -> "Ви благодарам за поддршка на години на развој";
    case MS -> "terima kasih untuk menyokong tahun pembangunan";
    case MT -> "nirringrazzjak għall-appoġġ snin ta 'żvilupp";
    case NL -> "dank u voor de steun aan de jarenlange ontwikkeling";
    case NO -> "takk for å støtte års utvikling";
    case PL -> "dziękuję wspierać lat rozwoju";
    case PT -> "obrigado a suportar anos de desenvolvimento";
    case RO -> "vă mulțumesc pentru a sprijini ani de dezvoltare";
    case RU -> "спасибо поддержку лет развития";
    case SK -> "ďakujem podporovať rokov vývoja";
    case SL -> "hvala za podporo let razvoja";
    case SQ -> "ju falënderoj për të mbështetur vjet të zhvillimit";
    case SR -> "хвала за подршку година развоја";
    case SV -> "Tack för att stödja år av utveckling";
    case SW -> "asante kwa msaada wa miaka ya maendeleo";
    case TH -> "ขอขอบคุณในการสนับสนุนการปีของการพัฒนา";
    case TL -> "salamat sa iyo upang suportahan ang mga taon ng pag-unlad";
    case TR -> "gelişim yıllar desteklemek için teşekkür ederim";
    case UK -> "спасибі підтримку років розвитку";
    case VI -> "cảm ơn bạn để hỗ trợ năm phát triển";
    case ZH -> "谢谢支持多年的发展";
    // Catches any Localization constant without its own case and answers in English rather than
    // failing. For example, a constant added to the enum later gets this text until it has a case
    // here.
    default -> "thank you to support years of development";
    };
  }

}
