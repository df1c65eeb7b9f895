package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class InstantMessagingSingularTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // Positions follow the Localization declaration order because ordinal() picks the entry. A new
    // constant needs a new entry at the same position here and in the plural class, or lookups
    // shift or throw ArrayIndexOutOfBoundsException. Trailing comments are notes such as readings
    // and are not part of the value. A null localization throws NullPointerException.
    return new String[] {
      /* Afrikaans */ "blitsboodskap",
      /* Amharic */ "ፈጣን መልዕክት",
      /* Arabic */ "رسالة فورية",
      /* Belarusian */ "імгненнае абмену паведамленнямі",
      /* Bulgarian */ "мигновени съобщения",
      /* Catalan */ "missatgeria instantània",
      /* Czech */ "okamžité zasílání zpráv",
      /* Danish */ "øjeblikkelig udveksling af beskeder",
      /* German */ "Instant Messaging",
      /* Greek */ "άμεσο μήνυμα",
      /* English */ "instant messaging",
      /* Spanish */ "Mensajería instantánea",
      /* Estonian */ "kiirsõnumid",
      /* Persian */ "پیام رسانی فوری",
      /* Finnish */ "pikaviestintä",
      /* French */ "messagerie instantannée",
      /* Irish */ "teachtaireachtaí meandaracha",
      /* Hindi */ "तात्कालिक संदेशन",
      /* Croatian */ "brzo slanje poruka",
      /* Hungarian */ "azonnali üzenetküldés",
      /* Indonesian */ "pesan singkat",
      /* Icelandic */ "spjall",
      /* Italian */ "messaggistica istantanea",
      /* Hebrew */ "הודעות מיידיות",
      /* Japanese */ "インスタントメッセージング",
      /* Korean */ "인스턴트 메시징",
      /* Lithuanian */ "momentiniai pranešimai",
      /* Latvian */ "mirkļsaziņa",
      /* Macedonian */ "инстант пораки",
      /* Malay */ "mesej segera",
      /* Maltese */ "messaġġi istantanji",
      /* Dutch */ "instant messaging",
      /* Norwegian */ "direktemeldinger",
      /* Polish */ "wiadomości błyskawiczne",
      /* Portuguese */ "mensagem instantânea",
      /* Romanian */ "mesagerie instanta",
      /* Russian */ "мгновенное сообщение", // mgnovennoe soobshchjenie
      /* Slovak */ "okamžité správy",
      /* Slovene */ "takojšnje sporočanje",
      /* Albanian */ "mesazheve të menjëhershme",
      /* Serbian */ "Инстант Мессагинг", // Instant Messaging (upper case)
      /* Swedish */ "direktmeddelande",
      /* Tanzanian */ "Ujumbe wa papo hapo", // Swahili
      /* Thai */ "ข้อความโต้ตอบแบบทันที",
      /* Tagalog */ "Instant na pagmemensahe",
      /* Turkish */ "anlık mesajlaşma",
      /* Ukrainian */ "миттєві повідомлення", // mytt-yevi povidomlennia
      /* Vietnamese */ "tin khẩn",
      /* Chinese */ "即时通讯",
    }[localization.ordinal()];
  }

}
