/*
 * Defines a text-valued form field whose string can be shown as plain text or handled as a contact
 * kind (web link, file path, document, phone, e-mail, mailing address, barcode, IP address,
 * password, reference and others), chosen through the viewer enumeration. That choice and the line
 * count decide how the editor is built, which actions a value offers, how links are resolved,
 * which checks run in check, and how values are displayed by formatString and buildTextItem. save
 * and load keep the configuration as named attributes, while saveDetails and loadDetails handle
 * pointers to companion fields and the document filename template in a separate pass. The
 * Object-typed overrides at the end cast to String and delegate to the String-based methods.
 */
package net.privoria.form.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.document.ExportLocalFileAction;
import net.privoria.document.PickPictureAction;
import net.privoria.binder.IEditableState;
import net.privoria.binder.MarkupSet;
import net.privoria.binder.MarkupStyle;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.date.DateField;
import net.privoria.date.DateType;
import net.privoria.option.ContactType;
import net.privoria.core.field.option.ShortcutMode;
import net.privoria.option.TextCase;
import net.privoria.option.TextVariant;
import net.privoria.picture.PictureFormField;
import net.privoria.picture.PictureType;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.CellStyle;
import net.privoria.map.action.FetchAddressAction;
import net.privoria.map.action.ImportPictureAction;
import net.privoria.filter.Filter;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.a.h.selection.OpenFolderAction;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.file.MimeType;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.Truncate;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ExternalApplicationTranslation;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LengthTranslation;
import net.privoria.genuine.translation.world.ReadOnlyTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.StringField;

/**
 * A field holding text, optionally viewed as a link, a file, a document, a phone
 * number, an e-mail address, etc.
 */
public final class TextFormField extends AbstractPrimitive {

  /** The field notion built from {@link TextNotion#TEXT_NOTION}. */
  public static final INotion lineNotion = AbstractField.howWhat((INotion) TextNotion.TEXT_NOTION);
  
  /** The notion of the default number of visible lines of this {@link TextFormField}. */
  public static final INotion linesNumberNotion = Translations.defaultX(Translations.subjectObjectPlural(Translations.visibleX(PredefinedNotions.LINE), PredefinedNotions.NUMBER));

  /**
   * Label of the maximum length section; buildLengthField and buildMaximumLength both open their
   * section with it.
   */
  public static final INotion maximumLengthNotion = Translations.maximumX(PredefinedNotions.LENGTH);

  /**
   * One shared marker for every instance. getFunction returns it for multi-line fields that have
   * no contact type, and refreshWith recognises it by identity.
   */
  private static final ComputationMarker multiLineViewer = new MultiLineMarker();
  
  /**
   * Case applied to the value before display by formatValue, formatString and buildTextItem.
   * ALL_DIGIT also sets the digits flag in buildEditor and turns on the digit check in check.
   */
  final Enumeration format = new Enumeration(TextCase.class, new Serial("format"), TextCase.NONE);
  
  /**
   * Number of visible lines, where 1 means single-line. setLinesCount clamps to 1..100, and save
   * writes it only when above 1. A missing attribute therefore loads as 0 and load raises it back
   * to 1.
   */
  int linesCount = 1;

  /**
   * Null means no limit. Values below 1 draw a warning from checkMaximumLength and an error in the
   * length editor. check warns when the value is longer than it, and getFlagValue reports whether
   * it is set.
   */
  private Integer maximumLength;

  /**
   * Width used by baseWeight in summary places and truncation length in buildTextItem when fill is
   * set; only positive values take effect. A non-null value makes isExpandable true.
   */
  private Integer summaryMaximumLength;

  /**
   * Prefix that resolveLink adds in WEB and FILE modes; for FILE it first goes through
   * ForString.adaptFolder.
   */
  String pathBegin;

  /**
   * Suffix that resolveLink appends in WEB and FILE modes.
   */
  String pathEnd;

  /**
   * Picture field that updatePicture fills from a JPG or PNG file named by this value; it is also
   * shown in the picture section of the editor options.
   */
  PictureFormField pathPictureField;

  /**
   * Date field chosen in the FILE options; stored as a pointer by saveDetails.
   */
  DateField pathModificationDateField;

  /**
   * Parent link chosen in the FILE options. When it is set but pathParentStringField is null, the
   * options show an error symbol.
   */
  LinkField pathParentField;

  /**
   * Companion text field expected alongside pathParentField; persisted as a pointer.
   */
  TextFormField pathParentStringField;

  /**
   * Category handed to OpenFolderAction in REFERENCE mode and edited through TextValueField.
   */
  String referenceCategory;

  /**
   * Markup only takes effect when isMarkupEnabled also finds showsFields true.
   */
  boolean markup;

  /**
   * Passed negated to MarkupSet.filterText, and enables every cell built by buildTextItem. save
   * writes it only when markup is also true.
   */
  boolean markupExplicitSpaces;
  
  /**
   * Persisted only through saveDetails and loadDetails.
   */
  private TextFormField contactNameStringField;
  
  /**
   * Set only by enableDocumentApplicationReadOnly; save writes it only when true, and load
   * defaults it to false.
   */
  boolean documentApplicationReadOnly;
  
  /**
   * Returned by isInstantSearch; saved only when true.
   */
  boolean instantSearch;
  
  /**
   * Creates a new {@link TextFormField}, sortable from A to Z, from Z to A and
   * with digits in both directions.
   */
  public TextFormField(AbstractNumericField numericField) {
    // The superclass is built first because getQuery(), used for documentFilename, comes from it.
    super(numericField);
    addSortOption(TextSortType.A_TO_Z);
    addSortOption(TextSortType.Z_TO_A);
    addSortOption(TextSortType.WITH_DIGITS);
    addSortOption(TextSortType.WITH_DIGITS_REVERSE);
    // The final fields declared further down are assigned here: contact type NONE, shortcut
    // WITH_VALUE, MIME filter ALL, and an empty filename template.
    viewer = new Enumeration(ContactType.class, new Serial("viewer"), ContactType.NONE);
    shortcut = new Enumeration(ShortcutMode.class, new Serial("shortcut"), ShortcutMode.WITH_VALUE);
    documentFilename = new TextValue(getQuery(), false);
    mimeType = new Enumeration(MimeType.class, new Serial("mimeType"), MimeType.ALL);
  }

  @Override
  public SortOption getTypeSpec() {
    // A to Z is the default sort reported for this field type.
    return TextSortType.A_TO_Z;
  }

  /**
   * Returns the {@link TextCase} format of the value of this {@link TextFormField}
   * before displaying it.
   * @return
   *         The {@link TextCase} format of this {@link TextFormField}
   *         ({@link TextCase#NONE} by default).
   */
  public TextCase getFormat() {
    return (TextCase)this.format.getValue();
  }

  /**
   * Sets the {@link TextCase} format of the value of this {@link TextFormField}
   * before displaying it.
   * @param _enum
   *          The {@link TextCase} format of this {@link TextFormField}.
   * @return This {@link TextFormField} (fluent setter).
   */
  public TextFormField setFormat(TextCase _enum) {
    this.format.setValue(_enum);
    return this;
  }

