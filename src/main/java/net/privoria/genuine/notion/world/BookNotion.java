package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Notion for book with both singular and plural translations. French grammar uses the masculine
 * gender and no special case. INSTANCE is created once, after both translation fields.
 */
public class BookNotion implements INotion {

  private final static ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // There is no default branch, so every Localization constant must appear here or compilation
      // fails. A null localization throws NullPointerException.
      return switch (localization) {
        case AF -> "boek"; // Afrikaans
        case AM -> "መጽሐፍ"; // Amharic
        case AR -> "كتاب"; // Arabic
        case BE -> "кніга"; // Belarusian
        case BG -> "Книга"; // Bulgarian
        case CA -> "llibre"; // Catalan
        case CS -> "rezervovat"; // Czech
        case DA -> "Bestil"; // Danish
        case DE -> "Buch"; // German
        case EL -> "Βιβλίο"; // Greek
        case EN -> "book"; // English
        case ES -> "libro"; // Spanish
        case ET -> "raamat"; // Estonian
        case FA -> "کتاب"; // Persian
        case FI -> "kirja"; // Finnish
        case FR -> "livre"; // French
        case GA -> "leabhróg"; // Irish
        case HI -> "किताब"; // Hindi
        case HR -> "knjiga"; // Croatian
        case HU -> "könyv"; // Hungarian
        case IN -> "buku"; // Indonesian
        case IS -> "Bók"; // Icelandic
        case IT -> "libro"; // Italian
        case IW -> "סֵפֶר"; // Hebrew
        case JA -> "本"; // Japanese
        case KO -> "책"; // Korean
        case LT -> "knyga"; // Lithuanian
        case LV -> "grāmata"; // Latvian
        case MK -> "книга"; // Macedonian
        case MS -> "buku"; // Malay
        case MT -> "ktieb"; // Maltese
        case NL -> "boek"; // Dutch
        case NO -> "bok"; // Norwegian
        case PL -> "książka"; // Polish
        case PT -> "livro"; // Portuguese
        case RO -> "carte"; // Romanian
        case RU -> "книга"; // Russian
        case SK -> "rezervovať"; // Slovak
        case SL -> "Knjiga"; // Slovenian
        case SQ -> "rezervoj"; // Albanian
        case SR -> "књига"; // Serbian
        case SV -> "bok"; // Swedish
        case SW -> "kitabu"; // Swahili
        case TH -> "หนังสือ"; // Thai
        case TL -> "libro"; // Filipino
        case TR -> "kitap"; // Turkish
        case UK -> "книга"; // Ukrainian
        case VI -> "sách"; // Vietnamese
        case ZH -> "书"; // Chinese
      };
    }

  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Must remain textually above INSTANCE. Static fields initialise in order, and singular()
   * sitting between them has no effect on that order.
   */
  private final static ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Several locales return the same text as the singular: JA 本, FA کتاب, IN and MS buku, TH
      // หนังสือ, VI sách. A caller cannot detect plural use by checking whether the text changed.
      return switch (localization) {
        case AF -> "boeke"; // Afrikaans
        case AM -> "መጽሐፍት"; // Amharic
        case AR -> "كتب"; // Arabic
        case BE -> "кнігі"; // Belarusian
        case BG -> "книги"; // Bulgarian
        case CA -> "llibres"; // Catalan
        case CS -> "Knihy"; // Czech
        case DA -> "bøger"; // Danish
        case DE -> "Bücher"; // German
        case EL -> "βιβλία"; // Greek
        case EN -> "books"; // English
        case ES -> "libros"; // Spanish
        case ET -> "raamatud"; // Estonian
        case FA -> "کتاب"; // Persian
        case FI -> "kirjoja"; // Finnish
        case FR -> "livres"; // French
        case GA -> "leabhar"; // Irish
        case HI -> "पुस्तकें"; // Hindi
        case HR -> "knjige"; // Croatian
        case HU -> "könyvek"; // Hungarian
        case IN -> "buku"; // Indonesian
        case IS -> "Bækur"; // Icelandic
        case IT -> "libri"; // Italian
        case IW -> "ספרים"; // Hebrew
        case JA -> "本"; // Japanese
        case KO -> "서적"; // Korean
        case LT -> "knygos"; // Lithuanian
        case LV -> "grāmatas"; // Latvian
        case MK -> "Книги"; // Macedonian
        case MS -> "buku"; // Malay
        case MT -> "kotba"; // Maltese
        case NL -> "boeken"; // Dutch
        case NO -> "bøker"; // Norwegian
        case PL -> "książki"; // Polish
        case PT -> "livros"; // Portuguese
        case RO -> "cărți"; // Romanian
        case RU -> "книги"; // Russian
        case SK -> "knihy"; // Slovak
        case SL -> "Knjige"; // Slovenian
        case SQ -> "libra"; // Albanian
        case SR -> "књиге"; // Serbian
        case SV -> "böcker"; // Swedish
        case SW -> "vitabu"; // Swahili
        case TH -> "หนังสือ"; // Thai
        case TL -> "mga libro"; // Filipino
        case TR -> "kitabın"; // Turkish
        case UK -> "книги"; // Ukrainian
        case VI -> "sách"; // Vietnamese
        case ZH -> "图书"; // Chinese
      };
    }

  };

  // built after the translations so they are already set
  public static final Notion INSTANCE = Notion.fromWorld(new BookNotion());

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Matches the French "livre" returned for FR.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null means no special French handling, so callers must accept null.
    return null;
  }

}
