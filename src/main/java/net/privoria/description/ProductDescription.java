/*
 * Supplies the store-listing content through IProductDescription: identifiers, the English and
 * French localizations, name, version, texts, keywords, reviews, screenshots and downloads. Nearly
 * every text is a Translation given English first and French second, the same order
 * getLocalizations returns. Most methods build fresh arrays on each call;
 * getLongDescriptionChapters holds the logic, building bullet chapters from BinderTemplate values
 * and Model modules when google is true and returning six fixed chapters otherwise. getClassPath
 * and getLicenseClassPath both derive from getJavaProjectName, and the public static String fields
 * are not final, so getYoutubeURL reports whatever they hold at call time.
 */
package net.privoria.description;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.privoria.help.BinderConstants;
import net.privoria.help.ReleaseChanges;
import net.privoria.help.TerminalServicesRequirements;
import net.privoria.binder.AbstractBinder;
import net.privoria.conditional.AbstractOperator;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.EnumerationKind;
import net.privoria.a.j.choice.LinkField;
import net.privoria.gauge.NumberKind;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.form.support.TextKind;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.notion.builder.ItemDefinition;
import net.privoria.notion.builder.BinderTemplate;
import net.privoria.a.restore.Model;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.product.Change;
import net.privoria.genuine.product.Comparative;
import net.privoria.genuine.product.DescriptionChapter;
import net.privoria.genuine.product.DescriptionTranslations;
import net.privoria.genuine.product.Downloadable;
import net.privoria.genuine.product.IDrawable;
import net.privoria.genuine.product.IProductDescription;
import net.privoria.genuine.product.News;
import net.privoria.genuine.product.Review;
import net.privoria.genuine.product.ScreenFormat;
import net.privoria.genuine.product.ScreenShot;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationDot;
import net.privoria.genuine.translation.TranslationDotWrapper;
import net.privoria.genuine.translation.TranslationExclamation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.TranslationInterrogation;
import net.privoria.genuine.translation.TranslationTwoDots;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.ITerminalServicesRequirements;

/**
 * There are no instance fields; every getter works from constants or builds new objects, so any
 * two instances return equal content.
 */
public class ProductDescription implements IProductDescription {

  /**
   * Reused as the heading of the second fixed chapter returned by getLongDescriptionChapters when
   * google is false.
   */
  public static final ITranslation TAGLINE = new Translation(
      "design for your needs",
      "concevez selon vos besoins");

  /**
   * The first constructor argument is false here, as in every chapter built inside
   * getLongDescriptionChapters, while USAGE_CHAPTER passes true; each line after the heading gives
   * English text, then French text.
   */
  public static final DescriptionChapter WHY_CHOOSE_CHAPTER =
      new DescriptionChapter(
          false,
          new TranslationInterrogation(
              "Why choose this application",
              "Pourquoi choisir cette application"),
          new TranslationDot(
              "- Text, list or spreadsheet editors are poorly effective with complex data",
              "- Les éditeurs de texte, de liste ou tableurs sont peu efficaces avec des données complexes"),
          new TranslationDot(
              "- Conventional databases are powerful but require many technical skills",
              "- Les bases de données classiques sont puissantes mais nécessitent beaucoup de compétences techniques"),
          new TranslationDot(
              "- Dedicated applications are practical but poorly customizable",
              "- Les applications dédiées sont pratiques mais peu personnalisables"),
          new TranslationDot(
              "So we tried to offer the best of each solution, for everyone's use",
              "Nous avons donc essayé d'offrir le meilleur de chaque solution, pour l'usage de tous"));

