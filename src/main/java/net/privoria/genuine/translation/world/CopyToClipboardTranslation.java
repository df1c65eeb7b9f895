/*
 * Supplies the fixed text of a copy-to-clipboard label for each Localization value, as the
 * translateInternal override of WorldTranslation. Each listed constant gets its own literal, and
 * any other constant falls back to the English text; callers use the shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CopyToClipboardTranslation extends WorldTranslation {

  /**
   * Protected, so code outside this package and its subclasses cannot build new copies and uses
   * INSTANCE.
   */
  protected CopyToClipboardTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    return switch (localization) {
      case AF -> "Kopieer na knipbord";
      // Written as Unicode escapes, which the compiler turns into the same characters a plain
      // literal would hold, so changing this entry means changing the escape codes.
      case AM -> "\u12c8\u12f0 \u1245\u1295\u1325\u1265 \u1230\u120c\u12f3 \u12ed\u1245\u12f1";
      case AR -> "نسخ إلى الحافظة";
      case BE -> "копія ў буфер абмену";
      case BG -> "копиране в клипборда";
      case CA -> "copiar al portapapers";
      case CS -> "zkopírovat do schránky";
      case DA -> "Kopier til udklipsholder";
      case DE -> "in die Zwischenablage kopieren";
      case EL -> "Αντιγραφή στο πρόχειρο";
      case EN -> "copy to clipboard";
      case ES -> "copiar al portapapeles";
      case ET -> "kopeerida lõikelauale";
      case FA -> "کپی به کلیپ بورد";
      case FI -> "Kopioi leikepöydälle";
      case FR -> "copier dans le presse-papier";
      case GA -> "Cóipeáil go dtí an ghearrthaisce";
      case HI -> "क्लिपबोर्ड पर कॉपी करें";
      case HR -> "kopirati u međuspremnik";
      case HU -> "másolja a vágólapra";
      case IN -> "menyalin ke clipboard";
      case IS -> "Afritaðu á klemmuspjaldið";
      case IT -> "copia negli appunti";
      case IW -> "העתק ללוח";
      case JA -> "クリップボードにコピー";
      case KO -> "클립 보드에 복사";
      case LT -> "nukopijuoti į iškarpinę";
      case LV -> "kopēt starpliktuvē";
      case MK -> "Копирај во таблата со исечоци";
      case MS -> "Salin ke Clipboard";
      case MT -> "Ikkopja lil Clipboard";
      case NL -> "Kopieer naar klembord";
      case NO -> "kopiere til utklippstavle";
      case PL -> "skopiuj do schowka";
      case PT -> "copiar para área de transferência";
      case RO -> "copiați în clipboard";
      case RU -> "скопировать в буфер обмена";
      case SK -> "skopírovať do schránky";
      case SL -> "kopirati v odložišče";
      case SQ -> "kopjoni në clipboard";
      case SR -> "Копирајте у међуспремник";
      case SV -> "Kopiera till urklipp";
      case SW -> "Nakili kwenye clipboard";
      case TH -> "คัดลอกไปยังคลิปบอร์ด";
      case TL -> "Kopyahin sa clipboard";
      case TR -> "panoya kopyala";
      case UK -> "Копіювати в буфер обміну";
      case VI -> "sao chép vào clipboard";
      case ZH -> "复制到剪贴板";
      // Catches any constant with no case above and returns the same text as EN.
      default -> "copy to clipboard";
    };
  }
  
  
  
  /**
   * Created once when the class is initialized and shared by every caller.
   */
  public static final CopyToClipboardTranslation INSTANCE = new CopyToClipboardTranslation();
  
}
