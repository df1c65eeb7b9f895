/*
 * Keeps a workspace's per-binder settings as fields of one configuration entity type, found or
 * created under a fixed serial, and offers typed getters, setters and console hooks over them.
 * initialize must run first to find or create the type and each field. loadBinder then picks or
 * creates the binder entity that every getter and setter reads and writes through, using the
 * stored session. Yes/no settings are two-item choice fields that read as true when identifier 2
 * is stored. The toggle and action classes in this package call back into it and use its
 * package-private fields directly.
 */
package net.privoria.binder;

import java.util.Date;

import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.restore.Model;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.chart.AbstractForm;
import net.privoria.date.DateField;
import net.privoria.entity.type.EntityType;
import net.privoria.form.support.TextFormField;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.gauge.GaugeNumber;
import net.privoria.model.Entity;
import net.privoria.option.ConflictPolicy;
import net.privoria.option.Scope;
import net.privoria.picture.PictureFormField;
import net.privoria.translation.editor.ChangeNotifyingTranslation;
import net.privoria.translation.editor.MultilingualText;
import net.privoria.translation.editor.MultilingualTextField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FavoriteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.user.IUser;

public class BinderConfiguration {

	/**
	 * Passed as both keys when looking up the entity type, and as the owner key for every field
	 * lookup in initialize.
	 */
	private static final Serial configurationSerial = new Serial("binder_configuration");

	private final AbstractBinder workspace;

	/**
	 * Null until loadBinder runs; after that, the first entity of the configuration project or one
	 * that loadBinder creates.
	 */
	protected AbstractForm binder;
	
	protected ISession session;
	
	protected ISession getSession() {

		return this.session;
	}
	
	/**
	 * Must be called before initialize for the cover field to be considered at all, and before any
	 * getter or setter, since they all pass this session.
	 */
	void setSession(ISession session) {

		this.session = session;
	}
	
	public AbstractBinder getWorkspace() {

		return this.workspace;
	}
	
	public BinderConfiguration(AbstractBinder workspace) {

		this.workspace = workspace;
	}
	
	/**
	 * The workspace's query is the model in which the configuration type and its fields are found
	 * or created.
	 */
	protected Model getModel() {

		return this.workspace.getQuery();
	}
	
	public AbstractForm getBinder() {

		return this.binder;
	}
	
	EntityType folder;
	DateField creationDateField, lastUseDateField;
	GaugeNumber useDaysCountField;
	DateField lastRebuildDateField;
	MultilingualTextField nameField, descriptionField;
	ChoiceFormField favoriteField;
	MultilingualTextField categoryField;
	ChoiceFormField translatingField, trackingField, sharingField;
	PictureFormField coverField;
	ChoiceFormField configurationHiddenField, lockedField;
	TextFormField configurationPasswordField;
	ChoiceFormField lockingHiddenField;
	/**
	 * Null means not read yet. isLocked caches the stored value here once a binder exists, and
	 * setLocked clears it so the next read goes back to the field.
	 */
	Boolean lockedCache;
	ChoiceFormField noAndroidMenuField;
	
