/*
 * Hands out the document printers for each printable type and keeps the print profiles that the
 * PDF and WordML table printers take their page layout from. loadSettings fills the default and
 * named profiles from numbered node settings. An edit to any profile goes back through
 * Profile.save into saveProfiles, which rewrites every numbered setting. The choice is held only
 * as a name in a string setting and is matched against the named list on each call to
 * getChosenProfile, so renaming or removing a profile changes which one is chosen. The console
 * builders show the choice, the edit actions and the watermark field, and each saves its setting
 * as soon as it changes.
 */
package net.privoria.forfile;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forfile.pdf.PDFTablePrinter;
import net.privoria.forfile.pdf.PDFTextPrinter;
import net.privoria.forfile.wordml.WordMLTablePrinter;
import net.privoria.forfile.wordml.WordMLTextPrinter;
import net.privoria.forjava.ForString;
import net.privoria.genuine.DocumentProperties;
import net.privoria.genuine.IPrinterManager;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.PrintableType;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.HTMLTextPrinter;
import net.privoria.genuine.print.IHTMLManager;
import net.privoria.genuine.print.PageType;
import net.privoria.genuine.print.PlainTextWriterPrinter;
import net.privoria.genuine.print.PrintProfile;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.NodeSetting;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.StringField;

/**
 * Builds the text and table printers of each file type, with the print profiles: an unnamed
 * default one and named ones, one of which may be chosen. Profiles are stored one a setting,
 * printProfile0 for the default, then the named ones from 1 up to the first empty setting.
 */
public class TextPrintManager implements IPrinterManager, ISettings {

  /**
   * Joined to an index by string concatenation, so index 12 gives the key printProfile12.
   */
  private static final String PROFILE_KEY = "printProfile";

  /**
   * Never in namedProfiles, so it is always present whatever is loaded or removed.
   */
  private final Profile defaultProfile = new Profile(false);
  /**
   * List order is saved order: the profile at index 0 goes to printProfile1.
   */
  private final List<Profile> namedProfiles = new ArrayList<Profile>();
  /**
   * Holds the chosen named profile's name, or null for the default profile.
   */
  private final StringSetting chosenProfileSetting = new StringSetting("printProfileChosen");
  /**
   * Read by getWatermarkText and saved on every edit of the watermark field.
   */
  private final StringSetting watermarkSetting = new StringSetting("printWatermark");

  /**
   * A profile saves, through its manager, the whole list it belongs to.
   */
  private class Profile extends PrintProfile {

    /**
     * The flag goes to PrintProfile; in this class only the default profile passes false.
     */
    Profile(final boolean named) {
      super(named);
    }

    /**
     * A change to one profile saves all of them, which keeps the numbered keys in step with the
     * list order.
     */
    @Override
    protected void save(final ISettingManager settingManager) {
      saveProfiles(settingManager);
    }

    /**
     * Each property becomes one node entry, and an absent paper size is stored as a null string.
     * The page type is stored by its enum name, so it must not be null here.
     */
    Node toNode() {
      final Node node = new Node(null);
      node.setString("name", getName());
      node.setBoolean("landscape", isLandscape());
      node.setBoolean("bookmarks", isBookmarksVisible());
      node.setString("paper", getPaperSize() == null ? null : getPaperSize().name());
      node.setString("thermalPaper", getThermalPaperSize() == null ? null : getThermalPaperSize().name());
      node.setDouble("textZoom", (double) getTextZoom());
      node.setString("pageType", getPageType().name());
      node.setString("options", getCustomOptions());
      return node;
    }

    /**
     * Reads the entries that toNode writes. An absent boolean reads as false and an absent text
     * zoom as 0, while string entries go to the setters as found, null included.
     */
    void fromNode(final Node node) {
      setName(node.getString("name"));
      setLandscape(node.getBooleanOrFalse("landscape"));
      setBookmarksVisible(node.getBooleanOrFalse("bookmarks"));
      setPaperSize(node.getString("paper"));
      setThermalPaperSize(node.getString("thermalPaper"));
      final Double textZoom = node.getDouble("textZoom");
      setTextZoom(textZoom == null ? 0 : textZoom.floatValue());
      setPageType(node.getString("pageType"));
      setCustomOptions(node.getString("options"));
    }
  }

  @Override
  public Type getType() {
    return Type.PDF;
  }

  @Override
  public int getOrder() {
    return 0;
  }

