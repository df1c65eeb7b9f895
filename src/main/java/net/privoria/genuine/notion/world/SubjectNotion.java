package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Stateless notion. Each getter hands back a constant, and the translations are shared by every
 * instance.
 */
public class SubjectNotion implements INotion {

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Must remain declared before INSTANCE. Static initializers run in source order, so a field
   * placed later would read as null during registration.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // A null localization makes this switch throw NullPointerException.
      switch (localization) {
      case af : return "onderwerp";
      case am : return "ርዕሰ ጉዳይ";
      case ar : return "موضوع";
      case be : return "прадмет";
      case bg : return "предмет";
      case ca : return "assignatura";
      case cs : return "předmět";
      case da : return "emne";
      case de : return "Thema";
      case el : return "θέμα";
      case en : return "subject";
      case es : return "sujeto";
      case et : return "teema";
      case fa : return "موضوع";
      case fi : return "kohde";
      case fr : return "sujet";
      case ga : return "ábhar";
      case hi : return "विषय";
      case hr : return "subjekt";
      case hu : return "tantárgy";
      case id : return "subjek";
      case is : return "Efni";
      case it : return "soggetto";
      case iw : return "נושא";
      case ja : return "主題";
      case ko : return "주제";
      case lt : return "tema";
      case lv : return "priekšmets";
      case mk : return "предмет";
      case ms : return "subjek";
      case mt : return "suġġett";
      case nl : return "onderwerp";
      case no : return "Emne";
      case pl : return "temat";
      case pt : return "assunto";
      case ro : return "subiect";
      case ru : return "предмет";
      case sk : return "predmet";
      case sl : return "tema";
      case sq : return "subjekt";
      case sr : return "предмет";
      case sv : return "ämne";
      case sw : return "somo";
      case th : return "เรื่อง";
      case tl : return "paksa";
      case tr : return "ders";
      case uk : return "предмет";
      case vi : return "chủ thể";
      case zh : return "主题";
      }
      // Only a Localization constant without a case reaches this line. Each new language needs a
      // case in both SINGULAR and PLURAL.
      throw new IllegalStateException();
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // For id, ko, ms, tl and zh the plural reuses the singular text unchanged, so callers cannot
      // rely on the two differing.
      switch (localization) {
      case af : return "vakke";
      case am : return "ትምህርቶች";
      case ar : return "المواضيع";
      case be : return "прадметы";
      case bg : return "субекти";
      case ca : return "temes";
      case cs : return "předměty";
      case da : return "emner";
      case de : return "Fächer";
      case el : return "μαθήματα";
      case en : return "subjects";
      case es : return "asignaturas";
      case et : return "subjektid";
      case fa : return "فاعل، موضوع";
      case fi : return "koehenkilö";
      case fr : return "sujets";
      case ga : return "ábhair";
      case hi : return "विषयों";
      case hr : return "subjekti";
      case hu : return "alanyok";
      case id : return "subjek";
      case is : return "Viðfangsefni";
      case it : return "soggetti";
      case iw : return "נושאים";
      case ja : return "科目";
      case ko : return "주제";
      case lt : return "temos";
      case lv : return "priekšmeti";
      case mk : return "предмети";
      case ms : return "subjek";
      case mt : return "suġġetti";
      case nl : return "onderwerpen";
      case no : return "emner";
      case pl : return "badani";
      case pt : return "assuntos";
      case ro : return "subiecte";
      case ru : return "предметы";
      case sk : return "predmety";
      case sl : return "Predmeti";
      case sq : return "lëndë";
      case sr : return "предмети";
      case sv : return "ämnen";
      case sw : return "masomo";
      case th : return "อาสาสมัคร";
      case tl : return "paksa";
      case tr : return "Konular";
      case uk : return "суб'єкти";
      case vi : return "đối tượng";
      case zh : return "主题";
      }
      throw new IllegalStateException();
    }
  };

  // Declared after the translations so they are set when the notion is registered.
  public static final Notion INSTANCE = Notion.fromWorld(new SubjectNotion());

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  /**
   * Null signals that this notion has no FRSpecial; callers must not assume one is present.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