	public void initialize() {
		
		// Find-or-create: reuse the type an earlier run stored; otherwise create it with one part
		// and stamp the serial so the next findItem matches it.
		this.folder = this.getModel().findItem(BinderConfiguration.configurationSerial, BinderConfiguration.configurationSerial);
		if(this.folder == null) {
			
			this.folder = this.getModel().createEntity(BinderConfiguration.configurationSerial, AbstractBinder.BINDER_NOTION).addPart();
			this.folder.getSerial().set(BinderConfiguration.configurationSerial);
		}
		
		this.folder.getProject().setSelectable(true);
		
		// Each field below follows the same pattern: look it up by serial under the configuration
		// owner, and only when it is absent create, name and attach it. Settings inside the if
		// apply only at creation. The access rule after each if is set on every run, whether the
		// field was found or new.
		this.nameField = (MultilingualTextField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("name"));
		if(this.nameField == null) {
			
			this.nameField = this.getModel().getMultilingualTextModule().createField();
			this.nameField.getSerial().set(new Serial("name"));
			this.nameField.getNotioner().setNotion(new Notion(Translations.xSingularsY(AbstractBinder.BINDER_NOTION, PredefinedNotions.NAME)));
			this.nameField.attachTo(this.folder);
			// Only the name field gets an empty policy; no other field here sets one.
			this.nameField.setEmptyPolicy(ConflictPolicy.WARN);
		}
		
		this.nameField.setAccessRule(new NameAccess(this));
		
		this.descriptionField = (MultilingualTextField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("description"));
		if(this.descriptionField == null) {
			
			this.descriptionField = this.getModel().getMultilingualTextModule().createField();
			this.descriptionField.getSerial().set(new Serial("description"));
			this.descriptionField.getNotioner().setNotion(PredefinedNotions.DESCRIPTION);
			this.descriptionField.attachTo(this.folder);
		}
		
		this.descriptionField.setAccessRule(new DescriptionAccess(this));
		
		this.favoriteField = this.createChoiceField(new Serial("favorite"), PredefinedNotions.FAVORITE, Scope.FORM);
		
		this.categoryField = (MultilingualTextField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("category"));
		if(this.categoryField == null) {
			
			this.categoryField = this.getModel().getMultilingualTextModule().createField();
			this.categoryField.getSerial().set(new Serial("category"));
			this.categoryField.getNotioner().setNotion(PredefinedNotions.CATEGORY);
			this.categoryField.attachTo(this.folder);
		}
		
		this.categoryField.setAccessRule(new CategoryAccess(this));
		
		// The cover field exists only when a session was set before initialize and its Pro2Licence
		// setting is true. Otherwise coverField stays null, which getCover, addCoverAction and
		// loadBinder check.
		if(this.getSession() != null && this.getSession().getSettingManager().getPro2Licence().getBoolean()) {
		
			this.coverField = (PictureFormField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("cover"));
			if(this.coverField == null) {
				
				this.coverField = this.getModel().getPictureModule().ensureItems();
				this.coverField.getSerial().set(new Serial("cover"));
				this.coverField.getNotioner().setNotion(PredefinedNotions.PICTURE);
				this.coverField.setStorageQuarter();
				this.coverField.attachTo(this.folder);
			}
			
			this.coverField.setAccessRule(new CoverAccess(this));
		}
		
		
		this.creationDateField = (DateField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("creation_date"));
		if(this.creationDateField == null) {
			
			this.creationDateField = this.getModel().getDateModule().createDateField();
			this.creationDateField.getSerial().set(new Serial("creation_date"));
			this.creationDateField.getNotioner().setNotion(new Notion("creation date", "creation dates", "date de création", "dates de création", FRGender.FEMININE));
			// Dates may be kept at any precision from day to millisecond; loadBinder stores the
			// creation time at millisecond precision.
			this.creationDateField.setMinimumPrecision(DatePrecision.DAY);
			this.creationDateField.setMaximumPrecision(DatePrecision.MILLISECOND);
			this.creationDateField.setEverywhere();
			this.creationDateField.attachTo(this.folder);
		}
		
		this.lastUseDateField = (DateField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("last_use_date"));
		if(this.lastUseDateField == null) {
			
			this.lastUseDateField = this.getModel().getDateModule().createDateField();
			this.lastUseDateField.getSerial().set(new Serial("last_use_date"));
			this.lastUseDateField.getNotioner().setNotion(new Notion("last use date", "last use dates", "date de dernière utilisation", "dates de dernière utilisation", FRGender.FEMININE));
			// Day precision matches the day-level comparison in updateUseDaysCount.
			this.lastUseDateField.setPrecisions(DatePrecision.DAY);
			this.lastUseDateField.setFormOnly();
			this.lastUseDateField.attachTo(this.folder);
		}
		
		this.useDaysCountField = (GaugeNumber)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("use_days_count"));
		if(this.useDaysCountField == null) {
			
			this.useDaysCountField = this.getModel().getNumberModule().ensureItems();
			this.useDaysCountField.getSerial().set(new Serial("use_days_count"));
			this.useDaysCountField.getNotioner().setNotion(new Notion("use days count", "use days counts", "nombre de jours d'utilisation", "nombres de jours d'utilisation", FRGender.MASCULINE));
			// Zero precision keeps the count whole; getUseDaysCount still reads it back as a
			// Double and truncates it.
			this.useDaysCountField.setPrecision(0);
			this.useDaysCountField.setFormOnly();
			this.useDaysCountField.attachTo(this.folder);
		}
		
		this.translatingField = this.createChoiceField(new Serial("translating"), new Notion("text fields in several languages", "champs texte en plusieurs langues", FRGender.FEMININE), Scope.FORM);
		
