/*
 * Maps each Localization constant to a sentence saying that paid apps allow only a few hours of
 * trial. The result comes from one switch expression on the constant, and each case returns a
 * fixed string. Any constant that has no case of its own falls back to the English text. The class
 * holds no fields, so the single INSTANCE can be shared by every caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DirectPaidAppAllowTranslation extends WorldTranslation {

  /**
   * Created once when the class is initialised; because the object carries no state, one instance
   * serves all lookups.
   */
  public static final DirectPaidAppAllowTranslation INSTANCE = new DirectPaidAppAllowTranslation();

  /**
   * Protected rather than public: code outside this package can make new instances only by
   * subclassing, and INSTANCE is the ready-made object.
   */
  protected DirectPaidAppAllowTranslation() {

  }

  @Override
  public String translateInternal(Localization localization) {
    // Cases are matched by constant name, not by position, so the result does not depend on the
    // declaration order of Localization. A null argument makes the switch throw
    // NullPointerException before any case is tried.
    return switch (localization) {
      case AF -> "Betaalde programme laat slegs 'n paar uur verhoor toe";  // AF
      case AM -> "የሚከፈልባቸው መተግበሪያዎች ለጥቂት ሰዓታት ሙከራ ብቻ ያስገድዳሉ";  // AM
      case AR -> "التطبيقات المدفوعة تسمح فقط بضع ساعات تجريبية";  // AR
      case BE -> "Платныя прыкладанні дазваляюць толькі некалькі гадзін выпрабаванняў";  // BE
      case BG -> "Платените приложения позволяват само няколко часа пробен период";  // BG
      case CA -> "Les aplicacions de pagament només permeten provar unes hores";  // CA
      case CS -> "Placené aplikace umožňují pouze několik hodin zkoušky";  // CS
      case DA -> "Betalte apps tillader kun et par timers prøve";  // DA
      case DE -> "Bezahlte Apps erlauben nur ein paar Stunden Testversion";  // DE
      case EL -> "Οι πληρωμένες εφαρμογές επιτρέπουν μόνο λίγες ώρες δοκιμής";  // EL
      // This entry starts in lower case, unlike most of the others, and the default branch returns
      // this exact same string.
      case EN -> "paid apps only allow a few hours trial";  // EN
      case ES -> "Las aplicaciones pagas solo permiten unas pocas horas de prueba";  // ES
      case ET -> "Tasulised rakendused lubavad vaid paar tundi prooviversiooni";  // ET
      case FA -> "برنامه های پرداخت شده فقط چند ساعت آزمایش را مجاز می دانند";  // FA
      case FI -> "Maksetut sovellukset sallivat vain muutaman tunnin kokeilun";  // FI
      case FR -> "Les applications payantes ne permettent que quelques heures d'essai";  // FR
      case GA -> "Ní cheadaíonn aipeanna íoctha ach cúpla uair an chloig triail";  // GA
      case HI -> "भुगतान किए गए ऐप्स केवल कुछ घंटों के परीक्षण की अनुमति देते हैं";  // HI
      case HR -> "plaćene aplikacije dopuštaju samo nekoliko sati pokusa";  // HR
      case HU -> "A fizetett alkalmazások csak néhány órás próbaverziót engedélyeznek";  // HU
      case IN -> "Aplikasi berbayar hanya mengizinkan uji coba beberapa jam";  // IN
      case IS -> "Greidd forrit leyfa aðeins nokkrar klukkustundir prufu";  // IS
      case IT -> "Le app pagate consentono solo poche ore di prova";  // IT
      case IW -> "אפליקציות בתשלום מאפשרות ניסיון מספר שעות בלבד";  // IW
      case JA -> "有料アプリは、数時間の試用のみを許可します";  // JA
      case KO -> "유료 앱은 몇 시간 만 시험을 허용합니다";  // KO
      case LT -> "Mokamos programos leidžia tik kelių valandų bandomąją versiją";  // LT
      case LV -> "Apmaksātas lietotnes ļauj izmēģināt tikai dažas stundas";  // LV
      case MK -> "Платените апликации дозволуваат само неколку часа проба";  // MK
      case MS -> "aplikasi berbayar hanya membenarkan percubaan beberapa jam";  // MS
      case MT -> "Applikazzjonijiet imħallsa jippermettu biss prova ta 'ftit sigħat";  // MT
      case NL -> "Betaalde apps staan slechts enkele urenstesten toe";  // NL
      case NO -> "Betalte apper tillater bare noen timers prøveperiode";  // NO
      case PL -> "Płatne aplikacje pozwalają tylko na kilka godzin próby";  // PL
      case PT -> "Aplicativos pagos permitem apenas algumas horas de teste";  // PT
      case RO -> "Aplicațiile plătite permit doar câteva ore de proces";  // RO
      case RU -> "Оплачиваемые приложения разрешают только несколько часов испытания";  // RU
      case SK -> "Platené aplikácie umožňujú iba niekoľko hodín skúšky";  // SK
      case SL -> "Plačane aplikacije omogočajo le nekaj ur preizkusa";  // SL
      case SQ -> "Aplikacionet e paguara lejojnë vetëm disa orë provë";  // SQ
      case SR -> "плаћене апликације омогућавају само неколико сати суђења";  // SR
      case SV -> "Betala appar tillåter bara några timmars prov";  // SV
      case SW -> "Programu zilizolipwa huruhusu tu majaribio ya masaa machache";  // SW
      case TH -> "แอพที่ชำระเงินอนุญาตให้ทดลองใช้เพียงไม่กี่ชั่วโมง";  // TH
      case TL -> "Pinapayagan lamang ng mga bayad na apps ang ilang oras na pagsubok";  // TL
      case TR -> "Ücretli uygulamalar yalnızca birkaç saatlik denemeye izin verir";  // TR
      case UK -> "Оплачені програми дозволяють лише кілька годин випробування";  // UK
      case VI -> "Ứng dụng trả phí chỉ cho phép một vài giờ dùng thử";  // VI
      case ZH -> "付费应用只允许几个小时的试用";  // ZH
      // Reached only for a constant that has no case above. For example, a Localization value
      // missing from this list gets the English sentence instead of an exception.
      default -> "paid apps only allow a few hours trial";
    };
  }

}
