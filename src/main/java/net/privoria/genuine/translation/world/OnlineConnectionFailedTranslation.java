/*
 * Maps each Localization constant to a fixed, hand-written phrase meaning an online connection
 * error, with English text as the fallback. The class keeps no state, so one shared instance
 * serves every caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class OnlineConnectionFailedTranslation extends WorldTranslation {

  /**
   * Shared instance; since the class has no fields, any instance returns the same strings.
   */
  public static final OnlineConnectionFailedTranslation INSTANCE = new OnlineConnectionFailedTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    return switch(localization) {
      case AF -> "aanlyn verbinding fout";
      case AM -> "የመስመር ግንኙነት ስህተት";
      case AR -> "خطأ في الاتصال عبر الإنترنت";
      case BE -> "онлайн памылка злучэння";
      case BG -> "онлайн грешка връзка";
      case CA -> "error de connexió en línia";
      case CS -> "Online Chyba připojení";
      case DA -> "online-forbindelse fejl";
      case DE -> "Online-Verbindungsfehler";
      case EL -> "σε απευθείας σύνδεση σφάλμα σύνδεσης";
      case EN -> "online connection error";
      case ES -> "error de conexión en línea";
      case ET -> "online-ühendus viga";
      case FA -> "خطا در اتصال آنلاین";
      case FI -> "verkkoyhteyden virheestä";
      case FR -> "Erreur de connexion en ligne";
      case GA -> "Earráid nasc ar líne";
      case HI -> "ऑनलाइन कनेक्शन त्रुटि";
      case HR -> "online greška veza";
      case HU -> "online kapcsolati hiba";
      case IN -> "Kesalahan koneksi online";
      case IS -> "online tengingu villa";
      case IT -> "Errore di connessione online";
      case IW -> "שגיאת חיבור מקוון";
      case JA -> "オンライン接続エラー";
      case KO -> "온라인 연결 오류";
      case LT -> "Prisijungė ryšio klaida";
      case LV -> "interneta savienojuma kļūda";
      case MK -> "онлајн грешка врска";
      case MS -> "Ralat sambungan talian";
      case MT -> "Żball konnessjoni onlajn";
      case NL -> "online verbindingsfout";
      case NO -> "online tilkoblingsfeil";
      case PL -> "Błąd połączenia on-line";
      case PT -> "erro de conexão on-line";
      case RO -> "Eroare de conexiune on-line";
      case RU -> "онлайн ошибка соединения";
      case SK -> "Online Chyba pripojenia";
      case SL -> "spletu Napaka povezave";
      case SQ -> "Online gabim lidhje";
      case SR -> "еррор веза";
      case SV -> "online-anslutning fel";
      case SW -> "online uhusiano na makosa";
      case TH -> "ข้อผิดพลาดการเชื่อมต่อออนไลน์";
      case TL -> "online error sa koneksyon";
      case TR -> "Online bağlantı hatası";
      case UK -> "онлайн помилка з'єднання";
      case VI -> "lỗi kết nối trực tuyến";
      case ZH -> "网络连接错误";
      // Catches any Localization constant without its own case and returns the same text as EN, so
      // adding a new constant still yields English rather than failing.
      default -> "online connection error";
    };

  }
}
