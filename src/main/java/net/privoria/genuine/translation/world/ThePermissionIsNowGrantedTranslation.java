/*
 * Returns the phrase "the permission is now granted" in the language chosen by a Localization
 * constant, as an override of WorldTranslation's translateInternal. A single shared INSTANCE is
 * exposed, and each call picks its text through one switch expression with an English fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ThePermissionIsNowGrantedTranslation extends WorldTranslation {

  /**
   * Holds no state, so this one shared instance serves every caller, and each call depends only on
   * its argument.
   */
  public static final ThePermissionIsNowGrantedTranslation INSTANCE = new ThePermissionIsNowGrantedTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // The switch expression yields its result directly; because it has no null case, passing a
    // null localization throws NullPointerException instead of reaching default.
    return switch (localization) {
      case CA -> "el permís s'atorga a l'actualitat";
      // The English text here matches the default branch, so EN and any unlisted constant give the
      // same string.
      case EN -> "the permission is now granted";
      case ES -> "el permiso se otorga en la actualidad";
      case FR -> "l'autorisation est maintenant accordée";
      case IT -> "l'autorizzazione viene concessa ora";
      case MS -> "kebenaran itu kini diberikan";
      case SL -> "dovoljenje je zdaj odobrena";
      case AF -> "die toestemming is nou toegestaan";
      case SQ -> "leja është dhënë tani";
      case AM -> "ፈቃድ አሁን ተሰጥቷል ነው";
      case AR -> "الآن منح إذن";
      case BE -> "дазвол цяпер прадастаўляецца";
      case BG -> "разрешението сега се отпуска";
      case ZH -> "该权限现已被授予";
      case HR -> "dopuštenje sada je odobren";
      case CS -> "povolení je nyní uděleno";
      case DA -> "tilladelsen er nu givet";
      case NL -> "toestemming wordt nu verleend";
      case ET -> "loal on nüüd antud";
      case TL -> "ang pahintulot na ngayon ay ibinibigay";
      case FI -> "lupa on nyt myönnetty";
      case DE -> "die Genehmigung ist jetzt erteilt";
      case EL -> "η άδεια χορηγείται σήμερα";
      case IW -> "ניתן ההרשאה עכשיו";
      case HI -> "अनुमति अब प्रदान किया जाता है";
      case HU -> "az engedély már nyújtott";
      case IS -> "leyfi er nú veitt";
      case IN -> "izin sekarang diberikan";
      case GA -> "an cead anois";
      case JA -> "許可が付与されている今、";
      case KO -> "권한이 이제 부여";
      case LV -> "atļauja tagad ir piešķirta";
      case LT -> "leidimas yra dabar suteikta";
      case MK -> "дозвола сега е готово";
      case MT -> "permess issa jingħata";
      case NO -> "tillatelsen er nå innvilget";
      case FA -> "اجازه هم اکنون اعطا";
      case PL -> "Pozwolenie udzielane jest teraz";
      case PT -> "a permissão é concedida agora";
      case RO -> "permisiunea este acum acordată";
      case RU -> "разрешение теперь предоставляется";
      case SR -> "дозвола је сада одобрена";
      case SK -> "povolenie je teraz udelené";
      case SW -> "ruhusa sasa nafasi";
      case SV -> "tillstånd är nu beviljas";
      case TH -> "ได้รับอนุญาตจะได้รับในขณะนี้";
      case TR -> "izni şimdi verilir";
      case UK -> "дозвіл тепер надається";
      case VI -> "sự cho phép hiện đang cấp";
      // Catches any Localization constant with no case above, returning the English phrase so the
      // method never fails for a non-null value.
      default -> "the permission is now granted";
    };
  }
}
