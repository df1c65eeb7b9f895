/*
 * Writes a binder's entities to an XML or JSON file as a tree, either for every viewable
 * definition or for an explicit item list expanded to everything reachable through link fields.
 * validFileExecute opens the file, picks the writer, opens a root tag stamped with the export
 * date, then calls generate per definition, which opens a group and calls the item-level generate
 * for each item; that method writes identification values and fields, nesting linked items in TREE
 * and ACCESS modes. The ids map gives each exported item a stable sequential number, and
 * generatedIds ensures each item is written in full at most once across all groups and nestings.
 */
package net.privoria.export;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.ModuleContext;
import net.privoria.a.restore.Stamp;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForSet;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.CustomDate;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITreeWriter;
import net.privoria.genuine.file.JSONWriter;
import net.privoria.genuine.file.XMLWriter;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.SettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.ui.action.Action;

public class EntityTreeExport extends ExportAction {

	public static final String EXPORT_DATE_TAG = "exportDate"; //$NON-NLS-1$
	public static final String LAST_CHANGE_TAG = "lastChange"; //$NON-NLS-1$
	/**
	 * Used as attribute names in TREE and LIST modes and as child value names in ACCESS mode.
	 */
	private static final String ID_KEY = "id"; //$NON-NLS-1$
	private static final String IDREF_KEY = "idref"; //$NON-NLS-1$
	private static final String SUBTYPE_KEY = "subtype"; //$NON-NLS-1$
	private static final String MATRICULE_KEY = "identificationCode"; //$NON-NLS-1$

	private final IBinder binder;
	private final Entity abstractDefinition;
	private final ItemList entityList;
	/**
	 * Maps an item id to its export number, assigned on first request by defineId; the id
	 * attribute and every idref to the same item therefore share one number.
	 */
	private final Map ids;
	/**
	 * Item ids already written in full; checked before writing an item and when choosing between
	 * nesting a linked item and referencing it.
	 */
	private final Set generatedIds;
	/**
	 * Current ViewMode, defaulting to TREE, loaded from and edited through xmlModeSetting.
	 */
	private final Enumeration xmlMode;
	private final StringSetting xmlModeSetting;
	/**
	 * Package-visible so UseANSIField can read and save it.
	 */
	final BooleanSetting useANSISetting;
	/**
	 * Scratch buffer for ACCESS-mode id lists, reset before each use.
	 */
	private final StringBuilder stringBuilder;

	/**
	 * A null entityList selects the whole-binder path in canExecute, validFileExecute and
	 * getEntities.
	 */
	protected EntityTreeExport(Action backAction, IFolderManager folder, FileType fileType, IBinder binder, Entity abstractDefinition, ItemList entityList) {
		super(backAction, folder, fileType);
		this.binder = binder;
		this.abstractDefinition = abstractDefinition;
		this.entityList = entityList;
		this.ids = new HashMap();
		this.generatedIds = new HashSet();
		this.xmlMode = new Enumeration(ViewMode.class, new Serial("xmlMode"), ViewMode.TREE); //$NON-NLS-1$
		this.xmlModeSetting = new StringSetting("exportXMLMode"); //$NON-NLS-1$
		this.useANSISetting = new BooleanSetting("useANSI"); //$NON-NLS-1$
		this.stringBuilder = new StringBuilder();
	}

	public EntityTreeExport(Action backAction, IFolderManager folder, FileType fileType, Entity abstractDefinition, ItemList entityList) {
		this(backAction, folder, fileType, entityList.getFirstOwner(), abstractDefinition, entityList);
	}

	/**
	 * Whole-binder export: definition and list are both null.
	 */
	public EntityTreeExport(Action backAction, IFolderManager folder, FileType fileType, IBinder binder) {
		this(backAction, folder, fileType, binder, null, null);
	}

	/**
	 * Starts from a single item; inferEntities later widens the list to the items it links to.
	 */
	public EntityTreeExport(Action backAction, IFolderManager folder, FileType fileType, Item item) {
		this(backAction, folder, fileType, item.getBinder(), AbstractForm.getModelOf(item), new ItemList());
		this.entityList.add(item);
	}

	protected IBinder getBinder() {
		return this.binder;
	}

	protected Entity getAbstractDefinition() {
		return this.abstractDefinition;
	}

	protected ItemList getEntityList() {
		return this.entityList;
	}

	protected ModuleContext getModel() {
		return this.binder.getRecordQuery();
	}