  public int getLinesCount() {
    return linesCount;
  }

  public TextFormField setLinesCount(int lines) {
    // Clamps to 1..100: 0 becomes 1, 250 becomes 100, 5 stays 5.
    linesCount = Math.min(Math.max(lines, 1), 100);
    return this;
  }

  /**
   * checks if this {@link TextFormField} is multiline.
   * @return
   *         True if this {@link TextFormField} is multiline (and false otherwise).
   */
  public boolean isMultiLine() {
    // isInlineable, getSpan, baseWeight, isRecording, allowsRead, isFramed and getFunction all
    // change behaviour on this test.
    return this.linesCount > 1;
  }
  
  public Integer getMaximumLength() {
    return this.maximumLength;
  }
  
  /**
   * No validation happens here; null removes the limit, and values below 1 are reported later by
   * checkMaximumLength and the length editor.
   */
  public void setMaximumLength(Integer integer) {
    this.maximumLength = integer;
  }
  
  /**
   * Current ContactType, declared here but assigned in the constructor. It is changed by the
   * use*Viewer methods and by refreshWith, and read by getEditMode, getFunction and the action and
   * editor builders.
   */
  private final Enumeration viewer;

  @Override
  public ComputationMarker getFunction() {
    // With no contact type, a multi-line field reports the shared multiLineViewer marker.
    // Otherwise the ContactType itself is returned as the marker. For example, NONE with 3 lines
    // gives multiLineViewer, while NONE with 1 line gives NONE.
    if (this.viewer.getValue() == ContactType.NONE && isMultiLine()) {
      return multiLineViewer;
    }
    return (ComputationMarker)this.viewer.getValue();
  }

