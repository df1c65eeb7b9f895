/*
 * Supplies the word for a label as a notion, in singular and plural forms. Each form is a lambda
 * that indexes a 49-entry string array by the Localization ordinal. French grammar data is fixed:
 * the gender is masculine and the special value is null. The class is exposed only as a Notion,
 * INSTANCE, which Notion.fromWorld builds from one new LabelNotion during class initialization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class LabelNotion implements INotion {

  // Indexed by Localization ordinal
  private static final ITranslation SINGULAR = (Localization localization) -> new String[] {
    "etiket",
    "መለያ",
    "ملصق",
    "налепка",
    "етикет",
    "etiqueta",
    "označení",
    "etiket",
    "Etikett",
    "επιγραφή",
    "label",
    "etiqueta",
    "silt",
    "برچسب",
    "merkitä",
    "libellé",
    "lipéad",
    "लेबल",
    "označiti",
    "címke",
    "label",
    "Merkimiða",
    "etichetta",
    "תווית",
    "ラベル",
    "상표",
    "etiketė",
    "etiķete",
    "етикета",
    "label",
    "tikketta",
    "etiket",
    "merkelapp",
    "etykieta",
    "rótulo",
    "eticheta",
    "этикетка",
    "štítok",
    "etiketa",
    "etiketë",
    "етикета",
    "märka",
    "lebo",
    "ฉลาก",
    "label",
    "etiket",
    "мітка",
    "nhãn",
    "标签",
  }[localization.ordinal()];

  // Indexed by Localization ordinal
  private static final ITranslation PLURAL = (Localization localization) -> new String[] {
    "etikette",
    "መለያዎች",
    "تسميات",
    "ярлыкі",
    "Етикети",
    "etiquetes",
    "Štítky",
    "Etiketter",
    "Etiketten",
    "ετικέτες",
    "labels",
    "etiquetas",
    "sildid",
    "برچسب ها",
    "merkinnät",
    "libellés",
    "lipéad",
    "लेबल",
    "etikete",
    "címkék",
    "Label",
    "Merki",
    "Etichette",
    "תוויות",
    "ラベル",
    "라벨",
    "etiketės",
    "etiķetes",
    "Етикети",
    "Label",
    "Tikketti",
    "labels",
    "Etiketter",
    "etykiety",
    "etiquetas",
    "etichete",
    "ярлыки",
    "štítky",
    "nalepke",
    "etiketa",
    "налепница",
    "etiketter",
    "lebo",
    "ฉลาก",
    "mga label",
    "etiketler",
    "етикетки",
    "nhãn",
    "标签",
  }[localization.ordinal()];

  /**
   * This line must stay after SINGULAR and PLURAL, because static fields initialize top to bottom.
   * If fromWorld reads the translations while building the Notion, they are then already assigned.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new LabelNotion());

  @Override
  public ITranslation singular() {
    // The same ITranslation object is returned on every call. Its lambda allocates a new array per
    // lookup, so ordinal 10 yields "label" each time. Any ordinal of 49 or more throws
    // ArrayIndexOutOfBoundsException.
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // This is the same lookup over the PLURAL array, so ordinal 0 gives "etikette" and ordinal 10
    // gives "labels".
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // There is no FRSpecial value, so callers reading this must accept null.
    return null;
  }
}
