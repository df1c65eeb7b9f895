package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class IngredientSingularTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // One entry per Localization constant, in declaration order, because ordinal() indexes this
    // array. Adding or reordering a constant without matching this list returns another language's
    // word or throws ArrayIndexOutOfBoundsException. A null localization throws
    // NullPointerException. The array is rebuilt on every call.
    return new String[] {
      /* Afrikaans */ "bestanddeel",
      /* Amharic */ "ንጥረ ነገር",
      /* Arabic */ "المكونات",
      /* Belarusian */ "інгрыдыент",
      /* Bulgarian */ "съставка",
      /* Catalan */ "ingredient",
      /* Czech */ "přísada",
      /* Danish */ "ingrediens",
      /* German */ "Zutat",
      /* Greek */ "συστατικό",
      /* English */ "ingredient",
      /* Spanish */ "ingrediente",
      /* Estonian */ "koostisosa",
      /* Persian */ "جزء",
      /* Finnish */ "ainesosa",
      /* French */ "ingrédient",
      /* Irish */ "cuid",
      /* Hindi */ "INGREDIENT",
      /* Croatian */ "sastojak",
      /* Hungarian */ "hozzávaló",
      /* Indonesian */ "bahan",
      /* Icelandic */ "Efni",
      /* Italian */ "ingrediente",
      /* Hebrew */ "מַרכִּיב",
      /* Japanese */ "材料",
      /* Korean */ "재료",
      /* Lithuanian */ "ingredientas",
      /* Latvian */ "sastāvdaļa",
      /* Macedonian */ "состојка",
      /* Malay */ "bahan",
      /* Maltese */ "ingredjent",
      /* Dutch */ "ingrediënt",
      /* Norwegian */ "ingrediens",
      /* Polish */ "składnik",
      /* Portuguese */ "ingrediente",
      /* Romanian */ "ingredient",
      /* Russian */ "ингредиент",
      /* Slovak */ "prísada",
      /* Slovene */ "sestavina",
      /* Albanian */ "përbërës",
      /* Serbian */ "састојак",
      /* Swedish */ "ingrediens",
      /* Tanzanian */ "Kiunga", // Swahili
      /* Thai */ "วัตถุดิบ",
      /* Tagalog */ "sangkap",
      /* Turkish */ "bileşen",
      /* Ukrainian */ "інгредієнт",
      /* Vietnamese */ "nguyên liệu",
      /* Chinese */ "成分",
    }[localization.ordinal()];
  }

}
