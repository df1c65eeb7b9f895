/*
 * Returns a fixed phrase meaning "Do not rate the app" for a given Localization, chosen by one
 * switch expression, with the English text as the fallback for any value without its own case.
 * Callers share INSTANCE, and the class holds no mutable state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DoNotRateTheAppTranslation extends WorldTranslation {

  /**
   * Created when the class is initialized; since the object has no fields, any caller can reuse
   * it.
   */
  public final static DoNotRateTheAppTranslation INSTANCE = new DoNotRateTheAppTranslation();

  /**
   * Protected rather than private, so code in this package and subclasses can still create
   * instances besides INSTANCE.
   */
  protected DoNotRateTheAppTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    return switch (localization) {
      case AF -> "Moenie die jeug nie koers";
      case AM -> "መተግበሪያው ደረጃ አታድርግ";
      case AR -> "لا تقيم التطبيق";
      case BE -> "Не ацаніць прыкладанне";
      case BG -> "Не оцените приложението";
      case CA -> "No valori l'aplicació";
      case CS -> "Nenechte hodnotit aplikaci";
      case DA -> "Må ikke bedømme den app";
      case DE -> "bewerten Sie die App nicht";
      case EL -> "Μην αξιολογείτε την εφαρμογή";
      case EN -> "Do not rate the app";
      case ES -> "No valore la aplicación";
      case ET -> "Ärge hinnake app";
      case FA -> "آیا برنامه رای نمی";
      case FI -> "Älä arvostella sovellusta";
      case FR -> "Ne pas évaluer l'application";
      case GA -> "Ná mheas an app";
      case HI -> "एप्लिकेशन को रेट न करें";
      case HR -> "Ne ocijenili aplikaciju";
      case HU -> "Ne értékelje az app";
      case IN -> "Jangan menilai aplikasi";
      case IS -> "Ekki gefa app";
      case IT -> "Non valutare l'applicazione";
      case IW -> "אין לדרג את היישום";
      case JA -> "アプリを評価しないでください";
      case KO -> "응용 프로그램 평가하지 마십시오";
      case LT -> "Negalima vertinti programą";
      case LV -> "Nelietojiet novērtēt lietotni";
      case MK -> "Не го оценувате апликацијата";
      case MS -> "Jangan mengadar app";
      case MT -> "Ma rata l-app";
      case NL -> "Laat de app niet waarderen";
      case NO -> "Ikke evaluer app";
      case PL -> "Nie ocenić aplikację";
      case PT -> "Não classifique o app";
      case RO -> "Nu evaluați aplicația";
      case RU -> "Не оценить приложение";
      case SK -> "Nenechajte hodnotiť aplikáciu";
      case SL -> "Ne ocenite aplikacijo";
      case SQ -> "Mos Vlerësoni aplikacionin";
      case SR -> "Немојте да оцените апликацију";
      case SV -> "Inte betygsätta appen";
      case SW -> "Wala kiwango programu";
      case TH -> "อย่าให้คะแนน app";
      case TL -> "Huwag i-rate ang app";
      case TR -> "Uygulamayı oranı yok";
      case UK -> "Чи не можна оцінити програму";
      case VI -> "Đừng đánh giá ứng dụng";
      case ZH -> "不要为应用程式";
      // Catches every Localization constant without a case above, including any added later, and
      // gives it the same text as EN.
      default -> "Do not rate the app";
    };
  }

}
