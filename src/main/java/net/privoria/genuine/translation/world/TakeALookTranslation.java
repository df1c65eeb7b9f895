/*
 * Maps a Localization value to one fixed sentence that invites the reader to study the examples to
 * learn more, in that language. A single shared instance is exposed, and translateInternal picks
 * the text with a switch expression. The class keeps no state of its own, so repeated calls return
 * equal strings in any order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TakeALookTranslation extends WorldTranslation {

  /**
   * Shared instance that callers use instead of constructing their own; it holds no per-call data,
   * so one object serves every lookup.
   */
  public static final TakeALookTranslation INSTANCE = new TakeALookTranslation();

  /**
   * Protected so that subclasses and classes in this package can still create instances, while
   * other code goes through INSTANCE.
   */
  protected TakeALookTranslation() {
  }
  
  /**
   * Overrides the base class hook and returns a literal chosen by the switch below; nothing is
   * built or looked up at runtime.
   */
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw a NullPointerException, because switching on an
    // enum dereferences it before any branch runs.
    return switch (localization) {
      case AF -> "Kyk na die voorbeelde om meer te leer";
      case AM -> "የበለጠ ለመረዳት ምሳሌዎችን ይመልከቱ";
      case AR -> "ألق نظرة على الأمثلة لمعرفة المزيد";
      case BE -> "Паглядзіце на прыклады, каб даведацца больш";
      case BG -> "Обърнете внимание на примерите, за да научите повече";
      case CA -> "Mireu els exemples per obtenir més informació";
      case CS -> "Podívejte se na příklady, abyste se dozvěděli více";
      case DA -> "Tag et kig på eksemplerne for at lære mere";
      case DE -> "Schauen Sie sich die Beispiele an, um mehr zu erfahren";
      case EL -> "Ρίξτε μια ματιά στα παραδείγματα για να μάθετε περισσότερα";
      case EN -> "Take a look at the examples to learn more";
      case ES -> "Echa un vistazo a los ejemplos para aprender más";
      case ET -> "Heitke pilk näited rohkem teada";
      case FA -> "نگاهی به نمونه هایی برای یادگیری بیشتر";
      case FI -> "Katsokaa esimerkkejä lisätietoja";
      case FR -> "Jetez un coup d'œil aux exemples pour en savoir plus";
      case GA -> "Féach ar na samplaí chun níos mó a fhoghlaim";
      case HI -> "अधिक जानने के लिए उदाहरणों पर एक नज़र डालें";
      case HR -> "Pogledajte primjere da biste saznali više";
      case HU -> "Vessen egy pillantást a példákra, hogy többet megtudjon";
      case IN -> "Lihatlah contoh-contoh untuk mempelajari lebih lanjut";
      case IS -> "Kíktu á dæmi til að læra meira";
      case IT -> "Dai un'occhiata agli esempi per saperne di più";
      case IW -> "תסתכל על הדוגמאות כדי ללמוד עוד";
      case JA -> "例を見てみてください";
      case KO -> "자세한 내용을 보려면 예제를 살펴보십시오";
      case LT -> "Pažvelkite į pavyzdžius, jei norite sužinoti daugiau";
      case LV -> "Apskatiet piemērus, lai uzzinātu vairāk";
      case MK -> "Погледнете ги примерите за да дознаете повеќе";
      case MS -> "Lihatlah contoh-contoh untuk mengetahui lebih lanjut";
      case MT -> "Agħti ħarsa lejn l-eżempji biex titgħallem aktar";
      case NL -> "Bekijk de voorbeelden om meer te leren";
      case NO -> "Ta en titt på eksemplene for å lære mer";
      case PL -> "Spójrz na przykłady, aby dowiedzieć się więcej";
      case PT -> "Dê uma olhada nos exemplos para saber mais";
      case RO -> "Aruncați o privire la exemple pentru a afla mai multe";
      case RU -> "Посмотрите на примеры, чтобы узнать больше";
      case SK -> "Pozrite sa na príklady, ktoré sa dozviete viac";
      case SL -> "Oglejte si primere, da izveste več";
      case SQ -> "Hidhni një sy në shembujt për të mësuar më shumë";
      case SR -> "Погледајте примере да бисте сазнали више";
      case SV -> "Ta en titt på exemplen för att lära dig mer";
      case SW -> "Angalia mifano ya kujifunza zaidi";
      case TH -> "ลองดูตัวอย่างเพื่อเรียนรู้เพิ่มเติม";
      case TL -> "Tingnan ang mga halimbawa upang matuto nang higit pa";
      case TR -> "Daha fazla bilgi edinmek için örneklere bir göz atın";
      case UK -> "Погляньте на приклади, щоб дізнатися більше";
      case VI -> "Hãy xem các ví dụ để tìm hiểu thêm";
      case ZH -> "看看这些例子来了解更多信息";
      // Any Localization constant not listed above falls back to the same English text as EN, so
      // adding a new constant yields English here rather than a compile error.
      default -> "Take a look at the examples to learn more";
    };
  }

}
