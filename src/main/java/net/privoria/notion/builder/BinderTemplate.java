package net.privoria.notion.builder;

import java.util.function.BiFunction;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.CountryNotion;
import net.privoria.genuine.notion.world.DefinitionNotion;
import net.privoria.genuine.notion.world.MovieNotion;
import net.privoria.genuine.notion.world.NoteNotion;
import net.privoria.genuine.notion.world.PostStampNotion;
import net.privoria.genuine.notion.world.RaceNotion;
import net.privoria.genuine.notion.world.RecipeNotion;
import net.privoria.genuine.notion.world.RecordingNotion;
import net.privoria.genuine.notion.world.ShopNotion;
import net.privoria.genuine.notion.world.TaskNotion;
import net.privoria.genuine.notion.world.WebSiteNotion;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.TutorialTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.file.FileType;
import net.privoria.a.restore.Model;
import net.privoria.demo.CountryDataBuilder;
import net.privoria.demo.DemoDataBuilder;
import net.privoria.demo.DictionarySetup;
import net.privoria.demo.MarathonResultForm;
import net.privoria.demo.MovieForm;
import net.privoria.demo.PersonSetup;
import net.privoria.demo.RecipeForm;
import net.privoria.demo.RecordingForm;
import net.privoria.demo.SalesSetup;
import net.privoria.demo.SampleSetup;
import net.privoria.demo.ShopDemoData;
import net.privoria.demo.ShopProductForm;
import net.privoria.demo.StampDemoData;
import net.privoria.demo.TaskDemoData;
import net.privoria.demo.WebsiteAccountForm;

/**
 * The templates a new binder can be built from: examples, and the tutorials (tours) that help
 * topics point at. Each one names the binder and creates the builder that fills its model.
 */
public enum BinderTemplate {

  NOTES(NoteNotion.INSTANCE, Icon.NOTE, false, new NoteTemplate()),
  INTERVENTIONS(new Notion("intervention", "intervention", Notion.FRGender.FEMININE), Icon.REPAIR, false, new InterventionTemplate()),
  TASKS(TaskNotion.INSTANCE, Icon.TASKS, false, TaskDemoData::new),
  SHOP(ShopNotion.INSTANCE, Icon.SHOP, false, ShopDemoData::new),
  QUOTES(PredefinedNotions.QUOTE, Icon.MONEY, false, ShopProductForm::new),
  MOVIES(MovieNotion.INSTANCE, Icon.MOVIE, false, MovieForm::new),
  RECORDINGS(RecordingNotion.INSTANCE, Icon.MUSIC, false, RecordingForm::new),
  RECIPES(RecipeNotion.INSTANCE, Icon.SPOON, false, RecipeForm::new),
  RACES(RaceNotion.INSTANCE, Icon.TROPHY, false, MarathonResultForm::new),
  WEBSITES(WebSiteNotion.INSTANCE, Icon.KEY, false, WebsiteAccountForm::new),
  DICTIONARY(DefinitionNotion.INSTANCE, Icon.BOOK, false, DictionarySetup::new),
  COUNTRIES(CountryNotion.INSTANCE, Icon.GLOBE, false, (session, model) -> new CountryDataBuilder(session, model, false)),
  STAMPS(PostStampNotion.INSTANCE, Icon.ENVELOPE, false, StampDemoData::new),
  // Tutorials: each shows what its help topic explains.
  TOUR_FIELDS(PredefinedNotions.FIELD, Icon.FIELD, true, SampleSetup::new),
  TOUR_FORM_PARTS(PredefinedNotions.PART, Icon.COLUMNS, true, SalesSetup::new),
  TOUR_VARIETIES(PredefinedNotions.VARIETY, Icon.USERS, true, PersonSetup::new),
  TOUR_REPORT(Translations.subjectObjectSingular(FileType.PDF, PredefinedNotions.EXPORT), Icon.FILE_PDF, true, DemoDataBuilder::new);

  /**
   * What a title source is called, as a heading over the list of them.
   */
  public static final Notion NOTION = new Notion("template", "mod\u00e8le", Notion.FRGender.MASCULINE);

  private final INotion notion;

  private final IIcon icon;

  private final boolean tutorial;

  private final BiFunction<ISession, Model, AbstractBuilder> factory;

  BinderTemplate(INotion notion, IIcon icon, boolean tutorial, BiFunction<ISession, Model, AbstractBuilder> factory) {
    this.notion = notion;
    this.icon = icon;
    this.tutorial = tutorial;
    this.factory = factory;
  }

  /**
   * The plural of the notion: the name offered for the new binder and shown in lists.
   */
  public ITranslation getTranslation() {
    return this.notion.plural();
  }

  public IIcon getIcon() {
    return this.icon;
  }

  public boolean isTutorial() {
    return this.tutorial;
  }

  /**
   * Tutorials are not listed among the templates that the product description names.
   */
  public boolean isHidden() {
    return this.tutorial;
  }

  /**
   * The model may be null when the builder is only asked for, not built.
   */
  public AbstractBuilder createBuilder(ISession session, Model model) {
    return this.factory.apply(session, model);
  }

  /**
   * Points the help topic at this tutorial, which the add binder page offers.
   */
  public void addTo(Topic topic) {
    topic.textKey(this.getTranslation(), TutorialTranslation.INSTANCE);
  }

}
