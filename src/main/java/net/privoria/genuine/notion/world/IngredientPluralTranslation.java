package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class IngredientPluralTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // Indexed by ordinal(), so it must list one entry per Localization constant in declaration
    // order, aligned with IngredientSingularTranslation. A missing entry throws
    // ArrayIndexOutOfBoundsException. Some entries repeat the singular form, such as Japanese,
    // Korean, Thai and Tagalog. The array is rebuilt on every call.
    return new String[] {
      /* Afrikaans */ "bestanddele",
      /* Amharic */ "ንጥረ ነገሮች",
      /* Arabic */ "مكونات",
      /* Belarusian */ "інгрэдыенты",
      /* Bulgarian */ "съставки",
      /* Catalan */ "ingredients",
      /* Czech */ "ingredience",
      /* Danish */ "ingredienser",
      /* German */ "Zutaten",
      /* Greek */ "συστατικά",
      /* English */ "ingredients",
      /* Spanish */ "ingredientes", // de ingrediente
      /* Estonian */ "koostisosad",
      /* Persian */ "عناصر",
      /* Finnish */ "ainesosat",
      /* French */ "ingrédients",
      /* Irish */ "comhábhair",
      /* Hindi */ "सामग्री",
      /* Croatian */ "Sastojci",
      /* Hungarian */ "összetevők",
      /* Indonesian */ "bahan-bahan",
      /* Icelandic */ "Innihaldsefni",
      /* Italian */ "ingredienti",
      /* Hebrew */ "רכיבים",
      /* Japanese */ "材料",
      /* Korean */ "재료",
      /* Lithuanian */ "ingridientai",
      /* Latvian */ "sastāvdaļas",
      /* Macedonian */ "состојки",
      /* Malay */ "bahan -bahan",
      /* Maltese */ "ingredjenti",
      /* Dutch */ "ingrediënten",
      /* Norwegian */ "ingredienser",
      /* Polish */ "składniki",
      /* Portuguese */ "ingredientes",
      /* Romanian */ "ingrediente",
      /* Russian */ "ингредиенты",
      /* Slovak */ "prísady",
      /* Slovene */ "sestavine",
      /* Albanian */ "përbërës",
      /* Serbian */ "састојци",
      /* Swedish */ "Ingredienser",
      /* Tanzanian */ "viungo", // Swahili
      /* Thai */ "วัตถุดิบ",
      /* Tagalog */ "sangkap",
      /* Turkish */ "içindekiler",
      /* Ukrainian */ "інгредієнти",
      /* Vietnamese */ "thành phần",
      /* Chinese */ "原料",
    }[localization.ordinal()];
  }

}
