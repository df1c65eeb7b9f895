/*
 * Base for a binder: a container of entity models and their records that is opened for view or
 * edit, renders its home page and tracks its own validity and trial licence. Opening goes through
 * open(), which prepares the user schema and configuration, loads the binder, and leaves it
 * committed when read-only or over the trial limit; isBlocked then keeps refreshIfEditable from
 * saving. Record listings come from the subclass's listEntities, wrapped by visibility or match
 * filters, and feed page rendering, validation, emptiness checks, summaries and ordering.
 * refresh(session) bumps the version and drops the emptiness caches and sort marks, so derived
 * state is rebuilt after a change.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.a.e.action.ClearHistoryAction;
import net.privoria.a.e.action.CopyDataAction;
import net.privoria.a.e.action.LicenseAction;
import net.privoria.a.e.action.RepairConfirmAction;
import net.privoria.a.e.action.SettingsAction;
import net.privoria.sync.SyncCounters;
import net.privoria.chart.VisibleNodeFilter;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.BrowseMenuAction;
import net.privoria.a.h.selection.BarcodeSearchAction;
import net.privoria.a.j.AbstractField;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.ranking.FieldSortComparator;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.MemoryIsLowTranslation;
import net.privoria.genuine.translation.world.SomeDataAreNotProperlySavedTranslation;
import net.privoria.genuine.ui.ISessionExecutable;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.IValidableConcept;

public abstract class AbstractBinder implements IBinder, ITranslation, ISessionExecutable, IValidableConcept {

  public static final Notion BINDER_NOTION = PredefinedNotions.BINDER;

  public static final Notion DOCUMENT_NOTION = PredefinedNotions.DOCUMENT;

  public static final Topic pluralTopic = new ProjectTopic(AbstractBinder.BINDER_NOTION.plural());

  public final EditedObject editedObject = Action.defineEditedObject();

  private final BinderConfiguration state = new BinderConfiguration(this);

  private final net.privoria.user.UserManager context = new net.privoria.user.UserManager(this);

  private final net.privoria.a.restore.Model query = new net.privoria.a.restore.Model(this);

  /**
   * Names that collectNotionValidation compares with this binder's translated name; each entry is
   * cast to String there, so only strings may be added.
   */
  private final List primaryItems = new ArrayList();

  private final List secondaryItems = new ArrayList();

  private final FileIndex changeLog = new FileIndex();

  private final ReportList menuState = new ReportList(this);

  private final TextHistory navigationState = new TextHistory(this);

  private final CategoryList rules = new CategoryList(this);

  private final FavoriteSet favorites = new FavoriteSet(this);

  private final MarkupSet filters = new MarkupSet(this);

  private final WatermarkSettings views = new WatermarkSettings(this);

  /**
   * Entities whose sort comparator applySort has already built since the last refresh(session).
   */
  private final Set visitedLinks = new HashSet();

  protected String description;

  /**
   * Set after opening read-only or with an expired trial; once true, isBlocked always reports the
   * binder blocked, and this class never clears it.
   */
  private boolean committed;

  /**
   * Copied from the configuration's protection flag at the end of a successful open; unlock clears
   * it and isLockedFor reports it.
   */
  private boolean locked;

  /**
   * nextCounter increments before returning, so the first value handed out is 4.
   */
  private long counter = 3;

  /**
   * Raised by one on every refresh(session), which lets callers compare it with a value read
   * earlier.
   */
  private long version = 0;

  /**
   * True only while createEntity initializes a new record; it is reset before onCreate runs.
   */
  private boolean optional;

  private boolean readOnly;

  /**
   * Set by markError, for example when a read-only open finds no entities; never reset here, it
   * makes hasProblems true, which blocks the binder and stops executeUpdates.
   */
  private boolean errorFlag;

  /**
   * Set by closeBinder, including when open fails; a closed binder is blocked and skips
   * executeUpdates.
   */
  private boolean closed;

  /**
   * This and the next field cache computeValid for non-strict and strict checks; null means not
   * yet computed, and refresh(session) resets both.
   */
  private Boolean cachedValid;

  private Boolean cachedValidStrict;

  protected AbstractBinder() {
  }

  @Override
  public BinderConfiguration getState() {
    return this.state;
  }

  protected final Iterable getPrimaryItems() {
    return this.primaryItems;
  }

  public final void addPrimaryItems(Iterable items) {
    ForList.add(this.primaryItems, items);
  }

  public final Iterable getSecondaryItems() {
    return this.secondaryItems;
  }

  public final void addSecondaryItems(Iterable items) {
    ForList.add(this.secondaryItems, items);
  }

  public void onInit() {
  }

  public abstract void setUp(boolean isFirstSetup);

  /**
   * Shared by openForEdit and openForView: the session is stored first, then schema, configuration
   * and either a saving refresh (edit) or a query refresh (view) run before the binder is loaded.
   */
  protected final void open(ISession session, boolean isReadOnly) {
    // Without the edit licence the binder is opened read-only whatever the caller asked.
    if (!LicenceUtils.isAllowed(session, LicensedOperation.EDIT_BINDER)) {
      isReadOnly = true;
    }
    getState().setSession(session);
    // Stays true unless every step through loading succeeds, so any exception, including the one
    // thrown below, closes the binder in the finally block before propagating.
    boolean openingError = true;
    try {
      // A read-only binder with no model entities has nothing to show: it is flagged as erroneous,
      // which also makes it blocked, and opening aborts.
      if (isReadOnly && !hasChildren()) {
        markError();
        ForTester.onFail();
        throw new TranslatedRuntimeException();
      }
      getUserContext().initializeSchema();
      getState().initialize();
      if (!isReadOnly) {
        // Runs as the system user; committed is still false here, so unless the binder is closed,
        // flagged or locked, the binder query is saved and refresh() runs.
        refreshIfEditable(new SetUserSession(session, getUserContext().getSystemUser()));
        getUserContext().createDefaultUser(session);
      } else {
        getQuery().refreshAll();
      }
      getState().loadBinder(session);
      this.locked = getState().isProtected();
      openingError = false;
    } finally {
      if (openingError) {
        this.closeBinder();
      }
    }
    // Committing happens only after a successful open: always for read-only, and in edit mode only
    // when the non-UI trial check returns an error, e.g. 7 or more use days without extension.
    if (isReadOnly) {
      markCommitted();
    } else {
      if (checkLicence(session, false).getMessageType() == MessageType.ERROR) {
        markCommitted();
      }
    }
  }

  private final void markCommitted() {
    this.committed = true;
  }

  public void openForEdit(ISession session) {
    this.open(session, false);
  }

  public void openForView(ISession session) {
    this.open(session, true);
  }

  @Override
  public final boolean isBlocked(ISession session) {
    if (this.committed) {
      return true;
    }
    if (this.isClosed()) {
      return true;
    }
    if (this.hasProblems()) {
      return true;
    }
    if (this.getState().isLocked()) {
      return true;
    }
    return false;
  }

  /**
   * Unlike isBlocked, looks only at the configuration lock and the non-UI licence check, so a
   * committed, closed or flagged binder can still report savable.
   */
  public final boolean isSavable(ISession session) {
    if (this.getState().isLocked()) {
      return false;
    }
    if (this.checkLicence(session, false).getMessageType() == MessageType.ERROR) {
      return false;
    }
    return true;
  }

  public boolean isClosed() {
    return this.closed;
  }

  public void closeBinder() {
    this.closed = true;
  }

  public Translation getTranslation() {
    return this.getState().getName();
  }

  /**
   * Falls back to the generic binder notion when there is no name translation or it translates to
   * null or empty in the session's language.
   */
  public final String getDisplayName(ISession session) {
    if (this.getTranslation() != null) {
      String value = this.getTranslation().translate(session.getLocalization());
      if (!ForString.isNullOrEmpty(value)) {
        return value;
      }
    }
    return AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
  }

  @Override
  public String translate(Localization localization) {
    String name = this.getTranslation().translate(localization);
    if (ForString.isNullOrEmpty(name)) {
      return Translations.namelessX(AbstractBinder.BINDER_NOTION).singular().translate(localization);
    } else {
      return name;
    }
  }

  @Override
  public INotion getType() {
    return AbstractBinder.BINDER_NOTION;
  }

  @Override
  public net.privoria.user.UserManager getUserContext() {
    return this.context;
  }

  public final net.privoria.a.restore.Model getQuery() {
    return this.query;
  }

  public abstract net.privoria.a.restore.HashedNodeCache getBinderQuery();

  public abstract void refresh();

  /**
   * The query is invalidated even when the binder is blocked; only the saving is skipped: the
   * binder query, then the binder's own lists (categories, watermark...) through refresh().
   */
  public final void refreshIfEditable(ISession session) {
    this.getQuery().refreshAll();
    if (this.isBlocked(session)) {
      return;
    }
    this.getBinderQuery().save(session);
    this.refresh();
  }

  @Override
  public final Iterable getVisibleEntities(net.privoria.model.Entity entity) {
    return new VisibleNodeFilter(this.listEntities(entity));
  }

  @Override
  public final Iterable getMatchingEntities(net.privoria.model.Entity entity, ISession session) {
    return new MatchAllFilter(this, this.listEntities(entity), entity, session);
  }

  @Override
  public final Iterable getAllEntities(net.privoria.model.Entity entity) {
    return this.listEntities(entity);
  }

  protected abstract Iterable listEntities(net.privoria.model.Entity entity);

  public void onOpen(ISession session) {
  }

  @Override
  public final MessageTally checkLicence(ISession session, boolean isUI) {
    if (isUI) {
      if (session.getSettingManager().getPro2Licence().getBoolean()) {
        return MessageTally.EMPTY;
      }
    } else if (session.getSettingManager().getProLicence().getBoolean()) {
      return MessageTally.EMPTY;
    }
    if (this.getState().getCreationDate() == null) {
      return MessageTally.EMPTY;
    }
    long usage;
    if (session.getSettingManager().getProLicenseRequired().getBoolean()) {
      usage = this.getState().updateUseDaysCount();
    } else {
      usage = this.getState().getUseDaysCount();
    }
    // Without extension the error starts at 7 days and remaining = min(7, max(0, 14 - usage)):
    // usage 10 gives remaining 4 and an error, usage 5 gives 7 and a warning. With extension total
    // and the error threshold become 14 and remaining is 0, so usage 10 yields a warning.
    long total = 7;
    long additional = 0;
    long remaining;
    if (session.getSettingManager().getTrialExtension().getBoolean()) {
      total = 14;
      additional = 7;
      remaining = 0;
    } else {
      remaining = Math.min(7, Math.max(0, 14 - usage));
    }
    if (usage >= 7 + additional) {
      return new MessageTally(MessageType.ERROR, usage, total, remaining);
    } else if (usage >= 5) {
      return new MessageTally(MessageType.WARNING, usage, total, remaining);
    } else if (usage >= 3) {
      return new MessageTally(MessageType.INFORMATION, usage, total, remaining);
    } else {
      return MessageTally.EMPTY;
    }
  }

  /**
   * Renders the home page top to bottom: caption and cover, memory and licence notices, repair
   * prompt, summary, favorites, entity and category entries, then action bar items. When
   * includeArchivedValue is given and true, every viewable entity is listed with archived records
   * and categories are left out.
   */
  public void buildPage(ISession session, BackableAction action, IValueAccessor includeArchivedValue) {
    session.getConsole().textChapterCaption();

    Picture picture = this.getState().getCover();
    if (picture != null) {
      session.getConsole().pictureSmall(picture);
    }
    // The title is skipped only when a cover is shown and the name is empty, so the page never
    // lacks both.
    if (picture == null || !this.getTranslation().isEmpty()) {
      session.getConsole().chapterTitle(this);
    }

    // On low memory, lazy picture values not read since the last sweep are freed first; the
    // warning and the history-clearing action appear only if memory is still low after
    // recomputing.
    if (session.getSettingManager().getLowMemory().getBoolean()) {
      this.executeUpdates();
      session.getSettingManager().computeLowMemory();
      if (session.getSettingManager().getLowMemory().getBoolean()) {
        session.getConsole().textWarning(MemoryIsLowTranslation.INSTANCE);
        session.getConsole().action(new ClearHistoryAction(action.getBackAction(), this));
      }
    }

    if (this.checkLicence(session, false).getMessageType() == MessageType.ERROR) {
      session.getConsole().actionOpenableIconDecorationMessage(new LicenseAction(action, this));
    }

    if (this.hasProblems()) {
      session.getConsole().section().textError(SomeDataAreNotProperlySavedTranslation.INSTANCE);
      session.getConsole().action(new RepairConfirmAction(action, this.getLabel()));
    }

    this.applySummary(session, action);

    boolean sectionEnded = false;

    // getFavorites returns a copy, so removing stale ids inside this loop does not disturb the
    // iteration; each removal also calls refresh().
    for (Object object : this.getFavorites().getFavorites()) {
      long recordId = (long) object;
      try {
        net.privoria.chart.Entity record = this.getEntityById(recordId);
        // Ids whose record no longer exists are dropped from the set; deleted or archived records
        // stay favorites but are not shown.
        if (record == null) {
          this.getFavorites().removeFavorite(recordId);
          continue;
        }
        if (record.isDeleted() || record.isArchived()) {
          continue;
        }
        // A section opens before the first shown favorite and another follows the loop, only if at
        // least one favorite was shown.
        if (!sectionEnded) {
          session.getConsole().section();
        }
        sectionEnded = true;
        session.getConsole().actionItem(new net.privoria.a.h.selection.ItemAction(action, record));
        net.privoria.chart.AbstractForm.print(session, record);
      } catch (Throwable t) {
        this.getFavorites().removeFavorite(recordId);
      }
    }
    if (sectionEnded) {
      session.getConsole().section();
    }

    // Listed afresh, not from isEmpty's cache: a record just added or deleted shows at once.
    boolean hasRecords = !this.computeValid(session, false);

    if (includeArchivedValue != null && (Boolean) includeArchivedValue.getValue()) {
      for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listViewable(this.getQuery(), session)) {
        this.buildEntityItem(session, action, entity, true);
      }
    } else {
      // Cyclic entities, entities matched by a category and those that sometimes appear on the
      // main page are left out here; categorized ones come back below under their category.
      for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listViewable(this.getQuery(), session)) {
        if (this.isExcluded(entity)) {
          continue;
        }
        this.buildEntityItem(session, action, entity, false);
      }
      // Each category becomes one openable entry holding its matching viewable entities; a
      // category matching none is not shown.
      for (net.privoria.model.Category category : (Iterable<net.privoria.model.Category>) this.getCategoryList().getCategories()) {
        List entityList = new ArrayList();
        for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listViewable(this.getQuery(), session)) {
          if (!category.containsDefinition(entity)) {
            continue;
          }
          entityList.add(entity);
        }
        if (entityList.isEmpty()) {
          continue;
        }
        session.getConsole()
            .actionOpenable(new CategoryAction(this, action, category, entityList))
            .pictureSmall(category.getPicture(session))
            .decoration(category.getName());
      }
    }

    // An empty binder shows a zero-records note and a settings shortcut; a non-empty one gets
    // browse and barcode search in the action bar.
    if (!hasRecords) {
      session.getConsole().textDecoration(Translations.quantity0X(net.privoria.chart.AbstractForm.notion));
      session.getConsole().section().actionOpenableIconDecoration(new SettingsAction(action, this));
    }

    if (hasRecords) {
      session.getConsole().actionBar(new BrowseMenuAction(action, this));
      session.getConsole().actionBar(new BarcodeSearchAction(action, this));
    }

    if (!this.getState().isConfigurationHidden()) {
      session.getConsole().actionBar(new SettingsAction(action, this));
    }
    // The binder menu is always added, told whether records exist and whether archived ones are
    // included.
    session.getConsole().actionBar(new BinderMenuAction(this, action, this.editedObject, hasRecords, includeArchivedValue, action));
  }

  /**
   * Runs only in tester mode: serial values of visible records across all viewable entities must
   * be unique after truncation to long, so 5.0 and 5.7 both give key 5 and fail. Records without a
   * serial value are ignored, and each checked record's serial field is invalidated after it is
   * read.
   */
  public void checkValues(ISession session) {
    if (!ForTester.tester) {
      return;
    }
    net.privoria.gauge.GaugeNumber serialField = this.getQuery().getSerialStore();
    Set values = new HashSet();
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listViewable(this.getQuery(), session)) {
      for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) this.getVisibleEntities(entity)) {
        Double value = (Double) serialField.getValue(session, record);
        if (value == null) {
          continue;
        }
        long key = value.longValue();
        if (values.contains(key)) {
          ForTester.onFail();
        } else {
          values.add(key);
        }
        net.privoria.chart.AbstractForm.invalidateField(record, serialField);
      }
    }
  }

  /**
   * Decides which entities buildPage leaves out of its plain list; subclasses may override it.
   */
  protected boolean isExcluded(net.privoria.model.Entity entity) {
    if (!entity.isAcyclic()) {
      return true;
    }
    if (this.getCategoryList().hasMatch(entity)) {
      return true;
    }
    if (entity.isMainPageSometimes()) {
      return true;
    }
    return false;
  }

  protected void buildEntityItem(ISession session, Action action, net.privoria.model.Entity entity, boolean includeArchived) {
    session.getConsole().actionItem(this.createEntityAction(action, entity, includeArchived));
    session.getConsole().pictureSmall(entity.getPicture(session));
    session.getConsole().decoration(net.privoria.model.Entity.notionOf(entity).plural());
  }

  public Action createEntityAction(Action action, net.privoria.model.Entity entity, boolean includeArchived) {
    return new EmbeddedRecordListAction(this, action, this, entity, ActionMode.MODIFY, includeArchived, entity);
  }

  protected Action createDefaultAction(Action action) {
    return null;
  }

  protected Action createCopyAction(Action action) {
    return new CopyDataAction(action, this);
  }

  /**
   * The binder's own description, as plain information; nothing when it has none.
   */
  public void showDescription(ISession session, Action action) {
    if (!ForString.isNullOrEmpty(this.getDescription())) {
      session.getConsole().textNormal().information(this.getDescription());
    }
  }

  /**
   * A multi-line localized description appears as an openable entry for the full text followed by
   * its first line; a single line is shown as is. The plain description string, if any, follows,
   * and a section always closes the summary.
   */
  public void applySummary(ISession session, Action action) {
    Translation description = this.getState().getDescription();
    if (!description.isEmpty(session.getLocalization())) {
      String value = description.translate(session.getLocalization());
      if (ForString.getLinesCount(value) > 1) {
        session.getConsole().actionOpenable(new TextInfoAction(this, action, description));
        session.getConsole().information(ForString.getFirstLine(value));
      } else {
        session.getConsole().textInformation(description);
      }
    }
    if (!ForString.isNullOrEmpty(this.getDescription())) {
      session.getConsole().textNormal().value(this.getDescription());
    }
    session.getConsole().section();
  }

  /**
   * Builds and registers a new record: stamped with the session's user and current date, marked
   * CREATED, given getDefaultValue (0 here) as serial value and initialized while the binder is
   * optional; onCreate runs only after optional is reset.
   */
  public final net.privoria.chart.AbstractForm createEntity(ISession session, net.privoria.entity.type.EntityType entityType) {
    net.privoria.chart.AbstractForm record = this.instantiate(session, entityType);
    this.setOptional(true);
    record.getDependencies().setUser(session.getUser());
    record.getDependencies().setDate(session.getDateManager().getCurrentDate());
    this.getQuery().setState(session, record, net.privoria.a.restore.State.CREATED);
    this.getQuery().getSerialStore().storeValue(session, record, Double.valueOf(this.getDefaultValue()));
    record.initialize(session);
    this.setOptional(false);
    record.onCreate();
    return record;
  }

  public long getDefaultValue() {
    return 0;
  }

  public void setLong(long value) {

  }

  public Long getDefaultLong() {
    return null;
  }

  /**
   * Unlike createEntity, returns a bare instance with no stamps, state, serial value or
   * initialization.
   */
  public final net.privoria.chart.AbstractForm getEntity(ISession session, net.privoria.entity.type.EntityType entityType) {
    return this.instantiate(session, entityType);
  }

  protected abstract net.privoria.chart.AbstractForm instantiate(ISession session, net.privoria.entity.type.EntityType entityType);

  @Override
  public void collectNotionValidation(ISession session, MessageCollector collector) {
    if (this.getState().getName().isEmpty()) {
      collector.addMessage(Message.newMessage(EmptyTranslation.INSTANCE, MessageType.WARNING));
    } else {
      String name = this.translate(session.getLocalization());
      for (Object object : this.getPrimaryItems()) {
        String theName = (String) object;
        if (ForString.equals(theName, name)) {
          collector.addMessage(Message.newMessage(AlreadyUsedTranslation.INSTANCE, MessageType.WARNING));
        }
      }
    }
  }

  @Override
  public void collectValidation(ISession session, MessageCollector collector) {
    this.collectNotionValidation(session, collector);
    if (ForIterable.isEmpty(net.privoria.a.restore.Model.listActive(this.getQuery()))) {
      collector.addMessage(Message.newMessage(Translations.quantity0X(net.privoria.model.Entity.displayNotion), MessageType.ERROR));
    }
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listActive(this.getQuery())) {
      entity.getValidableConcept().collectValidation(session, collector);
    }
  }

  @Override
  public boolean isOptional() {
    return this.optional;
  }

  @Override
  public void setOptional(boolean optional) {
    this.optional = optional;
  }

  @Override
  public boolean isReadOnly() {
    return this.readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  @Override
  public boolean isEmpty(ISession session, boolean strict) {
    if (strict) {
      if (this.cachedValidStrict == null) {
        this.cachedValidStrict = this.computeValid(session, strict);
      }
      return this.cachedValidStrict;
    } else {
      if (this.cachedValid == null) {
        this.cachedValid = this.computeValid(session, strict);
      }
      return this.cachedValid;
    }
  }

  /**
   * Returns false at the first viewable entity that has fields and at least one record, true
   * otherwise; strict counts every listed record, non-strict only visible ones. Entities without
   * fields never count, whatever records they have.
   */
  protected boolean computeValid(ISession session, boolean strict) {
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listViewable(this.getQuery(), session)) {
      if (ForIterable.isEmpty(entity.getFieldList())) {
        continue;
      }
      if (strict) {
        if (!ForIterable.isEmpty(this.listEntities(entity))) {
          return false;
        }
      } else {
        if (!ForIterable.isEmpty(this.getVisibleEntities(entity))) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public long nextCounter(ISession session) {
    this.counter += 1;
    return this.counter;
  }

  @Override
  public FileIndex getFileIndex() {
    return this.changeLog;
  }

  @Override
  public ReportList getReportList() {
    return this.menuState;
  }

  @Override
  public TextHistory getTextHistory() {
    return this.navigationState;
  }

  public CategoryList getCategoryList() {
    return this.rules;
  }

  @Override
  public FavoriteSet getFavorites() {
    return this.favorites;
  }

  public MarkupSet getMarkupSet() {
    return this.filters;
  }

  @Override
  public WatermarkSettings getWatermarkSettings() {
    return this.views;
  }

  public String getNameText() {
    return null;
  }

  @Override
  public long getVersion() {
    return this.version;
  }

  @Override
  public void refresh(ISession session) {
    this.version += 1;
    this.visitedLinks.clear();
    this.cachedValid = null;
    this.cachedValidStrict = null;
    this.checkValues(session);
  }

  public boolean isFlagged() {
    return false;
  }

  public boolean isLockedFor(ISession session) {
    return this.locked;
  }

  /**
   * Lifts the protection until the binder is opened again, once its settings password is given.
   */
  public void unlock() {
    this.locked = false;
  }

  public boolean hasChildren() {
    if (ForIterable.isEmpty(this.getQuery().getModelEntities())) {
      return false;
    }
    return true;
  }

  /**
   * Builds the sort comparator for an entity once; later calls for the same entity return at once
   * until refresh(session) clears the marks.
   */
  public void applySort(ISession session, net.privoria.model.Entity entity) {
    if (this.visitedLinks.contains(entity)) {
      return;
    }
    this.visitedLinks.add(entity);
    FieldSortComparator comparator = new FieldSortComparator();
    comparator.build(session, this, entity);
  }

  /**
   * Either the error flag or a subclass-reported problem; a true result blocks the binder, stops
   * executeUpdates and makes buildPage show the repair prompt.
   */
  public boolean hasProblems() {
    if (this.hasErrorFlag()) {
      return true;
    }
    if (this.hasExtraProblems()) {
      return true;
    }
    return false;
  }

  public boolean hasErrorFlag() {
    return this.errorFlag;
  }

  public void markError() {
    this.errorFlag = true;
  }

  public boolean hasExtraProblems() {
    return false;
  }

  /**
   * Increments created once per entity that is created, updated once per visible record, and
   * deleted once per record and selectable field that holds a value, as BinderSerializer.saveAsText
   * counts them.
   */
  public SyncCounters buildSummary() {
    SyncCounters stats = new SyncCounters();
    Set deleted = new HashSet();
    // The set receives the selectable fields gathered by the query; only fields in it are counted
    // as deleted.
    this.getQuery().collectAllSelectable(deleted);
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) this.getQuery().getModelEntities()) {
      // Entities and fields marked not created are skipped entirely.
      if (entity.isNotCreated()) {
        continue;
      }
      stats.incrementCreated();
      for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) this.getVisibleEntities(entity)) {
        stats.incrementUpdated();
        for (AbstractField field : entity.getFieldList()) {
          if (field.isNotCreated()) {
            continue;
          }
          if (!deleted.contains(field)) {
            continue;
          }
          if (!field.isFilled(record)) {
            continue;
          }
          stats.incrementDeleted();
        }
      }
    }
    return stats;
  }

  public void assignOrders(ISession session) {
    // Each record of every entity gets its own counter value, in the order the records are listed.
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) this.getQuery().getModelEntities()) {
      for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) this.getAllEntities(entity)) {
        long order = this.getQuery().getEnvironment().nextCounter(session);
        this.getQuery().setOrderValue(session, record, order);
      }
    }
  }

  @Override
  public final void execute(ISession session) {
    this.executeUpdates();
  }

  /**
   * Sweeps lazy values of fields that have a picture in the picture module, over all records of
   * every model entity; closed or problem binders are skipped.
   */
  protected final void executeUpdates() {
    if (this.isClosed()) {
      return;
    }
    if (this.hasProblems()) {
      return;
    }
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) this.getQuery().getModelEntities()) {
      for (AbstractField field : entity.getFieldList()) {
        if (this.getQuery().getPictureModule().getPictureOf(field) == null) {
          continue;
        }
        for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) this.getAllEntities(entity)) {
          net.privoria.a.restore.LazyValue container = record.getLazyValue(field);
          if (container == null) {
            continue;
          }
          // A value read since the previous sweep is kept and its mark cleared; one not read is
          // discarded, so a value survives only while it is read between sweeps.
          if (container.isAccessed()) {
            container.setAccessed(false);
          } else {
            container.discardRealValue();
          }
        }
      }
    }
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public net.privoria.a.restore.ModuleContext getRecordQuery() {
    return this.getQuery();
  }

  @Override
  public net.privoria.chart.Entity newEntity(ISession session, net.privoria.entity.type.EntityType type) {
    // Goes through createEntity, so the record is stamped, registered and initialized.
    return this.createEntity(session, type);
  }

  @Override
  public ITranslation getName() {
    return this.getTranslation();
  }
}