  /**
   * Reloading replaces the named list but reuses the default profile object, whose identity
   * getChosenProfile callers and buildChoice compare against.
   */
  @Override
  public void loadSettings(final ISettingManager settingManager) {
    settingManager.load(this.chosenProfileSetting);
    settingManager.load(this.watermarkSetting);
    this.namedProfiles.clear();
    // Example: keys 0, 1 and 2 hold nodes and key 3 is empty. The default is read from 0, two
    // named profiles from 1 and 2, and the loop stops at 3, so a key 4 is never read.
    for (int i = 0; ; i++) {
      final NodeSetting setting = new NodeSetting(PROFILE_KEY + i);
      settingManager.load(setting);
      final Node node = setting.getNode();
      if (node == null) {
        // A missing default node does not end the loop: named profiles still load and the default
        // keeps its current values.
        if (i == 0) {
          continue;
        }
        break;
      }
      final Profile profile = i == 0 ? this.defaultProfile : new Profile(true);
      profile.fromNode(node);
      if (i > 0) {
        this.namedProfiles.add(profile);
      }
    }
  }

  /**
   * Rewrites the whole list and clears the setting after the last profile, where loading stops.
   */
  void saveProfiles(final ISettingManager settingManager) {
    // Same default-then-named order as loading, so list index i is written to key i.
    final List<Profile> profiles = new ArrayList<Profile>();
    profiles.add(this.defaultProfile);
    profiles.addAll(this.namedProfiles);
    // The pass where i equals the size writes a null node. With a default and two named profiles
    // it clears printProfile3, so a profile removed since the last save is not loaded again.
    for (int i = 0; i <= profiles.size(); i++) {
      final NodeSetting setting = new NodeSetting(PROFILE_KEY + i);
      setting.setNode(i < profiles.size() ? profiles.get(i).toNode() : null);
      settingManager.save(setting);
    }
    // Saved here as well, because removePrintConfiguration can clear the chosen name without
    // saving it.
    settingManager.save(this.chosenProfileSetting);
  }

  /**
   * Changes memory only; the removal reaches the settings when saveProfiles next runs.
   */
  public void removePrintConfiguration(final PrintProfile printProfile) {
    this.namedProfiles.remove(printProfile);
    // The choice is a name, so removing the chosen profile must drop the name, and the choice then
    // falls back to the default.
    if (ForString.equals(printProfile.getName(), this.chosenProfileSetting.getValue())) {
      this.chosenProfileSetting.setValue(null);
    }
  }

  /**
   * The chosen named profile, else the default one.
   */
  protected PrintProfile getChosenProfile() {
    // Matched by name. With two named profiles of the same name the first in list order wins, and
    // a stored name that no profile has any more yields the default.
    for (final Profile profile : this.namedProfiles) {
      if (ForString.equals(profile.getName(), this.chosenProfileSetting.getValue())) {
        return profile;
      }
    }
    return this.defaultProfile;
  }

  @Override
  public String getChosenPrintProfileName() {
    // Compared by identity with the default object, so the default gives null, never a name.
    return getChosenProfile() == this.defaultProfile ? null : getChosenProfile().getName();
  }

  @Override
  public Iterable<String> getPrintProfilesNames() {
    final List<String> names = new ArrayList<String>();
    for (final Profile profile : this.namedProfiles) {
      // Profiles whose name is null or empty are left out, so this list can be shorter than the
      // named list.
      if (!ForString.isNullOrEmpty(profile.getName())) {
        names.add(profile.getName());
      }
    }
    return names;
  }

  @Override
  public String getWatermarkText() {
    return this.watermarkSetting.getValue();
  }

  @Override
  public boolean getCustomOption(final String name) {
    // Options are read from and written to whichever profile is chosen at the time of the call.
    return getChosenProfile().getCustomOption(name);
  }

  @Override
  public void setCustomOption(final ISettingManager settingManager, final String name, final boolean value) {
    getChosenProfile().setCustomOption(settingManager, name, value);
  }

  @Override
  public TextPrinter getTextPrinter(final PrintableType printableType, final IBinarySaver binarySaver, final Localization localization, final IHTMLManager htmlManager) {
    // Every printer writes through the saver's output stream, so a saver that is not an
    // IBinarySaverWithOutputStream fails here with a ClassCastException.
    final IBinarySaverWithOutputStream bswos = (IBinarySaverWithOutputStream) binarySaver;
    switch (printableType) {
    case HTML:
      return new HTMLTextPrinter(localization, new FileTextWriter(bswos), htmlManager);
    case WORDML:
      return new WordMLTextPrinter(localization, bswos);
    case PDF:
      return new PDFTextPrinter(localization, bswos, null, true);
    case TEXT:
    // Any printable type not listed falls back to plain text, like TEXT.
    default:
      return new PlainTextWriterPrinter(localization, new FileTextWriter(bswos));
    }
  }

