/*
 * Base for reports exported as PDF or WordML through the session's printer manager. loadSettings
 * reads the table style, main tint and the header, footer, thermal, page break and background
 * flags from printer custom options into fields, which the field classes in this package change
 * along with the same options. buildSettingsForEdition lays those fields out in the console.
 * validFileExecute opens the output file, picks a printer by file type, adds the background
 * picture, watermark and footer, and then execute wraps the subclass's executeInternal between
 * begin and end. The static helpers keep the label sheet column count and alignment as separate
 * settings, not tied to any report.
 */
package net.privoria.entity.view;

import java.util.Date;
import java.util.Iterator;

import net.privoria.help.BinderConstants;
import net.privoria.binder.IBinder;
import net.privoria.binder.MessageTally;
import net.privoria.document.DocumentNames;
import net.privoria.export.ExportAction;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TableStyle;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.LongSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.BackgroundTranslation;
import net.privoria.genuine.translation.world.CenteredTranslation;
import net.privoria.genuine.translation.world.ColorTranslation;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.NonProfessionalUseTranslation;
import net.privoria.genuine.translation.world.PageBreaksTranslation;
import net.privoria.genuine.translation.world.PageTranslation;
import net.privoria.genuine.translation.world.PictureTranslation;
import net.privoria.genuine.translation.world.ThermalPrinterTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;

public abstract class ExportReport extends ExportAction {

  /**
   * Shared by the picture chooser, which renames the picked file to this base, and by
   * loadPictureFromDocuments, which looks it up, optionally followed by "_" and a print profile
   * name.
   */
  public static final String BACKGROUND_FILENAME = "background";

  /**
   * Column count used when the loaded setting reads as zero.
   */
  private static final int LABEL_SHEET_COLUMNS_COUNT = 3;

  private static final String LABEL_SHEET_COLUMNS_COUNT_KEY = "labelSheetColumnsCount";

  private static final String LABEL_SHEET_ALIGNMENT_LEFT_KEY = "labelSheetAlignementLeft";

  public static Topic TOPIC = new ReportTopic(Translations.subjectObjectSingular(FileType.PDF, PredefinedNotions.EXPORT).singular());

  /**
   * A zero from getLongOrZero falls back to 3, while a stored 5 returns 5. The long is cast to
   * int.
   */
  public static int getLabelSheetColumnsCount(ISettingManager settingManager) {
    final LongSetting setting = new LongSetting(LABEL_SHEET_COLUMNS_COUNT_KEY);
    settingManager.load(setting);
    if (setting.getLongOrZero() == 0) {
      return LABEL_SHEET_COLUMNS_COUNT;
    }
    return (int)setting.getLongOrZero();
  }

  /**
   * Passing null stores a null long instead of a number.
   */
  public static void setLabelSheetColumnsCount(ISettingManager settingManager, Integer value) {
    final LongSetting setting = new LongSetting(LABEL_SHEET_COLUMNS_COUNT_KEY);
    if (value == null) {
      setting.setLong(null);
    }
    else {
      setting.setLong((long)value);
    }
    settingManager.save(setting);
  }

  /**
   * Only a loaded true gives LEFT; every other loaded value gives CENTER.
   */
  public static Alignment getLabelSheetAlignment(ISettingManager settingManager) {
    final BooleanSetting setting = new BooleanSetting(LABEL_SHEET_ALIGNMENT_LEFT_KEY);
    settingManager.load(setting);
    if (setting.getBoolean()) {
      return Alignment.LEFT;
    }
    return Alignment.CENTER;
  }

  /**
   * LEFT is saved as true and any other non-null alignment as false, which the getter reads back
   * as CENTER. Null saves a null boolean.
   */
  public static void setLabelSheetAlignment(ISettingManager settingManager, Alignment value) {
    final BooleanSetting setting = new BooleanSetting(LABEL_SHEET_ALIGNMENT_LEFT_KEY);
    if (value == null) {
      setting.setBoolean(null);
    }
    else if (value == Alignment.LEFT) {
      setting.setBoolean(true);
    }
    else {
      setting.setBoolean(false);
    }
    settingManager.save(setting);
  }

