/*
 * Models one entity type of a project: its name notion, picture, state, mode and editor placement,
 * plus the project fields it selects and which of those are hidden from its summary. The mode
 * drives naming, summary rules and persistence. The checkbox fields and filtered iterables in this
 * package read and write the selection and hidden sets directly. save and load handle the parts in
 * the same fixed order, and updateSummary must run before isSummaryVisible or getSummaryFields
 * reflect the current selection.
 */
package net.privoria.entity.type;

import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.access.AccessRule;
import net.privoria.access.RightsHolder;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.option.Access;
import net.privoria.option.Placement;
import net.privoria.model.Entity;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.a.restore.action.ShareRightsAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValidable;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.ConditionalNotion;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.picture.Logo;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;

public final class EntityType implements RightsHolder, Initializable, IValidable, IWithNodePersistence, INotion, ICreatedOrNot, ITranslation {

	public static final EditedObject EDITED_OBJECT = Action.defineEditedObject();

	/**
	 * Shared rule instance; granting through it always adds EDIT_TYPE.
	 */
	public static final AccessRule EDIT_TYPE_RIGHTS = new EditTypeRights();

	private final Entity project;

	private final Serial serial;

	private final Notioner notioner;

	private final EntityPicture picture;

	private final ValidableConcept validation;

	private final StateEnumeration rules;

	private final Enumeration mode;

	/**
	 * Fields chosen for this type, kept in insertion order; FieldSelectionField adds and removes
	 * them, and they filter the project's fields in getCreatedFields and getVisibleFields.
	 */
	private final Set fields;

	/**
	 * True hides the type name from the summary; NameSummaryField writes it directly, and it is
	 * persisted only when true.
	 */
	boolean summaryHiddenName;

	/**
	 * Selected fields hidden from the summary; SummaryFieldField edits it, and it is saved per
	 * field only in PART mode.
	 */
	final Set summaryHiddenFields;

	private final Enumeration editorPolicy;

	/**
	 * Filled by updateSummary and empty until that first runs.
	 */
	private final Set summaryFields;

	/**
	 * A single instance reused by getAccessRights, which empties it on each call.
	 */
	private final AccessRights accessRights = new AccessRights(TypeAccessRight.class);

	/**
	 * Set by updateSummary and false until that runs.
	 */
	private boolean summaryEnabled;

	public EntityType(Entity project) {

		super();

		this.project = project;
		this.serial = new Serial();
		this.notioner = new Notioner();
		this.picture = new EntityPicture(this);
		this.validation = new TypeValidable(this, this.getNotioner());
		this.rules = new StateEnumeration();
		// The mode starts as VARIETY and the editor placement as PAGE until they are set or
		// loaded.
		this.mode = new Enumeration(ElementKind.class, new Serial("mode_policy"), ElementKind.VARIETY);
		this.fields = new LinkedHashSet();
		this.summaryHiddenFields = new LinkedHashSet();
		this.editorPolicy = new Enumeration(Placement.class, new Serial("editor_policy"), Placement.PAGE);
		this.summaryFields = new LinkedHashSet();

	}

	public Entity getProject() {
		return project;
	}

	public Model getContext() {
		return this.getProject().getContext();
	}

	public Serial getSerial() {
		return serial;
	}

	public Notioner getNotioner() {
		return notioner;
	}

	public ValidableConcept getValidation() {
		return validation;
	}

	@Override
	public StateEnumeration getContent() {
		return rules;
	}

	@Override
	public String translate(Localization localization) {

		return this.getNotion().singular().translate(localization);

	}

	@Override
	public String toString() {

		return translate(Localization.EN);
	}

	@Override
	public ITranslation singular() {

		return this.getNotion().singular();
	}

	@Override
	public ITranslation plural() {

		return this.getNotion().plural();
	}

	@Override
	public Notion.FRGender getFRGender() {
		return this.getNotion().getFRGender();
	}

	@Override
	public Notion.FRSpecial getFRSpecial() {
		return this.getNotion().getFRSpecial();
	}