	protected ViewMode getXmlMode() {
		return (ViewMode)this.xmlMode.getValue();
	}

	/**
	 * Without a list, refuses when the binder is empty; with a list, refuses when the list has no
	 * items.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if(!super.canExecute(session)) {
			return false;
		}
		if(this.getEntityList() == null) {
			if(this.getBinder().isEmpty(session, false)) {
				return false;
			}
		}
		else {
			if(ForIterable.isEmpty(this.getEntityList().getItemsView()))
				return false;
		}
		return true;
	}

	@Override
	protected String computeFileName(ISession session) {
		// Name source in order of preference: definition plural, binder name, generic binder
		// notion; a null or empty translation yields null.
		ITranslation translation;
		if(this.getAbstractDefinition() != null) {
			translation = this.getAbstractDefinition().plural();
		}
		else if(this.getBinder() != null) {
			translation = this.getBinder().getName();
		}
		else {
			translation = AbstractBinder.BINDER_NOTION;
		}
		String string = translation.translate(session.getLocalization());
		if(ForString.isNullOrEmpty(string)) {
			return null;
		}
		return string;
	}

	@Override
	protected LicensedOperation getLimitation() {
		return LicensedOperation.EXPORT_FILE;
	}

	@Override
	protected boolean loadSettings(ISession session) {
		// The parent result is ignored and true is returned.
		super.loadSettings(session);

		SettingManager.load(session.getSettingManager(), this.xmlModeSetting, this.xmlMode);
		session.getSettingManager().load(this.useANSISetting);
		return true;
	}

	@Override
	protected void buildSettingsForEdition(ISession session, Action backAction) {
		super.buildSettingsForEdition(session, backAction);

		// Adds a format subsection holding the view-mode choice and the ANSI toggle.
		session.getConsole().subSection(FormatTranslation.INSTANCE);
		SettingManager.edit(session.getSettingManager(), session, backAction, this.xmlModeSetting, this.xmlMode);
		session.getConsole().section().field(backAction, Translations.USE_ANSI, new UseANSIField(this, session));
	}

	@Override
	protected Action validFileExecute(ISession session) {
		// On a saver that fails to open, an error message is built and null returned; only XML and
		// JSON produce a writer, any other type returns null.
		IBinarySaver saver = this.getFolder().getBinarySaver(this.getFileName());
		if(!saver.isOpen()) {
			this.buildErrorMessage(session);
			return null;
		}

		ITreeWriter writer;
		if(this.getFileType() == FileType.XML) {
			// Only the XML writer receives the ANSI flag.
			writer = new XMLWriter(saver, this.useANSISetting.getBoolean());
		}
		else if(this.getFileType() == FileType.JSON) {
			writer = new JSONWriter(saver);
		}
		else {
			return null;
		}

		//Begin
		writer.writeBegin();

		//Root tag
		String binderTag = this.getBinder().getName().translate(session.getLocalization());
		if(ForString.isNullOrEmpty(binderTag)) {
			binderTag = AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
		}
		writer.writeLine();
		// The root tag carries the export date at minute precision, formatted for the session's
		// locale.
		writer.pushTag(ForString.generateXMLName(binderTag), EXPORT_DATE_TAG, DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, session.getDateManager().getCurrentDate()));
		writer.writeLine();

		// Whole-binder path: every viewable definition of the model, in its listed order.
		if(this.getEntityList() == null) {
			//All definitions
			Iterable<Entity> definitions = (Iterable<Entity>) Model.listViewable(this.getModel(), session);
			for(Entity definition : definitions) {
				this.generate(session, writer, definition);
			}
		}
		else {
			//Target
			Set<Entity> inferedDefinition = new LinkedHashSet<>();

			// Definitions of the chosen items are added before inference so they lead the output.
			Iterable<Item> entityList = (Iterable<Item>) (Iterable) this.getEntityList();
			for(Item item : entityList) {
				inferedDefinition.add(AbstractForm.getModelOf(item));
			}

			//Infer linked entities
			this.inferEntities(session);

			entityList = (Iterable<Item>) (Iterable) this.getEntityList();
			for(Item item : entityList) {
				inferedDefinition.add(AbstractForm.getModelOf(item));
			}

			//Generate
			for(Entity definition : inferedDefinition) {
				this.generate(session, writer, definition);
			}
		}

		//End
		writer.popTag();
		writer.writeEnd();

		// With the tester flag set, the written file is deleted again.
		if(ForTester.tester) {
			this.getFolder().delete(this.getFileName(), false, false);
		}

		return this.getBackAction();
	}

	/**
	 * Breadth-first expansion: each round follows link fields of the items found in the previous
	 * round and collects targets not seen yet, stopping when a round finds nothing. Example: a
	 * links to b, b links to c; rounds add {b}, then {c}, then nothing, giving {a, b, c}.
	 */
	protected void inferEntities(ISession session) {
		Set entities = new HashSet();
		Set testedFields = new HashSet();
		Set newItems = new HashSet();
		ForSet.add(newItems, this.getEntityList());

		do {
			ForSet.add(entities, newItems);

			Set nextItems = new HashSet();
			for(Item item : (Set<Item>) newItems) {
				Iterable<AbstractField> fields = (Iterable<AbstractField>) AbstractForm.getFields(item, session);
				for(AbstractField field : fields) {
					LinkField linkField = field.asLinkField();
					if(linkField == null) {
						continue;
					}
					// A field is skipped once its reverse side has been followed, so a relation is
					// walked from the side met first; the same field is still followed for every
					// item that has it.
					if(testedFields.contains(linkField.getOtherField())) {
						continue;
					}
					testedFields.add(linkField);
					Iterable<Item> items = (Iterable<Item>) linkField.getCalculatedValues(session, item);
					for(Item item2 : items) {
						// Already-collected targets are ignored; duplicates within a round
						// collapse because nextItems is a set.
						if(entities.contains(item2)) {
							continue;
						}
						nextItems.add(item2);
					}
				}
			}
			if(nextItems.isEmpty()) {
				break;
			}
			newItems = nextItems;
		}
		while(true);

		// The list is rewritten in place, so getEntities and validFileExecute see the expanded
		// set.
		this.entityList.clear();
		this.entityList.addAll(entities);
	}

