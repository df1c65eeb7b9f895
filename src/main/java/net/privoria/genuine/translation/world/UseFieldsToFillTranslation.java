/*
 * Supplies one fixed phrase, about using fields to fill and link forms, in each language the
 * switch names. It does this through one shared instance. Callers pass a Localization to
 * translateInternal, which returns the matching string literal. No state is kept between calls, so
 * the result depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class UseFieldsToFillTranslation extends WorldTranslation {

  /**
   * Shared instance, created once when the class is initialized. The object holds no mutable
   * state, so one copy can serve any number of callers.
   */
  public static final UseFieldsToFillTranslation INSTANCE = new UseFieldsToFillTranslation();

  /**
   * Protected, so only subclasses and code in the same package can create further instances
   * besides INSTANCE.
   */
  protected UseFieldsToFillTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // Switch expression over the enum. A null argument throws NullPointerException before any arm
    // is matched, and each matched arm yields its string literal directly with no formatting or
    // lookup.
    return switch (localization) {
      case AF -> "Gebruik velde om vorms te vul en te skakel";
      case AM -> "ቅጾችን ለመሙላት እና ለማገናኘት መስኮችን ይጠቀሙ";
      case AR -> "استخدام الحقول لملء ونماذج الارتباط";
      case BE -> "Выкарыстанне палёў для запаўнення і спасылкі формаў";
      case BG -> "Използвайте полета за попълване и свързване на формуляри";
      case CA -> "Utilitzeu els camps per omplir i relacionar els formularis";
      case CS -> "Použijte pole pro vyplnění a propojení formulářů";
      case DA -> "Brug felter til at udfylde og link formularer";
      case DE -> "Verwenden Sie Felder, um Formulare zu füllen und zu verknüpfen";
      case EL -> "Χρησιμοποιήστε πεδία για να γεμίσετε και να συνδέσετε τις φόρμες";
      case EN -> "use fields to fill and link forms";
      case ES -> "Utilice campos para llenar y enlazar formularios.";
      case ET -> "Kasutage väljad, et täita ja link vormid";
      case FA -> "از فیلدهای برای پر کردن و پیوند فرم استفاده کنید";
      case FI -> "Käytä kenttiä täyttämään ja linkki lomakkeita";
      case FR -> "Utilisez des champs pour remplir et relier des fiches";
      case GA -> "Bain úsáid as páirceanna chun foirmeacha a líonadh agus a nascadh";
      // The Hindi text is written as Unicode escapes. The compiler turns these into the same
      // characters a plain literal would hold, so the string returned at run time contains no
      // backslash sequences.
      case HI -> "\u092b\u0949\u0930\u094d\u092e \u092d\u0930\u0928\u0947 \u0914\u0930 \u0932\u093f\u0902\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092b\u093c\u0940\u0932\u094d\u0921 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902";
      case HR -> "Koristite polja za ispunjavanje i povezivanje obrazaca";
      case HU -> "Használja a mezőket az űrlapok kitöltéséhez és összekapcsolásához";
      case IN -> "Gunakan bidang untuk mengisi dan menautkan formulir";
      case IS -> "Notaðu reiti til að fylla og tengja eyðublöð";
      case IT -> "Utilizzare i campi per riempire e collegare moduli";
      case IW -> "השתמש בשדות כדי למלא וצורות קישור";
      case JA -> "フィールドを使用してフォームを入力してリンクします";
      case KO -> "필드를 사용하여 양식을 작성하고 링크하십시오";
      case LT -> "Naudokite laukus užpildyti ir susieti formas";
      case LV -> "Izmantojiet laukus, lai aizpildītu un savienotu veidlapas";
      case MK -> "Користете полиња за да ги пополните и врската";
      case MS -> "Gunakan medan untuk mengisi dan menghubungkan borang";
      case MT -> "Użu oqsma biex timla u formoli rabta";
      case NL -> "Gebruik velden om formulieren in te vullen en te koppelen";
      case NO -> "Bruk felt for å fylle og lenke skjemaer";
      case PL -> "Użyj pól do wypełnienia i łącza";
      case PT -> "Use campos para preencher e vincular formulários";
      case RO -> "Utilizați câmpurile pentru a completa și a link-ul Formulare";
      case RU -> "Используйте поля для заполнения и ссылки формы";
      case SK -> "Použite polia na vyplnenie a prepojenie formulárov";
      case SL -> "Uporabite polja za polnjenje in povezavo obrazcev";
      case SQ -> "Përdorni fushat për të mbushur dhe lidhur format";
      case SR -> "Користите поља за попуњавање и повезивање образаца";
      case SV -> "Använd fält för att fylla och länka formulär";
      case SW -> "Tumia mashamba kujaza na kuunganisha fomu.";
      case TH -> "ใช้ฟิลด์เพื่อกรอกและลิงค์แบบฟอร์ม";
      case TL -> "Gumamit ng mga patlang upang punan at i-link ang mga form";
      case TR -> "Formları doldurmak ve bağlamak için alanları kullanın";
      case UK -> "Використовуйте поля для заповнення та форми посилання";
      case VI -> "Sử dụng các trường để điền và liên kết biểu mẫu";
      case ZH -> "使用字段填充和链接表单";
      // Catches every Localization constant that has no arm of its own and returns the same text
      // as EN. If the enum gains a constant not listed above, the switch still compiles and
      // returns English rather than throwing.
      default -> "use fields to fill and link forms";
    };
  }

}