	/**
	 * Picks the notion by mode. In VARIETY mode with an optional name, the notioner is wrapped in
	 * a ConditionalNotion, paired with a nameless variety notion when the project has several
	 * varieties or with the project itself otherwise. With a required name the notioner is
	 * returned as is. PART and any other mode pair the notioner with a nameless notion of the
	 * mode.
	 */
	public INotion getNotion() {

		switch (this.getMode()) {

			case VARIETY:

				if (this.getMode().isNameOptional()) {

					if (this.getProject().hasMultipleVarieties()) {
						return new ConditionalNotion(this.getNotioner(), Translations.namelessX(PredefinedNotions.VARIETY));
					} else {
						return new ConditionalNotion(this.getNotioner(), this.getProject());
					}

				} else {

					return this.getNotioner();
				}

			case PART:
			default:

				return new ConditionalNotion(this.getNotioner(), Translations.namelessX(this.getMode().getNotion()));
		}

	}

	/**
	 * Returns null when the mode requires a name, so callers must handle null.
	 */
	public INotion getVarietyNotion() {

		if (this.getMode().isNameOptional()) {
			return new ConditionalNotion(this.getNotioner(), Entity.notionOf(this.getProject()));
		} else {
			return null;
		}

	}

	/**
	 * Writes the small picture, then the validation view, then lets the model warn when this type
	 * is not listed, in that order.
	 */
	public void show(ISession session) {

		session.getConsole()
			.pictureSmall(this.getPicture(session));

		Notioner.buildForView(session, this.getValidation());

		this.getContext().warnIfNotListed(this, session);
	}

	/**
	 * Initializes the owning project first, so the project's output comes before the comma and
	 * this type's path view.
	 */
	@Override
	public void initialize(ISession session) {

		this.getProject().initialize(session);

		session.getConsole()
			.comma();

		Notioner.buildPathView(session, this.getValidation());
	}

	public EntityPicture getPictureField() {
		return picture;
	}

	public Picture getPicture(ISession session) {

		return this.picture.getPicture(session);
	}

	private AccessRule parent;

	/**
	 * Null until setParent is called.
	 */
	@Override
	public AccessRule getAccessRule() {

		return this.parent;
	}

	public void setParent(AccessRule parent) {

		this.parent = parent;
	}

	/**
	 * Builds a new filtered view over the project's field list on each call.
	 */
	public Iterable getCreatedFields() {

		return new CreatedFieldsIterable(this, this.getProject()
			.getFieldList());
	}

	/**
	 * Keeps the project's visible fields that this type selects; the summary-hidden set is not
	 * consulted here.
	 */
	public Iterable<AbstractField> getVisibleFields(ISession session) {

		return new SummaryFieldsIterable(this, this.getProject()
			.getVisibleFields(session));
	}

	public boolean isSummaryHiddenName() {

		return this.summaryHiddenName;
	}

	public boolean isFieldHiddenInSummary(AbstractField field) {

		return this.summaryHiddenFields.contains(field);
	}

	public void addField(AbstractField field) {

		fields.add(field);
	}

	public void removeField(AbstractField field) {

		fields.remove(field);
	}

	public boolean containsField(AbstractField field) {

		return fields.contains(field);
	}

	public void clearFields() {

		fields.clear();
	}

	public ElementKind getMode() {

		return (ElementKind) this.mode.getValue();
	}

	public void setMode(ElementKind value) {

		this.mode.setValue(value);
	}

	/**
	 * An EMBEDDED placement counts only when at least one field is selected, so with an empty
	 * selection TypeValidable treats a PART as not embedded and warns.
	 */
	public boolean isEmbedded() {

		if (this.fields.isEmpty()) {
			return false;
		}

		return this.editorPolicy.getValue() == Placement.EMBEDDED;

	}