		this.trackingField = this.createChoiceField(new Serial("tracking"), new Notion("changes tracking", "suivi des modifications", FRGender.MASCULINE), Scope.FORM);
		
		this.sharingField = this.createChoiceField(new Serial("sharing"), new Notion("user accesses", "accès des utilisateurs", FRGender.MASCULINE), Scope.FORM);
				
		this.configurationHiddenField = this.createChoiceField(new Serial("configurationhidden"), new Notion(Translations.hiddenX(PredefinedNotions.CONFIGURATION)), Scope.FORM);
		
		this.lockedField = this.createChoiceField(new Serial("locked"), new Notion(Translations.lockedX(AbstractBinder.BINDER_NOTION)), Scope.FORM);
		
		this.lockingHiddenField = this.createChoiceField(new Serial("lockinghidden"), new Notion(Translations.hiddenX(PredefinedNotions.LOCK)), Scope.FORM);
		
		this.configurationPasswordField = (TextFormField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("configuration_password"));
		if(this.configurationPasswordField == null) {
			
			this.configurationPasswordField = this.getModel().getTextModule().ensureItems();
			this.configurationPasswordField.getSerial().set(new Serial("configuration_password"));
			this.configurationPasswordField.getNotioner().setNotion(new Notion(PredefinedNotions.PASSWORD));
			this.configurationPasswordField.setFormOnly();
			this.configurationPasswordField.attachTo(this.folder);
		}
		
		this.lastRebuildDateField = (DateField)this.getModel().findField(BinderConfiguration.configurationSerial, new Serial("last_rebuild_date"));
		if(this.lastRebuildDateField == null) {
			
			this.lastRebuildDateField = this.getModel().getDateModule().createDateField();
			this.lastRebuildDateField.getSerial().set(new Serial("last_rebuild_date"));
			this.lastRebuildDateField.getNotioner().setNotion(new Notion("last rebuild date", "last rebuild dates", "date de dernière reconstruction", "dates de dernière reconstruction", FRGender.FEMININE));
			this.lastRebuildDateField.setPrecisions(DatePrecision.MILLISECOND);
			this.lastRebuildDateField.setFormOnly();
			this.lastRebuildDateField.attachTo(this.folder);
		}
		