  /**
   * Placeholders $1 and $2 are filled from the arguments after the two texts, in order: in the
   * first line $1 takes Translations.aX(AbstractBinder.BINDER_NOTION) and $2 the plural of
   * AbstractForm.notion. One argument list serves both languages, so both texts must use the same
   * placeholder numbers.
   */
  public static final DescriptionChapter USAGE_CHAPTER =
      new DescriptionChapter(
          true,
          new TranslationInterrogation(
              "How to use it",
              "Comment l'utiliser"),
          new TranslationDot(
              "create $1 and configure your $2",
              "créez $1 et configurez vos $2",
              Translations.aX(AbstractBinder.BINDER_NOTION),
              AbstractForm.notion.plural()),
          new TranslationDot(
              "$1 can contain many types of data and other $2",
              "$1 peut contenir de nombreux types de données et d'autres $2",
              Translations.aX(AbstractForm.notion),
              AbstractForm.notion.plural()),
          new TranslationDot(
              "Each $1 can be accurately configured, validated and calculated",
              "Chaque $1 peut être configuré avec précision, validé et calculé",
              AbstractField.FIELD_NOTION),
          new TranslationDot(
              "Every change is stored and can be reverted",
              "Chaque modification est stockée et peut être annulée"),
          new TranslationDot(
              "$1 can be synchronized on Google Drive, Dropbox and local folder",
              "Les $1 peuvent être synchronisés sur Google Drive, Dropbox et dossier local",
              AbstractBinder.BINDER_NOTION.plural()),
          new TranslationDot(
              "import CSV, XML files",
              "importez des fichiers CSV, XML"),
          new TranslationDot(
              "create PDF, DOC, GPX reports",
              "créez des rapports PDF, DOC, GPX"),
          new TranslationDot(
              "export CSV files $1, SQLite databases",
              "exportez des fichiers CSV $1, bases de données SQLite",
              Translations.fromAX(ItemList.listNotion)));

  public static final ITranslation SUBTITLE = new Translation(
      "simply create your database app like a pro",
      "créez simplement votre application de base de données comme un pro");

  /**
   * Both sentences are taken from PredefinedSentences, so their wording is changed there, not in
   * this class.
   */
  public static final ITranslation SUMMARY_SENTENCE = PredefinedSentences.SENTENCE26;
  public static final ITranslation FOOTER_SENTENCE = PredefinedSentences.SENTENCE27;
  /**
   * These String fields are public and not final, so any code can reassign them; getYoutubeURL
   * returns the value held at the moment it is called.
   */
  public static String YOUTUBE_URL = "https://www.datafolio.example/video.html";
  public static String APP_IDENTIFIER = "DatafolioApp";
  public static String CLIENT_KEY = "YOUR_PAGE_ID";
  public static String ACCOUNT_NUMBER = "YOUR_ACCOUNT_ID";
  public static String PROJECT_NUMBER = "YOUR_COMPANY_ID";

  @Override
  public String getId() {
    return "Linote";
  }

  @Override
  public Localization[] getLocalizations() {
    // A new array on each call, with EN before FR, so a caller that changes it does not affect
    // later calls.
    return new Localization[] { Localization.EN, Localization.FR };
  }

  @Override
  public ITranslation getName() {
    return BinderConstants.bindersTranslation;
  }

  @Override
  public ITranslation getVersion() {
    // Delegates to BinderConstants, so the version text is whatever getFormattedDate produces when
    // this is called.
    return BinderConstants.getFormattedDate();
  }

  @Override
  public ITranslation getSubTitle() {
    return SUBTITLE;
  }

  @Override
  public ITranslation[] getShortDescription() {
    // A one-element array, built anew on each call.
    return new ITranslation[] {
        new Translation(
            "all-in-one data manager",
            "gestionnaire de données tout-en-un") };
  }

  @Override
  public ITranslation[] getLongDescriptionHeader() {
    // Null rather than an empty array, so callers must test for null before iterating;
    // getComparatives returns null in the same way.
    return null;
  }

