/*
 * Maps each Localization constant to a fixed "please wait" message, picking the text with a switch
 * over the constant. The single shared INSTANCE is the object to use. translateInternal keeps no
 * state, so repeated calls with the same constant return the same literal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PleaseWaitTranslation extends WorldTranslation {

  /**
   * Created once when the class is initialized. Since the class holds no instance fields, this one
   * object can be shared by every caller.
   */
  static public final PleaseWaitTranslation INSTANCE = new PleaseWaitTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // The switch expression yields a value for every input, and each listed constant gets its own
    // text. A null argument throws NullPointerException before any branch runs.
    return switch (localization) {
    case AF -> "wag asseblief 'n oomblik";
    case AM -> "አንድ አፍታ እባክዎ ይጠብቁ";
    case AR -> "فضلا انتظر لحظة";
    case BE -> "калі ласка, пачакайце хвіліну";
    case BG -> "mоля, изчакайте един момент";
    case CA -> "si us plau, esperi un moment";
    case CS -> "prosím, počkej chvíli";
    case DA -> "vent venligst et øjeblik";
    case DE -> "bitte einen Moment warten";
    case EL -> "Παρακαλώ περιμένετε μια στιγμή";
    case EN -> "please wait a moment";
    case ES -> "por favor, espere un momento";
    case ET -> "palun oota hetk";
    case FA -> "لطفا چند لحظه صبر کنید";
    case FI -> "odota hetki";
    case FR -> "veuillez attendre un instant";
    case GA -> "le do thoil fan nóiméad";
    case HI -> "एक क्षण प्रतीक्षा करें";
    case HR -> "molimo pričekajte trenutak";
    case HU -> "kis türelmét kérem";
    case IN -> "silakan tunggu beberapa saat";
    case IS -> "vinsamlegast hinkraðu augnablik";
    case IT -> "per favore aspetta un momento";
    case IW -> "בבקשה חכה רגע";
    case JA -> "しばらくお待ちください";
    case KO -> "잠시만 기다려주세요";
    case LT -> "prašome palaukti";
    case LV -> "lūdzu, uzgaidi mirklīti";
    case MK -> "bе молиме почекајте еден момент";
    case MS -> "sila tunggu sebentar";
    case MT -> "jekk jogħġbok stenna mument";
    case NL -> "een moment geduld alstublieft";
    case NO -> "vennligst vent et øyeblikk";
    case PL -> "proszę czekać";
    case PT -> "por favor espere um momento";
    case RO -> "te rog asteapta un moment";
    case RU -> "пожалуйста, подождите";
    case SK -> "prosím počkajte chvíľu";
    case SL -> "prosim, počakajte trenutek";
    case SQ -> "ju lutem prisni një moment";
    case SR -> "mолим те сачекај тренутак";
    case SV -> "var god vänta ett ögonblick";
    case SW -> "tafadhali subiri kidogo";
    case TH -> "โปรดรอสักครู่";
    case TL -> "mangyaring maghintay ng ilang sandali";
    case TR -> "bir süre bekleyin lütfen";
    case UK -> "будь-ласка, трохи зачекайте";
    case VI -> "xin vui lòng chờ trong giây lát";
    case ZH -> "请稍候";
    // Any constant not named above falls back to the same text as EN. A constant added to
    // Localization later still compiles without a branch here and gets the English text.
    default -> "please wait a moment";
    };
  }
}