	/**
	 * Writes one group per definition. The first scan returns early when every item is already
	 * generated, such as all were nested earlier, so no empty group appears.
	 */
	protected void generate(ISession session, ITreeWriter writer, Entity definition) {
		boolean ok = false;
		Iterable iterable = this.getEntities(definition);
		for(Item entity : (Iterable<Item>) iterable) {
			if(!this.generatedIds.contains(entity.getId())) {
				ok = true;
				break;
			}
		}

		if(!ok) {
			return;
		}

		boolean opentag = false;
		// TREE and ACCESS always open a group, an array when the writer supports arrays, otherwise
		// a tag; LIST opens one only as an array, so with a writer lacking arrays its items sit
		// directly under the root.
		if(this.getXmlMode() == ViewMode.TREE || this.getXmlMode() == ViewMode.ACCESS) {
			String tag = ForString.generateXMLName(definition.getNotionOfSelf().plural().translate(session.getLocalization()));
			if(writer.canArray()) {
				writer.pushArray(tag);
			}
			else {
				writer.pushTag(tag);
			}
			opentag = true;
		}
		else if(this.getXmlMode() == ViewMode.LIST) {
			String tag = ForString.generateXMLName(definition.getNotionOfSelf().plural().translate(session.getLocalization()));
			if(writer.canArray()) {
				writer.pushArray(tag);
				opentag = true;
			}
		}

		// Items are copied into an ItemList so applyFormatting can order them for this definition.
		ItemList list = new ItemList();
		iterable = this.getEntities(definition);
		for(Item entity : (Iterable<Item>) iterable) {
			list.add(entity);
		}
		list.applyFormatting(session, definition);
		if(writer.canArray()) {
			for(Item entity : (Iterable<Item>) (Iterable) list) {
				// Rechecked per item because writing an earlier item can nest and mark later ones
				// in the same list.
				if(this.generatedIds.contains(entity.getId())) {
					continue;
				}
				writer.pushArrayItem();
				this.generate(session, writer, entity, null);
				writer.popArrayItem();
			}
		}
		else {
			for(Item entity : (Iterable<Item>) (Iterable) list) {
				if(this.generatedIds.contains(entity.getId())) {
					continue;
				}
				this.generate(session, writer, entity, null);
			}
		}

		if(opentag) {
			if(writer.canArray()) {
				writer.popArray();
			}
			else {
				writer.popTag();
			}
		}
		writer.writeLine();
	}

	/**
	 * Without a list the binder supplies visible entities; otherwise the list is filtered by
	 * identity of each item's model with the definition.
	 */
	protected Iterable getEntities(Entity definition) {
		if(this.getEntityList() == null) {
			return this.getBinder().getVisibleEntities(definition);
		}

		ItemList entities = new ItemList();
		for(Item item : (Iterable<Item>) (Iterable) this.getEntityList()) {
			if(AbstractForm.getModelOf(item) != definition) {
				continue;
			}
			entities.add(item);
		}
		return entities;
	}