  @Override
  public DescriptionChapter[] getLongDescriptionChapters(boolean google) {
    // When google is true, the two generated chapters replace the six fixed ones; when it is false
    // this branch is skipped and no Model or BinderTemplate is touched.
    if (google) {
      List<ITranslation> itemList = new ArrayList<>();
      // Bullets follow BinderTemplate.values() declaration order. Hidden notions are skipped, so the
      // array can be shorter than values().
      for (BinderTemplate notion : BinderTemplate.values()) {
        if (!notion.isHidden()) {
          itemList.add(new NotionBulletTranslation(this, notion));
        }
      }
      // Presizing the array to the list size lets toArray fill it in place, keeping the
      // BinderTemplate order.
      ITranslation[] itemArray = new ITranslation[itemList.size()];
      itemList.toArray(itemArray);

      // Titled with the plural of BinderTemplate.NOTION and holding one bullet per visible
      // template; if every template were hidden, the chapter would get an empty item array.
      DescriptionChapter forTitleSourceInterface = new DescriptionChapter(
          false,
          BinderTemplate.NOTION.plural(),
          itemArray);

      // Field names are gathered in a fixed order: seven module notions, then link fields, then
      // twelve item kinds, for twenty bullets in all. Moving an add call moves its bullet.
      List<ITranslation> listOfName = new ArrayList<>();

      List<AbstractNumericField> modules = new ArrayList<>();
      // This Model, built with a null argument, serves only to reach its module objects and their
      // notions.
      Model dataModel = new Model(null);
      modules.add(dataModel.getTextModule());
      modules.add(dataModel.getNumberModule());
      modules.add(dataModel.getDateModule());
      modules.add(dataModel.getDurationModule());
      modules.add(dataModel.getPictureModule());
      modules.add(dataModel.getGpsPositionModule());
      modules.add(dataModel.getEnumerationModule());

      for (AbstractNumericField module : modules) {
        // Each module is named by the singular form of its notion.
        listOfName.add(module.getNotion().singular());
      }

      // Unlike the entries around it, link fields are named in the plural form.
      listOfName.add(LinkField.NOTION.plural());

      List<ItemDefinition> otherList = new ArrayList<>();
      otherList.add(EnumerationKind.CHECKED);
      otherList.add(NumberKind.CURRENCY);
      otherList.add(NumberKind.PERCENTAGE);
      otherList.add(NumberKind.RATING);
      otherList.add(NumberKind.AUTO_INCREMENT);
      otherList.add(TextKind.DESCRIPTION);
      otherList.add(TextKind.PASSWORD);
      otherList.add(TextKind.EMAIL);
      otherList.add(TextKind.PHONE);
      otherList.add(TextKind.URL);
      otherList.add(TextKind.FILE_PATH);
      otherList.add(TextKind.BARCODE);

      // Each of the twelve kinds is named in the singular, like the modules above.
      for (ItemDefinition notion : otherList) {
        listOfName.add(notion.getNotion().singular());
      }

      List<ITranslation> bulletLiList = new ArrayList<>();
      for (ITranslation li : listOfName) {
        bulletLiList.add(new FieldBulletTranslation(this, li));
      }
      // itemArray is reassigned to a new array; forTitleSourceInterface keeps the reference it was
      // given, so this does not change the first chapter.
      itemArray = new ITranslation[bulletLiList.size()];
      bulletLiList.toArray(itemArray);

      // The title is the plural of the subject-object notion built from PredefinedNotions.EXAMPLE
      // and the field notion.
      DescriptionChapter forFieldInterface = new DescriptionChapter(
          false,
          Translations.subjectObjectSingular(
              PredefinedNotions.EXAMPLE,
              AbstractField.FIELD_NOTION).plural(),
          itemArray);

      // A LinkedHashMap keeps first-insertion order and one entry per serial. If two operators
      // share serial 12, the second translation replaces the first but keeps the first one's
      // position, so no duplicate bullet appears.
      Map<Object, ITranslation> translationMap = new LinkedHashMap<>();
      // A second Model, separate from dataModel, supplies the full module list through getModules.
      Model binderModel = new Model(null);

      // getModules and getItems are cast to typed Iterables; an element of another type would
      // raise ClassCastException when it is assigned to the loop variable.
      for (AbstractNumericField module : (Iterable<AbstractNumericField>) binderModel.getModules()) {
        // Only modules that report at least one item are scanned.
        if (module.getItems().iterator().hasNext()) {
          for (AbstractOperator operator : (Iterable<AbstractOperator>) module.getItems()) {
            // Operators whose isMultiple is true get no bullet.
            if (!operator.isMultiple()) {
              translationMap.put(operator.getSerial(), operator.getTranslation());
            }
          }
        }
      }

      List<ITranslation> bulletPList = new ArrayList<>();
      // values() yields the translations in insertion order, one BulletTranslation each.
      for (ITranslation p : translationMap.values()) {
        bulletPList.add(new BulletTranslation(this, p));
      }

      itemArray = new ITranslation[bulletPList.size()];
      bulletPList.toArray(itemArray);

      // The function examples chapter is built but not part of the result.
      DescriptionChapter forFunctionInterface = new DescriptionChapter(
          false,
          Translations.subjectObjectSingular(
              PredefinedNotions.EXAMPLE,
              PredefinedNotions.FUNCTION).plural(),
          itemArray);

      // Only the notion chapter and the field chapter are returned, in that order.
      return new DescriptionChapter[] {
          forTitleSourceInterface,
          forFieldInterface
      };
    }
    // Six fixed chapters, built anew on each call: general conditions, the TAGLINE chapter, then
    // four more, each a heading followed by bullet lines. Where $1 to $6 appear, the trailing
    // arguments fill them in order; in the synchronization line, Translations.GOOGLE_DRIVE becomes
    // $1 and Translations.FTP becomes $6.
    return new DescriptionChapter[] {
        new DescriptionChapter(
            false,
            new Translation(
                "general conditions",
                "conditions générales"),
            new TranslationDotWrapper(
                DescriptionTranslations.NO_ADD),
            new TranslationDotWrapper(
                DescriptionTranslations.PRIVACY),
            new TranslationDot(
                "you can {learn} with {support for free} to manage your data {for days}",
                "vous pouvez {apprendre} avec {support gratuit} à gérer vos données {pendant des jours}"),
            new TranslationDot(
                "then a license is required, valid for {lifetime} and for {all your devices}",
                "ensuite une licence est requise, valable {à vie} et pour {tous vos appareils}"),
            new TranslationDot(
                "The {Pro} license is for working users and allows to customize for {distribution} (watermark, logo)",
                "la licence {Pro} est destinée aux utilisateurs qui travaillent et permet de personnaliser pour {distribution} (filigrane, logo)"),
            new TranslationDot(
                "it's our only income, $1 is {free}",
                "c'est notre seul revenu, $1 est {gratuite}",
                Translations.theXSingular(PredefinedNotions.DESKTOP_APPLICATION))),
        new DescriptionChapter(
            false,
            TAGLINE,
            new TranslationDot(
                "an {innovative solution} to manage your database",
                "une {solution innovante} pour gérer votre base de données"),
            new TranslationDot(
                "much more efficient than conventional databases",
                "beaucoup plus efficace que les bases des données classiques"),
            new TranslationDot(
                "easily create {your forms} and link them",
                "créez facilement {vos fiches} et reliez-les"),
            new TranslationDot(
                "choose how to {display}, {calculate}, {validate} and {export} your data",
                "choisissez comment {afficher}, {calculer}, {valider} et {exporter} vos données"),
            new TranslationExclamation(
                "no programming, your professional solution is {ready to use}",
                "pas de programmation, votre solution professionnelle est {prête à l'usage}")),
        new DescriptionChapter(
            false,
            new Translation(
                "standalone and open",
                "autonome et ouvert"),
            new TranslationDot(
                "available on {Android}, {Windows}, OS X and Linux with JavaFX",
                "disponible sur {Android}, {Windows}, OS X et Linux avec JavaFX"),
            new TranslationDot(
                "data encryption using {AES} and synchronization on {$1}, {$2}, {$3}, {$4}, {$5} and {$6}",
                "chiffrage des données utilisant {AES} et synchronisation sur {$1}, {$2}, {$3}, {$4}, {$5} et {$6}",
                Translations.GOOGLE_DRIVE,
                Translations.ONEDRIVE,
                Translations.DROPBOX,
                Translations.NEXTCLOUD,
                Translations.CIFS,
                Translations.FTP),
            new TranslationDot(
                "files storage in a 'Datafolio' {dedicated sub folder}",
                "stockage des fichiers dans un {sous-dossier dédié} \"Datafolio\""),
            new TranslationDot(
                "{CSV}, {XML} files import",
                "Import de fichiers {CSV}, {XML}"),
            new TranslationDot(
                "{PDF}, {CSV}, {XML}, {JSON}, {TXT}, {ICS}, {VCF}, {GPX}, {SQLite} files export",
                "Export de fichiers {PDF}, {CSV}, {XML}, {JSON}, {TXT}, {ICS}, {VCF}, {GPX}, {SQLite}"),
            new TranslationDot(
                "{documents} management for all files",
                "gestion de {documents} pour tous fichiers")),
        new DescriptionChapter(
            false,
            new Translation(
                "highly adaptable",
                "très adaptable"),
            new TranslationDot(
                "Users have a {wide range of needs}",
                "les utilisateurs ont une {large gamme de besoins}"),
            new TranslationDot(
                "for {private collections} or {business management}",
                "pour des {collections privées} ou de la {gestion d'entreprise}"),
            new TranslationDot(
                "everyone can configure its {own solution}",
                "chacun peut configurer sa {propre solution}"),
            new TranslationDot(
                "you can even modify the configuration during use",
                "vous pouvez même modifier la configuration en cours d'utilisation")),
        new DescriptionChapter(
            false,
            new Translation(
                "active and responsive",
                "actif et réactif"),
            new TranslationDot(
                "since {2013}, we develop the application from {users feedbacks}",
                "depuis {2013}, nous développons l'application d'après les {retours des utilisateurs}"),
            new TranslationDot(
                "so do not hesitate to {contact us} for any {question} or {suggestion}",
                "n'hésitez-donc pas à {nous contacter} pour toute {question} ou {suggestion}"),
            new TranslationDot(
                "{All users} benefit from each {improvement}",
                "{Tous les utilisateurs} profitent de chaque {amélioration}"),
            new TranslationDot(
                "a {dedicated support engineer} responds within the day",
                "un {technicien de support dédié} vous répond dans la journée")),
        new DescriptionChapter(
            false,
            new Translation(
                "resourceful",
                "plein de ressources"),
            new TranslationDot(
                "full range of configurable $1 types including {$2} and {$3}",
                "éventail complet de types de $1 configurables incluant {$2} et {$3}",
                AbstractField.FIELD_NOTION,
                PredefinedNotions.BAR_QR_CODE,
                PredefinedNotions.GPS_POSITION),
            new TranslationDot(
                "{Automatic calculations and validations} with over a hundred functions",
                "{Calculs et validations automatiques} avec plus d'une centaine de fonctions"),
            new TranslationDot(
                "Professional features like {changes history}, {deleted forms restoring} and fields grouping",
                "Fonctionnalités professionnelles comme l'{historique des modifications}, la {restauration de fiches supprimées} et le groupement de champs"),
            new TranslationDot(
                "many example $1 to manage a {shop}, {customer relations} (CRM) or {passwords}",
                "nombreux exemples de $1 pour gérer une {boutique}, des {relations client} (CRM) ou des {mots de passe}",
                AbstractBinder.BINDER_NOTION.plural()))
    };
  }