  /**
   * Builds the label sheet section: counts 1 to 9, each followed by its number. The current count
   * is shown as chosen text and every other count as a ColumnCountAction, then comes a centered
   * toggle backed by LabelAlignmentField. The stored count is reloaded on each pass, so a stored
   * 12 matches none of them and all nine become actions.
   */
  public static void buildGridsSettings(ISession session, Action parentAction) {
    session.getConsole().subSection(PredefinedNotions.COLUMN.plural());
    for (int i = 1; i < 10; i++) {
      final int finalI = i;
      if (i == getLabelSheetColumnsCount(session.getSettingManager())) {
        session.getConsole().textChosen();
      }
      else {
        session.getConsole().actionChoose(new ColumnCountAction(parentAction, finalI));
      }
      session.getConsole().information(String.valueOf(i));
    }
    session.getConsole().section().field(parentAction, CenteredTranslation.INSTANCE, new LabelAlignmentField(session));
  }

  /**
   * Loaded from printer custom options by loadSettings; true hides the item. noHeaderTitle only
   * counts through hasNoTitle.
   */
  protected boolean noHeaderTitle;
  protected boolean noFooterTitle;
  protected boolean noFooterDate;
  protected boolean noFooterPage;

  /**
   * Set by loadSettings, with MEDIUM and the session tint as fallbacks. Both are applied only to
   * non-thermal output.
   */
  protected TableStyle tableStyle;
  protected Tint mainTint;

  /**
   * Package-visible so the field classes can change them directly. The first two are read through
   * isThermalPrinter and isPageBreaks, which ignore them unless the subclass allows configuring
   * them.
   */
  boolean thermalPrinter;
  boolean pageBreaks;
  boolean useBackgroundPicture;

  public ExportReport(Action backAction, IFolderManager folderManager, FileType defaultFileType) {
    super(backAction, folderManager, defaultFileType);
  }

  /**
   * Also refuses when the session has no printer manager, which the later export and settings
   * steps call without checking.
   */
  @Override
  public boolean canExecute(ISession session) {
    if (!super.canExecute(session)) {
      return false;
    }
    if (session.getPrinterManager() == null) {
      return false;
    }
    return true;
  }

  /**
   * WordML output is never offered for viewing; other types defer to the superclass.
   */
  @Override
  protected final boolean canView() {
    if (getFileType() == FileType.WORDML) {
      return false;
    }
    return super.canView();
  }

  /**
   * Final, so subclasses supply the name only through computeFileNameInternal.
   */
  @Override
  protected final String computeFileName(ISession session) {
    return computeFileNameInternal(session);
  }

  protected abstract String computeFileNameInternal(ISession session);

  @Override
  protected LicensedOperation getLimitation() {
    return LicensedOperation.EXPORT_FILE;
  }

  /**
   * Subclasses override the canConfigure methods to allow a setting. Until one does, the matching
   * getter returns false whatever value was loaded.
   */
  protected boolean canConfigureThermalPrinter() {
    return false;
  }

  protected final boolean isThermalPrinter() {
    if (!canConfigureThermalPrinter()) {
      return false;
    }
    return thermalPrinter;
  }

  protected boolean canConfigurePageBreaks() {
    return false;
  }

  protected final boolean isPageBreaks() {
    if (!canConfigurePageBreaks()) {
      return false;
    }
    return pageBreaks;
  }

  protected boolean canConfigureTitle() {
    return false;
  }

  protected final boolean hasNoTitle() {
    if (!canConfigureTitle()) {
      return false;
    }
    return noHeaderTitle;
  }

  /**
   * A subclass returns its binder here to get the licence check and watermark in validFileExecute;
   * null skips that whole block.
   */
  protected IBinder getBinder() {
    return null;
  }