  @Override
  public ContactType getEditMode() {
    // Unlike getFunction, this returns the raw contact type even for multi-line fields.
    return (ContactType)this.viewer.getValue();
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#FILE} {@link ContactType}.
   */
  public TextFormField useFileViewer() {
    this.viewer.setValue(ContactType.FILE);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#WEB} {@link ContactType}.
   */
  public TextFormField useWebViewer() {
    this.viewer.setValue(ContactType.WEB);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#DOCUMENT} {@link ContactType}.
   */
  public TextFormField useDocumentViewer() {
    this.viewer.setValue(ContactType.DOCUMENT);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#PHONE} {@link ContactType}.
   */
  public TextFormField usePhoneViewer() {
    this.viewer.setValue(ContactType.PHONE);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#EMAIL} {@link ContactType}.
   */
  public TextFormField useEmailViewer() {
    this.viewer.setValue(ContactType.EMAIL);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#MAILING_ADDRESS} {@link ContactType}.
   */
  public TextFormField useMailingAddressViewer() {
    this.viewer.setValue(ContactType.MAILING_ADDRESS);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#BARCODE} {@link ContactType}.
   */
  public TextFormField useBarcodeViewer() {
    this.viewer.setValue(ContactType.BARCODE);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#IP_ADDRESS} {@link ContactType}.
   */
  public TextFormField useIpAddressViewer() {
    this.viewer.setValue(ContactType.IP_ADDRESS);
    return this;
  }
  
  /**
   * Sets this {@link TextFormField} as a {@link ContactType#PASSWORD} {@link ContactType}.
   */
  public TextFormField usePasswordViewer() {
    this.viewer.setValue(ContactType.PASSWORD);
    return this;
  }

  /**
   * Sets this {@link TextFormField} as a {@link ContactType#REFERENCE} {@link ContactType}.
   */
  public TextFormField useReferenceViewer() {
    this.viewer.setValue(ContactType.REFERENCE);
    return this;
  }

  /**
   * Gets the beginning of the path for {@link ContactType#FILE} or
   * {@link ContactType#WEB} viewers.
   */
  public String getPathBegin() {
    return this.pathBegin;
  }

  /**
   * Gets the end of the path for {@link ContactType#FILE} or
   * {@link ContactType#WEB} viewers.
   */
  public String getPathEnd() {
    return this.pathEnd;
  }

  /**
   * Gets the {@link PictureFormField} where the JPEG or PNG picture designated by
   * the value of this {@link TextFormField} is stored (null by default).
   * @return The {@link PictureFormField} where the picture is stored (null by
   *         default).
   */
  public PictureFormField getPathPictureField() {
    return this.pathPictureField;
  }

  @Override
  public boolean isBoxed() {
    return true;
  }
  
  /**
   * Multi-line fields are never inlined.
   */
  protected boolean isInlineable() {
    if (isMultiLine()) {
      return false;
    }
    return true;
  }

  protected Truncate getTruncate() {
    switch((ContactType)viewer.getValue()) {
    case WEB:
    case FILE:
    case DOCUMENT:
      return null;
    default:
      return null;
    }
  }

  /**
   * Gets the {@link DateField} of the path modification date (null by
   * default).
   */
  public DateField getPathModificationDateField() {
    return this.pathModificationDateField;
  }

  /**
   * Gets the {@link LinkField} to the parent of the path (null by default).
   */
  public LinkField getPathParentField() {
    return this.pathParentField;
  }

  public TextFormField getPathParentStringField() {
    return pathParentStringField;
  }

  public String getReferenceCategory() {
    return this.referenceCategory;
  }

  public Integer getSummaryMaximumLength() {
    return this.summaryMaximumLength;
  }

  public void setSummaryMaximumLength(Integer integer) {
    this.summaryMaximumLength = integer;
  }

  public void enableDocumentApplicationReadOnly() {
    this.documentApplicationReadOnly = true;
  }

  protected String resolveLink(String s) {
    if (s == null) {
      return null;
    }
    switch (getEditMode()) {
    case WEB:
      if (this.pathBegin != null) {
        s = this.pathBegin + s;
      }
      // The test runs after the prefix is added, so a pathBegin that supplies the scheme is kept.
      // "https" also starts with "http".
      if (false == s.startsWith("http")) {
        s = "https://" + s;
      }
      if (this.pathEnd != null) {
        s = s + this.pathEnd;
      }
      return s;
    case FILE:
      if (this.pathBegin != null) {
        s = ForString.adaptFolder(this.pathBegin) + s;
      }
      if (this.pathEnd != null) {
        s = s + this.pathEnd;
      }
      return s.replaceAll("\\\\", "/");
    case DOCUMENT:
      return s;
    default:
      return null;
    }
  }

  @Override
  public void refreshWith(ComputationMarker computationMarker) {
    super.refreshWith(computationMarker);
    if (computationMarker == multiLineViewer) {
      this.setLinesCount(5);
    } else if (computationMarker != null) {
      this.viewer.setValue((ContactType)computationMarker);
    }
  }
  
  /**
   * Only a configured summary maximum length makes the field expandable.
   */
  protected boolean isExpandable() {
    if (this.summaryMaximumLength == null) {
      return false;
    }
    return true;
  }
  
  protected String parseText(ISession session, String string) {
    return string;
  }

  @Override
  protected int baseWeight(ISession session, DisplayPlace place) {
    if (isShortcutWithoutValue()) {
      return getEditMode().getLinkTranslation().translate(session.getLocalization()).length();
    }
    if (this.isMultiLine()) {
      return 0; 
    }
    if (place.isSummary()) {
      if (getSummaryMaximumLength() != null) {
        if (getSummaryMaximumLength() != 0) {
          if (getSummaryMaximumLength() > 0) {
            return getSummaryMaximumLength();
          }
        }
      }
    } else if (getMaximumLength() != null) {
      if (getMaximumLength() != 0) {
        if (getMaximumLength() > 0) {
          return getMaximumLength();
        }
      }
    }
    return 0;
  }

  @Override
  public int getSpan(ISession session) {
    // A multi-line field returns a span of 0 and a single-line field a span of 1.
    if (isMultiLine()) {
      return 0;
    }
    return 1;
  }
  
  /**
   * Stores the translation, translated into the session's localization, as the
   * value of this {@link TextFormField}.
   * @param session
   * @param node
   * @param translation
   */
  public void setTranslationValue(ISession session, Entity node, ITranslation translation) {
    // The translation is resolved once with the session's localization and stored as a plain
    // string.
    this.storeValue(session, node, translation.translate(session.getLocalization()));
  }
  
  @Override
  protected void buildHeaderAction(ISession session, Action action) {
    // The explicit-spaces option appears only after markup has been turned on.
    if (showsFields()) {
      session.getConsole()
      .section()
      .fieldHeader(action, TextNotion.STYLE_MARKUP_NOTION.plural(), new OwnerFlagField(this));
      if (markup) {
        session.getConsole().field(action, Translations.explicitX(PredefinedNotions.SPACE).plural(), new ExplicitSpacesFlagField(this)); 
      }
    }
  }
  
  @Override
  protected void buildPreview(ISession session, Action action, net.privoria.model.Entity node) {
    // The preview shows an openable editor entry, the font decoration with any non-NONE case, and
    // symbols for any maximum length problem.
    session
    .getConsole()
    .actionOpenable(new EditionAction(this, action, this));
    
    session.getConsole()
    .icon(Icon.FONT)
    .decoration(FormatTranslation.INSTANCE);
    if (this.format.getValue() != TextCase.NONE) {
      session.getConsole().valueNoCapital((ITranslation)this.format.getValue());
    }
    
    // A fresh collector, so only the maximum length check contributes to the preview symbol.
    MessageCollector messageCollector = MessageCollector.newInstance();
    checkMaximumLength(session, messageCollector);
    messageCollector.buildForViewSymbol(session);
  }
  
  @Override
  protected void buildDisplayOptions(ISession session, Action action, net.privoria.model.Entity node, TranslationsList translations) {
    // The maximum length section is added only while editing (translations null), not to the
    // summary list.
    super.buildDisplayOptions(session, action, node, translations);
    if (translations == null) {
      buildMaximumLength(session, action);
    }
  }

  protected void buildLengthField(ISession session, Action action) {
    session.getConsole()
    .sectionField(maximumLengthNotion.singular());
    // Null is valid (no limit); only a set value of zero or less is shown as an error.
    if (this.getMaximumLength() != null && this.getMaximumLength() <= 0) {
      session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
    }
    session.getConsole()
    .field(new MaximumLengthField(this, 0));
  }
  
  /**
   * The definition section holds only the maximum length editor.
   */
  protected void buildDefinitionSection(ISession session, Action action) {
    buildLengthField(session, action);
  }
  
  /**
   * Builds the maximum length section used by buildDisplayOptions; its error test on maximumLength
   * matches buildLengthField.
   */
  protected void buildMaximumLength(ISession session, Action action) {
    session.getConsole()
    .sectionField(maximumLengthNotion.singular());
    if (this.getMaximumLength() != null && this.getMaximumLength() <= 0) {
      session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
    }
    session.getConsole()
    .field(new SummaryMaximumLengthField(this, 0));
  }

  @Override
  public void collectMessages(ISession session, MessageCollector messageCollector) {
    // Adds the maximum length warning, and the filename template's messages when in DOCUMENT mode,
    // to what the superclass collects.
    super.collectMessages(session, messageCollector);
    checkMaximumLength(session, messageCollector);
    if (this.getEditMode() == ContactType.DOCUMENT) {
      this.documentFilename.collectMessages(session, messageCollector);
    }
  }

  /**
   * Null adds nothing; 0 or any negative value adds one warning. The check on value length itself
   * is in check.
   */
  private void checkMaximumLength(ISession session, MessageCollector messageCollector) {
    if (this.getMaximumLength() == null) {
      return;
    }
    if (this.getMaximumLength() < 1) {
      messageCollector.addMessage(Message.newMessage(Translations.invalidX(Translations.maximumX(PredefinedNotions.LENGTH)).singular(), MessageType.WARNING));
    }
  }
  
  /**
   * Default values are left out, and load restores them: lines_count is skipped for 1, flags for
   * false, and lengths for null.
   */
  @Override
  public void save(INodeSaver saveNode, boolean copy) {
    super.save(saveNode, copy);
    this.format.save(saveNode);
    if (isMultiLine()) {
      saveNode.setInteger("lines_count", this.linesCount);
    }
    if (this.maximumLength != null) {
      saveNode.setInteger("maximum_length", this.maximumLength);
    }
    if (this.summaryMaximumLength != null) {
      saveNode.setInteger("summary_maximum_length", this.summaryMaximumLength);
    }
    this.viewer.save(saveNode);
    this.shortcut.save(saveNode);
    // The path and category strings are written even when null.
    saveNode.setString("path_begin", this.pathBegin);
    saveNode.setString("path_end", this.pathEnd);
    saveNode.setString("reference_category", this.referenceCategory);
    // Explicit spaces are written only inside the markup branch, but load reads them on their own.
    if (this.markup) {
      saveNode.setBoolean("markup", this.markup);
      if (this.markupExplicitSpaces) {
        saveNode.setBoolean("markup_explicit_spaces", this.markupExplicitSpaces);
      }
    }
    if (this.documentApplicationReadOnly) {
      saveNode.setBoolean("document_application_read_only", this.documentApplicationReadOnly);
    }
    if (this.instantSearch) {
      saveNode.setBoolean("instant_search", this.instantSearch);
    }
    this.mimeType.save(saveNode);
  }
  
  @Override
  public void load(INodeLoader loadNode) {
    super.load(loadNode);
    this.format.load(loadNode);
    // Missing or invalid counts become 1, so the field is single-line by default.
    this.linesCount = loadNode.getIntegerOrZero("lines_count");
    if (this.linesCount < 1) {
      this.linesCount = 1;
    }
    // getInteger can return null here, which keeps "no limit" for a missing attribute.
    this.maximumLength = loadNode.getInteger("maximum_length");
    this.summaryMaximumLength = loadNode.getInteger("summary_maximum_length");
    this.viewer.load(loadNode);
    this.shortcut.load(loadNode);
    this.pathBegin = loadNode.getString("path_begin");
    this.pathEnd = loadNode.getString("path_end");
    this.referenceCategory = loadNode.getString("reference_category");
    this.markup = loadNode.getBooleanOrFalse("markup");
    this.markupExplicitSpaces = loadNode.getBooleanOrFalse("markup_explicit_spaces");
    this.documentApplicationReadOnly = loadNode.getBooleanOrFalse("document_application_read_only");
    this.instantSearch = loadNode.getBooleanOrFalse("instant_search");
    this.mimeType.load(loadNode);
  }

  @Override
  public void saveDetails(INodeSaver saveNode, boolean copy) {
    super.saveDetails(saveNode, copy);
    if (this.pathPictureField != null) {
      if (false == copy || false == this.pathPictureField.isNotCreated()) {
        saveNode.setPointer("path_picture_field", this.pathPictureField);
      }
    }
    if (this.pathModificationDateField != null) {
      if (false == copy || false == this.pathModificationDateField.isNotCreated()) {
        saveNode.setPointer("path_modification_date_field", this.pathModificationDateField);
      }
    }
    if (this.pathParentField != null) {
      if (false == copy || false == this.pathParentField.isNotCreated()) {
        saveNode.setPointer("path_parent_field", this.pathParentField);
      }
    }
    if (this.pathParentStringField != null) {
      if (false == copy || false == this.pathParentStringField.isNotCreated()) {
        saveNode.setPointer("path_parent_string_field", this.pathParentStringField);
      }
    }
    if (this.contactNameStringField != null) {
      if (false == copy || false == this.contactNameStringField.isNotCreated()) {
        saveNode.setPointer("contact_name_string_field", this.contactNameStringField);
      }
    }
    // The filename template goes into its own child node, and only when it has content.
    if (this.documentFilename.getContent() != null) {
      this.documentFilename.save(saveNode.addNode("document_filename"), copy);
    }
  }
  
  @Override
  public void loadDetails(INodeLoader loadNode) {
    // Each pointer is cast to the exact field type that saveDetails wrote under that key.
    super.loadDetails(loadNode);
    this.pathPictureField = (PictureFormField)loadNode.getPointer("path_picture_field");
    this.pathModificationDateField = (DateField)loadNode.getPointer("path_modification_date_field");
    this.pathParentField = (LinkField)loadNode.getPointer("path_parent_field");
    this.pathParentStringField = (TextFormField)loadNode.getPointer("path_parent_string_field");
    this.contactNameStringField = (TextFormField)loadNode.getPointer("contact_name_string_field");
    this.documentFilename.load(loadNode.getNode("document_filename"));
  }
  
  /**
   * Writes the raw string with no encoding or formatting.
   */
  protected void writeString(ISession session, ISaver saver, String value) {
    saver.doValue(value);
  }
  
  /**
   * Mirror of writeString: the string is read back unchanged.
   */
  protected String readString(ISession session, ILoader loader) {
    return loader.getString();
  }

  /**
   * The minus flag is on only for headline fields edited outside a record.
   */
  StringField createField(IValueAccessor valueAcessor, boolean record) {
    boolean minus = !record && isHeadline();
    return new TrimmedStringField(this, minus, valueAcessor);
  }

  @Override
  public void buildEditor(ISession session, Action action, IValueAccessor valueAccessor, boolean minableAndRecordable, boolean white, IEditableState binderRecord, Entity node) {
    if (false == minableAndRecordable && false == this.isInputable()) {
      return;
    }
    // Worked out before the editor is created: a white editor with no value is marked as input
    // once the field is added.
    boolean inputed = white && valueAccessor.getValue() == null;
    StringField field = createField(valueAccessor, minableAndRecordable);
    boolean digits = getFormat() == TextCase.ALL_DIGIT;
    boolean ip = getEditMode() == ContactType.IP_ADDRESS;
    
    boolean password = (getEditMode() == ContactType.PASSWORD);
    TextVariant translationStyle = getTextVariant(session, node);
    // The line count is passed only for multi-line fields, and 0 otherwise.
    session.getConsole().field(
        field,
        translationStyle.getNormalFont(),
        translationStyle.getTextStyle(),
        translationStyle.getTextHeight(),
        createTint(session, (String)valueAccessor.getValue(), node),
        resolveFillTint(session, node),
        isFieldTitle(),
        null,
        digits,
        password,
        isMultiLine() ? this.linesCount : 0,
        false,
        ip,
        false);
    if (inputed) {
      session.getConsole().inputed();
    }
  }

  @Override
  protected Iterable buildActions(ISession session, Action action, IValueAccessor valueAccessor, Entity node, boolean minableAndRecordable) {
    // With markup, most actions work on the displayed text instead of the raw value
    IValueAccessor displayedAccessor;
    // Uses TextValueAccessor when markup is on, so most actions work on the displayed text and not
    // on the raw value.
    if (isMarkupEnabled()) {
      displayedAccessor = new TextValueAccessor(this, valueAccessor);
    } else {
      displayedAccessor = valueAccessor;
    }
    List<Action> actions = new ArrayList<Action>();
    switch (this.getEditMode()) {
    case WEB:
      actions.add(buildOpenAction(session, action, (String)displayedAccessor.getValue()));
      break;
    // With no value an add-file action is offered, only when minable and recordable; with a value
    // an open action is offered.
    case FILE:
      if (session.getViewerManager() == null) {
        break;
      }
      if ((String)displayedAccessor.getValue() == null) {
        if (minableAndRecordable) {
          actions.add(new AddFileAction(this, action, valueAccessor));
          break;
        }
      } else {
        actions.add(buildOpenAction(session, action, (String)valueAccessor.getValue()));
      }
      break;
    // Without a document, an import is offered only when minable and recordable; with one, the
    // file opens locally.
    case DOCUMENT:
      if (session.getViewerManager() == null) {
        break;
      }
      String str = (String)displayedAccessor.getValue();
      if (str == null) {
        if (minableAndRecordable) {
          actions.add(new ImportFileAction(this, action, valueAccessor, node));
        }
      } else {
        actions.add(new OpenLocalFileAction(this, action, str));
      }
      break;
    case MAILING_ADDRESS:
      if (session.getMapManager() == null) {
        break;
      }
      if ((String)displayedAccessor.getValue() == null) {
        break;
      }
      actions.add(new GoToPlaceAction(this, action, displayedAccessor));
      break;
    // SMS and PHONE build the same two actions in opposite order, so the action listed first
    // matches the mode.
    case SMS:
      Action smsAction = this.buildSmsAction(session, action, displayedAccessor);
      if (smsAction != null) {
        actions.add(smsAction);
      }
      Action callAction = this.buildCallAction(session, action, displayedAccessor);
      if (callAction != null) {
        actions.add(callAction);
      }
      break;
    case PHONE:
      callAction = this.buildCallAction(session, action, displayedAccessor);
      if (callAction != null) {
        actions.add(callAction);
      }
      smsAction = this.buildSmsAction(session, action, displayedAccessor);
      if (smsAction != null) {
        actions.add(smsAction);
      }
      break;
    case EMAIL:
      if (session.getEMailManager() == null) {
        break;
      }
      if ((String)displayedAccessor.getValue() == null) {
        break;
      }
      actions.add(new SendEmailAction(this, action, displayedAccessor));
      break;
    // Emptiness is judged on the raw value, while the show action gets the displayed accessor.
    case DEVICE_CONTACT:
      if (session.getContactManager() == null) {
        break;
      }
      if ((String)valueAccessor.getValue() == null) {
        if (minableAndRecordable) {
          actions.add(new PickContactAction(this, action, valueAccessor));
        }
      } else {
        actions.add(new ShowContactAction(this, action, displayedAccessor));
      }
      break;
    // For plain text, only multi-line fields offer a separate editor.
    case NONE:
      if (!this.isMultiLine()) {
        break;
      }
      actions.add(new OpenEditorAction(this, action, valueAccessor, minableAndRecordable));
      break;
    case SEARCH:
      if ((String)displayedAccessor.getValue() == null) {
        break;
      }
      actions.add(new SearchAction(this, action, displayedAccessor));
      break;
    // Not offered when the environment is read-only or the value is null.
    case REFERENCE:
      if (this.getQuery().getEnvironment().isReadOnly()) {
        break;
      }
      String value = (String)displayedAccessor.getValue();
      if (value == null) {
        break;
      }
      actions.add(new OpenFolderAction(action,
        this.getQuery().getEnvironment(),
        session.getFolderManager().getLocalFolder(),
        value,
        this.referenceCategory));
      break;
    // Scanning is offered only to fill an empty value, in a minable and recordable context, when
    // the picture manager can read barcodes.
    case BARCODE:
      if (session.getPictureManager() == null) {
        break;
      }
      if (false == session.getPictureManager().canPickCodeBar()) {
        break;
      }
      if ((String)valueAccessor.getValue() != null) {
        break;
      }
      if (minableAndRecordable == false) {
        break;
      }
      actions.add(new ScanBarcodeAction(this, action, valueAccessor));
      break;
    // Ping needs a viewer manager that can ping and a value that is neither null nor empty.
    case IP_ADDRESS:
      if (session.getViewerManager() == null) {
        break;
      }
      if (session.getViewerManager().canPing() == false) {
        break;
      }
      value = (String)displayedAccessor.getValue();
      if (ForString.isNullOrEmpty(value)) {
        break;
      }
      actions.add(new PingAction(this, action, displayedAccessor));
      break;
    default:
      break;
    }
    
    // Removes nulls and actions that cannot run in this session.
    Iterator<Action> i = actions.iterator();
    while (i.hasNext()) {
      Action a = i.next();
      if (a == null) {
        i.remove();
      } else {
        if (a.canExecute(session) == false) {
          i.remove();
        }
      }
    }
    
    return actions;
  }

  /**
   * Returns null unless the viewer manager can open the "tel:" address. For example, "5551234" is
   * checked as "tel:5551234"; the action itself gets the accessor, not the address.
   */
  protected Action buildCallAction(ISession session, Action action, IValueAccessor valueAccessor) {
    if (session.getViewerManager() == null) {
      return null;
    }
    String number = (String)valueAccessor.getValue();
    String phoneViewer = null;
    if (number != null) {
      phoneViewer = "tel:" + number;
      if (false == session.getViewerManager().canOpen(phoneViewer)) {
        phoneViewer = null;
      }
    }
    if (phoneViewer == null) {
      return null;
    }
    return new CallAction(this, action, valueAccessor);
  }

  /**
   * Needs an SMS manager and a non-null value; no address check is made.
   */
  protected Action buildSmsAction(ISession session, Action action, IValueAccessor valueAccessor) {
    if (session.getSMSManager() == null) {
      return null;
    }
    if ((String)valueAccessor.getValue() == null) {
      return null;
    }
    return new SendAction(this, action, valueAccessor);
  }

  /**
   * Imports a picked file as the node's document, as ImportFileAction does from the field.
   */
  public void importPicture(ISession session, Entity node) {
    // Runs the import straight away with no parent action, using a value accessor built for the
    // node.
    new ImportFileAction(this, null, createAccessor(session, node), node).executeInternal(session);
  }

  /**
   * Fills the picture field from the file named by this value only when every test passes: a
   * picture field is set, the value is not empty, it has a JPG or PNG extension, the picture field
   * is still empty, and a loader opens. An existing picture is never replaced.
   */
  public void updatePicture(ISession session, Entity node) {
    if (getPathPictureField() == null) {
      return;
    }
    String value = (String)getValue2(session, node);
    if (ForString.isNullOrEmpty(value)) {
      return;
    }
    if ((false == FileType.JPG.isFilePathExtension(value)) && (false == FileType.PNG.isFilePathExtension(value))) {
      return;
    }
    if (getPathPictureField().isFilled(session, node)) {
      return;
    }
    ILocalFolder localFolder = session.getFolderManager().getLocalFolder();
    IBinaryLoader loader = localFolder.getBinaryLoader(value);
    if (loader == null) {
      return;
    }
    // The buffer is sized from the reported file size; the byte count returned by load is what
    // gets decoded.
    byte[] bytes = new byte[(int)localFolder.getFileSize(value)];
    int length = loader.load(bytes);
    loader.close();
    // Width is capped at the photo storage maximum, and height is left unbounded.
    Picture picture = session.getPictureManager().decodeJPEG(bytes, length, IPictureManager.PHOTO_MAXIMUM_STORAGE_WIDTH, Integer.MAX_VALUE);
    if (picture != null) {
      getPathPictureField().storeValue(session, node, picture);
    }
  }

  @Override
  public void buildActions(ISession session, Action action, Entity node, boolean minableAndRecordable, boolean creationInterface, IEditableState binderRecord) {
    super.buildActions(session, action, node, minableAndRecordable, creationInterface, binderRecord);
    if (getEditMode() == ContactType.MAILING_ADDRESS && minableAndRecordable) {
      session.getConsole().action(new FetchAddressAction(action, node, this));
    }
    if (getEditMode() == ContactType.DOCUMENT) {
      session.getConsole().action(new PickPictureAction(action, node, this));
      session.getConsole().action(new ExportLocalFileAction(action, session.getFolderManager(), (String)getValue2(session, node)));
      if (creationInterface && minableAndRecordable) {
        session.getConsole().action(new ImportPictureAction(action, node, this));
      }
    }
  }
  
  public boolean showsFields() {
    return true;
  }
  
  /**
   * True only when showsFields returns true and markup is on.
   */
  public boolean isMarkupEnabled() {
    if (showsFields() == false) {
      return false;
    }
    if (markup == false) {
      return false;
    }
    return true;
  }
  
  public void setMarkup(boolean markup) {
    this.markup = markup;
  }
  
  /**
   * resolveLink is used only to check that the address can be opened; the action receives the
   * unresolved value.
   */
  protected Action buildOpenAction(ISession session, Action action, String value) {
    if (session.getViewerManager() == null) {
      return null;
    }
    String link = resolveLink(value);
    if (link == null) {
      return null;
    }
    if (false == session.getViewerManager().canOpen(link)) {
      return null;
    }
    return new OpenFileAction(this, action, value);
  }

  /**
   * Decides how the value is shown. WITHOUT_VALUE shows the contact type's link label instead of
   * the value, and EMBEDDED prints DOCUMENT pictures inline; WITH_VALUE, the default, is not
   * printed in table headers.
   */
  private final Enumeration shortcut;
  
  /**
   * Template evaluated per node by evaluateDocumentFilename; saved as a child node in saveDetails.
   */
  private final TextValue documentFilename;

  /**
   * MIME type filter offered in the FILE and DOCUMENT option sections.
   */
  final Enumeration mimeType;

  /**
   * Evaluates the document filename template for the given node.
   * @return The evaluated filename, or null if no template is defined.
   */
  public String evaluateDocumentFilename(ISession session, Entity node) {
    // The pooled context is released in finally even if evaluation throws. The text is read from
    // the template afterwards, so it holds the result of the last evaluation.
    if (this.documentFilename.isEmpty()) {
      return null;
    }
    final EvaluationContext evaluationContext = EvaluationContext.obtain();
    try {
      this.documentFilename.evaluate(session, evaluationContext.pushNode(node));
    } finally {
      EvaluationContext.release(evaluationContext);
    }
    return this.documentFilename.getText();
  }

  @Override
  protected void buildEditorOptions(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations) {
    super.buildEditorOptions(session, action, model, translations);
    if (translations != null) {
      viewer.buildForView(session, action, translations);
    } else {
      session.getConsole().section();
      viewer.buildActionForEdition(session, action, null, TextNotion.TYPE_NOTION.singular(), true, null, true);
    }
    if (translations == null) {
      session
      .getConsole()
      .sectionField(linesNumberNotion.singular());
      session.getConsole().field(new NumberFieldAdapter(this, 0));
    } else {
      // The summary mentions the line count only for multi-line fields.
      if (getLinesCount() > 1) {
        translations.add(Translations.quantityX(getLinesCount(), PredefinedNotions.LINE));
      }      
    }
    // FILE options: path begin (with a folder picker when supported), path end, MIME filter,
    // modification date field, parent field, and picture section.
    if (translations == null && getEditMode() == ContactType.FILE) {
      session
      .getConsole()
      .sectionField(Translations.subjectObjectSingular(PredefinedNotions.PATH, PredefinedNotions.BEGIN).singular());
      session.getConsole().field(new StringFieldAdapter(this));
      if (session.getFolderManager().canPickFolder()) {
        session.getConsole().actionRight(new PickFolderAction(this, action));
      }
      session
      .getConsole()
      .sectionField(Translations.subjectObjectSingular(PredefinedNotions.PATH, PredefinedNotions.END).singular());
      session.getConsole().field(new FilePathEndField(this));
      mimeType.buildActionForEdition(session, action, Icon.FILTER, PredefinedNotions.TYPE, true, null, true);
      session
      .getConsole()
      .sectionField(AbstractField.howWhat((INotion) DateType.DATE).singular());
      session
      .getConsole()
      .actionOpenable(new SelectFieldAction(this, action, action, model));
      if (this.pathModificationDateField == null) {
        session.getConsole().information(Translations.noXSingular(PredefinedNotions.FIELD));
      } else {
        session.getConsole().value(this.pathModificationDateField);
      }
      session
      .getConsole()
      .sectionField(AbstractField.howWhat((INotion) PredefinedNotions.PARENT).singular());
      session
      .getConsole()
      .actionOpenable(new SelectParentAction(this, action, action, model));
      if (this.pathParentField == null) {
        session.getConsole().information(Translations.noXSingular(PredefinedNotions.FIELD));
      } else {
        session.getConsole().value(this.pathParentField);
      }
      // A parent link without its companion text field is shown as an error.
      if (this.pathParentField != null) {
        if (this.pathParentStringField == null) {
          session.getConsole().symbolError();
        }
      }
      this.buildPictureSection(session, action, model);
    }
    // DOCUMENT options: filename template, read-only flag for the external application, MIME
    // filter, and picture section.
    if (translations == null && getEditMode() == ContactType.DOCUMENT) {
      session.getConsole().section();
      this.documentFilename.showAsField(session, action, new NodeContext(this.documentFilename, model), Translations.subjectObjectSingular(PredefinedNotions.FILE, PredefinedNotions.NAME).singular());
      session
      .getConsole()
      .sectionField(ExternalApplicationTranslation.INSTANCE);
      session
      .getConsole()
      .field(action, ReadOnlyTranslation.INSTANCE, new DocumentReadOnlyFlagField(this));
      mimeType.buildActionForEdition(session, action, Icon.FILTER, PredefinedNotions.TYPE, true, null, true);
      this.buildPictureSection(session, action, model);
    }
    // WEB options: the path begin and end used by resolveLink.
    if (translations == null && getEditMode() == ContactType.WEB) {
      session
      .getConsole()
      .sectionField(Translations.subjectObjectSingular(PredefinedNotions.PATH, PredefinedNotions.BEGIN).singular());
      session.getConsole().field(new WebPathBeginField(this));
      session
      .getConsole()
      .sectionField(Translations.subjectObjectSingular(PredefinedNotions.PATH, PredefinedNotions.END).singular());
      session.getConsole().field(new WebPathEndField(this));
    }
    // REFERENCE options: the shared category that OpenFolderAction uses.
    if (translations == null && getEditMode() == ContactType.REFERENCE) {
      session
      .getConsole()
      .sectionField(Translations.subjectObjectSingular(Translations.sharedX(PredefinedNotions.REFERENCE), PredefinedNotions.CATEGORY).singular());
      session.getConsole().field(new TextValueField(this));
    }
  }

  /**
   * Copying follows isInputable, so DOCUMENT and DEVICE_CONTACT fields refuse it.
   */
  public boolean canCopyToClipboard(ISession session) {
    if (false == isInputable()) {
      return false;
    }
    return true;
  }

  /**
   * Same rule as canCopyToClipboard.
   */
  public boolean canSendFieldText(ISession session) {
    if (false == isInputable()) {
      return false;
    }
    return true;
  }

  /**
   * Lets the user choose the picture field, or shows that none is chosen.
   */
  protected void buildPictureSection(ISession session, Action action, net.privoria.model.Entity model) {
    session
    .getConsole()
    .sectionField(AbstractField.howWhat((INotion) PictureType.pictureNotion).singular());
    session
    .getConsole()
    .actionOpenable(new FieldChoiceAction(this, action, action, model));
    if (this.pathPictureField == null) {
      session.getConsole().information(Translations.noXSingular(PredefinedNotions.FIELD));
    } else {
      session.getConsole().value(this.pathPictureField);
    }
  }
  
  @Override
  protected Topic getTopic() {
    return TextNotion.TYPE_TOPIC;
  }
  
  @Override
  protected void buildLayoutExtra(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations) {
    if (this.hasShortcut()) {
      shortcut.buildForView(session, action, PredefinedNotions.SHORTCUT.singular(), translations);
    }
  }

  @Override
  public void buildListExtra(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations, boolean afterField) {
    if (false == this.isFramed()) {
      return;
    }
    if (false == afterField) {
      session.getConsole().field(action, InstantSearch.title, new FlagField(this));
    } else {
      session.getConsole().fieldIndentDecoration(action, InstantSearch.title, new ToggleFlagField(this));
    }
  }  
  
  /**
   * True only for fields that are always empty and whose contact type has a link label.
   */
  protected boolean hasShortcut() {
    if (!isAlwaysEmpty()) {
      return false;
    }
    if (((ContactType)this.viewer.getValue()).getLinkTranslation() == null) {
      return false;
    }
    return true;
  }
  
  /**
   * True when a shortcut is possible and set to WITHOUT_VALUE.
   */
  protected boolean isShortcutWithoutValue() {
    if (this.hasShortcut() == false) {
      return false;
    }
    if (this.shortcut.getValue() == ShortcutMode.WITHOUT_VALUE) {
      return true;
    }
    return false;
  }

  /**
   * Calls the superclass resolver directly; resolveTextTint in this class delegates here, so
   * calling super avoids looping back.
   */
  protected final Tint createTint(ISession session, String value, Entity node) {
    Tint t = super.resolveTextTint(session, value, node);
    if (t != null) {
      return t;
    }
    return null;
  }

  /**
   * The value is kept under the "value" attribute, the key saveValue writes.
   */
  public String loadValue(INodeLoader loadNode) {
    return loadNode.getString("value");
  }

  public void saveValue(INodeSaver saveNode, String value) {
    saveNode.setString("value", value);
  }
  
  /**
   * A null or empty value is returned unchanged; anything else has the case format applied.
   */
  public String formatValue(ISession session, Entity node) {
    String s = ((String)super.getValue(session, node));
    if (ForString.isNullOrEmpty(s)) {
      return s;
    }
    return getFormat().apply(s);
  }

  /**
   * New values start as an empty string, through createDefault.
   */
  protected String emptyValue(ISession session) {
    return "";
  }
  
  @Override
  public Boolean getFlagValue() {
    if (this.getMaximumLength() != null) {
      return true;
    }
    return false;
  }
  
  @Override
  protected void buildHeader(ISession session, Action action) {
    buildLengthField(session, action);
  }

  @Override
  public Message check(ISession session, Entity node, ClassStack classStack) {
    String string = null;
    boolean retrieved = false; 
    if (this.getMaximumLength() != null) {
      if (retrieved == false) {
        string = (String)getValue2(session, node);
        retrieved = true; 
      }
      if (string != null) {
        if (string.length() > this.getMaximumLength()) {
          return Message.newMessage(LengthTranslation.INSTANCE, MessageType.WARNING);
        }
      }
    }
    if (this.getFormat() == TextCase.ALL_DIGIT) {
      if (retrieved == false) {
        string = (String)getValue2(session, node);
        retrieved = true;
      }
      if (string != null) {
        boolean wrong = false;
        // Character.isDigit also accepts non-ASCII Unicode digits. An empty string passes, because
        // the loop never runs.
        for (int index = 0; index < string.length(); index++) {
          if (false == Character.isDigit(string.charAt(index))) {
            wrong = true;
            break;
          }
        }
        if (wrong) {
          return Message.newMessage(InvalidTranslation.INSTANCE, MessageType.WARNING);
        }
      }
    }

    if (getEditMode() == ContactType.EMAIL) {
      if (false == retrieved) {
        string = (String)getValue2(session, node);
        retrieved = true;
      }
      if (string != null) {
        if (false == ForString.isValidEmail(string)) {
          return Message.newMessage(InvalidTranslation.INSTANCE, MessageType.WARNING);
        }
      }
    } else if (getEditMode() == ContactType.IP_ADDRESS) {
      if (false == retrieved) {
        string = (String)getValue2(session, node);
        retrieved = true;
      }
      if (string != null) {
        if (false == ForString.isValidIPAddress(string)) {
          return Message.newMessage(InvalidTranslation.INSTANCE, MessageType.WARNING);
        }
      }
    }
    
    return null;
  }
  
  @Override
  protected boolean hasValue() {
    return true;
  }
  
  
  @Override
  protected boolean isRecording() {
    if (this.isMultiLine()) {
      return false;
    }
    return true;
  }

  public String formatString(ISession session, String value, boolean summary, boolean fill, boolean oneLine, Visibility visibility) {
    // Item visibility gives null. The format is applied before the empty test, so null or empty
    // values give null. With markup, the environment's MarkupSet filters the text.
    if (visibility == Visibility.ITEM) {
      return null;
    }
    
    value = getFormat().apply(value);
    if (ForString.isNullOrEmpty(value)) {
      return null;
    }
    if (isMarkupEnabled()) {
      return getQuery().getEnvironment().getMarkupSet().filterText(value, markupExplicitSpaces == false);
    }
    return value;
  }

  public String formatSummaryText(ISession session, String value) {
    return value;
  }

  protected CellStyle buildTextItem(ISession session, String value, boolean fill, boolean oneLine, Entity node, Visibility visibility) {
    // Builds a chain of styled cells for display, or null for a null value, item visibility, or
    // text that is empty after formatting. A shortcut without a value replaces the text with the
    // capitalised link label in the main tint. With fill set, text longer than a positive summary
    // maximum is cut and given an ellipsis: a maximum of 5 makes "abcdefgh" "abcde…".
    if (value == null) {
      return null;
    }
    if (visibility == Visibility.ITEM) {
      return null;
    }
    String text = getFormat().apply(value);
    if (ForString.isNullOrEmpty(text)) {
      return null;
    }
    Tint tint = createTint(session, value, node);
    Tint backgroundTint = resolveFillTint(session, node);
    if (isShortcutWithoutValue()) {
      text = ForString.capitalizeFirst(getEditMode().getLinkTranslation().translate(session.getLocalization()));
      tint = session.getMainTint();
    }
    if (fill && getSummaryMaximumLength() != null && getSummaryMaximumLength() > 0 && text.length() > getSummaryMaximumLength()) {
      text = text.substring(0, getSummaryMaximumLength()) + '\u2026';
    }
    if (isMarkupEnabled()) {
      MarkupSet parser = getQuery().getEnvironment().getMarkupSet();
      boolean formatted = getFormat() != TextCase.NONE;
      // "||" stands for a literal "|"; a single "|" starts a markup part
      String escaped = text.replace("||", "=\u2551");
      boolean hasEscapes = escaped != text;
      text = escaped;
      // String.split drops trailing empty strings, so "a|" yields one part and takes the
      // single-cell path.
      String[] parts = text.split("\\|");
      if (parts != null && parts.length > 1) {
        // Builds the table of markup texts that findByMarkup reads.
        parser.getLookupMap();
        CellStyle first = null;
        CellStyle last = null;
        MarkupStyle style = null;
        for (int index = 0; index < parts.length; index++) {
          String part = parts[index];
          MarkupStyle previousStyle = style;
          style = null;
          // The first part, empty parts and unrecognised markup become text cells. A recognised
          // markup part makes no cell; its style applies only to the very next text cell. For
          // example, if "red" is known markup, "a|red|b" gives cells "a" and "b", and only "b"
          // takes the red style. An unknown middle part keeps its text without the bar.
          if (ForString.isNullOrEmpty(part) || index <= 0 || (style = parser.findByMarkup(part, formatted)) == null) {
            CellStyle item;
            if (first == null) {
              first = CellStyle.acquire();
              item = first;
            } else {
              // Later cells are attached as children of the previous cell; the first cell is
              // returned as the head of the chain.
              item = last.createChild();
            }
            if (hasEscapes) {
              part = part.replace("=\u2551", "|");
            }
            item.setLabel(part);
            item.setForeground(tint);
            item.setBackground(backgroundTint);
            if (previousStyle != null) {
              if (previousStyle.foreground != null) {
                item.setForeground(previousStyle.foreground);
              }
              if (previousStyle.background != null) {
                item.setBackground(previousStyle.background);
              }
              if (previousStyle.font != null) {
                item.setFont(previousStyle.font);
              }
              if (previousStyle.style != null) {
                item.setTextStyle(previousStyle.style);
              }
            }
            // Explicit spaces enable every text cell.
            if (markupExplicitSpaces) {
              item.setEnabled(true);
            }
            last = item;
          }
        }
        return first;
      }
      // Without markup parts, the placeholders are restored and the text becomes one cell.
      if (hasEscapes) {
        text = text.replace("=\u2551", "|");
      }
    }
    CellStyle item = CellStyle.acquire();
    item.setLabel(text);
    item.setBackground(backgroundTint);
    item.setForeground(tint);
    return item;
  }
  
  /**
   * Prints a DOCUMENT picture inline only in EMBEDDED mode, for a JPG or PNG path whose file size
   * is above 0 and below 100 MiB (104,857,600 bytes). Width is capped at 10000. Returns true once
   * the picture is handed to the printer; otherwise false, and nothing is printed.
   */
  protected boolean printEmbeddedPicture(ISession session, TablePrinter printer, String s) {
    if (this.getEditMode() != ContactType.DOCUMENT) {
      return false;
    }
    if (this.shortcut.getValue() != ShortcutMode.EMBEDDED) {
      return false;
    }
    String filePath = s;
    if ((false == FileType.JPG.isFilePathExtension(filePath)) && (false == FileType.PNG.isFilePathExtension(filePath))) {
      return false;
    }
    long fileSize = session.getFolderManager().getLocalFolder().getFileSize(filePath);
    if (fileSize <= 0) {
      return false;
    }
    if (fileSize >= (1024 * 1024 * 100)) {
      return false;
    }
    IBinaryLoader loader = session.getFolderManager().getLocalFolder().getBinaryLoader(filePath);
    if (loader == null) {
      return false;
    }
    byte[] bytes = new byte[(int)fileSize];
    int length = loader.load(bytes);
    Picture picture = session.getPictureManager().decodeJPEG(bytes, length, 10000, Integer.MAX_VALUE);
    loader.close();
    printer.doPicture(picture, ImageSize.FULL);
    return true;
  }
  
  protected boolean isDisplayable() {
    return true;
  }
  
  public boolean isSingleValue() {
    return true;
  }
  
  @Override
  public void printTableHeader(ISession session, TablePrinter printer) {
    if (getFormat() != TextCase.NONE) {
      printer.doText(getFormat());
    }
    if (getEditMode() != ContactType.NONE) {
      printer.doText(getEditMode());
    }
    if (this.shortcut.getValue() != ShortcutMode.WITH_VALUE) {
      printer.doText((ITranslation)this.shortcut.getValue());
    }
  }
  
  @Override
  public Filter createFilter(net.privoria.model.Entity model) {
    return new TextFormFieldFilter(this);
  }
  
  
  /**
   * DOCUMENT and DEVICE_CONTACT values are filled through actions, not typed; every other mode
   * accepts input.
   */
  public boolean isInputable() {
    switch(getEditMode()) {
    case DOCUMENT:
    case DEVICE_CONTACT:
      return false;
    default:
      return true;
    }
  }
  
  @Override
  public boolean isFramed() {
    if (isMultiLine()) {
      return false;
    }
    if (isReadOnly()) {
      return false;
    }
    switch(getEditMode()) {
    case NONE:
    case FULL_NAME:
      return true;
    default:
      return false;  
    }
  }
  
  public boolean isInstantSearch() {
    return instantSearch;
  }
  

  /**
   * Only single-line fields can be read; writing is refused in every case.
   */
  @Override
  protected boolean allowsRead() {
    if (this.isMultiLine()) {
      return false;
    }
    return true;
  }
  
  @Override
  protected boolean allowsWrite() {
    return false;
  }
  
  /**
   * Returns null when the node has no value, 0 when the session's string manager finds the strings
   * equal for the locale, and 1 otherwise.
   */
  public Double compareValue(ISession session, Entity node, String string) {
    String string2 = (String)getValue2(session, node);
    if (string2 == null) {
      return null;
    }
    if (session.getStringManager().equals(session.getLocaleTag(), string2, string)) {
      return 0D;
    }
    return 1D;
  }
  
  @Override
  public Double getMeasure(ISession session, Entity node, Object value) {
    return this.compareValue(session, node, (String)value);
  }
  
  /**
   * These overrides cast the Object value to String and delegate to the String-based methods
   * above, so they accept only strings or null.
   */
  @Override
  protected Object parseValue(ISession session, String value) {
    return parseText(session, value);
  }
  
  @Override
  public String formatSummary(ISession session, Object value) {
    return formatSummaryText(session, (String)value);
  }
  
  @Override
  public String formatValue(ISession session, Object value, boolean summary, boolean fill, boolean oneLine, Visibility visibility) {
    return this.formatString(session, (String)value, summary, fill, oneLine, visibility);
  }
  
  @Override
  public void writeNode(INodeSaver saver, Object value) {
    this.saveValue(saver, (String)value);
  }
  
  @Override
  public Object createFromNode(INodeLoader loader) {
    return loadValue(loader);
  }
  
  @Override
  protected Object readValue(ISession session, ILoader loader) {
    return readString(session, loader);
  }
  
  @Override
  protected void writeValue(ISession session, ISaver saver, Object value) {
    writeString(session, saver, (String)value); 
  }
  
  @Override
  protected Object createDefault(ISession session) {
    return emptyValue(session);
  }
  
  public Object getTextValue(ISession session, Entity node) {
    return formatValue(session, node);
  }
  
  /**
   * A caller whose argument is typed Object reaches this overload, which casts and forwards to the
   * String version.
   */
  protected String resolveLink(Object value) {
    return resolveLink((String)value);
  }
  
  protected CellStyle buildTextItem(ISession session, Object value, boolean fill, boolean oneLine, Entity node, Visibility visibility) {
    return buildTextItem(session, (String)value, fill, oneLine, node, visibility);
  }
  
  protected boolean printEmbeddedPicture(ISession session, TablePrinter printer, Object value) {
    return printEmbeddedPicture(session, printer, (String)value);
  }
  
  /**
   * Routed through createTint, which calls the superclass resolver directly.
   */
  @Override
  protected Tint resolveTextTint(ISession session, Object value, Entity node) {
    return createTint(session, (String)value, node);
  }
  
}