	/**
	 * Writes identity, notion, picture, state, mode and placement, then one node per selected
	 * field; load reads them in this same order, so both methods must change together.
	 */
	@Override
	public void save(INodeSaver saver, boolean skipUncreated) {

		saver.setSelfPointer(this);

		serial.save(saver);
		notioner.save(saver, skipUncreated);
		picture.save(saver);
		rules.save(saver);

		this.mode.save(saver);
		this.editorPolicy.save(saver);

		for (AbstractField field : (Set<AbstractField>) this.fields) {

			if (skipUncreated) {
				if (field.isNotCreated()) {
					continue;
				}
			}

			INodeSaver fieldNode = saver.addNode("field");
			fieldNode.setOtherPointer(field);

			// The summary flag is written only in PART mode, and load reads it under the same
			// condition.
			if (this.mode.getValue() == ElementKind.PART) {
				fieldNode.setBoolean("summary_hidden", this.summaryHiddenFields.contains(field));
			}

		}

		// Written only when true; load defaults a missing flag to false, so the value survives the
		// round trip.
		if (this.summaryHiddenName) {
			saver.setBoolean("summary_hidden_name", this.summaryHiddenName);
		}

	}

	@Override
	public void load(INodeLoader loader) {

		loader.getSelfPointer(this);

		serial.load(loader);
		notioner.load(loader);
		picture.load(loader);
		rules.load(loader);

		// The mode must be loaded before the field loop, because the loop checks it to decide
		// whether to read summary_hidden.
		this.mode.load(loader);
		this.editorPolicy.load(loader);

		for (INodeLoader fieldNode : (Iterable<INodeLoader>) loader.getNodes("field")) {

			AbstractField field = (AbstractField) fieldNode.getOtherPointer();

			// A field pointer that did not resolve is reported to ForTester and skipped, so the
			// remaining fields still load.
			if (field == null) {

				ForTester.onFail();

				continue;
			}

			// Adds to the existing selection without clearing it first.
			this.fields.add(field);

			if (this.mode.getValue() == ElementKind.PART) {
				boolean hidden = fieldNode.getBooleanOrFalse("summary_hidden");
				if (hidden) {
					this.summaryHiddenFields.add(field);
				}
			}

		}

		this.summaryHiddenName = loader.getBooleanOrFalse("summary_hidden_name");

	}

	/**
	 * Writes an error and stops unless EDIT_TYPE access is granted. Otherwise it shows the
	 * deletion notice, the name editor and the picture, then one checkbox per visible project
	 * field. A summary section follows for PART types that have a selection, then sharing rights
	 * and the action bar. environmentForm becomes the menu action's create flag.
	 */
	public void buildTypeForEdition(ISession session, Action menu, boolean environmentForm) {

		if (!this.hasAccess(session, TypeAccessRight.EDIT_TYPE, null)) {

			session.getConsole()
				.textError(Translations.getAccessEditDeny(this.getMode()
					.getNotion()));

			return;

		}

		this.getContent()
			.addDeletedNotice(session, menu, this.getProject());

		this.getNotioner()
			.buildForEdition(session, menu, this.getMode()
				.getNameOption(),
				this.getEditValidation());

		this.picture.buildForEdition(session, menu, Model.listCopiableItems(this.getContext(), session), Logo.LOGO);

		session.getConsole()
			.subSection(Translations.quantityX(this.getVisibleFields(session), AbstractField.FIELD_NOTION));

		int effectiveFieldCount = ForIterable.getSize(this.getProject()
			.getVisibleFields(session));

		// Counts the selected visible fields; below the mode's minimum a warning is shown, the
		// same test TypeValidable applies.
		int requiredCount = ForIterable.getSize(this.getVisibleFields(session));

		if (requiredCount < this.getMode()
			.getMinimumFields()) {

			session.getConsole()
				.messageDetail(
					MessageType.WARNING,

					RequiredTranslation.INSTANCE);
		}

		// Fields
		for (AbstractField field : this.getProject()
			.getVisibleFields(session)) {

			session.getConsole()
				.field(menu, field, new FieldSelectionField(this, field));

		}

		// Summary
		if (!this.fields.isEmpty() && this.mode.getValue() == ElementKind.PART) {

			// Reached only for PART types with at least one selected field.
			this.editorPolicy.buildForView(session, menu, AbstractForm.notion, null, Placement.EMBEDDED);

			session.getConsole()
				.subSection(PredefinedNotions.SUMMARY);

			session.getConsole()
				.field(menu, NameTranslation.INSTANCE, new NameSummaryField(this));

			// Only selected fields get a summary checkbox, in the project's visible-field order.
			for (AbstractField field : this.getProject()
				.getVisibleFields(session)) {

				if (!this.containsField(field)) {
					continue;
				}

				session.getConsole()
					.field(menu, field, new SummaryFieldField(this, field));

			}

		}

		ShareRightsAction.openShareRights(session, menu, this.getContext(), this);

		session.getConsole()
			.actionBar(new EntityTypeMenuAction(this, menu, EDITED_OBJECT, environmentForm));

	}

