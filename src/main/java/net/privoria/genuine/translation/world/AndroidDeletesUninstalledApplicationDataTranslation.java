/*
 * Supplies one fixed phrase, in many languages, saying that Android removes the data of
 * applications once they are uninstalled. A single shared instance of a WorldTranslation subclass
 * carries it, and its one override picks the phrase for a given Localization. Each listed constant
 * maps to a literal string, and any constant without its own case gets the English wording. The
 * object holds no mutable state, so the shared instance can be used from any caller without setup
 * or call ordering.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Holds no fields beyond the shared instance, so every call with the same Localization returns the
 * same literal.
 */
public class AndroidDeletesUninstalledApplicationDataTranslation extends WorldTranslation {

  /**
   * Callers reach the translation through this eagerly built singleton; it is created when the
   * class initializes, before any call to translateInternal.
   */
  public static final AndroidDeletesUninstalledApplicationDataTranslation INSTANCE = new AndroidDeletesUninstalledApplicationDataTranslation();
  
  /**
   * Protected rather than private, so subclasses and classes in the same package can still build
   * further instances; other code is meant to use INSTANCE.
   */
  protected AndroidDeletesUninstalledApplicationDataTranslation() {
  }
  
  @Override
  public String translateInternal(Localization localization) {
    // Written as a switch expression, so each arm must produce a String, and the arrow form means
    // no arm falls through into the next.
    return switch (localization) {
    // The EN arm returns the same text as the default arm, so English output does not depend on
    // which branch is taken.
    case EN -> "Android deletes uninstalled application data";
    case FR -> "Android supprime les donn\u00e9es d'application d\u00e9sinstall\u00e9e";
    case ES -> "Android borra los datos de aplicaciones desinstaladas";
    case IT -> "Android cancella i dati delle applicazioni disinstallate";
    case DE -> "Android l\u00f6scht nicht installierten Anwendungsdaten";
    case PT -> "Android exclui dados de aplicativos desinstalados";
    case NL -> "Android verwijdert ge\u00efnstalleerde applicatie data";
    // Arms for non-Latin scripts are written entirely as escapes. Each one still yields a single
    // ordinary String, so callers handle it exactly as they handle the Latin-script arms.
    case BE -> "Android \u0432\u044b\u0434\u0430\u043b\u044f\u0435 \u043d\u0435\u045e\u043f\u0430\u045e\u043d\u0430\u0432\u0430\u0436\u0430\u043d\u044b\u044f \u0434\u0430\u0434\u0437\u0435\u043d\u044b\u044f \u043f\u0440\u044b\u043a\u043b\u0430\u0434\u0430\u043d\u043d\u044f";
    case RU -> "Android \u0443\u0434\u0430\u043b\u044f\u0435\u0442 \u043d\u0435\u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f";
    case UK -> "Android \u0432\u0438\u0434\u0430\u043b\u044f\u0454 \u043d\u0435\u0432\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0456 \u0434\u0430\u043d\u0456 \u0434\u043e\u0434\u0430\u0442\u043a\u0438";
    case AF -> "Android verwyder gede\u00efnstalleer aansoek data";
    case AM -> "\u12e8 Android \u1270\u122b\u130d\u134f\u120d \u1275\u130d\u1260\u122b \u12cd\u1202\u1265 \u12ed\u1230\u122d\u12db\u120d";
    case AR -> "\u0627\u0644\u0631\u0648\u0628\u0648\u062a \u062d\u0630\u0641 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0625\u0644\u063a\u0627\u0621 \u062a\u062b\u0628\u064a\u062a";
    case BG -> "Android \u0438\u0437\u0442\u0440\u0438\u0432\u0430 \u0434\u0435\u043c\u043e\u043d\u0442\u0438\u0440\u0430\u043d\u0438 \u0434\u0430\u043d\u043d\u0438 \u0437\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f";
    case CA -> "Android esborra les dades d'aplicacions desinstal\u00b7lades";
    case HR -> "Android bri\u0161e neinstaliranih podatke aplikacija";
    case CS -> "Android odstran\u00ed data odinstalovan\u00fdch aplikac\u00ed";
    case DA -> "Android sletter installerede programdata";
    case ET -> "Android kustutab paigaldamata taotluse andmeid";
    case FA -> "\u0622\u0646\u062f\u0631\u0648\u06cc\u062f \u062d\u0630\u0641 \u062f\u0627\u062f\u0647 \u0647\u0627 \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0627\u06cc \u0646\u0635\u0628";
    case FI -> "Android poistaa poistetun sovelluksen tiedot";
    case EL -> "Android \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b5\u03b9 \u03b1\u03c0\u03b5\u03b3\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c4\u03b7\u03c2 \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae\u03c2";
    case GA -> "Android scriosann sonra\u00ed iarratas suite\u00e1ilte";
    case HI -> "\u090f\u0902\u0921\u094d\u0930\u0949\u092f\u0921 \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u090f\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0921\u0947\u091f\u093e \u0915\u094b \u0939\u091f\u093e";
    case HU -> "Android t\u00f6rli elt\u00e1vol\u00edtott alkalmaz\u00e1s adatai";
    case IS -> "Android ey\u00f0ir fjarl\u00e6g\u00f0 g\u00f6gnum forrita";
    case TL -> "Android tinatanggal uninstall ang data ng application";
    case SQ -> "Android fshin t\u00eb dh\u00ebnat e aplikimit uninstalled";
    case SV -> "Android bort avinstallerade applikationsdata";
    case IN -> "Android menghapus data aplikasi dihapus";
    case IW -> "\u05d0\u05e0\u05d3\u05e8\u05d5\u05d0\u05d9\u05d3 \u05de\u05d5\u05d7\u05e7\u05ea \u05e0\u05ea\u05d5\u05e0\u05d9 \u05d9\u05d9\u05e9\u05d5\u05dd \u05e9\u05d4\u05d5\u05e1\u05e8\u05d5";
    case JA -> "\u30a2\u30f3\u30c9\u30ed\u30a4\u30c9\u306f\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30c7\u30fc\u30bf\u3092\u524a\u9664\u3057\u307e\u3059";
    case KO -> "\uc548\ub4dc\ub85c\uc774\ub4dc\ub294 \uc81c\uac70 \ub41c \uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \ub370\uc774\ud130\ub97c \uc0ad\uc81c";
    case LV -> "Android dz\u0113\u0161 atinstal\u0113jis lietojumprogrammu datus";
    case LT -> "Android i\u0161trina pa\u0161alinote parai\u0161kos duomenis";
    case MK -> "\u0410\u043d\u0434\u0440\u043e\u0438\u0434 \u0431\u0440\u0438\u0448\u0435 \u0434\u0435\u0438\u043d\u0441\u0442\u0430\u043b\u0438\u0440\u0430\u043d \u043f\u043e\u0434\u0430\u0442\u043e\u0446\u0438\u0442\u0435 \u043e\u0434 \u043f\u0440\u0438\u0458\u0430\u0432\u0430\u0442\u0430";
    case MS -> "Android memadam data permohonan dinyahpasang";
    case MT -> "Android t\u0127assar data ta 'applikazzjoni uninstalled";
    case NO -> "Android sletter uinstallerte applikasjonsdata";
    case PL -> "Android usuwa odinstalowane danych aplikacji";
    case RO -> "Android \u0219terge datele aplica\u021biei dezinstalate";
    case SK -> "Android odstr\u00e1ni odin\u0161talovan\u00fd aplika\u010dn\u00fdch d\u00e1t";
    case SL -> "Android izbri\u0161e pravilno odstranili aplikacijske podatke";
    case ZH -> "Android\u7684\u5220\u9664\u5378\u8f7d\u5e94\u7528\u7a0b\u5e8f\u6570\u636e";
    case SW -> "Android hufuta data ya programu uninstalled";
    case SR -> "\u0410\u043d\u0434\u0440\u043e\u0438\u0434 \u0431\u0440\u0438\u0448\u0435 \u0443\u043d\u0438\u043d\u0441\u0442\u0430\u043b\u043b\u0435\u0434 \u043f\u043e\u0434\u0430\u0442\u043a\u0435 \u0430\u043f\u043b\u0438\u043a\u0430\u0446\u0438\u0458\u0430";
    case TH -> "Android \u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e16\u0e2d\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07";
    case TR -> "Android kald\u0131r\u0131ld\u0131\u011f\u0131 uygulama verilerini siler";
    case VI -> "Android x\u00f3a d\u1eef li\u1ec7u \u1ee9ng d\u1ee5ng g\u1ee1 b\u1ecf c\u00e0i \u0111\u1eb7t";
    // Catches any Localization constant that has no arm above and returns the English text. The
    // default also keeps the switch expression exhaustive, so it still compiles if constants are
    // added to the enum. For instance, a new constant would return "Android deletes uninstalled
    // application data" until someone adds an arm for it.
    default -> "Android deletes uninstalled application data";
  };
  }

}