  @Override
  public ITranslation[] getKeywords() {
    // Sixteen English-French keyword pairs, built anew on each call and kept in the order written.
    return new ITranslation[] {
        new Translation(
            "database",
            "base"),
        new Translation(
            "data",
            "données"),
        new Translation(
            "binder",
            "classeur"),
        new Translation(
            "collection",
            "collection"),
        new Translation(
            "collector",
            "collectionneur"),
        new Translation(
            "list",
            "liste"),
        new Translation(
            "form",
            "fiche"),
        new Translation(
            "note",
            "note"),
        new Translation(
            "card",
            "carte"),
        new Translation(
            "information",
            "information"),
        new Translation(
            "manager",
            "gestionnaire"),
        new Translation(
            "management",
            "gestion"),
        new Translation(
            "model",
            "modèle"),
        new Translation(
            "editor",
            "éditeur"),
        new Translation(
            "memo",
            "mémo"),
        new Translation(
            "memory",
            "mémoire")
    };
  }

  @Override
  public ITerminalServicesRequirements getRequirements() {
    // A new requirements object on each call.
    return new TerminalServicesRequirements();
  }

  @Override
  public News[] getNews() {
    // An empty array, unlike getLongDescriptionHeader and getComparatives, which return null.
    return new News[] {
    };
  }

