/*
 * Central registry for a data model. It builds the field-type modules and the built-in store
 * fields, holds the entities and the shared IdManager, and reads and writes per-record state, lock
 * owner, order and link values through those stores. Building runs between begin and commit, and
 * commit refreshes every entity and category logo. Static helpers filter the entity list by
 * creation, selectability, access and acyclicity for callers such as CommentListAction.
 * refreshTracked fills an index of created model parts that warnIfNotListed checks later.
 */
package net.privoria.a.restore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.LastModifiedHistory;
import net.privoria.a.j.bool.BooleanType;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.EnumerationNotion;
import net.privoria.choice.ItemList;
import net.privoria.date.DateType;
import net.privoria.duration.criteria.DurationType;
import net.privoria.form.support.TextNotion;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.NumberType;
import net.privoria.gps.GpsPositionType;
import net.privoria.a.j.intlist.IntegerList;
import net.privoria.a.j.intlist.IntegerListEditor;
import net.privoria.a.j.choice.LinkField;
import net.privoria.localization.LocalizationType;
import net.privoria.node.NodeType;
import net.privoria.picture.PictureType;
import net.privoria.option.Lockability;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.translation.editor.MultilingualText;
import net.privoria.filter.FilterSet;
import net.privoria.model.Category;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.ranking.IndexNotion;
import net.privoria.rule.Rule;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.file.IdManager;
import net.privoria.genuine.measureunit.MeasureManager;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public final class Model implements ModuleContext
{
	private final IdManager idManager;

	@Override
	public final IdManager getIdManager()
	{
		return this.idManager;
	}

	private final AccessRightsResolver accessResolver;

	@Override
	public AccessRightsResolver getAccessResolver()
	{
		return this.accessResolver;
	}

	private final AbstractBinder environment;

	public AbstractBinder getEnvironment()
	{
		return this.environment;
	}

	private final MeasureManager measures;

	public MeasureManager getMeasureManager()
	{
		return this.measures;
	}

	/**
	 * Holds only the modules passed to addModule, in constructor order from the enumeration module
	 * to the GPS module. The boolean and node modules are never added.
	 */
	private final List modules;

	public Iterable getModules()
	{
		return this.modules;
	}
	
	/**
	 * Returns a new list: the registered modules, then the boolean module, the node module and the
	 * built-in stores, which never go through addModule. Fields point at these by id when saved.
	 */
	public final Iterable getAllModules()
	{
		List list = new ArrayList();
		list.addAll(this.modules);
		
		list.add(this.booleanModule);
		list.add(this.nodeModule);
		list.add(this.stateStore);
		list.add(this.lockStore);
		list.add(this.lastModifiedHistory);
		list.add(this.serialStore);
		list.add(this.linkStore);
		list.add(this.orderStore);
		return list;
	}
	
	/**
	 * Appends without a duplicate check, so adding a module twice lists it twice.
	 */
	protected void addModule(AbstractNumericField module)
	{
		this.modules.add(module);
	}

	/**
	 * Kept in creation order; createEntity is the only code here that appends to it.
	 */
	private final List entities;
	
	@Override
	public Iterable getModelEntities()
	{
		return this.entities;
	}

	/**
	 * Hands this same entity list, not a copy, to a VisibleEntityList that filters by the
	 * session's view rights.
	 */
	public IOrdered orderedEntities(ISession session)
	{
		return new VisibleEntityList(this, this.entities, session);
	}
	
	/**
	 * Keeps, in a new list and in model order, each entity whose isNotCreated() is false.
	 */
	public static final Iterable listNonCreated(ModuleContext context)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) context.getModelEntities())
			if (!entity.isNotCreated())
				list.add(entity);
		return list;
	}

	/**
	 * Drops entities that are selectable or not created; the empty statement is the skip branch.
	 */
	public static final Iterable listActive(ModuleContext context)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) context.getModelEntities())
			if (entity.isSelectable() || entity.isNotCreated())
				;
			else
				list.add(entity);
		return list;
	}
	
	/**
	 * Applies the same filter as listActive, then also requires the VIEW_ENTITY right for the
	 * session.
	 */
	public static Iterable listViewable(ModuleContext context, ISession session)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) context.getModelEntities())
			if (entity.isSelectable() || entity.isNotCreated())
				;
			else
			{
				if (!entity.hasAccess(session, EntityAccessRight.VIEW_ENTITY, null))
					continue;
				
				list.add(entity);
			}
		return list;
	}

	/**
	 * Adds an isAcyclic test to listViewable's filter, so cyclic entities are never returned.
	 */
	public static Iterable listQueryable(ModuleContext context, ISession session)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) context.getModelEntities())
			if (entity.isSelectable() || entity.isNotCreated())
				;
			else if (!entity.isAcyclic())
				;
			else
			{
				if (!entity.hasAccess(session, EntityAccessRight.VIEW_ENTITY, null))
					continue;
				
				list.add(entity);
			}
		return list;
	}

	/**
	 * Drops only selectable entities, so entities that are not yet created are kept.
	 */
	public static final Iterable listNotDeleted(ModuleContext context, ISession session)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) context.getModelEntities())
			if (entity.isSelectable())
				;
			else
				list.add(entity);
		return list;
	}

	/**
	 * For each viewable entity, collects every copiable picture holder of the entity and of its
	 * parts, and every copiable logo of its visible fields. It also collects the copiable logos of
	 * the display items of the choice fields that the enumeration module's filter returns for that
	 * entity.
	 */
	public static Iterable listCopiableItems(ModuleContext context, ISession session)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) listViewable(context, session))
		{
			if (entity.getPictureHolder().isCopiable())
				list.add(entity.getPictureHolder());
			
			for (EntityType item : entity.getParts())
			{
				if (item.getPictureField().isCopiable())
					list.add(item.getPictureField());
			}
			for (final AbstractField field : entity.getVisibleFields(session))
			{
				if (field.getLogo().isCopiable())
					list.add(field.getLogo());
			}
			for (final ChoiceFormField filter : (Iterable<ChoiceFormField>) context.getEnumerationModule().getFilter().filter(session, entity))
			{
				for (final ChoiceItem item : (List<ChoiceItem>) filter.getDisplayItems(session))
				{
					if (item.getLogo().isCopiable())
						list.add(item.getLogo());
				}
			}
		}
		return list;
	}

	private final BooleanType booleanModule;

	@Override
	public BooleanType getBooleanModule()
	{
		return this.booleanModule;
	}

	private final NumberType numberModule;

	@Override
	public NumberType getNumberModule()
	{
		return this.numberModule;
	}

	private final TextNotion textModule;

	@Override
	public TextNotion getTextModule()
	{
		return this.textModule;
	}

	private final DateType dateModule;

	@Override
	public DateType getDateModule()
	{
		return this.dateModule;
	}

	private final DurationType durationModule;

	@Override
	public DurationType getDurationModule()
	{
		return this.durationModule;
	}

	private final MultilingualText multilingualTextModule;

	@Override
	public MultilingualText getMultilingualTextModule()
	{
		return this.multilingualTextModule;
	}

	private final EnumerationNotion enumerationModule;

	@Override
	public EnumerationNotion getEnumerationModule()
	{
		return this.enumerationModule;
	}

	private final PictureType pictureModule;

	@Override
	public PictureType getPictureModule()
	{
		return this.pictureModule;
	}

	private final GpsPositionType gpsPositionModule;

	@Override
	public GpsPositionType getGpsPositionModule()
	{
		return this.gpsPositionModule;
	}

	private final LocalizationType localizationModule;

	public LocalizationType getLocalizationModule()
	{
		return this.localizationModule;
	}
	
	private final NodeType nodeModule;

	public NodeType getNodeModule()
	{
		return this.nodeModule;
	}

	private final ChoiceFormField stateStore;

	public ChoiceFormField getStateStore()
	{
		return this.stateStore;
	}

	private final GaugeNumber lockStore;

	protected GaugeNumber getLockStore()
	{
		return this.lockStore;
	}

	private final LastModifiedHistory lastModifiedHistory;

	public LastModifiedHistory getLastModifiedHistory()
	{
		return this.lastModifiedHistory;
	}

	private final GaugeNumber serialStore;

	public GaugeNumber getSerialStore()
	{
		return this.serialStore;
	}

	private final IntegerListEditor linkStore;

	protected IntegerListEditor getLinkStore()
	{
		return this.linkStore;
	}

	private final GaugeNumber orderStore;

	public GaugeNumber getOrderStore()
	{
		return this.orderStore;
	}

	/**
	 * Modules must exist before the stores. stateStore comes from the enumeration module, and the
	 * lock, serial and order stores come from the number module.
	 */
	public Model(AbstractBinder environment)
	{
		super();
		
		// The IdManager is shared: the access resolver is built on it, createNode gives it to each
		// node, and the link store methods map items to ids through it.
		this.idManager = new IdManager(1000);
		this.accessResolver = new AccessRightsResolver(this.idManager);
		
		this.environment = environment;
		this.measures = new MeasureManager();
		this.modules = new ArrayList();
		this.entities = new ArrayList();

		// The boolean module is built but never passed to addModule, so only getAllModules lists
		// it.
		this.booleanModule = new BooleanType(this);
		
		this.enumerationModule = new EnumerationNotion(this);
		this.addModule(this.enumerationModule);
		
		this.numberModule = new NumberType(this);
		this.addModule(this.numberModule);
		this.textModule = new TextNotion(this);
		this.addModule(this.textModule);
		this.multilingualTextModule = new MultilingualText(this);
		this.addModule(this.multilingualTextModule);
		this.dateModule = new DateType(this);
		this.addModule(this.dateModule);
		this.durationModule = new DurationType(this);
		this.addModule(this.durationModule);
		this.localizationModule = new LocalizationType(this);
		this.addModule(this.localizationModule);
		this.pictureModule = new PictureType(this);
		this.addModule(this.pictureModule);
		// The node module is likewise kept out of the module list.
		this.nodeModule = new NodeType(this);
		this.gpsPositionModule = new GpsPositionType(this);
		this.addModule(this.gpsPositionModule);
		
		this.stateStore = this.getEnumerationModule().ensureItems();
		this.stateStore.getSerial().set(new Serial("state_field"));
		this.stateStore.getNotioner().setNotion(PredefinedNotions.STATE);
		// Adds one state item per State value in declaration order, CREATED through ARCHIVED, so
		// the store holds four items.
		for (State state : State.values())
		{
			this.stateStore.addNewItem().setSystemTranslation(state);
		}

		// The lock, serial and order stores are three separate number fields from the same module,
		// and lock owners and order values are written to them as doubles.
		this.lockStore = this.getNumberModule().ensureItems();
		this.lockStore.getSerial().set(new Serial("lock_field"));
		this.lockStore.getNotioner().setNotion(PredefinedNotions.LOCK);
		
		this.serialStore = this.getNumberModule().ensureItems();
		this.serialStore.getSerial().set(new Serial("serial_field"));

		
		// Built from a fresh IntegerList module rather than a registered one, so this store never
		// appears in getModules.
		this.linkStore = new IntegerList(this).ensureItems();
		this.linkStore.getSerial().set(new Serial("category_field"));
		
		this.orderStore = this.getNumberModule().ensureItems();
		this.orderStore.getSerial().set(new Serial("order_field"));

		this.lastModifiedHistory = new LastModifiedHistory(this);
	}

	/**
	 * VisibleEntityList.onModified sets this to true; this class only stores it.
	 */
	private boolean modified;

	public boolean isModified()
	{
		return this.modified;
	}
	
	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	/**
	 * A read-only environment holds the model still: views show values instead of editors.
	 */
	@Override
	public boolean isReady()
	{
		return this.environment.isReadOnly();
	}

	/**
	 * True between begin and commit, unless setLoading changes it directly.
	 */
	private boolean loading;

	public boolean isLoading()
	{
		return this.loading;
	}

	public void setLoading(boolean loading)
	{
		this.loading = loading;
	}

	/**
	 * Starts building the model; it counts as loading until commit.
	 */
	public void begin()
	{
		this.loading = true;
	}

	/**
	 * Ends building: the model stops loading and every entity is refreshed.
	 */
	public void commit()
	{
		// Clears loading before refreshAll, so entities refresh while the model no longer counts
		// as loading.
		this.loading = false;
		this.refreshAll();
	}

	/**
	 * A non-empty serial already held by another entity throws TranslatedRuntimeException. Null or
	 * empty serials skip the check, so several entities may share them. The new entity is appended
	 * at the end of the list.
	 */
	public Entity createEntity(Serial serial, Notion notion)
	{
		if (!Serial.isNullOrEmpty(serial))
		{
			for (Entity entity : (List<Entity>) this.entities)
				if (serial.equals(entity.getSerial()))
					throw new TranslatedRuntimeException();				
		}
		
		Entity entity = new Entity(this);
		entity.getNotioner().setNotion(notion);
		entity.getSerial().set(serial);
		
		this.entities.add(entity);
		return entity;
	}
	
	/**
	 * keySerial must not be null, since equals is called on it. The first entity with an equal
	 * serial wins, and null means none matched.
	 */
	public Entity findEntity(Serial keySerial)
	{
		for (Entity item : (Iterable<Entity>) this.getModelEntities())
			if (keySerial.equals(item.getSerial()))
				return item;
		
		return null;
	}

	/**
	 * Returns null when no entity has the serial; otherwise it returns the part lookup's own
	 * result.
	 */
	public EntityType findItem(Serial serial, Serial itemSerial)
	{
		Entity value = this.findEntity(serial);
		if (value == null)
			return null;
		
		return value.getPartBySerial(itemSerial);
	}

	/**
	 * Same shape as findItem, but resolves a field instead of a part.
	 */
	public AbstractField findField(Serial serial, Serial fieldSerial)
	{
		Entity value = this.findEntity(serial);
		if (value == null)
			return null;
		
		return value.getFieldBySerial(fieldSerial);
	}

	/**
	 * A link blocks when it has no other side, or when a singular field faces a non-singular one.
	 * It also blocks when both sides are non-singular and only this one is multiple-valued.
	 * Example: singular facing singular gives false, singular facing non-singular gives true, and
	 * non-singular facing singular gives false.
	 */
	protected static boolean isBlockingLink(LinkField field)
	{
		if (field.getOtherField() == null)
			return true;

		if (field.isSingular())
		{
			if (!field.getOtherField().isSingular())
				return true;
		}
		else if (field.getOtherField().isSingular())
			;
		else if (field.isMultipleValued())
		{
			if (!field.getOtherField().isMultipleValued())
				return true;
		}
		
		return false;
	}

	/**
	 * Reads the state item list with a null session and maps its first key through State.fromCode.
	 * A missing list or an unknown code yields null.
	 */
	public State getState(net.privoria.chart.Entity entity)
	{
		ItemList itemList = (ItemList) this.getStateStore().getValue(null, entity);
		if (itemList == null)
			return null;
		
		return State.fromCode(itemList.getFirstKey());
	}

	/**
	 * value must not be null, since its code is read.
	 */
	public void setState(ISession session, net.privoria.chart.Entity entity, State value)
	{
		this.getStateStore().setItem(session, entity, value.getCode());
	}

	public Date getStateDate(net.privoria.chart.Entity entity)
	{
		return this.getStateStore().getStampDate(entity);
	}

	/**
	 * An owner of null or 0 means unlocked, and -1 locks the record for everyone. Any other id
	 * locks it for every user except that one. Example: owner 42 is unlocked for session user 42
	 * and locked for user 7.
	 */
	public boolean isLocked(ISession session, net.privoria.chart.Entity entity)
	{
		final Long user = this.getLockOwner(session, entity);
		if (user == null)
			return false;

		if (user == -1)
			return true;

		if (user == 0)
			return false;

		if (user == session.getUser().getId())
			return false;

		return true;
	}

	/**
	 * Here and in lock, the linked records are updated before this record's owner, because
	 * propagateLock returns early when the current owner already matches the new value.
	 */
	public void unlock(ISession session, net.privoria.chart.Entity entity)
	{
		this.propagateLock(session, entity, (Long) null);
		this.setLockOwner(session, entity, null);
	}

	public void lock(ISession session, net.privoria.chart.Entity entity)
	{
		this.propagateLock(session, entity, (long) -1);
		this.setLockOwner(session, entity, (long) -1);
	}

	/**
	 * Only link fields with the LOCKABLE_LINKED policy pass the lock on. It goes down one level
	 * only: linked records get setLockOwner, not another propagateLock.
	 */
	public void propagateLock(ISession session, net.privoria.chart.Entity entity, Long lock)
	{
		if (this.getLockOwner(session, entity) == lock)
			return;

		for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(entity, session))
		{
			LinkField linkField = field.asLinkField();
			if (linkField == null || linkField.getLockablePolicy() != Lockability.LOCKABLE_LINKED)
				continue;

			for (net.privoria.chart.Entity linked : (Iterable<net.privoria.chart.Entity>) linkField.getRawValues(entity))
				this.setLockOwner(session, linked, lock);
		}
	}

	/**
	 * The owner is stored as a double and truncated to long; no stored value gives null.
	 */
	public Long getLockOwner(ISession session, net.privoria.chart.Entity entity)
	{
		Double d = (Double) this.getLockStore().getValue(session, entity);
		if (d == null)
			return null;

		return (long) d.doubleValue();
	}
	
	/**
	 * A null value clears the stored owner.
	 */
	public void setLockOwner(ISession session, net.privoria.chart.Entity entity, Long value)
	{
		if (value == null)
			this.getLockStore().storeValue(session, entity, (Double) null);
		else
			this.getLockStore().storeValue(session, entity, (double) value);
	}
	
	/**
	 * Falls back from the order store to the serial store, then to 0, and truncates the result.
	 * Example: with no order value and a serial of 12.0, the result is 12.
	 */
	public long getOrderValue(ISession session, net.privoria.chart.Entity entity)
	{
		Double d = (Double) this.getOrderStore().getValue(session, entity);
		if (d == null)
			d = (Double) this.getSerialStore().getValue(session, entity);
		if (d == null)
			d = 0D;
		return (long) d.doubleValue();
	}

	/**
	 * Stores the order while the environment is optional and leaves it not optional afterwards.
	 */
	public void setOrderValue(ISession session, net.privoria.chart.Entity entity, long order)
	{
		this.getEnvironment().setOptional(true);
		this.getOrderStore().storeValue(session, entity, (double) order);
		this.getEnvironment().setOptional(false);
	}

	/**
	 * The link store holds a list of Long ids, and only the first is resolved through the
	 * IdManager. A missing or empty list gives null.
	 */
	public EntityType getLinkedItem(net.privoria.chart.Entity entity)
	{
		List list = (List) this.getLinkStore().getValue(null, entity);
		if (list == null)
			return null;

		if (list.isEmpty())
			return null;

		return (EntityType) this.getIdManager().getObject((int) (long) (Long) list.get(0));
	}

	/**
	 * Stores a one-element list holding the item's id; null clears the value.
	 */
	public void setLinkedItem(ISession session, net.privoria.chart.Entity entity, EntityType value)
	{
		if (value == null)
			this.getLinkStore().storeValue(session, entity, null);
		else
		{
			int id = this.getIdManager().getId(value);
			List list = new ArrayList();
			list.add((long) id);
			this.getLinkStore().storeValue(session, entity, list);
		}
	}

	public final Node createNode()
	{
		return new Node(this.getIdManager());
	}

	/**
	 * Refreshes the entities first, then the category logos; the category step is skipped when
	 * there is no environment.
	 */
	public void refreshAll()
	{
		for (Entity entity : (List<Entity>) this.entities)
		{
			entity.refresh();
		}
		
		if (this.getEnvironment() != null)
		{
			for (Category category : (Iterable<Category>) this.getEnvironment().getCategoryList().getCategories())
				category.updateLogo();
		}
	}

	/**
	 * Clears the set, then fills it in two passes. With a null session it scans entities whose
	 * isNotCreated() is false, their VARIETY parts and their created fields. With a session it
	 * scans active entities, the session's varieties and visible fields, and keeps only editable
	 * fields. Pass 0 adds non-link fields and blocking links. Pass 1 adds a non-blocking link only
	 * if its other side is not yet in the set. Example: for two mutual singular links, pass 0
	 * skips both, and pass 1 adds whichever it meets first and skips the other.
	 */
	public void collectSelectable(Set set, ISession session)
	{
		set.clear();
		
		/*
		 * Premier passage : liens principaux ; second passage : liens dont l'autre côté n'est pas retenu.
		 */
		for (int index = 0; index < 2; index++)
		{
			for (Entity entity : (Iterable<Entity>) (session == null ? listNonCreated(this) : listActive(this)))
				for (EntityType part : (session == null ? entity.getPartsOfKind(ElementKind.VARIETY) : entity.getVarieties(session)))
					for (AbstractField field : (Iterable<AbstractField>) (session == null ? part.getCreatedFields() : part.getVisibleFields(session)))
					{
						if (set.contains(field))
							continue;
						
						// The editability test applies only with a session, so
						// collectAllSelectable keeps read-only fields too.
						if (session != null && !field.isEditable())
							continue;
						
						LinkField linkField = field.asLinkField();
						if (linkField != null)
						{
							if (index == 0)
							{
								if (!isBlockingLink(linkField))
									continue;
							}
							else if (index == 1)
							{
								if (set.contains(linkField.getOtherField()))
									continue;
							}
						}
						
						set.add(field);
					}
		}
	}
	
	public void collectAllSelectable(Set set)
	{
		ISession session = null;
		this.collectSelectable(set, session);
	}

	/**
	 * Keeps the session's visible entities that are acyclic, in their list order.
	 */
	public Iterable listLinkable(ISession session)
	{
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) this.orderedEntities(session).getItems())
		{
			if (!entity.isAcyclic())
				continue;
			
			list.add(entity);
		}
		return list;
	}
	
	/**
	 * The given action becomes the parent of the new CommentListAction.
	 */
	public Action wrapAction(Action action)
	{
		return new CommentListAction(this, action);
	}
	
	/**
	 * An empty comment adds nothing. Otherwise the comment's action goes to the console before its
	 * text is rendered.
	 */
	protected void openComment(ISession session, Action action, Comment comment, boolean name, ITranslation fieldTranslation)
	{
		if (comment.isEmpty())
			return;
		
		session.getConsole().actionOpenable(comment.createAction(action, fieldTranslation));
		comment.renderCommentText(session);
	}
	
	/**
	 * Filled only by refreshTracked; until then it is empty and warnIfNotListed does nothing.
	 */
	private final Set index = new HashSet();
	
	/**
	 * Rebuilds the index from every entity and its fields, parts, rules, filters and sorts, then
	 * removes each entry whose isNotCreated() is true. Every entry is cast to ICreatedOrNot.
	 */
	public void refreshTracked()
	{
		this.index.clear();
		
		for (Entity entity : (Iterable<Entity>) this.getModelEntities())
		{
			this.index.add(entity);
			
			for (AbstractField field : entity.getFieldList())
				this.index.add(field);
			for (EntityType part : entity.getParts())
				this.index.add(part);
			for (Rule rule : entity.getRules())
				this.index.add(rule);
			for (FilterSet filter : entity.getFilters())
				this.index.add(filter);
			for (IndexNotion sort : (List<IndexNotion>) entity.getSorts())
				this.index.add(sort);
		}
		
		for (Iterator iterator = this.index.iterator(); iterator.hasNext(); )
		{
			final ICreatedOrNot tracked = (ICreatedOrNot) iterator.next();
			if (tracked.isNotCreated())
				iterator.remove();
		}
	}

	/**
	 * Writes a highlighted add notice to the console only when the index has entries and does not
	 * contain the object.
	 */
	public void warnIfNotListed(Object object, ISession session)
	{
		if (this.index.isEmpty())
			return;
		
		if (this.index.contains(object))
			return;

		session.getConsole().informationHighlightDetail(Icon.ADD);
	}

	@Override
	public IBinder getEnvironmentBinder()
	{
		return this.getEnvironment();
	}
}
