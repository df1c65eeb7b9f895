package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class IntakeSingularTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // One entry per Localization constant, in declaration order, because ordinal() indexes this
    // array. Adding or reordering a constant without matching this list returns another language's
    // word or throws ArrayIndexOutOfBoundsException. A null localization throws
    // NullPointerException. Trailing comments are notes, not part of the value.
    return new String[] {
      /* Afrikaans */ "inname",
      /* Amharic */ "መጠኑ",
      /* Arabic */ "المدخول",
      /* Belarusian */ "спажыванне",
      /* Bulgarian */ "поемане",
      /* Catalan */ "ingesta",
      /* Czech */ "přívod",
      /* Danish */ "indtagelse",
      /* German */ "Aufnahme",
      /* Greek */ "εισαγωγή",
      /* English */ "intake",
      /* Spanish */ "consumo",
      /* Estonian */ "tarbimine",
      /* Persian */ "مصرف",
      /* Finnish */ "sato",
      /* French */ "admission",
      /* Irish */ "iontógáil",
      /* Hindi */ "प्रवेश",
      /* Croatian */ "unos",
      /* Hungarian */ "bevitel",
      /* Indonesian */ "pemasukan",
      /* Icelandic */ "inntaka",
      /* Italian */ "Assunzione",
      /* Hebrew */ "הַכנָסָה",
      /* Japanese */ "摂取",
      /* Korean */ "섭취",
      /* Lithuanian */ "suvartojimas",
      /* Latvian */ "uzņemt",
      /* Macedonian */ "внес",
      /* Malay */ "pengambilan",
      /* Maltese */ "teħid",
      /* Dutch */ "inlaat",
      /* Norwegian */ "inntak",
      /* Polish */ "wlot",
      /* Portuguese */ "ingestão",
      /* Romanian */ "admisie",
      /* Russian */ "поглощение", // poglosheniye
      /* Slovak */ "príjem",
      /* Slovene */ "vnos",
      /* Albanian */ "konsum",
      /* Serbian */ "усисни",
      /* Swedish */ "intag",
      /* Tanzanian */ "ulaji", // Swahili
      /* Thai */ "การบริโภค",
      /* Tagalog */ "paggamit",
      /* Turkish */ "alım",
      /* Ukrainian */ "споживання", // spozhyvannia
      /* Vietnamese */ "đầu vào",
      /* Chinese */ "录取",
    }[localization.ordinal()];
  }

}