		this.noAndroidMenuField = this.createChoiceField(new Serial("no_android_menu"), new Notion("no Android menu", "pas de menu Android", FRGender.MASCULINE), Scope.FORM);
	}

    /**
     * Requires initialize to have run. Takes the first entity of the configuration project as the
     * binder. Only when there is none and the session has a user does it create one, first
     * granting that user rights on each field through a session acting as the system user. A
     * session without a user therefore leaves the binder null.
     */
    public void loadBinder(ISession session) {

		final Entity project = this.folder.getProject();
		
		for(Object item : this.getWorkspace().getAllEntities(project)) {
			
			this.binder = (AbstractForm)item;
			// Only the first entity is used; any later ones are ignored.
			break;
		}

		final IUser user = session.getUser();
		
		if(this.getBinder() == null && user != null) {
			
			final ISession systemSession = new SetUserSession(session, this.getWorkspace().getUserContext().getSystemUser());
			
			// Rights are applied before the entity exists. The creation date is view-only for the
			// user, and every other field is editable.
			this.nameField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.descriptionField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.favoriteField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.categoryField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			if(this.coverField != null) {
				this.coverField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			}
			this.creationDateField.applyRights(systemSession, user, FieldAccessRight.VIEW_CONTENT);
			this.translatingField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.trackingField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.sharingField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.configurationHiddenField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.lockedField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.lockingHiddenField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.configurationPasswordField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			this.noAndroidMenuField.applyRights(systemSession, user, FieldAccessRight.EDIT_CONTENT);
			
			final AbstractForm binder = this.getWorkspace().createEntity(systemSession, this.folder);
			
			final PreciseDate currentDate = new PreciseDate(session.getDateManager().getCurrentDate(), DatePrecision.MILLISECOND);
			// Stamped to the millisecond through the system session, like the rights above.
			this.creationDateField.storeValue(systemSession, binder, currentDate);
			
			this.binder = binder;
			
			// Index 1 is the second created item, which for a field made by createChoiceField is
			// the YES item, so a new binder starts with changes tracking on. This must follow the
			// assignment above because it reads getBinder().
			this.trackingField.setItem(systemSession, this.getBinder(), ((ChoiceItem)this.trackingField.getCreatedItems().get(1)).getIdentifier());
		}
	}

	/**
	 * Find-or-create for a yes/no choice field. A new one gets a NO item then a YES item, NO as
	 * its term item, the given scope and the configuration entity as owner. The view-only rule is
	 * set whether the field was found or made, and the field is returned either way.
	 */
	protected ChoiceFormField createChoiceField(Serial serial, Notion notion, Scope scope) {

		ChoiceFormField field = (ChoiceFormField)this.getModel().findField(BinderConfiguration.configurationSerial, serial);
		if(field == null) {
	
			field = this.getModel().getEnumerationModule().ensureItems();
			field.getSerial().set(serial);
			field.getNotioner().setNotion(notion);
			
			ChoiceItem item1 = field.addNewItem();
			item1.setSystemTranslation(PredefinedTranslations.NO);
			field.setTermItem(item1);
			
			ChoiceItem item2 = field.addNewItem();
			item2.setSystemTranslation(PredefinedTranslations.YES);
			
			field.setScope(scope);
			field.attachTo(this.folder);
		}
		
		field.setAccessRule(new ViewOnlyAccess(this));
		
		return field;
	}
	
	/**
	 * Wraps the stored value with the session, binder and field; setName writes through this
	 * wrapper rather than to the field directly.
	 */
	public Translation getName() {

		return new ChangeNotifyingTranslation(
				(Translation)this.nameField.getValue(this.getSession(), this.getBinder()),
				this.getSession(),
				this.getBinder(),
				this.nameField);
	}
	public void setName(Localization localization, ITranslation translation) {

		this.getName().setValueSingleLocalization(localization, translation);
	}

	public Translation getDescription() {

		return new ChangeNotifyingTranslation(
				(Translation)this.descriptionField.getValue(this.getSession(), this.getBinder()),
				this.getSession(),
				this.getBinder(),
				this.descriptionField);
	}
	public void setDescription(Localization localization, ITranslation translation) {
		
		this.getDescription().setValueSingleLocalization(localization, translation);
	}

	/**
	 * True only when the stored choice holds identifier 2, the id that FavoriteField selects for
	 * yes.
	 */
	public boolean isFavorite() {

		return this.favoriteField.containsId(this.getSession(), this.getBinder(), 2L);
	}
	
	/**
	 * Never null: a wrapper is built even when no category is stored, which is why
	 * AddBinderCategoryAction tests for emptiness.
	 */
	public Translation getCategory() {
		
		return new ChangeNotifyingTranslation(
				(Translation)this.categoryField.getValue(this.getSession(), this.getBinder()),
				this.getSession(),
				this.getBinder(),
				this.categoryField);
	}

	/**
	 * Returns null without any lookup when initialize did not create the cover field.
	 */
	public Picture getCover() {
		
		if(this.coverField == null) {
			
			return null;
		}
		
		return (Picture)this.coverField.getValue(this.getSession(), this.getBinder());
	}
	
	public boolean isTranslating() {
		
		return this.translatingField.containsId(this.getSession(), this.getBinder(), 2L);
	}
	
	public boolean isTracking() {
		
		// Values stored while the binder is being made (its own, its first user's) have no history.
		return this.getBinder() != null && this.trackingField.containsId(this.getSession(), this.getBinder(), 2L);
	}
	
	public boolean isSharing() {
		
		return this.sharingField.containsId(this.getSession(), this.getBinder(), 2L);
	}
	
	public boolean isNoAndroidMenu() {
		
		return this.noAndroidMenuField.containsId(this.getSession(), this.getBinder(), 2L);
	}

	/**
	 * Does nothing before a binder is loaded. Off clears the stored value instead of selecting the
	 * NO item, which isNoAndroidMenu still reads as false.
	 */
	public void setNoAndroidMenu(boolean value) {
		
		if(this.getBinder() == null) {
			return;
		}
		
		if(value) {
			this.noAndroidMenuField.setItem(this.session, this.getBinder(), 2L);
		}
		else {
			this.noAndroidMenuField.storeValue(this.session, this.getBinder(), null);
		}
	}

	public boolean isConfigurationHidden() {

		return this.configurationHiddenField.containsId(this.getSession(), this.getBinder(), 2L);
	}
	
	/**
	 * A non-empty password alone is enough; otherwise the configuration-hidden choice decides. A
	 * null or empty password with that choice unset gives false.
	 */
	public boolean isProtected() {

		if(!ForString.isNullOrEmpty(this.getPassword())) {
		
			return true;
		}
		
		if(this.isConfigurationHidden()) {
			
			return true;
		}
		
		return false;
	}
	
	public boolean isLockingHidden() {

		return this.lockingHiddenField.containsId(this.getSession(), this.getBinder(), 2L);
	}

	/**
	 * Caches only once a binder is loaded. Before loadBinder it returns false on each call without
	 * storing anything, so a later read still reaches the field.
	 */
	public boolean isLocked() {
		
		if(this.lockedCache == null) {
		
			if(this.getBinder() == null) {
				
				return false;
			}
			
			this.lockedCache = this.lockedField.containsId(this.getSession(), this.getBinder(), 2L);
			
			return this.lockedCache;
		}
		
		return this.lockedCache;
	}
	
	/**
	 * Either branch ends by clearing the cache, so the next isLocked reads the field again.
	 */
	public void setLocked(boolean locked) {
		
		if(locked) {
			this.lockedField.setItem(this.getSession(), this.getBinder(), 2L);
		}
		else {
			this.lockedCache = false;
			this.lockedField.storeValue(this.getSession(), this.getBinder(), null);
		}
		this.lockedCache = null;
	}
	
	/**
	 * isProtected treats both null and empty as no password.
	 */
	public String getPassword() {

		return (String)this.configurationPasswordField.getValue(this.getSession(), this.getBinder());
	}
	
	public void setPassword(String password) {
		
		this.configurationPasswordField.storeValue(this.getSession(), this.getBinder(), password);
	}

	public Date getCreationDate() {

		return (Date)this.creationDateField.getValue(this.getSession(), this.getBinder());
	}

	/**
	 * Counts distinct days of use, not elapsed days, and returns 0 while either field is missing.
	 * With no last-use date, the count starts from the full days since creation plus one: created
	 * 3 full days ago gives 4. After that, a call on the same day as the last use returns the
	 * stored count unchanged. Any later day adds exactly one, whatever the gap: last used 5 days
	 * ago with 7 stored gives 8.
	 */
	public long updateUseDaysCount() {
		
		if(this.lastUseDateField == null) {
			
			return 0;
		}
		
		if(this.useDaysCountField == null) {
			
			return 0;
		}
		
		final Date currentDate = this.getSession().getDateManager().getCurrentDate();
		final Date lastUseDate = (Date)this.lastUseDateField.getValue(this.getSession(), this.getBinder());
		
		if(lastUseDate == null) {
			
			final double useDaysCount = ForDate.getFullDays(this.getCreationDate(), currentDate).intValue() + 1;
			
			// The optional flag brackets only the two writes and is cleared once they finish.
			this.getWorkspace().setOptional(true);
			
			this.lastUseDateField.storeValue(this.getSession(), this.getBinder(), new PreciseDate(currentDate, DatePrecision.DAY));
			this.useDaysCountField.storeValue(this.getSession(), this.getBinder(), useDaysCount);
			
			this.getWorkspace().setOptional(false);
			
			return (long)useDaysCount;
		}
		
		final long useDaysCount = this.getUseDaysCount();;
		// Both dates are reduced to day precision, so two times within the same day compare equal.
		final long lastUseDateTruncated = this.getSession().getDateManager().getAbsoluteTime(lastUseDate, DatePrecision.DAY);
		final long currentDateTruncated = this.getSession().getDateManager().getAbsoluteTime(currentDate, DatePrecision.DAY);
		
		if(currentDateTruncated == lastUseDateTruncated) {
			
			return useDaysCount;
		}
		
		this.getWorkspace().setOptional(true);
		
		this.lastUseDateField.storeValue(this.getSession(), this.getBinder(), new PreciseDate(currentDate, DatePrecision.DAY));
		this.useDaysCountField.storeValue(this.getSession(), this.getBinder(), (double)(useDaysCount + 1));
		
		this.getWorkspace().setOptional(false);
		
		return useDaysCount + 1;
	}
	
	/**
	 * Writes 0 directly, without the optional flag that setUseDaysCount and updateUseDaysCount set
	 * around their writes.
	 */
	public void resetUseDaysCount() {
		
		this.useDaysCountField.storeValue(this.getSession(), this.getBinder(), 0.);
	}

	/**
	 * The count is stored as a Double. A missing value reads as 0 and a fractional one is
	 * truncated, so 4.9 gives 4.
	 */
	public int getUseDaysCount() {

		final Double useDaysCount = (Double)this.useDaysCountField.getValue(this.getSession(), this.getBinder());
		
		if(useDaysCount == null) {
			
			return 0;
		}
		
		return (int)useDaysCount.doubleValue();
	}
	
	/**
	 * The int is widened to the Double the field stores, inside the same optional bracket as
	 * updateUseDaysCount.
	 */
	public void setUseDaysCount(int useDaysCount) {
		
		this.getWorkspace().setOptional(true);
		this.useDaysCountField.storeValue(this.getSession(), this.getBinder(), (double)useDaysCount);
		this.getWorkspace().setOptional(false);
	}
	
	/**
	 * Milliseconds since the epoch of the stored date, or 0 when none is stored.
	 */
	public long getLastRebuildDate() {

		final Date lastRebuildDate = (Date)this.lastRebuildDateField.getValue(this.getSession(), this.getBinder());
		
		if(lastRebuildDate == null) {
			
			return 0;
		}
		
		return lastRebuildDate.getTime();
	}
	
	public void setLastRebuildDate(long lastRebuildDate) {
		
		this.lastRebuildDateField.storeValue(this.getSession(), this.getBinder(), new PreciseDate(lastRebuildDate, DatePrecision.MILLISECOND));
	}

	/**
	 * Gathers the workspace's notion validation messages and attaches only the worst one to the
	 * name field's link.
	 */
	public void addNameAction(ISession session, Action action) {

		final MessageCollector collector = MessageCollector.newInstance();
		this.getWorkspace().collectNotionValidation(session, collector);
		
		Message worstMessage = collector.getWorstMessage();
		
		this.getBinder().addLinkedField(session, action, this.nameField, null, null, worstMessage, 0, null, false);
	}
	
	public void addDescriptionAction(ISession session, Action action) {

		this.getBinder().addLinkedField(session, action, this.descriptionField, null, null, null, 0, null, false);
	}
	
	/**
	 * Adds nothing when initialize did not create the cover field.
	 */
	public void addCoverAction(ISession session, Action action) {
		
		if(this.coverField == null) {
			
			return;
		}
		
		this.getBinder().addLinkedField(session, action, this.coverField, null, null, null, 0, null, false);
	}
	
	/**
	 * Shows nothing when the binder is locked or when the model lists no active items. Otherwise it
	 * shows the favorite toggle, then the category field, then the add-category action.
	 */
	public void addCategoryAction(final ISession session, Action action) {

		if(this.getWorkspace().isLockedFor(session)) {
			
			return;
		}
		
		if(ForIterable.isEmpty(Model.listActive(this.getModel()))) {
		
			return;
		}
		
		session.getConsole().section().field(action, FavoriteTranslation.INSTANCE, new FavoriteField(this, session));
		
		this.getBinder().addLinkedField(session, action, this.categoryField, null, null, null, 2, null, false);
		
		// The add action's own canExecute then limits it to binders that have no category yet.
		session.getConsole().actionRight(new AddBinderCategoryAction(this, action));
	}
	
	public void addTranslatingAction(final ISession session, Action action) {
		
		session.getConsole().field(action, MultilingualText.NOTION.plural(), new TranslatingField(this, session));
	}

	/**
	 * The locking toggles, then the one that gives users their own accesses.
	 */
	public void buildSecurity(ISession session, Action action) {

		this.addLockingActions(session, action);

		session.getConsole().field(action, this.sharingField.getNotioner(), new SharingField(this, session));
	}

	/**
	 * The locked toggle goes under the action's back action, while the two hidden toggles stay
	 * under the action itself.
	 */
	public void addLockingActions(ISession session, Action action) {

		session.getConsole().field(action.getBackAction(), Translations.lockedX(AbstractBinder.BINDER_NOTION).singular(), new LockedField(this));

		session.getConsole().field(action, Translations.hiddenX(PredefinedNotions.CONFIGURATION).singular(), new ConfigurationHiddenField(this, session));
		
		session.getConsole().field(action, Translations.hiddenX(PredefinedNotions.LOCK).singular(), new LockingHiddenField(this, session));
	}
}
