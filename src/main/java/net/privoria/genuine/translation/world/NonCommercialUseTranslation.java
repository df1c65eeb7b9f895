/*
 * Supplies the phrase "non-commercial use" in many localizations as a WorldTranslation. One shared
 * INSTANCE is exposed, and translateInternal maps a Localization to a fixed literal through a
 * switch expression. Any localization without its own case gets the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NonCommercialUseTranslation extends WorldTranslation {

  /**
   * Shared instance for callers; the protected constructor still allows subclasses and
   * same-package code to create others.
   */
  public static final NonCommercialUseTranslation INSTANCE = new NonCommercialUseTranslation();

  /**
   * Holds no state, so every instance returns identical strings.
   */
  protected NonCommercialUseTranslation() {
    
  }
  
  /**
   * Each result is a string literal chosen by the enum constant, with no formatting or lookup, so
   * repeated calls with one constant return the same text. Passing null makes the switch throw
   * NullPointerException, since there is no null case.
   */
  @Override
  public String translateInternal(Localization localization) {
    return switch(localization) {
    case AF ->
      "Nie-kommersiële gebruik";
    case AM ->
      "የንግድ ሥራ ያልሆነ አጠቃቀም";
    case AR ->
      "اسخدام غير تجاري";
    case BE ->
      "некамерцыйнае выкарыстанне";
    case BG ->
      "некомерсиална употреба";
    case CA ->
      "Ús no comercial";
    case CS ->
      "nekomerční použití";
    case DA ->
      "Ikke-kommerciel brug";
    case DE ->
      "nicht kommerzielle Nutzung";
    case EL ->
      "Μη εμπορική χρήση";
    case EN ->
      "non-commercial use";
    case ES ->
      "uso no comercial";
    case ET ->
      "mittekaubanduslik kasutamine";
    case FA ->
      "استفاده غیرتجاری";
    case FI ->
      "Ei-kaupallinen käyttö";
    case FR ->
      "usage non commercial";
    case GA ->
      "Úsáid neamhthráchtála";
    case HI ->
      "गैर वाणिज्यिक उपयोग";
    case HR ->
      "ne-komercijalna uporaba";
    case HU ->
      "Nem kereskedelmi célú használat";
    case IN ->
      "penggunaan non-komersial";
    case IS ->
      "Non-Auglýsinganotkun";
    case IT ->
      "uso non commerciale";
    case IW ->
      "שימוש לא מסחרי";
    case JA ->
      "非業務用";
    case KO ->
      "비상업적 인 용도";
    case LT ->
      "nekomercinis naudojimas";
    case LV ->
      "nekomerciālā lietošana";
    case MK ->
      "Некомерцијална употреба";
    case MS ->
      "Penggunaan Bukan Komersial";
    case MT ->
      "Użu mhux kummerċjali";
    case NL ->
      "niet-commercieel gebruik";
    case NO ->
      "ikke-kommersiell bruk";
    case PL ->
      "użycie niekomercyjne";
    case PT ->
      "uso não-comercial";
    case RO ->
      "Utilizare necomercială";
    case RU ->
      "некоммерческое использование";
    case SK ->
      "nekomerčné použitie";
    case SL ->
      "Nekomercialna uporaba";
    case SQ ->
      "Përdorimi jo komercial";
    case SR ->
      "не-комерцијална употреба";
    case SW ->
      "Matumizi yasiyo ya kibiashara";
    case SV ->
      "icke-kommersiell användning";
    case TH ->
      "การใช้งานที่ไม่ใช่เชิงพาณิชย์";
    case TL ->
      "di-komersyal na paggamit";
    case TR ->
      "ticari olmayan kullanım";
    case UK ->
      "некомерційне використання";
    case VI ->
      "sử dụng phi thương mại";
    case ZH ->
      "非商业用途";
    // Catches any Localization constant not listed above and returns the same text as EN, so the
    // method never returns null for a non-null argument.
    default ->
      "non-commercial use";
    };
  }
  
}