	protected ValidableConcept getEditValidation() {
		return this.validation;
	}

	@Override
	public void collectValidation(ISession session, MessageCollector collector) {

		this.getEditValidation()
			.collectValidation(session, collector);

	}

	/**
	 * Empties and returns the same instance on every call, so a result held from an earlier call
	 * is reset by the next one.
	 */
	@Override
	public AccessRights getAccessRights() {

		this.accessRights.removeAll();

		return this.accessRights;
	}

	/**
	 * Both rights are refused outright when the binder is blocked for the session. The binder is
	 * the environment's when exceptEntity is null, otherwise that entity's. In every other case
	 * the context's access resolver decides.
	 */
	public boolean hasAccess(ISession session, TypeAccessRight access, net.privoria.chart.Entity exceptEntity) {

		IBinder binder;

		if (exceptEntity == null) {
			binder = this.getContext()
				.getEnvironment();
		} else {
			binder = exceptEntity.getBinder();
		}

		if (access == TypeAccessRight.CREATE_DELETE_ENTITY) {

			if (binder.isBlocked(session)) {
				return false;
			}

		} else if (access == TypeAccessRight.EDIT_TYPE) {

			if (binder.isBlocked(session)) {
				return false;
			}

		}

		return this.getContext()
			.getAccessResolver()
			.hasAccess(session, this, access, exceptEntity);
	}

	/**
	 * Counts as not created when its state is removed or its project is not created.
	 */
	@Override
	public boolean isNotCreated() {

		if (this.getContent()
			.isRemoved()) {
			return true;
		}

		if (this.getProject()
			.isNotCreated()) {
			return true;
		}

		return false;
	}

	/**
	 * Collects the project fields that report isDeleting and are selected. The summary is then
	 * enabled unless that set is empty or every member has a read-only computation; fields without
	 * a computation count as editable. Example: three collected fields, two with read-only
	 * computations and one without, gives 2 against 3, so the summary stays enabled.
	 */
	public void updateSummary() {

		this.summaryFields.clear();

		for (AbstractField field : (Set<AbstractField>) this.getProject()
			.getFieldSet()) {

			if (field.isDeleting() && this.containsField(field)) {
				this.summaryFields.add(field);
			}
		}

		this.summaryEnabled = true;

		// no summary fields, nothing to show
		if (this.summaryFields.isEmpty()) {
			this.summaryEnabled = false;
		}

		// otherwise, disable it when every summary field is read-only
		else {

			int numberReadOnly = 0;

			for (AbstractField field : (Set<AbstractField>) this.summaryFields) {
				if (field.getComputation() != null) {

					if (field.getComputation()
						.getEditionPolicy() == Access.READ_ONLY) {
						numberReadOnly++;
					}
				}
			}

			if (this.summaryFields.size() == numberReadOnly) {
				this.summaryEnabled = false;
			}

		}

	}

	public boolean isSummaryVisible() {
		return this.summaryEnabled;
	}

	public Iterable getSummaryFields() {
		return this.summaryFields;
	}

}