  @Override
  public Change[] getChanges() {
    // Returns the ReleaseChanges.CHANGES array itself with no copy made here, so a caller writing
    // into it changes what later calls see.
    return ReleaseChanges.CHANGES;
  }

  @Override
  public Review[] getReviews() {
    // Five reviews. Each pairs an integer first argument with translated text and a display-name
    // string.
    return new Review[] {
        new Review(
            4,
            new TranslationDot(
                "useful to organize my tasks and notes with custom information fields",
                "utile pour organiser mes tâches et notes avec des champs d'information personnalisés"),
            "Alex P."),
        new Review(
            5,
            new TranslationDot(
                "I use it to reference all my stamps and coins collections on my phone",
                "je l'utilise pour référencer toutes mes collections de timbres et pièces sur mon téléphone"),
            "Sam R."),
        new Review(
            5,
            new TranslationDot(
                "thanks for creating this app and all your hard work",
                "merci d'avoir créé cette appli et pour tout votre travail"),
            "Jordan T."),
        new Review(
            5,
            new Translation(
                "I've discovered that it offers relational database functionality, excellent!",
                "j'ai découvert que cela offre des fonctions de base de données relationnelle, excellent !"),
            "Chris M."),
        new Review(
            4,
            new TranslationDot(
                "I'm really digging the clean interface and high level of customization it offers",
                "j'apprécie l'interface claire et le haut niveau de personnalisation offert"),
            "Robin D.")
    };
  }

