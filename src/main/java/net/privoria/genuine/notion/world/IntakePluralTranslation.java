package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class IntakePluralTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // Indexed by ordinal(), so it must keep the Localization declaration order and stay aligned
    // with IntakeSingularTranslation. A missing entry throws ArrayIndexOutOfBoundsException. Many
    // entries equal the singular form, such as German, Spanish and Korean, so identical text here
    // is expected.
    return new String[] {
      /* Afrikaans */ "innames",
      /* Amharic */ "መጠኖች",
      /* Arabic */ "مآخذ",
      /* Belarusian */ "спакой",
      /* Bulgarian */ "всмукване",
      /* Catalan */ "ingressos",
      /* Czech */ "Příjem",
      /* Danish */ "indtag",
      /* German */ "Aufnahme",
      /* Greek */ "εισαγωγή",
      /* English */ "intakes",
      /* Spanish */ "consumo",
      /* Estonian */ "sissetulek",
      /* Persian */ "مصرف",
      /* Finnish */ "saannit",
      /* French */ "apports",
      /* Irish */ "iontógáil",
      /* Hindi */ "अंतर्ग्रहण",
      /* Croatian */ "ulaz",
      /* Hungarian */ "bevitel",
      /* Indonesian */ "asupan",
      /* Icelandic */ "inntaka",
      /* Italian */ "assunzioni",
      /* Hebrew */ "צריכה",
      /* Japanese */ "摂取量",
      /* Korean */ "섭취",
      /* Lithuanian */ "suvartojimas",
      /* Latvian */ "ieplūde",
      /* Macedonian */ "Внесување",
      /* Malay */ "pengambilan",
      /* Maltese */ "teħid",
      /* Dutch */ "inname",
      /* Norwegian */ "inntak",
      /* Polish */ "Wlot",
      /* Portuguese */ "ingestão",
      /* Romanian */ "aport",
      /* Russian */ "поступление", // postupleniye
      /* Slovak */ "prívod",
      /* Slovene */ "vnos",
      /* Albanian */ "marrje",
      /* Serbian */ "унос",
      /* Swedish */ "intag",
      /* Tanzanian */ "anapata", // Swahili
      /* Thai */ "การบริโภค",
      /* Tagalog */ "intakes",
      /* Turkish */ "alım",
      /* Ukrainian */ "споживання", // spozhyvannia
      /* Vietnamese */ "LỚN",
      /* Chinese */ "进气",
    }[localization.ordinal()];
  }

}