	/**
	 * relation is the link field through which this item is nested, or null at group level.
	 * Marking the item first stops recursion through back links from writing it again.
	 */
	protected void generate(ISession session, ITreeWriter writer, Item item, LinkField relation) {
		//Mark as generated
		this.generatedIds.add(item.getId());

		//Identification
		Entity definition = AbstractForm.getModelOf(item);
		String tag = ForString.generateXMLName(definition.getNotionOfSelf().singular().translate(session.getLocalization()));
		String matricule = null;
		// The serial store value is read as a Double and written as a whole number, e.g. 42.0
		// becomes "42"; with no value the code stays null.
		Double d = (Double)((net.privoria.a.restore.Model) this.getModel()).getSerialStore().getValue(session, item);
		if(d != null) {
			matricule = String.valueOf(d.longValue());
		}
		String change = null;
		Stamp stamp = item.getStamp(session);
		if(stamp != null) {
			Date date = stamp.getDate();
			if(date != null) {
				// The change time uses the ISO locale's language at second precision, independent
				// of the session locale.
				change = DateManager.convert(session.getDateManager(), CustomDate.ISO.getLocale().getLanguage(), DatePrecision.SECOND, date);
			}
		}

		// TREE and LIST put id, code, change time and, for definitions with several varieties,
		// subtype as attributes of the item tag; ACCESS writes them as child values, skipping null
		// code and change.
		if(this.getXmlMode() == ViewMode.TREE || this.getXmlMode() == ViewMode.LIST) {
			if(definition.hasMultipleVarieties()) {
				String subtypeName = ForString.generateXMLName(item.getEntityType().translate(session.getLocalization()));
				writer.pushTag(tag, ID_KEY, String.valueOf(this.defineId(item)), MATRICULE_KEY, matricule, LAST_CHANGE_TAG, change, SUBTYPE_KEY, subtypeName);
			}
			else {
				writer.pushTag(tag, ID_KEY, String.valueOf(this.defineId(item)), MATRICULE_KEY, matricule, LAST_CHANGE_TAG, change);
			}
		}
		else if(this.getXmlMode() == ViewMode.ACCESS) {
			writer.pushTag(tag);
			writer.writeEncoded(ID_KEY, String.valueOf(this.defineId(item)));
			if(matricule != null) {
				writer.writeEncoded(MATRICULE_KEY, matricule);
			}
			if(change != null) {
				writer.writeEncoded(LAST_CHANGE_TAG, change);
			}
			if(definition.hasMultipleVarieties()) {
				String labelSubtype = ForString.generateXMLName(item.getEntityType().translate(session.getLocalization()));
				writer.writeEncoded(SUBTYPE_KEY, labelSubtype);
			}
		}

		writer.writeLine();

		//Field
		Iterable<AbstractField> fields = definition.getVisibleFields(session);
		for(AbstractField field : fields) {
			// Unfilled fields write nothing.
			if(!field.isFilled(session, item)) {
				continue;
			}
			String fieldName;
			String fieldPlural;
			// An export name serves as both singular and plural; a null generated name falls back
			// to "field".
			if(field.getExportName() != null) {
				fieldName = ForString.generateXMLName(field.getExportName());
				fieldPlural = fieldName;
			}
			else {
				fieldName = ForString.generateXMLName(field.singular().translate(session.getLocalization()));
				fieldPlural = ForString.generateXMLName(field.plural().translate(session.getLocalization()));
			}
			if(fieldName == null) {
				fieldName = "field"; //$NON-NLS-1$
			}
			if(fieldPlural == null) {
				fieldPlural = "field"; //$NON-NLS-1$
			}
			AbstractPrimitive primitiveField = field.asPrimitive();
			LinkField linkField = field.asLinkField();

			// Fields that are neither primitive nor link write nothing.
			if(primitiveField != null) {
				String value = primitiveField.getValueDescription(session, item);
				if(value != null) {
					writer.writeEncoded(fieldName, value);
					writer.writeLine();
				}
			}
			else if(linkField != null) {
				// In TREE and LIST the reverse side of the relation we arrived through is omitted,
				// since the parent already encloses this item; ACCESS still writes it as an id
				// list.
				if((this.getXmlMode() == ViewMode.TREE || this.getXmlMode() == ViewMode.LIST) && linkField.getOtherField() == relation) {
					continue;
				}

				ItemList values = new ItemList();
				for(Item value : (Iterable<Item>) linkField.getCalculatedValues(session, item)) {
					values.add(value);
				}
				values.applyFormattingFor(session, linkField);

				// LIST never nests: multi-valued links become an array of idref entries when
				// arrays are supported, otherwise one tag per target with an idref attribute; an
				// empty multi-valued link writes no array.
				if(this.getXmlMode() == ViewMode.LIST) {
					if(writer.canArray() && !linkField.isSingular()) {
						if(!values.isEmpty()) {
							writer.pushArray(fieldPlural);
							for(Item value : (Iterable<Item>) (Iterable) values) {
								writer.pushArrayItem();
								writer.writeEncoded(IDREF_KEY, String.valueOf(this.defineId(value)));
								writer.popArrayItem();
							}
							writer.popArray();
						}
					}
					else {
						for(Item value : (Iterable<Item>) (Iterable) values) {
							writer.outTag(fieldName, IDREF_KEY, String.valueOf(this.defineId(value)));
						}
					}
					writer.writeLine();
				}
				else if(this.getXmlMode() == ViewMode.TREE || this.getXmlMode() == ViewMode.ACCESS) {
					// True when any target has already been written, which sends the whole field
					// to references.
					boolean alreadyGenerated = false;
					for(Item entity : (Iterable<Item>) (Iterable) values) {
						if(this.generatedIds.contains(entity.getId())) {
							alreadyGenerated = true;
							break;
						}
					}

					// Nesting needs this side to be master, the other side singular, and no target
					// written yet. Example: two unwritten targets are both nested; if either was
					// written earlier, both become references.
					if(linkField.isMaster() && linkField.getOtherField().isSingular() && !alreadyGenerated) {
						if(writer.canArray() && !linkField.isSingular()) {
							if(!values.isEmpty()) {
								writer.pushArray(fieldPlural);
								for(Item value : (Iterable<Item>) (Iterable) values) {
									writer.pushArrayItem();
									this.generate(session, writer, value, linkField);
									writer.popArrayItem();
								}
								writer.popArray();
							}
						}
						else {
							for(Item value : (Iterable<Item>) (Iterable) values) {
								this.generate(session, writer, value, linkField);
							}
						}
					}
					else {
						// TREE references use the same array or tag layout as LIST.
						if(this.getXmlMode() == ViewMode.TREE) {
							if(writer.canArray() && !linkField.isSingular()) {
								if(!values.isEmpty()) {
									writer.pushArray(fieldPlural);
									for(Item value : (Iterable<Item>) (Iterable) values) {
										writer.pushArrayItem();
										writer.writeEncoded(IDREF_KEY, String.valueOf(this.defineId(value)));
										writer.popArrayItem();
									}
									writer.popArray();
								}
							}
							else {
								for(Item value : (Iterable<Item>) (Iterable) values) {
									writer.outTag(fieldName, IDREF_KEY, String.valueOf(this.defineId(value)));
								}
							}
							writer.writeLine();
						}
						else if(this.getXmlMode() == ViewMode.ACCESS) {
							// ACCESS joins the target numbers with spaces into one value under the
							// plural name, e.g. targets numbered 3 and 7 give "3 7"; no targets
							// write nothing.
							this.stringBuilder.setLength(0);
							for(Item value : (Iterable<Item>) (Iterable) values) {
								if(this.stringBuilder.length() > 0) {
									this.stringBuilder.append(' ');
								}
								this.stringBuilder.append(String.valueOf(this.defineId(value)));
							}
							if(this.stringBuilder.length() > 0) {
								writer.writeEncoded(fieldPlural, this.stringBuilder.toString());
								writer.writeLine();
							}
						}
					}
				}
			}

		}

		//End
		writer.popTag();
		writer.writeLine();
	}

	/**
	 * Numbers start at 1 and rise in order of first request; size plus one stays unique because
	 * entries are never removed. Example: item x gets 1, a new item y gets 2, x again gets 1. A
	 * number may be handed out to a reference before its item is written.
	 */
	protected int defineId(Item item) {
		Integer id = (Integer)this.ids.get(item.getId());
		if(id == null) {
			id = new Integer(this.ids.size() + 1);
			this.ids.put(item.getId(), id);
		}
		return id.intValue();
	}

	@Override
	public Topic getTopic() {
		return Topic.build(PredefinedSentences.SENTENCE10);
	}

}