  /**
   * A thermal receipt has one narrow page size and no binding margin or footer.
   */
  @Override
  public TablePrinter getPDFTablePrinter(final String name, final IBinarySaver binarySaver, final Localization localization, final IPictureManager pictureManager, final DocumentProperties documentProperties, final boolean thermal, final boolean withoutPageNumber, final Picture backgroundPicture, final String watermarkText) {
    final PrintProfile profile = getChosenProfile();
    // The thermal printer takes only the thermal paper size and the text zoom from the profile.
    // Landscape, page type, bookmarks, the caller's withoutPageNumber flag and the background
    // picture are replaced by fixed values.
    if (thermal) {
      return new PDFTablePrinter(profile.getThermalPaperSize(name), false, profile.getTextZoom(), PageType.NONE, false, false, true, (IBinarySaverWithOutputStream) binarySaver, localization, pictureManager, documentProperties, true, true, null, watermarkText);
    }
    return new PDFTablePrinter(profile.getPaperSize(name), profile.isLandscape(), profile.getTextZoom(), profile.getPageType(), true, profile.isBookmarksVisible(), withoutPageNumber, (IBinarySaverWithOutputStream) binarySaver, localization, pictureManager, documentProperties, true, true, backgroundPicture, watermarkText);
  }

  @Override
  public TablePrinter getWordMLTablePrinter(final String name, final IBinarySaver binarySaver, final Localization localization, final IPictureManager pictureManager, final DocumentProperties documentProperties, final boolean withoutPageNumber) {
    // WordML output takes only the paper size and orientation from the chosen profile.
    final PrintProfile profile = getChosenProfile();
    return new WordMLTablePrinter(profile.getPaperSize(name), profile.isLandscape(), (IBinarySaverWithOutputStream) binarySaver, localization);
  }

  /**
   * The profiles to choose from, and the chosen one to edit.
   */
  @Override
  public void buildSettings(final ISession session, final Action action, final boolean thermal, final FileType fileType) {
    // The edit action and the view are bound to the profile that is chosen when this runs.
    session.getConsole().subSection(PrintProfile.PROFILE);
    buildChoice(session, action);
    session.getConsole().actionOpenable(new EditPrintConfigurationAction(action, getChosenProfile(), this, thermal));
    getChosenProfile().buildForView(session);
  }

  private void buildChoice(final ISession session, final Action action) {
    // Default first, then the named ones in list order, the same order as the saved keys.
    final List<Profile> profiles = new ArrayList<Profile>();
    profiles.add(this.defaultProfile);
    profiles.addAll(this.namedProfiles);
    for (final Profile profile : profiles) {
      // A named profile without a name shows as a question mark, so it still has a title to click.
      final ITranslation title = profile == this.defaultProfile ? PredefinedTranslations.BY_DEFAULT : new LiteralTranslation(ForString.isNullOrEmpty(profile.getName()) ? "?" : profile.getName());
      // getChosenProfile returns exactly one object of this list, so exactly one entry is shown as
      // plain text and not as an action.
      if (profile == getChosenProfile()) {
        session.getConsole().textChosen(title);
      }
      else {
        session.getConsole().actionChoose(new ShortAction(action) {

          @Override
          protected void executeInternal(final ISession session) {
            // Stores the name, not the object, with null for the default, and saves it at once.
            TextPrintManager.this.chosenProfileSetting.setValue(profile == TextPrintManager.this.defaultProfile ? null : profile.getName());
            session.getSettingManager().save(TextPrintManager.this.chosenProfileSetting);
          }
        }, title);
      }
    }
  }

  /**
   * Named profiles only, as a quick choice beside an export.
   */
  @Override
  public void buildFavoritesSettings(final ISession session, final Action action, final boolean thermal) {
    // With no named profile the choice would offer only the default, so nothing is shown.
    if (!this.namedProfiles.isEmpty()) {
      buildChoice(session, action);
    }
  }

  /**
   * The default profile, the named ones with their edition, a new one, and the watermark.
   */
  @Override
  public void buildSettings(final ISession session, final Action action) {
    // The default profile is edited inline here, while each named one opens its own edit action.
    this.defaultProfile.buildForEdition(session, action, false);
    session.getConsole().subSection(PrintProfile.PROFILE.plural());
    for (final Profile profile : this.namedProfiles) {
      session.getConsole().actionOpenable(new EditPrintConfigurationAction(action, profile, this, false));
      profile.buildForView(session);
    }
    session.getConsole().action(new ShortAction(action) {

      @Override
      protected ITranslation getTitle() {
        return AddTranslation.INSTANCE;
      }

      @Override
      protected IIcon getIcon() {
        return Icon.ADD;
      }

      @Override
      protected void executeInternal(final ISession session) {
        // Saved straight away so that the new profile gets its numbered key.
        TextPrintManager.this.namedProfiles.add(new Profile(true));
        saveProfiles(session.getSettingManager());
      }
    });
    session.getConsole().sectionField(PredefinedNotions.WATERMARK);
    session.getConsole().field(new StringField() {

      @Override
      public String getValue() {
        return TextPrintManager.this.watermarkSetting.getValue();
      }

      @Override
      public void setValue(final String value) {
        // Each edit is saved immediately, unlike a profile removal.
        TextPrintManager.this.watermarkSetting.setValue(value);
        session.getSettingManager().save(TextPrintManager.this.watermarkSetting);
      }
    });
  }

}
