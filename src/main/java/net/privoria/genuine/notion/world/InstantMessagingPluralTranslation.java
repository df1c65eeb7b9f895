package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class InstantMessagingPluralTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // Positions follow the Localization declaration order because ordinal() picks the entry, and
    // they must stay aligned with InstantMessagingSingularTranslation. A missing entry throws
    // ArrayIndexOutOfBoundsException. Irish, Icelandic, Lithuanian, Swahili and Ukrainian give the
    // same text as the singular. Trailing comments are not part of the value.
    return new String[] {
      /* Afrikaans */ "kitsboodskappe",
      /* Amharic */ "ፈጣን የመልሶ ማጠቢያዎች",
      /* Arabic */ "messagings الفورية",
      /* Belarusian */ "Імгненныя паведамленні",
      /* Bulgarian */ "Незабавни съобщения",
      /* Catalan */ "missatges instantanis",
      /* Czech */ "okamžité zprávy",
      /* Danish */ "Instant messagings",
      /* German */ "sofortige Messagings",
      /* Greek */ "Άμεση αναστάτωση",
      /* English */ "instant messagings",
      /* Spanish */ "mensajería instantánea",
      /* Estonian */ "kiirsurmad",
      /* Persian */ "پیام های فوری",
      /* Finnish */ "pikaviestit",
      /* French */ "messageries instantanées",
      /* Irish */ "teachtaireachtaí meandaracha",
      /* Hindi */ "त्वरित गड़बड़ी",
      /* Croatian */ "Instant Messagings",
      /* Hungarian */ "Azonnali üzenetek",
      /* Indonesian */ "Messagings Instan",
      /* Icelandic */ "spjall",
      /* Italian */ "messaggi istantanei",
      /* Hebrew */ "מסגיות מיידיות",
      /* Japanese */ "インスタントメッセージ",
      /* Korean */ "인스턴트 메시지",
      /* Lithuanian */ "momentiniai pranešimai",
      /* Latvian */ "Tūlītēja sajaukšana",
      /* Macedonian */ "Инстант пораки",
      /* Malay */ "Mesej segera",
      /* Maltese */ "Messagings immedjati",
      /* Dutch */ "instant messagings",
      /* Norwegian */ "Instant Messagings",
      /* Polish */ "Messagingi",
      /* Portuguese */ "mensagens instantâneas",
      /* Romanian */ "Messageri instantanee",
      /* Russian */ "мгновенные послание",
      /* Slovak */ "Okamžité správy",
      /* Slovene */ "takojšnje sporočila",
      /* Albanian */ "mesazhe të menjëhershme",
      /* Serbian */ "Инстант Мессагингс", // Instant Messagings (upper case)
      /* Swedish */ "Instant Messagings",
      /* Tanzanian */ "Ujumbe wa papo hapo", // Swahili
      /* Thai */ "การส่งข้อความแบบทันที",
      /* Tagalog */ "Instant Messagings",
      /* Turkish */ "anında mesajlaşma",
      /* Ukrainian */ "миттєві повідомлення", // mytt-yevi povidomlennia
      /* Vietnamese */ "Messagings tức thì",
      /* Chinese */ "即时交响",
    }[localization.ordinal()];
  }

}