  /**
   * Returns null after an error message when the output cannot be opened, and also when the file
   * type is neither PDF nor WordML; otherwise it returns the result of execute.
   */
  @Override
  protected final Action validFileExecute(ISession session) {
    final IBinarySaver save = getFolder().getBinarySaver(getFileName());
    if (!save.isOpen()) {
      buildErrorMessage(session);
      return null;
    }
    TablePrinter table;
    // Read once so that the printer choice and the footer skip below agree.
    final boolean thermalPrinter = isThermalPrinter();
    FileType fileType = getFileType();
    if (fileType == null) {
      fileType = FileType.PDF;
    }
    Picture background = null;
    // A background saved for the chosen print profile wins, and the plain background is the
    // fallback. Neither is looked up unless the option is on.
    if (useBackgroundPicture) {
      if (background == null && !ForString.isNullOrEmpty(session.getPrinterManager().getChosenPrintProfileName())) {
        background = loadPictureFromDocuments(session, session.getPrinterManager().getChosenPrintProfileName());
      }
      if (background == null) {
        background = loadPictureFromDocuments(session, null);
      }
    }
    String watermark = null;
    // Without the pro2 licence, a binder whose trial has run out gets a non-professional-use
    // watermark. With it, the binder's own watermark applies, but the printer configuration's
    // watermark text overrides it when not empty.
    if (getBinder() != null) {
      if (!session.getSettingManager().getPro2Licence().getBoolean()) {
        boolean denyBinder = false;
        final MessageTally tally = getBinder().checkLicence(session, true);
        // At least one day of use, and the tally's type is ERROR.
        if (tally.getMessageType() == MessageType.ERROR && tally.getTotal() >= 1) {
          denyBinder = true;
        }
        if (denyBinder) {
          watermark = BinderConstants.bindersTranslation.translate(session.getLocalization()) + " | " + ForString.capitalizeFirst(new Translation().setValueFromSystemLocalizations(NonProfessionalUseTranslation.INSTANCE).translate(session.getLocalization()));
        }
      }
      else {
        if (!getBinder().getWatermarkSettings().isWatermarkEmpty()) {
          watermark = getBinder().getWatermarkSettings().getWatermarkText();
        }
        final String configurationWatermark = session.getPrinterManager().getWatermarkText();
        if (!ForString.isNullOrEmpty(configurationWatermark)) {
          watermark = configurationWatermark;
        }
      }
      // The binder is refreshed only when a print profile is chosen.
      if (!ForString.isNullOrEmpty(session.getPrinterManager().getChosenPrintProfileName())) {
        getBinder().refresh(session);
      }
    }
    // Only the PDF printer is given the thermal mode, background and watermark.
    switch (fileType) {
    case PDF:
      table = session.getPrinterManager().getPDFTablePrinter(session.getLocaleTag(), save, session.getLocalization(), session.getPictureManager(), getDocumentProperties(), thermalPrinter, noFooterPage, background, watermark);
      break;
    case WORDML:
      table = session.getPrinterManager().getWordMLTablePrinter(session.getLocaleTag(), save, session.getLocalization(), session.getPictureManager(), getDocumentProperties(), noFooterPage);
      break;
    default:
      return null;
    }
    // Style, tint and footer are skipped for thermal output.
    if (!thermalPrinter) {
      table.setStyle(tableStyle);
      table.setMainTint(mainTint);
      // This writes the field, so the footer title stays off until loadSettings reads the option
      // again.
      if (getReportTitle() == null) {
        noFooterTitle = true;
      }
      // The footer is built as title, separator, date: with both on it reads like "Sales | "
      // followed by the date to the minute. With one part off, only the other part appears with no
      // separator, and empty text sets no footer.
      final StringBuilder footerText = new StringBuilder();
      if (!noFooterTitle) {
        final ITranslation translation = getReportTitle();
        if (translation != null) {
          footerText.append(ForString.capitalizeFirst(translation.translate(session.getLocalization())));
        }
      }
      if (!noFooterTitle && !noFooterDate) {
        footerText.append(" | ");
      }
      if (!noFooterDate) {
        final Date date = session.getDateManager().getCurrentDate();
        if (date != null) {
          footerText.append(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, date));
        }
      }
      if (footerText.length() > 0) {
        table.setFooterText(footerText.toString());
      }
    }
    return execute(session, table);
  }

  /**
   * Brackets the subclass output with begin and end; in tester mode the written file is deleted
   * afterwards. Always returns the back action.
   */
  protected Action execute(ISession session, TablePrinter printer) {
    printer.begin();
    executeInternal(session, printer);
    printer.end();
    if (ForTester.tester) {
      getFolder().delete(getFileName(), false, false);
    }
    return getBackAction();
  }

  protected ITranslation getReportTitle() {
    return null;
  }

  protected abstract void executeInternal(ISession session, TablePrinter table);

  /**
   * The first TableStyle, in declaration order, whose serial code is set as an option wins,
   * otherwise MEDIUM. The same first-match rule picks the main tint among the strong tints,
   * otherwise the session tint. Returns true.
   */
  @Override
  protected boolean loadSettings(ISession session) {
    super.loadSettings(session);

    tableStyle = null;
    for (final TableStyle value : TableStyle.values()) {
      if (session.getPrinterManager().getCustomOption(value.getSerial().getCode())) {
        tableStyle = value;
        break;
      }
    }
    if (tableStyle == null) {
      tableStyle = TableStyle.MEDIUM;
    }

    mainTint = null;
    for (Tint value : Tint.STRONGS) {
      final String code = Tint.getTintCode(value);
      // Tints without a code are skipped.
      if (code != null && session.getPrinterManager().getCustomOption(code)) {
        mainTint = value;
        break;
      }
    }
    if (mainTint == null) {
      mainTint = session.getMainTint();
    }

    noHeaderTitle = session.getPrinterManager().getCustomOption(NO_HEADER_TITLE_KEY);
    noFooterTitle = session.getPrinterManager().getCustomOption(NO_FOOTER_TITLE_KEY);
    noFooterDate = session.getPrinterManager().getCustomOption(NO_FOOTER_DATE_KEY);
    noFooterPage = session.getPrinterManager().getCustomOption(NO_FOOTER_PAGE_KEY);

    thermalPrinter = session.getPrinterManager().getCustomOption(THERMAL_PRINTER_KEY);
    pageBreaks = session.getPrinterManager().getCustomOption(PAGE_BREAKS_KEY);
    useBackgroundPicture = session.getPrinterManager().getCustomOption(BACKGROUND_PICTURE_KEY);

    return true;
  }

  @Override
  protected void buildSettingsComplement(ISession session, Action parentAction) {
    session.getPrinterManager().buildFavoritesSettings(session, this, this.isThermalPrinter());
  }

  /**
   * Custom option keys. The field classes pass the same strings as literals, so both places must
   * change together.
   */
  private static final String NO_HEADER_TITLE_KEY = "no_header_title";
  private static final String NO_FOOTER_TITLE_KEY = "no_footer_title";
  private static final String NO_FOOTER_DATE_KEY = "no_footer_date";
  private static final String NO_FOOTER_PAGE_KEY = "no_footer_page";
  private static final String THERMAL_PRINTER_KEY = "thermal_printer";
  private static final String PAGE_BREAKS_KEY = "page_breaks";
  private static final String BACKGROUND_PICTURE_KEY = "background_picture";

  /**
   * Lays out the fields in a fixed order: thermal switch, printer settings, page breaks, style,
   * color, header title, footer name, date and page, and background picture. The layout follows
   * the thermal value read at build time.
   */
  @Override
  protected void buildSettingsForEdition(ISession session, Action parentAction) {
    super.buildSettingsForEdition(session, parentAction);

    if (canConfigureThermalPrinter()) {
      session.getConsole().field(parentAction, ThermalPrinterTranslation.INSTANCE, new ThermalPrinterField(this, session));
    }

    final boolean thermalPrinter = isThermalPrinter();

    session.getPrinterManager().buildSettings(session, parentAction, thermalPrinter, getFileType());

    if (!thermalPrinter && canConfigurePageBreaks()) {
      session.getConsole().field(parentAction, PageBreaksTranslation.INSTANCE, new PageBreaksField(this, session));
    }

    if (!thermalPrinter) {
      session.getConsole().actionOpenable(new TableStyleAction(this, parentAction));
      session.getConsole().information(PredefinedNotions.STYLE);
      session.getConsole().value(tableStyle);
    }

    if (!thermalPrinter) {
      session.getConsole().actionOpenable(new MainTintAction(this, parentAction));
      session.getConsole().information(ColorTranslation.INSTANCE);
      session.getConsole().valueBackgroundLighted(mainTint);
    }

    if (canConfigureTitle()) {
      session.getConsole().field(parentAction, PredefinedNotions.TITLE, new HeaderTitleField(this, session));
    }

    if (!thermalPrinter) {
      session.getConsole().subSection(new Translation("page footer", "pied de page"));
      // The footer name switch is offered only when there is a title to show.
      if (getReportTitle() != null) {
        session.getConsole().field(parentAction, NameTranslation.INSTANCE, new FooterTitleField(this, session));
      }
      session.getConsole().field(parentAction, DateTranslation.INSTANCE, new FooterDateField(this, session));
      session.getConsole().field(parentAction, PageTranslation.INSTANCE, new FooterPageField(this, session));
    }

    // Background picture is offered only for non-thermal PDF output and only when a viewer manager
    // exists to pick the file.
    if (!thermalPrinter && this.getFileType() == FileType.PDF && session.getViewerManager() != null) {
      session.getConsole().section().field(parentAction, new ConcatenateTranslation(BackgroundTranslation.INSTANCE, PictureTranslation.INSTANCE), new BackgroundPictureField(this, session));
    }

  }

  /**
   * Looks for the base name with a JPG or PNG extension; with a profile the base becomes, for
   * example, "background_A4" for profile "A4". Among the matches the latest modified one wins, and
   * equal dates go to the later listed name. Returns null when none matches or no loader is
   * returned.
   */
  protected Picture loadPictureFromDocuments(ISession session, String profileName) {
    final String basename;
    if (profileName == null) {
      basename = BACKGROUND_FILENAME;
    }
    else {
      basename = BACKGROUND_FILENAME + "_" + profileName;
    }
    final ILocalFolder localFolder = session.getFolderManager().getLocalFolder();
    String filename = null;
    Date filedate = null;
    final DocumentNames names = new DocumentNames(localFolder);
    final String jpgFilename = names.createPrefix(basename + FileType.JPG.getDotExtension());
    final String pngFilename = names.createPrefix(basename + FileType.PNG.getDotExtension());
    // keep the most recently modified matching picture
    final Iterator i = names.listDocuments().iterator();
    while (i.hasNext()) {
      final String otherFilename = (String)i.next();
      if (ForString.equals(otherFilename, jpgFilename) || ForString.equals(otherFilename, pngFilename)) {
        final Date otherDate = localFolder.getLastModificationDate(otherFilename);
        if (filedate == null || !otherDate.before(filedate)) {
          filename = otherFilename;
          filedate = otherDate;
        }
      }
    }
    if (filename == null) {
      return null;
    }
    final IBinaryLoader loader = localFolder.getBinaryLoader(filename);
    if (loader == null) {
      return null;
    }
    // The buffer is sized from the file size, and the loader is closed before the bytes are
    // decoded, with both limit arguments at Integer.MAX_VALUE.
    final byte[] bytes = new byte[(int)localFolder.getFileSize(filename)];
    final int length = loader.load(bytes);
    loader.close();
    return session.getPictureManager().decodeJPEG(bytes, length, Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

}