  @Override
  public String getBackgroundFileName() {
    return "Boxes.png";
  }

  @Override
  public IDrawable getIcon() {
    // The icon is built from getSymbol on each call, so a subclass that overrides getSymbol also
    // changes the icon.
    return new SymbolDrawable(getSymbol());
  }

  @Override
  public char getSymbol() {
    return '\uf1c0';
  }

  @Override
  public String getJavaProjectName() {
    // getJavaFXProjectPath and getSwingProjectPath are not derived from this name; only the two
    // class-path methods are.
    return "LinoteForAndroid";
  }

  @Override
  public String getJavaFXProjectPath() {
    return "linoteForJavaFX";
  }

  /**
   * For example, "net.privoria." + "linoteforandroid" gives net.privoria.linoteforandroid.
   * toLowerCase uses the default locale; the current name has no capital I, so the result does not
   * vary with the locale.
   */
  @Override
  public String getClassPath() {
    return "net.privoria." + getJavaProjectName().toLowerCase();
  }

  @Override
  public String getLicenseClassPath() {
    // This is the class path plus ".pro", e.g. net.privoria.linoteforandroid.pro. Renaming
    // getJavaProjectName moves both paths together.
    return "net.privoria." + getJavaProjectName().toLowerCase() + ".pro";
  }

  @Override
  public String getSwingProjectPath() {
    // Written out in full rather than derived from getJavaProjectName, so renaming the project
    // name leaves this path unchanged.
    return "LinoteForSwing/src/net/privoria/linoteforswing";
  }

