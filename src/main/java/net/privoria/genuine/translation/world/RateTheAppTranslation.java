/*
 * Returns, for a given Localization, the prompt asking the user to rate the app with five stars,
 * as one fixed string per language. One shared instance is exposed through a static field, and
 * translateInternal picks the string with a switch expression over the Localization constants.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RateTheAppTranslation extends WorldTranslation {

  /**
   * Created once when the class loads. Because the constructor is protected, only this package and
   * subclasses can create further instances.
   */
  public static final RateTheAppTranslation INSTANCE = new RateTheAppTranslation();
  
  protected RateTheAppTranslation() {
    super();
  }

  /**
   * Has no state or side effects, so the same Localization always yields the same string.
   */
  @Override
  public String translateInternal(Localization localization) {
    // A switch expression must produce a value for every input, so the default arm is required. A
    // null localization throws a NullPointerException here instead of reaching the default arm.
    return switch(localization) {
      case AF -> "koers die jeug met 5 sterre";
      case AM -> "5 ኮከቦች ጋር መተግበሪያው ደረጃ";
      case AR -> "معدل التطبيق مع 5 نجوم";
      case BE -> "ацаніць дадатак з 5 зоркамі";
      case BG -> "оцените приложението с 5 звезди";
      case CA -> "valori l'aplicació amb 5 estrelles";
      case CS -> "hodnotit aplikaci s 5 hvězdiček";
      case DA -> "bedømme app med 5 stjerner";
      case DE -> "bewerten Sie die App mit 5 Sternen";
      case EL -> "αξιολογήστε το app με 5 αστέρια";
      case EN -> "rate the app with 5 stars";
      case ES -> "valore la aplicación con 5 estrellas";
      case ET -> "Hinda app 5 tärni";
      case FA -> "رای دادن به برنامه با 5 ستاره";
      case FI -> "Arvioi app 5 tähteä";
      case FR -> "évaluer l'application avec 5 étoiles";
      case GA -> "mheas an app le 5 réiltín";
      case HI -> "5 सितारे के साथ एप्लिकेशन को रेट";
      case HR -> "ocijeniti aplikaciju s 5 zvjezdica";
      case HU -> "értékelje az app 5 csillagos";
      case IN -> "menilai aplikasi dengan 5";
      case IS -> "gefa app með 5 stjörnum";
      case IT -> "valutare l'applicazione con 5 stelle";
      case IW -> "לדרג את היישום עם 5 כוכבים";
      case JA -> "5つ星でアプリを評価";
      case KO -> "5 별 응용 프로그램 평가";
      case LT -> "vertinti programą su 5 žvaigždučių";
      case LV -> "novērtēt lietotni ar 5 zvaigznēm";
      case MK -> "стапка на стан со 5 ѕвезди";
      case MS -> "menilai aplikasi dengan 5 bintang";
      case MT -> "rata l-app ma '5 stilel";
      case NL -> "geef de app een 5-sterrenbeoordeling";
      case NO -> "evaluer app med 5 stjerner";
      case PL -> "oceń aplikację z 5 gwiazdek";
      case PT -> "classifique o app com 5 estrelas";
      case RO -> "evaluați app cu 5 stele";
      case RU -> "оценить приложение с 5 звездами";
      case SK -> "hodnotiť aplikáciu s 5 hviezdičiek";
      case SL -> "ocenite aplikacijo s 5 zvezdic";
      case SQ -> "Vlerësoni aplikacionin me 5 yje të mundshëm";
      case SR -> "оцените апликацију са 5 звездица";
      case SV -> "betygsätta appen med 5 stjärnor";
      case SW -> "programu kwa alama nyota 5";
      case TH -> "คะแนน app มี 5 ดาว";
      case TL -> "i-rate ang app na may 5 bituin";
      case TR -> "5 yıldız ile oranı uygulaması";
      case UK -> "оцінити додаток з 5 зірками";
      case VI -> "đánh giá các ứng dụng với 5 sao";
      case ZH -> "与评级5星的应用";
      // Covers any Localization constant without its own case above. Such a locale gets the same
      // English text as EN, so the method never returns null.
      default -> "rate the app with 5 stars";
    };
  }  
}