  @Override
  public ScreenShot[] getScreenshot(ScreenFormat screenFormat) {
    // All twelve translations are built on every call; the default case uses four of them, and
    // FOUR and FIVE use all twelve.
    ITranslation imageNameTranslation = new TranslationTwoDots(
        new Translation(
            "binder example",
            "exemple de classeur"));
    ITranslation imageDescTranslation = new TranslationFormatted(
        "shop management",
        "gestion de boutique");
    ITranslation imageName2Translation = new TranslationFormatted(
        "PDF reports",
        "rapports PDF");
    ITranslation imageDesc2Translation = new TranslationFormatted(
        "Data mining",
        "Exploitation de données");
    ITranslation imageName3Translation = new TranslationFormatted(
        "sorts & Filters",
        "tris et filtres");
    ITranslation imageDesc3Translation = new TranslationFormatted(
        "Calculations",
        "Calculs");
    ITranslation imageName4Translation = new TranslationFormatted(
        "customized editors",
        "éditeurs personnalisés");
    ITranslation imageDesc4Translation = new TranslationFormatted(
        "Validations",
        "Validations");
    ITranslation imageName5Translation = new TranslationFormatted(
        "Detailed settings",
        "Paramètres détaillés");
    ITranslation imageDesc5Translation = new TranslationFormatted(
        "data model",
        "modèle des données");
    ITranslation imageName6Translation = new TranslationFormatted(
        "Relationships",
        "Relations");
    ITranslation imageDesc6Translation = new TranslationFormatted(
        "Constraints",
        "Contraintes");
    ITranslation imageCaptionTranslation = new TranslationFormatted(
        "fully configurable",
        "entièrement configurable");
    ITranslation imageDesc0Translation = new TranslationFormatted(
        "according to your needs",
        "selon vos besoins");
    // A null screenFormat makes the enum switch throw NullPointerException before any array is
    // built.
    switch (screenFormat) {
    // FOUR and FIVE share one list of seven screenshots, opening with the caption and its
    // description.
    case FOUR:
    case FIVE:
      return new ScreenShot[] {
          new ScreenShot(
              imageCaptionTranslation,
              imageDesc0Translation),
          new ScreenShot(
              imageNameTranslation,
              imageDescTranslation),
          new ScreenShot(
              imageName2Translation,
              imageDesc2Translation),
          new ScreenShot(
              imageName3Translation,
              imageDesc3Translation),
          new ScreenShot(
              imageName4Translation,
              imageDesc4Translation),
          new ScreenShot(
              imageDesc5Translation,
              imageName6Translation),
          new ScreenShot(
              imageName5Translation,
              imageDesc6Translation)
      };
    // Every other format leaves the switch and gets the two-shot list below.
    default:
      break;
    }
    return new ScreenShot[] {
        new ScreenShot(
            imageNameTranslation,
            imageDescTranslation),
        new ScreenShot(
            imageDesc5Translation,
            imageName5Translation)
    };
  }

  @Override
  public Downloadable[] getDownloadables() {
    // A single downloadable. $1 comes after Java in English and before it in French, and the one
    // PredefinedNotions.APPLICATION argument fills both; the path is relative and the third
    // argument is null.
    return new Downloadable[] {
        new Downloadable(
            new TranslationFormatted(
                "Java $1",
                "$1 Java",
                PredefinedNotions.APPLICATION),
            "../Binders.jar",
            null)
    };
  }

  @Override
  public Comparative[] getComparatives() {
    // Null here as well, so callers must check before using it.
    return null;
  }

  @Override
  public Topic getTopic() {
    // Returns the shared BinderConstants.binderTopic object, not a new one.
    return BinderConstants.binderTopic;
  }

  @Override
  public String getYoutubeURL() {
    // Reads the static field at call time, so a value assigned earlier by any code is what callers
    // get.
    return YOUTUBE_URL;
  }
}
