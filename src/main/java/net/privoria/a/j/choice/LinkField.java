/*
 * Maintains a two-sided link between form entities: each LinkField is paired with a reverse
 * LinkField (otherField, set in attach or setEditionPolicy), and every value change is applied to
 * both sides under one counter time. Each entity's linked ids live in a LazyValue; loadValuesOf
 * reads them into an ItemList on first access and keeps it there, while addLink, removeLink and
 * clearLinks update both the stored ids and that list. While the binder tracks history, the same
 * methods also write an inverse change record, which printChange, applyChanges and collectTimes
 * read back. Candidates come from buildValues, narrowed by getCandidates, and the display methods
 * read getDisplayValues.
 */
package net.privoria.a.j.choice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.binder.UserIdMap;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.chart.EntityMessageCollector;
import net.privoria.chart.NotHiddenFilter;
import net.privoria.chart.ProgressListener;
import net.privoria.chart.ClassStack;
import net.privoria.chart.StatisticsTable;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.AddEntityAction;
import net.privoria.a.h.selection.ChooseWithFilterAction;
import net.privoria.conditional.ChoiceEditor;
import net.privoria.conditional.EntityList;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.PathChoiceField;
import net.privoria.a.j.AbstractComputation;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.option.CalculationTiming;
import net.privoria.option.Cardinality;
import net.privoria.option.GaugeType;
import net.privoria.option.PageScope;
import net.privoria.option.SummaryScope;
import net.privoria.option.ValuePosition;
import net.privoria.option.VisibilityCondition;
import net.privoria.a.a.period.EditAction;
import net.privoria.a.a.period.PeriodAction;
import net.privoria.ranking.ColumnComparator;
import net.privoria.ranking.IndexColumns;
import net.privoria.filter.Filter;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.ValueState;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.VarietySelection;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.file.Loader;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.AddingTranslation;
import net.privoria.genuine.translation.world.NewTranslation;
import net.privoria.genuine.translation.world.OverfilledTranslation;
import net.privoria.genuine.translation.world.RemovingTranslation;
import net.privoria.genuine.translation.world.SummaryTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.user.IWithAccessRights;

public final class LinkField extends AbstractComputation implements IWithId
{
	
	/**
	 * NOTION is used by the next two static fields, so these three initializers must keep this
	 * textual order.
	 */
	public final static INotion NOTION = Translations.linkedX(AbstractForm.notion); 
	public final static INotion LIST_NOTION = Translations.subjectObjectPlural(NOTION, PredefinedNotions.LIST); 
	public final static Topic TOPIC = new ExplanationTopic(NOTION.plural());		

	/**
	 * Keys for the kinds of edit on this link's values; each LinkField instance calls
	 * defineEditedObject once per key when it is constructed.
	 */
	public final EditedObject editRemove = Action.defineEditedObject();
	public final EditedObject editAdd = Action.defineEditedObject();
	public final EditedObject editDetach = Action.defineEditedObject();
	public final EditedObject editReplace = Action.defineEditedObject();
	public final EditedObject editClear = Action.defineEditedObject();
	public final EditedObject editSort = Action.defineEditedObject();
	public final EditedObject editFilter = Action.defineEditedObject();

	/**
	 * Definition of the entities on the far side of the link: buildValues lists its visible
	 * entities when no allowed values are set, and getSort falls back to its sort root.
	 */
	private final net.privoria.model.Entity abstractDefinition;
	
	/**
	 * The five filters below are the ones hasFilter tests and buildValues applies; only one of
	 * allowedValuesPath and allowedValuesFilter is active at a time, chosen by
	 * allowedValuesRelative.
	 */
	private final VarietySelection variety; 
	private final PathChoiceField allowedValuesPath; 
	private final EntityList allowedValuesFilter;
	private final PathChoiceField includedValues; 
	private final PathChoiceField deniedValues; 
	
	/**
	 * Defaults to MULTIPLE; SINGLE makes isSingular true, and addValue then replaces the current
	 * value instead of adding to it.
	 */
	private final Enumeration multiplicityPolicy;
	
	/**
	 * buildValues resets this collector before each evaluation of the allowed and included values,
	 * so it only holds the results of the current call.
	 */
	private final UniqueNodeCollector valueCollector;
	final UniqueNodeCollector valueCollectorAlt; 
	
	/**
	 * Defaults to NONE; any other gauge type makes isMultiValued true, which enables the gauge
	 * branch of printValues and the gauge options in buildDisplayOptions.
	 */
	private final Enumeration gaugePolicy;
	private final Enumeration gaugeView;
	/**
	 * Defaults to NUMBER, so a multi-valued link prints only a count of its values until it is set
	 * otherwise; isNumberSummary ignores it for singular links.
	 */
	final Enumeration summaryPolicy;
	/**
	 * Condition evaluated for each linked entity in getDisplayValues once it is usable; entities
	 * for which it does not yield true are left out of the display.
	 */
	private final BooleanValue summaryFilter;

	/**
	 * Fields hidden from the per-value summary, toggled through setSummaryHidden; insertion order
	 * is kept, so saveSettings writes them in the order they were added.
	 */
	private final Set hiddenSummaryFields;
	
	private final Translation listName;
	
	/**
	 * Ids of users whose values openValues is printing inline; an id already on the stack sends
	 * openValues to the NestedAction branch, which stops endless nesting through recursive links.
	 */
	private final Stack visitStack = new Stack();

	/**
	 * Null means no cap; otherwise printValues and printRow print at most this many linked
	 * entities.
	 */
	Integer summaryCount;
	/**
	 * Null means the link has no sort of its own and getSort falls back to the definition's sort
	 * root.
	 */
	IndexColumns sortOrder;	
	/**
	 * Also switched by getAllowedValuesPath (true) and getAllowedValuesFilter (false), not only by
	 * loadSettings.
	 */
	boolean allowedValuesRelative;
	boolean useCheckboxes;
	boolean newIfNoneToAdd;
	boolean allowItselfValue;
	/**
	 * When false, getCandidates excludes ids already linked; synchronize sets it to true for the
	 * duration of its candidate collection.
	 */
	private boolean allowMultipleSameValue;
	/**
	 * Read by the reverse side: the other field's isMaster returns this flag.
	 */
	private boolean primary;
	/**
	 * Set by enableCalculation; computation from the filters only happens when this is true and
	 * hasFilter also holds.
	 */
	boolean calculationFromAllowed;

	/**
	 * Set while getCalculatedValues computes candidates, so a nested call into it during that
	 * computation returns an empty list instead of recursing.
	 */
	private boolean computing;
	
	public LinkField(net.privoria.model.Entity abstractDefinition)
	{
		super(abstractDefinition.getContext());

		this.abstractDefinition = abstractDefinition;
		
		variety = new VarietySelection(abstractDefinition);
		// One config object is shared by the three path fields and the entity list, so they all
		// resolve against this field.
		DelegatingConfig config = new DelegatingConfig(this); 
		allowedValuesPath = new PathChoiceField(config); 
		allowedValuesFilter = new EntityList(config, abstractDefinition);
		includedValues = new PathChoiceField(config); 
		deniedValues = new PathChoiceField(config); 
		
		multiplicityPolicy = new Enumeration(Cardinality.class, new Serial("multiplicity_policy"), Cardinality.MULTIPLE);
		addSortOption(SortMode.NORMAL);
		addSortOption(SortMode.FIRST);
		addSortOption(SortMode.HIGH_COUNT);
		addSortOption(SortMode.LOW_COUNT);

		valueCollector = new UniqueNodeCollector();
		valueCollectorAlt = new UniqueNodeCollector();
		
		gaugePolicy = new Enumeration(GaugeType.class, new Serial("gauge"), GaugeType.NONE);
		gaugeView = new Enumeration(ValuePosition.class, new Serial("gauge_view"), ValuePosition.VALUE_LEFT);	
		summaryPolicy = new Enumeration(SummaryScope.class, new Serial("summary_policy"), SummaryScope.NUMBER);
		summaryFilter = new BooleanValue(getQuery(), false);
		hiddenSummaryFields = new LinkedHashSet();
		
		listName = new Translation();
	}

	/**
	 * Returns null for a null list; each element is cast to LinkField while iterating, so any
	 * other element type fails with a ClassCastException.
	 */
	public static ITranslation concatenate(Iterable list)
	{
		if (list == null) return null;
		ConcatenateTranslation translation = new ConcatenateTranslation();
		for (LinkField item : (Iterable<LinkField>) list)
		{
			translation.addParameter(item); 
		}
		return translation;
	}

	/**
	 * Shows the field under an "only one" label through a negated wrapper, so checking the shown
	 * box sets the underlying boolean to false, then closes the console section.
	 */
	public static final void buildOnlyOne(Action action, ISession session, BooleanField field) 
	{
		session.getConsole().fieldDecoration(action, Translations.onlyOneX(NOTION), new NegatedBooleanField(field));
		session.getConsole().section();
	}
	
	public net.privoria.model.Entity getAbstractDefinition()
	{
		return abstractDefinition;
	}

	public AbstractBinder getBinder()
	{
		return getQuery().getEnvironment();
	}
	
	@Override
	public Picture getPicture(ISession session)
	{
		// With no logo of its own, the link shows the picture of the definition it points to.
		if (getLogo().isEmpty())
		{
			return getAbstractDefinition().getPicture(session);
		}
		return super.getPicture(session);
	}

	/**
	 * Refreshes both sides; the other field must already be paired, since it is dereferenced
	 * without a null check.
	 */
	public LinkField reset()
	{
		refresh();
		getOtherField().refresh();
		return this;
	}
	
	@Override
	public boolean isSingular()
	{
		return getMultiplicity() == Cardinality.SINGLE;
	}
	
	@Override
	public Topic getMenuTopic()
	{
		return TOPIC;
	}
	
	@Override
	public ValueKind getView()
	{
		return ValueKind.ENTITY;
	}
	
	@Override
	public Calculation getCalculation()
	{
		return abstractDefinition;
	}
	
	@Override
	public ComputationMarker getFunction()
	{
		return null;
	}
	
	public VarietySelection getVariety()
	{
		return variety;
	}
	
	/**
	 * Returns the list-based filter unless relative mode is on; hasFilter, buildValues and
	 * validateConfig all see only the editor chosen here.
	 */
	public ChoiceEditor getAllowedValues()
	{
		if (allowedValuesRelative == false) return allowedValuesFilter;
		return allowedValuesPath; 
	}

	/**
	 * Calling this getter switches the link into relative mode as a side effect, so merely
	 * fetching the editor changes what getAllowedValues returns.
	 */
	public PathChoiceField getAllowedValuesPath()
	{
		allowedValuesRelative = true;
		return allowedValuesPath; 
	}
	
	/**
	 * Likewise switches the link out of relative mode whenever it is called.
	 */
	public EntityList getAllowedValuesFilter()
	{
		allowedValuesRelative = false;
		return allowedValuesFilter; 
	}

	public ChoiceEditor getIncludedValues()
	{
		return includedValues; 
	}
	
	public ChoiceEditor getDeniedValues()
	{
		return deniedValues; 
	}

	public Cardinality getMultiplicity()
	{
	    return (Cardinality) multiplicityPolicy.getValue();
	}
	
	public AbstractField setMultiplicity(Cardinality value)
	{
	    multiplicityPolicy.setValue(value);
	    return this;
	}
	
	/**
	 * New entities cannot be added from a master side, from a singular link, or when the target
	 * definition is frozen; openValues and buildFormSeparation rely on this for the checkbox mode.
	 */
	public boolean canAddNew() 
	{
		if (isMaster()) return false;
		if (isSingular()) return false;
		if (getAbstractDefinition().isFrozen()) return false;
		return true;
	}

    public boolean isNotMaster()
    {
        return !isMaster();
    }
	
	@Override
	public LinkField asLinkField()
	{
		return this;
	}
	
	/**
	 * A singular link never summarises as a number, whatever summaryPolicy holds; alignment,
	 * column width and the print paths all branch on this.
	 */
	public boolean isNumberSummary()
	{
		if (isSingular()) return false;
		return summaryPolicy.getValue() == SummaryScope.NUMBER;
	}
		
	public AbstractField setSummaryAll()
	{
		summaryPolicy.setValue(SummaryScope.ALL);
		return this;
	}
	
	/**
	 * Despite the name, this reports whether a gauge is configured: true whenever the gauge type
	 * is anything but NONE.
	 */
	@Override
    public boolean isMultiValued()
    {
        return gaugePolicy.getValue() != GaugeType.NONE;
    }

	public void setGauge(GaugeType value)
    {
        gaugePolicy.setValue(value);
    }

    @Override
	public boolean isGaugeWithoutValue()
	{
		return gaugeView.getValue() == ValuePosition.NO_VALUE;
	}

	@Override
	public boolean isGaugeValueRight()
	{
		return gaugeView.getValue() == ValuePosition.VALUE_RIGHT;
	}

    /**
     * Treated as not created when this side is removed or its definition is not created, when no
     * reverse side is paired, or when the reverse side fails the same test.
     */
    @Override
	public boolean isNotCreated()
    {
		if (isAbstractNotCreated()) return true;
		if (getOtherField() == null) return true;
		return getOtherField().isAbstractNotCreated();
    }

	public IndexColumns getSort()
	{
		if (sortOrder == null) return getAbstractDefinition().getSortRoot();
		return sortOrder;
	}

	/**
	 * True when the link has a sort of its own, so its values are not kept in a hand-made order.
	 */
	public boolean isSorted()
	{
		return sortOrder != null;
	}
	
	protected boolean isAbstractNotCreated()
	{
		if (getContent().isRemoved()) return true;
		return getAbstractDefinition().isNotCreated();
	}
	
    /**
     * Applies the rights to both sides; the reverse side gets applyRightsSelf rather than
     * applyRights, since applyRights on it would call back here without end.
     */
    @Override
	public void applyRights(ISession session, IWithAccessRights qualification, FieldAccessRight qualifier)
    {
		applyRightsSelf(session, qualification, qualifier); 
		getOtherField().applyRightsSelf(session, qualification, qualifier);
	}

	protected void applyRightsSelf(ISession session, IWithAccessRights qualification, FieldAccessRight qualifier)
	{
    	super.applyRights(session, qualification, qualifier); 
	}

	/**
	 * An unpaired link is never hidden; buildPreview shows the matching notice when the reverse
	 * side is always calculated.
	 */
	@Override
    public boolean isHidden()
	{
		if (getOtherField() == null) return false;
		// A link is hidden while its reverse side is always calculated. buildPreview shows the
		// matching notice.
		if (getOtherField().isCalculatedAlways()) return true;
		return super.isHidden();
	}
	
	/**
	 * Values of an always-calculated link are recomputed by getCalculatedValues on each read, so
	 * editing them is refused.
	 */
	@Override
	public final boolean isEditable()
	{
		if (isCalculatedAlways()) return false; 
		return super.isEditable();
	}

	/**
	 * Uses the calculated values, so an always-calculated link counts as filled when it has any
	 * candidates, even with nothing stored.
	 */
	@Override
	public boolean isFilled(ISession session, Entity item)
	{
		return ForIterable.isEmpty(getCalculatedValues(session, item)) == false;
	}
	
	/**
	 * When the list is already loaded, only non-deleted entities count; otherwise the stored ids
	 * are loaded and filtered by NotHiddenFilter.
	 */
	@Override
	public boolean isFilled(Entity item)
	{
		LazyValue field = item.getLazyValue(this);
		if (field == null) return false;
		if (field.isRealNull()) return false;
		if(field.hasRealValue()) 
		{
			for (Entity node : (Iterable<Entity>) (ItemList) field.getValue())
			{
				if (node.isDeleted() == false) return true;
			}
			return false;
		}
		
		return ForIterable.isEmpty(getUniqueValues(item)) == false;
	}

	/**
	 * Unlike isFilled, a loaded list also ignores archived entities; the unloaded path falls back
	 * to the items view of getOrderedValues.
	 */
	@Override
	public boolean hasOrderedValue(Entity item)
	{
		LazyValue field = item.getLazyValue(this);
		if (field == null) return false;
		if(field.hasRealValue()) 
		{
			for (Entity node : (Iterable<Entity>) (ItemList) field.getValue())
			{
				if (node.isDeleted() == false && node.isArchived() == false) return true;
			}
			return false;
		}
		
		return ForIterable.isEmpty(getOrderedValues(item)) == false;
	}
	
	/**
	 * Counts the calculated values, so for an always-calculated link this evaluates the candidate
	 * filters each time.
	 */
	@Override
	public long getValueCount(ISession session, Entity item)
	{
		if (hasValue(session, item) == false) return 0;
		return ForIterable.getSize(getCalculatedValues(session, item)); 
	}

	public void enableCalculation()
	{
		calculationFromAllowed = true;
	}
	
	/**
	 * Both conditions are needed: calculation must be enabled and at least one filter must be set;
	 * the three isCalculated methods below then only differ in the timing they test.
	 */
	public boolean isCalculationActive()
	{
		if (calculationFromAllowed == false) return false;
		return hasFilter();
	}
	
	@Override
	public boolean isDerived()
	{
		return isCalculatedAlways();
	}
	
	public boolean isPrimary()
	{
		return primary;
	}
	
	public LinkField setPrimary()
	{
		primary = true;
		return this;
	}
	
	public boolean isCalculatedAlways()
	{
		if (isCalculationActive() == false) return false;
		CalculationTiming computationPolicy = getComputationPolicy();
		return computationPolicy == CalculationTiming.ALWAYS; 	
	}
	
	public boolean isCalculatedAtCreation()
	{
		if (isCalculationActive() == false) return false;
		CalculationTiming computationPolicy = getComputationPolicy();
		return computationPolicy == CalculationTiming.AT_CREATION; 	
	}
	
	public boolean isCalculatedOnDemand()
	{
		if (isCalculationActive() == false) return false;
		CalculationTiming computationPolicy = getComputationPolicy();
		if (computationPolicy == CalculationTiming.ON_DEMAND) return true; 
		return false;
	}
	
	/**
	 * Stored values are returned, through the items view, when the link is not always calculated
	 * or the binder is read-only; only otherwise are candidates computed.
	 */
	public final Iterable getCalculatedValues(ISession session, Entity item)
	{
		if (isCalculatedAlways() == false || getBinder().isReadOnly())
		{
			return loadValuesOf(item, true);
		}

		// guards against re-entrant computation
		if (computing) return Collections.emptyList();

		// The result is an empty list, a singleton, or a formatted ItemList; the flag is cleared
		// in finally, so a failing computation does not leave later calls returning empty.
		try 
		{
			computing = true;
			Iterator iterator = getCandidates(session, item).iterator();
			if (iterator.hasNext() == false) return Collections.emptyList();
			Entity first = (Entity) iterator.next(); 
			if (iterator.hasNext() == false) return Collections.singleton(first);
			ItemList list = new ItemList();
			list.add(first);
			while (iterator.hasNext()) list.add((Entity) iterator.next());
			list.applyFormattingFor(session, this); 
			return list;
		}
		finally 
		{
			computing = false;
		}
	}

	public final Iterable getOrderedValues(Entity item)
	{
		return loadValuesOf(item, true); 
	}

	public final Iterable getUniqueValues(Entity item)
	{
		return new NotHiddenFilter(loadValuesOf(item, false));
	}

	public final Iterable getRawValues(Entity item)
	{
		return loadValuesOf(item, false);
	}
	
	/**
	 * Loads the stored ids into an ItemList on first access and records it as the real value, so
	 * later calls and addLink, removeLink and clearLinks share that one list.
	 */
	protected final Iterable loadValuesOf(Entity item, boolean doubles)
	{
		LazyValue field = item.getLazyValue(this);
		// A missing value and a real null both read as no links.
		if (field == null) return Collections.emptyList(); 
		if (field.isRealNull()) return Collections.emptyList();

        if (field.hasRealValue() == false)
        {
			try
			{
		        IBinder binder = item.getBinder();
	
		        ItemList nodes = new ItemList();
				
				ILoader loader = field.createLoader();
				loader.open();
				// Ids that no longer resolve to an entity are skipped, and ForTester.onFail is
				// called for each of them.
				while (((Loader) loader).hasNoMoreValue() == false)
				{
					Entity node = binder.getEntityById(loader.getLong()); 
					if (node != null)
					{
						nodes.add(node);				
					}
					else
					{
						ForTester.onFail();
					}
				}
				loader.close();
				// Marking the list as REAL is what makes hasRealValue true, so the add, remove and
				// clear methods keep this cached list in step with their writes.
				field.setState(nodes, ValueState.REAL);
			}
			catch(Throwable e)
			{
				// Any failure while reading yields an empty result and leaves the value unloaded,
				// so the next call tries to read it again.
				return Collections.emptyList();
			}
        }
        
        ItemList nodes = (ItemList) field.getValue(); 
        
        // Without doubles the stored list itself is returned, so callers see later changes made
        // through addLink and removeLink; with doubles its items view is returned.
        if (doubles == false) return nodes;
        
        return nodes.getItemsView();
	}

	/**
	 * Wraps the values from buildValues in a CandidateFilter, together with the set of ids to
	 * exclude; that set stays null when neither exclusion below applies.
	 */
	public Iterable getCandidates(ISession session, Entity item)
	{
		Set current = null;

		if (allowMultipleSameValue == false)
		{
			if (current == null) current = new HashSet();
			for (Entity node : (Iterable<Entity>) getOrderedValues(item))
			{
				current.add(node.getId());
			}
		}

		// The cycle check only applies when both sides use the same definition and this side is
		// master or primary.
		boolean checkCircularity = isSameDefinition();
		if (checkCircularity)
		{
			checkCircularity = isMaster() || isPrimary();
		}
		if (checkCircularity) 
		{
			// Starts from the item itself and repeatedly adds the reverse side's values of every
			// id found, until a round adds nothing new. For example, if the reverse values of 1
			// are {2}, of 2 are {3} and of 3 are {}, the rounds give {1,2}, {1,2,3}, then {1,2,3}
			// again, and the loop stops with all three excluded.
			if (current == null) current = new HashSet();
			current.add(item.getId());

			Set old;
			
			// expand the excluded ids with everything transitively linked, to avoid cycles
			while(true)
			{
				old = new HashSet();
				for (Long currentId : (Set<Long>) current)
				{
					Entity currentNode = getBinder().getEntityById(currentId);
					for (Entity node : (Iterable<Entity>) getOtherField().getOrderedValues(currentNode))
					{
						old.add(node.getId());
					}
				}
				ForSet.add(old, current);
				if (old.size() == current.size()) break;
				current = old;
			}
		}
		
		HashSet hashSet = (HashSet) current;
        
		Iterable values = buildValues(session, item);
		// Tells the filter whether the reverse side has filters of its own to honour.
		boolean considerBidirectionalFilter = getOtherField().hasFilter();
		return new CandidateFilter(this, values, session, item, hashSet, considerBidirectionalFilter);
		
	}

	/**
	 * True when any one of the four filters is non-empty; for the allowed values, only the editor
	 * selected by allowedValuesRelative is checked.
	 */
	public boolean hasFilter()
	{
		if (getAllowedValues().isEmpty() == false) return true;

		if (getVariety().isEmpty() == false) return true;
		
		if (getIncludedValues().isEmpty() == false) return true;
		if (getDeniedValues().isEmpty() == false) return true;
		
		return false;
	}
	
	@Override
	public boolean isSingleValued()
	{
		return isSingular();
	}
	
	protected Iterable buildValues(ISession session, Entity item)
	{
		Iterable values;

		// With no allowed values, every visible entity of the target definition is a starting
		// value.
		if (getAllowedValues().isEmpty() == true)
		{
			values = item.getBinder().getVisibleEntities(getAbstractDefinition());
		}
		else
		{
			valueCollector.reset();
			
			EvaluationContext context = EvaluationContext.obtain();
			try
			{
				// The allowed values are evaluated with the item pushed as the current node;
				// included values are only added in relative mode, and the context is released in
				// finally even when evaluation fails.
				getAllowedValues().evaluate(session, context.pushNode(item), valueCollector);
				
				if (allowedValuesRelative && getIncludedValues().isEmpty() == false)
				{
					getIncludedValues().evaluate(session, context, valueCollector);
				}
			}
			finally
			{
				EvaluationContext.release(context);
			}
			
			values = valueCollector.takeCollected();
		}
		
		// The variety filter wraps the values first and the denied filter wraps that result, so
		// denied values are removed from what the varieties let through.
		if (getVariety().isEmpty() == false)
		{
			values = new ByRuleFilter(this, values);
		}
		
		if (getDeniedValues().isEmpty() == false)
		{
			values = new DeniedNodeFilter(this, values, session, item);
		}
		
		return values;
	}

	/**
	 * Changes only this side; addValue and loadValues call it once for each side with the same
	 * time.
	 */
	public final void addLink(ISession session, 
	        Entity user, 
	        Entity successor,
			long time)
	{
        IBinder binder = user.getBinder();

		LazyValue field = user.getLazyValue(session, this);  
		
		// the history keeps the inverse change
		if (binder.getState().isTracking())
		{
			ISaver saver = field.createPreviewSaver(session);
			saver.open();
			saver.doValue(ChangeType.REMOVE.ordinal());
			saver.doValue(successor.getId());
			saver.endList();
			saver.close();
		}
		
		// Writes only the new id through the summary saver, whereas removeLink and clearLinks
		// rewrite the whole list through createSaver.
		ISaver saver = field.createSummarySaver(session);
		saver.open();
		saver.doValue(binder.getIdOf(successor).longValue());
		saver.close();

		// If the list is already loaded it is updated here too, so the cache matches the stored
		// ids.
		if (field.hasRealValue()) 
		{
			((ItemList) field.getValue()).add(successor);
		}
		
        // Status propagation goes to the successor when this side is master; removeLink and
        // clearLinks instead propagate to the user when this side is primary.
        if (isMaster())
        {
    		successor.propagateStatus(time, this);
        }

		user.invalidate(session);
		
	}

	protected final void removeLink(ISession session, 
	        Entity user, 
	        Entity successor,
			long time)
	{
        IBinder binder = user.getBinder();

        // Collects every remaining id except the one removed, comparing by getId.
        List nodes = new LinkedList();

        boolean found = false; 
        
        for (Entity node : (Iterable<Entity>) getRawValues(user))
		{
        	if (node.getId() == successor.getId())
        	{
        		found = true;
        	}
        	else
        	{
    			nodes.add(node);
        	}
		}
        
		// If the successor was not linked, nothing is written and no history is recorded.
		if (found == false) return;
		
		LazyValue field = user.getLazyValue(session, this); 

		// The inverse record is an ADD of the removed id, so replaying it restores the link.
		if (binder.getState().isTracking())
		{
			ISaver saver = field.createPreviewSaver(session);
			saver.open();
			saver.doValue(ChangeType.ADD.ordinal());
			saver.doValue(successor.getId());
			saver.endList();
			saver.close();
		}
		
		// Rewrites the full remaining list rather than deleting one entry.
		ISaver saver = field.createSaver(session);
		saver.open();
		for (Entity item : (List<Entity>) nodes)
		{
			saver.doValue(binder.getIdOf(item).longValue());
		}
		saver.close();
      
		if (field.hasRealValue()) 
		{
			((ItemList) field.getValue()).remove(successor); 
		}

        if (isPrimary())
        {
            user.propagateStatus(time, this);
        }
        
		user.invalidate(session);
		
	}

	protected final void clearLinks(ISession session, 
			Entity user, 
			long time)
	{
        IBinder binder = user.getBinder();

		// A user with no stored value has nothing to clear.
		LazyValue field = getLazyValue(user);
		if (field == null) return;
        
        // The inverse record is one ADD listing every current id, so replaying it relinks them
        // all.
        if (binder.getState().isTracking())
        {
			ISaver saver = field.createPreviewSaver(session);
			saver.open();
			saver.doValue(ChangeType.ADD.ordinal());
	        for (Entity item : (Iterable<Entity>) getRawValues(user))
			{
				saver.doValue(item.getId());
			}
			saver.endList();
			saver.close();
        }
        
		// Opening and closing the saver with no values stores an empty list.
		ISaver saver = field.createSaver(session);
		saver.open();
		saver.close();
      
        if (field.hasRealValue()) 
        {
        	((ItemList) field.getValue()).clear(); 
        }
        
        if (isPrimary())
        {
            user.propagateStatus(time, this);
        }

        user.invalidate(session);
        
	}
	
	@Override
	public IIcon getIcon()
	{
		if (isSingular()) return Icon.FIELD_SINGLE;
		return Icon.FIELD_MULTIPLE;
	}

	/**
	 * Lists one entry for each active filter, plus one when the reverse side has a filter, then
	 * shows the config validation result as symbols.
	 */
	protected void printFilterDetails(ISession session, ITranslation title)
	{
		TranslationsList list = new TranslationsList(Icon.FILTER, title);
		
		if (getAllowedValues().isEmpty() == false)
		{
			list.add(getAllowedValues());
		}

		if (getVariety().isEmpty() == false)
		{
			list.add(PredefinedNotions.VARIETY.plural());
		}
		
		if (getIncludedValues().isEmpty() == false)
		{
			list.add(Translations.included(AbstractForm.notion).plural());
		}
		
		if (getDeniedValues().isEmpty() == false)
		{
			list.add(Translations.excluded(AbstractForm.notion).plural());
		}

		if (getOtherField().hasFilter())
		{
			list.add(Translations.linkedX(PredefinedNotions.FILTER).singular());
		}
		
		list.buildForView(session);

		MessageCollector messages = MessageCollector.newInstance();
		validateConfig(session, messages);
		messages.buildForViewSymbol(session); 
	}

	protected Action newSectionAction(Action parentAction, net.privoria.model.Entity item, AbstractField field)
	{
		return new FilterAction(this, parentAction, field, item);
	}
	
	@Override
	protected void buildLinkedAnnex(ISession session, Action action, net.privoria.model.Entity item, AbstractField field)
	{
		// The annex is skipped in tester mode, when the field being built is the reverse side, and
		// when the item is this link's own target definition.
		if (session.getSettingManager().getTesterMode().getBoolean()) return; 
		if (getOtherField() == field) return;
		
		net.privoria.model.Entity otherEntity = getAbstractDefinition();
		if (otherEntity == item) return;
		
		session.getConsole().sectionField(Translations.linkedX(net.privoria.model.Entity.displayNotion).singular()); 
		session.getConsole().actionOpenable(new EditAction(action, otherEntity, false, this, null));
		getAbstractDefinition().showDetailHeader(session);
		session.getConsole().section();
	}

	@Override
	protected void buildDetailExtra(ISession session, Action action, net.privoria.model.Entity item, AbstractField field)
	{
	}
	
	@Override
    protected void buildPreview(ISession session, Action action, net.privoria.model.Entity item)
    {
		// Matches isHidden: when the reverse side is always calculated, this side is hidden and
		// this warning explains why.
		if (getOtherField().isCalculatedAlways())
		{
			session.getConsole().textWarning(new TranslationFormatted("hidden because $1 is calculated", "cach\u00e9 car $1 est calcul\u00e9", Translations.theXSingular(Translations.linkedX(AbstractField.FIELD_NOTION))));
		}
    }
	
	@Override
	protected void buildSpecifics(ISession session, Action action, net.privoria.model.Entity item, AbstractField field)
    {
		Action mainAction = newSectionAction(action, item, field);
		session.getConsole().actionOpenable(mainAction);
		printFilterDetails(session, mainAction.getButtonTitle());

		// The calculation action is only offered when there is a filter to calculate from; its
		// title is also shown as a value once calculation is enabled.
		if (hasFilter() == false) return;
		
		ITranslation title = Translations.fromTheXSingular(PredefinedNotions.FILTER); 
		session.getConsole().actionOpenableIconDecoration(new CalculationAction(this, action, title));
		if (calculationFromAllowed)
		{
			session.getConsole().valueNoCapital(title);
		}
    }

	@Override
	protected void buildFormSeparation(ISession session, Action action, net.privoria.model.Entity item, TranslationsList incompatibilities) 
	{
		super.buildFormSeparation(session, action, item, incompatibilities);

		// Page, checkbox and new-if-none options are only built when there are no
		// incompatibilities to report.
		if (incompatibilities == null)
		{
			if (isPageable()) 
			{
				pagePolicy.buildForView(session, action, null, incompatibilities, PageScope.OWN);
			}
			
			// The checkbox option appears only where canAddNew holds, the same test openValues
			// uses before listing checkboxes.
			if (canAddNew())
			{
				session.getConsole().field(
						action, 
						PredefinedNotions.CHECK_BOX.plural(),
						new UseCheckboxesField(this));
			}
	
			// Offered only on a non-master side, matching usesNewIfNone, which ignores the flag on
			// a master.
			if (isNotMaster())
			{
				session.getConsole().field(
						action, 
						new TranslationFormatted("$1 if none to $2", "$1 si aucun \u00e0 $2", NewTranslation.INSTANCE, AddTranslation.INSTANCE), 
						new OptionField(this));
			}
		}
	}
	
		public boolean isPageable()
	{
		return isSingular() == false;
	}

	public boolean usesNewIfNone() 
	{
		if (isNotMaster() == false) return false;
		return newIfNoneToAdd;
	}
	
	public FilteredIterable createView(ISession session)
	{
		return createViewOf(session, false, false);
	}

	public FilteredIterable createMessageView(ISession session)
	{
		return createViewOf(session, true, true);
	}

	/**
	 * Depth 1 or less gives the full field view; deeper levels use the summary view, and printRow
	 * always asks for depth 2.
	 */
	public FilteredIterable createViewWithDepth(ISession session, int depthLevel)
	{
		if (depthLevel <= 1)
		{
			return createViewOf(session, false, false);
		}
		return createViewOf(session, false, true);
	}

	public FilteredIterable createViewOf(ISession session, boolean forMessage, boolean onSummary)
	{
		return new VisibleFilter(this, getAbstractDefinition().getFieldsForSelection(session), onSummary, forMessage);
	}
	
	@Override
	protected void buildDisplayOptions(ISession session, Action action, net.privoria.model.Entity item, TranslationsList incompatibilities) 
	{
		super.buildDisplayOptions(session, action, item, incompatibilities);
		
		// The summary policy is built first, since the toggles below depend on isNumberSummary.
		summaryPolicy.buildForView(session, action, incompatibilities); 

		if (incompatibilities == null) 
		{
			// Per-field hide toggles only make sense when values are listed rather than counted,
			// and not for derived links.
			if (isNumberSummary() == false)
			{
				if (isDerived() == false)
				{
					for (AbstractField field : (Iterable<AbstractField>) createMessageView(session))
					{
						session.getConsole().field(
								action, 
								field, 
								new ItemHiddenField(this, field));
					}
					
				}
			}
		}

		buildSummaryLink(session, action, incompatibilities);
		
		gaugePolicy.buildForView(session, action, incompatibilities);
		// The gauge position option is only shown once a gauge type is chosen.
		if (isMultiValued())
		{
			if (incompatibilities == null) 
			{
				gaugeView.buildForView(session, action, incompatibilities); 
			}
			buildGaugeOptions(session, action, incompatibilities); 
		}
		
		if (incompatibilities == null)
		{
			ITranslation title = Translations.xPluralsY(AbstractForm.notion, PredefinedNotions.FILTER).singular();
			session.getConsole().subSection(title);
			
			// For a definition that ensures items, an information line is shown here, since
			// getDisplayValues then also limits values by the primary and secondary dates.
			if (getAbstractDefinition().ensureItems())
			{
				session.getConsole().textInformation(Translations.getWithX(PeriodAction.periodNotion.singular())); 
			}
			
			NodeContext context = new NodeContext(summaryFilter, item, this).push(getAbstractDefinition());
			summaryFilter.showOpenableWithTitle(session, action, context, title);
		}
	}

	@Override
	protected void buildExtra(ISession session, Action action, net.privoria.model.Entity item)
	{
		// A singular link without its own sort has no sort control.
		if (isSingular() && sortOrder == null) return;
		
		// With its own sort, the link shows the detail action with a count of one sort; otherwise
		// it offers to create one.
		if (sortOrder != null)
		{
			session.getConsole().actionOpenableIconDecoration(newDetailAction(action));
			session.getConsole().decorationDetail(Translations.quantityX(1L, PredefinedNotions.SORT));
		}
		else
		{
			session.getConsole().actionOpenableIconDecoration(new SortConfirmAction(this, action, action));
		}
	}
	
	protected Action newDetailAction(Action action)
	{
		return new LinkSortAction(this, action, this, true);
	}

	/**
	 * The link's own sort comparator takes precedence over the definition's default ordering.
	 */
	public ColumnComparator getFilterView(ISession session)
	{
		if (sortOrder != null) return new ColumnComparator(getAbstractDefinition(), sortOrder);
		return getAbstractDefinition().getAddressPicture(session);
	}

		public boolean isCountable()
	{
		return true; 
	}

	@Override
	public void collectCount(ISession session, Entity item, ProgressListener listener)
	{
		listener.onProgress(getValueCount(session, item));
	}

	@Override
	public void collectMessages(ISession session, MessageCollector messages)
	{
		super.collectMessages(session, messages);

		validateConfig(session, messages);
		validateSummary(session, messages);

		if (sortOrder != null) sortOrder.validate(session, messages);
	}

	/**
	 * Adds at most one error, for the first incomplete filter in the order allowed, included,
	 * denied; the allowed values checked are those of the active editor.
	 */
	private void validateConfig(ISession session, MessageCollector messages) 
	{
		getVariety().validate(session, messages);
		
		if (getAllowedValues().isEmpty() == false && getAllowedValues().isComplete() == false) messages.addMessage(Message.ERROR);
		else if (getIncludedValues().isEmpty() == false && getIncludedValues().isComplete() == false) messages.addMessage(Message.ERROR);
		else if (getDeniedValues().isEmpty() == false && getDeniedValues().isComplete() == false) messages.addMessage(Message.ERROR);
	}

	private void validateSummary(ISession session, MessageCollector messages) 
	{
		if (summaryFilter.isEmpty()) return;
		summaryFilter.collectMessages(session, messages);
	}

	/**
	 * Returns whether anything was printed; printing stops when visibility is ITEM, when this
	 * field is already on the class stack, or past depth 10, which bounds recursion through linked
	 * entities.
	 */
	@Override
	public boolean printValues(ISession session, TextPrinter printer, Entity parent, ClassStack stackOfClasses, int depth, Separator separator, StatisticsTable statistics, boolean inline, boolean withName, Visibility visibility)
	{
		if (visibility == Visibility.ITEM) return false;
		if (stackOfClasses != null && stackOfClasses.containsClass(this)) return false;
		if (depth > 10) return false; 
		
		ItemList nodes = getDisplayValues(session, parent);
		
		// The gauge branch only applies when printing to the console, a gauge is set, and the
		// statistics hold a value for this field; it returns true even when no ratio can be drawn.
		if (printer == session.getConsole() && isMultiValued() && statistics != null && statistics.hasValue(this))
		{
			double value = nodes.size();
			
			statistics.setCurrent(this); 
			
			session.getConsole().line();
			
			Double ratio = null; 
			switch((GaugeType) gaugePolicy.getValue())
			{
			// RANGE divides by the maximum and DISTRIBUTION by the average, and a zero divisor
			// leaves the ratio null so no gauge is drawn. For example, 3 values with a maximum of
			// 12 give 0.25, and with an average of 2 give 1.5.
			case RANGE:
				double maximum = statistics.getMaximum();
				if (maximum != 0) ratio = value / maximum;
				break;
			case DISTRIBUTION:
				double average = statistics.getAverage();
				if (average != 0) ratio = value / average;
				break;
			default:
				break;
			}
			
			if (ratio != null)
			{
				// The count text goes on the left unless the gauge has no value or puts it on the
				// right.
				if (isGaugeWithoutValue() == false &&  isGaugeValueRight() == false)
				{
					String text = session.getNumberManager().convert(session.getLocaleTag(), 0, value, true, false, null);
					session.getConsole().gaugeTextLeft(text);
				}
				session.getConsole().gauge(statistics.getRatio(), ratio);
				if (isGaugeWithoutValue() == false && isGaugeValueRight() == true)
				{
					String text = session.getNumberManager().convert(session.getLocaleTag(), 0, value, true, false, null);
					session.getConsole().gaugeTextRight(text);
				}
			}
			
			return true;
		}

		// Pushed before the linked entities print their own fields, so any nested occurrence of
		// this field stops at the containsClass check; the gauge branch returns before this point
		// and needs no pop.
		if (stackOfClasses != null) stackOfClasses.pushClass(this);
		
		boolean printed = false;
		
		if (nodes.isEmpty() == false)
		{
			session.getConsole().keepParagraph();
			
			// A LINE separator is used once, before the first output, and then cleared.
			if (separator == Separator.LINE)
			{
				printer.printLine();
				separator = null;
			}
			
			if (isNumberSummary() == false)
			{
				if (printSummary(session, printer, depth, withName) > 0) 
				{
					if (separator == null) separator = Separator.SPACE;
				}
				
				nodes.applyFormattingFor(session, this);

				ArrayList visibleSet = new ArrayList();
				ForList.add(visibleSet, createViewWithDepth(session, depth));
				
				// The loop walks every node but prints only while i is below summaryCount; with a
				// cap of 2 and 5 nodes, the first two print. After each printed node the separator
				// becomes LINE or SPACE depending on isListSeparated.
				int i = 0;
				for (Entity node : (Iterable<Entity>) nodes)
				{
					if (summaryCount == null || i < summaryCount)
					{
						// Names are passed as shown only when this side is not master.
						boolean bool = node.printValues(session, printer, stackOfClasses, depth + 1, visibleSet, separator, null, false, isMaster() == false, null);
						if (bool)
						{
							if (isListSeparated())
							{
								separator = Separator.LINE;
							}
							else
							{
								separator = Separator.SPACE;
							}
						}
						printed |= bool;
						i++;
					}
				}
			}
			else
			{
				// In number mode the values are replaced by a single count, and printed is always
				// true once there is at least one value.
				printSummary(session, printer, depth, withName);
				printer.print(Translations.quantityX(nodes, this), TextHeight.DETAIL, session.getMainTint());
				printed = true;
			}
		}
		
		if (stackOfClasses != null) stackOfClasses.popClass();
		
		return printed;
	}

		protected boolean hasDefaultValue()
	{
		return false;
	}
	
	@Override
	public Alignment getAlignment()
	{
		if (isNumberSummary())
		{
			return Alignment.RIGHT; 
		}
		return Alignment.LEFT;
	}

	@Override
	public int getColumnWidth(ISession session, DisplayPlace place)
	{
		// A count column gets a fixed width of 4 and right alignment.
		if (isNumberSummary())
		{
			return 4;
		}
		return 0;
	}

    @Override
    public final boolean printRow(ISession session, TablePrinter console, Entity user, boolean left, boolean right, boolean detail, boolean forPrint, StatisticsTable stats, Stack hierarchy, boolean newLine, boolean browsable)
    {
        ItemList values = getDisplayValues(session, user);

        // In number mode the cell is just the size as text, and the method reports true.
        if (isNumberSummary())
        {
            String text = String.valueOf(ForIterable.getSize(values));
 			console.doTextItem(text, TextHeight.NORMAL, Tint.BLACK, null, false, null, false, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
			return true; 
        }
        
		values.applyFormattingFor(session, this); 

		int i = 0;

		// Internal fields are dropped from the nested row.
		List visibleSet = new ArrayList();
		for (AbstractField field : (Iterable<AbstractField>) createViewWithDepth(session, 2))
		{
			if (field.isInternal() == false)
			{
				visibleSet.add(field);
			}
		}
        
        for (Entity item : (Iterable<Entity>) values)
        {
        	if (summaryCount == null || i < summaryCount)
        	{
	        	// A line break is inserted once, before the first printed value, when the caller
	        	// asks for one and the list is separated; after that each printTable result
	        	// decides newLine.
	        	if (newLine && isListSeparated())
				{
					console.doTextLine();
					newLine = false;
				}
	        	
	        	newLine = item.printTable(session, console, hierarchy, newLine, this, visibleSet);
	        	i++;
        	}
        }

        return newLine;
    }

	public boolean isSummaryHidden(AbstractField field)
	{
		return hiddenSummaryFields.contains(field);
	}
	
	public void setSummaryHidden(AbstractField field, boolean checked)
	{
		if (checked)
		{
			hiddenSummaryFields.add(field);
		}
		else
		{
			hiddenSummaryFields.remove(field);
		}
	}
	
	/**
	 * Returns a new list each call; when the definition does not ensure items and no summary
	 * filter is usable, it is just a copy of the calculated values.
	 */
	public ItemList getDisplayValues(ISession session, Entity user)
	{
		ItemList values = new ItemList();
		
		boolean ensureItems = getAbstractDefinition().ensureItems();
		boolean hasSummaryFilter = summaryFilter.isUsable();

		if (ensureItems == false && hasSummaryFilter == false)
		{
			ForList.add(values, getCalculatedValues(session, user));
			return values;
		}
		
		Date currentDate = session.getDateManager().getCurrentDate(); 
		
		EvaluationContext context = EvaluationContext.obtain();
		context.pushNode(user);
		
		try
		{
			for (Entity node : (Iterable<Entity>) getCalculatedValues(session, user))
			{
				// An entity is kept only while it is current: its primary date must exist and not
				// be after now, and its secondary date must exist and not be before now. For
				// example, a start yesterday and an end tomorrow keep it; a missing end drops it.
				if (ensureItems)
				{
					if (getAbstractDefinition().getPrimaryField() != null)
					{
						PreciseDate begin = getAbstractDefinition().getPrimaryField().getPreciseValue(session, node);
						if (begin == null || begin.after(currentDate)) continue;
					}
					if (getAbstractDefinition().getSecondaryField() != null)
					{
						PreciseDate end = getAbstractDefinition().getSecondaryField().getPreciseValue(session, node);
						if (end == null || end.before(currentDate)) continue;
					}
				}
				
				if (hasSummaryFilter)
				{
					// The node is pushed on top of the user for evaluation and popped again, so
					// the next node sees the same context; the context is released in finally.
					context.pushNode(node);
					summaryFilter.evaluate(session, context);
					context.popNode();
					if (summaryFilter.getValueOrFalse() == false) continue;
				}
				
				values.add(node);
			}
		}
		finally
		{
			EvaluationContext.release(context);
		}
		
		return values;
	}
	
    protected ItemPrinter createDataSet(ISession session, boolean preset, Entity item) 
    {
    	// Rows are built unless a preset was requested for an item whose link is still empty.
    	boolean building = preset == false || isFilled(session, item);
    	return new OrderedSelectionColumn(this, getAbstractDefinition(), getFilterView(session), hasOwnPage(), null, true, building, session, item);
    }

	@Override
	public final void openValues(ISession session, Action action, Entity user, Entity preset, LinkField relationField, long count, Message incompatibility, boolean buildAction, EntityHolder holder, boolean main)
	{
		ItemList nodes = new ItemList();
		ForList.add(nodes, getCalculatedValues(session, user));
		// Indexes follow the calculated order, before any preset is appended.
		int i = 0;
		for (Entity node : (Iterable<Entity>) nodes) node.setIndex(i++);
		
		// When opened from the reverse side with a preset, the preset is shown as linked even if
		// it is not stored yet, unless it is deleted.
		if (getOtherField() == relationField && preset != null)
		{
			if (nodes.contains(preset) == false)
			{
				if (preset.isDeleted() == false)
				{
					nodes.add(preset);
				}
			}
		}
		
        if (main == false)
        {
            session.getConsole().textSubSectionTitle();
        	buildEntitySubSection(session, action, user, true, incompatibility, preset, holder);
        }
        
		// Checkbox mode lists every candidate plus any current value that is not among them, so
		// existing links stay visible and can be unchecked.
		if (canAddNew() && useCheckboxes)
		{
			ItemList candidates = new ItemList(); 
			ForList.add(candidates, getCandidates(session, user));
            for (Entity item : (Iterable<Entity>) nodes)
    		{
    			if (candidates.contains(item) == false)
    			{
    				candidates.addItem(item);
    			}
    		}
            // An own page or 1000 or more candidates moves the list behind an action and shows
            // only the count; otherwise the list is printed inline, with a sort choice when there
            // is more than one candidate.
            if (hasOwnPage() || candidates.size() >= 1000)
            {
                session.getConsole().actionOpenable(new ValueIterableAction(this, action, user, this, preset, ActionMode.MODIFY, session, user, candidates, buildAction));
                showCount(session, user, count);
            }
            else
            {
                if (candidates.size() > 1)
                {
                    getAbstractDefinition().buildSortChoice(session, action, true, null);
                }
                createDataSet(session, buildAction, user).printItems(session, action, candidates, user, this, preset, null);
            }
		}
		else
		{
			// Inline printing needs the user not already being printed, no own page unless the
			// link is singular, and fewer than 1000 values; anything else falls back to a
			// NestedAction plus the count.
			if (visitStack.contains(user.getId()) == false && (hasOwnPage() == false || isSingular()) && count < 1000)
			{
                if (count > 1)
                {
                    getAbstractDefinition().buildSortChoice(session, action, true, null);
                }
				
				// The user id stays on visitStack while its values print, so a recursive link
				// reaching the same user falls to the NestedAction branch.
				visitStack.push(user.getId());
				
		        Action nestedAction = null;
		        if (buildAction) 
		        {
		        	// The nested add action is offered for multi-valued links, or for a singular
		        	// link that is still empty.
		        	if (isSingular() == false || nodes.isEmpty())
                    {
		        		nestedAction = createValueAction(session, action, user, count > 0, holder);
                    }
		        }

				ColumnComparator filter = getFilterView(session);
				
				// Nesting is entered and left in try/finally so the nesting level is restored even
				// when printing fails.
				try
				{
					ItemPrinter.enterNesting();
			        new ItemPrinter(getAbstractDefinition(), filter, false, holder, true).printItems(session, action, nodes, user, this, preset, nestedAction);
				}
				finally
				{
					ItemPrinter.exitNesting();
				}
			    
				visitStack.pop();
			}
			else
			{
				session.getConsole().actionOpenable(new NestedAction(this, action, user, this, preset, ActionMode.MODIFY, user, buildAction, session, count));
	            showCount(session, user, count);
			}
		}
	}

	private void showCount(ISession session, Entity user, long count)
	{
		// In list mode the values are printed inline, and the message check only runs when nothing
		// was printed; in number mode the count is shown and the check always runs.
		if (isNumberSummary() == false)
		{
            if (printValues(session, session.getConsole(), user, null, 1, null, null, false, false, Visibility.NONE) == false)
            {
    	        EntityMessageCollector.checkMessageType(session, getCalculatedValues(session, user));
            }
		}
		else
		{
			session.getConsole().decoration(Translations.quantityX(count, this));
			EntityMessageCollector.checkMessageType(session, getCalculatedValues(session, user));
		}
	}

    @Override
	public Action createEditAction(ISession session, Action parentAction, Entity user)
	{
		return createValueAction(session, parentAction, user, false, null);
	}

	public Action createValueAction(ISession session, Action parentAction, Entity user, boolean quiet, EntityHolder holder)
	{
		if (isPrimary() && isSingular() && quiet) {} 
        
		// When the reverse side is singular and this side is master, a new entity is created
		// instead of choosing one; a holder with a non-embedded definition uses the first-item
		// action.
		if (getOtherField().isSingular() && isMaster())
		{
			if (holder != null && getAbstractDefinition().isEmbedded() == false)
			{
				return new FirstItemAction(this, parentAction, user, this, holder);
			}
			return new AddEntityAction(parentAction, user, this);
		}
		// With new-if-none active and no candidate left, choosing is pointless, so a new entity is
		// created.
		if (usesNewIfNone() && ForIterable.isEmpty(getCandidates(session, user)))
		{
			return new AddEntityAction(parentAction, user, this);
		}
		return new ChooseWithFilterAction(parentAction, user, this, quiet);
	}
	
	/**
	 * Marks this side through the superclass and only sets the frequency policy on the reverse
	 * side; calling super.makeSometimes avoids looping through the makeSometimes override below.
	 */
	public LinkField asSometimes()
	{
	    super.makeSometimes();

	    getOtherField().setFrequencyPolicy(VisibilityCondition.SOMETIMES);
		return this;
	}
	
	/**
	 * Calls asSometimes on both sides, so each side is made sometimes and each also sets the
	 * other's frequency policy.
	 */
	public LinkField asSometimesBoth()
	{
	    asSometimes();
	    
	    getOtherField().asSometimes();
	    
		return this;
	}
	
	/**
	 * This side is master exactly when the reverse side is primary; calling it before pairing
	 * fails, since otherField is not checked here.
	 */
	public boolean isMaster()
	{
		return getOtherField().isPrimary(); 
	}

	public LinkField getOtherField()
	{
		return otherField;
	}

	/**
	 * Null until attach or setEditionPolicy pairs the two sides; most methods dereference it
	 * without a check.
	 */
	private LinkField otherField;
	
	public void setEditionPolicy(LinkField otherField)
	{
		this.otherField = otherField;
	}

	@Override
	public void save(INodeSaver saver, boolean complete)
	{		
		super.save(saver, complete);

	    multiplicityPolicy.save(saver);

		// These two booleans are always written, while the ones below are written only when true;
		// load reads all of them with getBooleanOrFalse, so an absent key means false.
		saver.setBoolean("allow_itself_value", allowItselfValue);
		saver.setBoolean("allow_multiple_same_value", allowMultipleSameValue);

		saver.setPointer("abstract_definition", getAbstractDefinition());

		if (useCheckboxes) saver.setBoolean("use_checkboxes", useCheckboxes);
		if (newIfNoneToAdd) saver.setBoolean("new_if_none_to_add", newIfNoneToAdd);
		if (primary) saver.setBoolean("primary", primary);
		
		gaugePolicy.save(saver);
		gaugeView.save(saver);
		summaryPolicy.save(saver);

		// An empty list name is not written at all.
		if (listName.isEmpty() == false)
		{
			listName.save(saver.addNode("listName"), complete);
		}
	}
	
	@Override
	public void load(INodeLoader loader)
	{
		super.load(loader);

		multiplicityPolicy.load(loader);
		
		allowItselfValue = loader.getBooleanOrFalse("allow_itself_value");
		allowMultipleSameValue = loader.getBooleanOrFalse("allow_multiple_same_value");
		useCheckboxes = loader.getBooleanOrFalse("use_checkboxes");
		newIfNoneToAdd = loader.getBooleanOrFalse("new_if_none_to_add");
		primary = loader.getBooleanOrFalse("primary");

		gaugePolicy.load(loader);
		gaugeView.load(loader);
		summaryPolicy.load(loader);
		
		listName.load(loader.getNode("listName"));
	}

	public void saveSettings(INodeSaver saver, boolean complete)
	{
		saveEditorVisible(saver, complete);
	    saveEditorLocked(saver, complete);
	    saveReportVisible(saver, complete);

		// Both allowed-value editors are always saved, whichever is active, while included and
		// denied values are written only when non-empty, which is why loadSettings checks their
		// nodes for null.
		saver.setBoolean("allowed_values_relative", allowedValuesRelative);
		allowedValuesPath.save(saver.addNode("allowed_values_path"), complete);
		allowedValuesFilter.save(saver.addNode("allowed_values_filter"), complete);
		if (includedValues.isEmpty() == false) includedValues.save(saver.addNode("included_values"), complete);
		if (deniedValues.isEmpty() == false) deniedValues.save(saver.addNode("denied_values"), complete);

		if (summaryFilter.isEmpty() == false)
		{
			Node filterNode = saver.addNode("summary_linked_visible");
			summaryFilter.save(filterNode, complete);
		}
		if (summaryCount != null) saver.setInteger("summary_linked_count", summaryCount);

		if (calculationFromAllowed) saver.setBoolean("calculation_from_allowed", calculationFromAllowed);
		
		if (sortOrder != null)
		{
			Node node = saver.addNode("sort");
			sortOrder.save(node, complete);
		}
		
		// In a complete save, hidden fields that are not created are skipped; each remaining field
		// gets its own node holding a pointer to it.
		for (AbstractField field : (Set<AbstractField>) hiddenSummaryFields)
		{
			if (complete && field.isNotCreated()) continue; 
			Node node = saver.addNode("summary_hidden_fields");
			node.setOtherPointer(field);
		}
	}
	
	public void loadSettings(INodeLoader loader)
	{
	    loadEditorVisible(loader);
	    loadEditorLocked(loader);
	    loadReportVisible(loader);
		
		allowedValuesRelative = loader.getBooleanOrFalse("allowed_values_relative");
		allowedValuesPath.load(loader.getNode("allowed_values_path"));
		Node node = loader.getNode("allowed_values_filter");
		if (node != null)
		{
			allowedValuesFilter.load(node);
		}
		node = loader.getNode("included_values");
		if (node != null)
		{
			includedValues.load(node);
		}
		node = loader.getNode("denied_values");
		if (node != null)
		{
			deniedValues.load(node);
		}

		node = loader.getNode("summary_linked_visible");
		if (node != null)
		{
			summaryFilter.load(node);
		}
		summaryCount = loader.getInteger("summary_linked_count");

		calculationFromAllowed = loader.getBooleanOrFalse("calculation_from_allowed");
		
		// A sort is only created when a sort node is present; otherwise sortOrder keeps its
		// current value.
		node = loader.getNode("sort");
		if (node != null)
		{
			sortOrder = new IndexColumns(getAbstractDefinition());
			sortOrder.load(node);
		}
		
		for (INodeLoader childLoader : (Iterable<INodeLoader>) loader.getNodes("summary_hidden_fields"))
		{
			hiddenSummaryFields.add(childLoader.getOtherPointer());
		}
	}

	/**
	 * Writes the unique values, hidden ones excluded, with each id translated through userIdMap.
	 */
	@Override
	public void saveValues(ISession session, Entity item, INodeSaver saver, UserIdMap userIdMap)
	{
		for (Entity value : (Iterable<Entity>) getUniqueValues(item))
		{
			Node valueNode = saver.addNode("value");
			valueNode.setLong("id", userIdMap.getMapped(value.getId()));
		}
	}
	
	/**
	 * Links are added with addLink on both sides directly, bypassing addValue's block check and
	 * singular replacement; a missing id or an id that no longer resolves calls ForTester.onFail
	 * and is skipped.
	 */
	@Override
	public void loadValues(ISession session, Entity item, INodeLoader loader, UserIdMap userIdMap)
	{
        IBinder binder = item.getBinder();

        for (INodeLoader valueLoader : (Iterable<INodeLoader>) loader.getNodes("value"))
        {
        	Long id = valueLoader.getLong("id");
        	if (id != null)
        	{
        		Entity entity = binder.getEntityById(userIdMap.getMapped(id)); 
        		if (entity != null)
        		{
	        		addLink(session, item, entity, 3l);
	        	    getOtherField().addLink(session, entity, item, 3);
	        	}
	        	else
	        	{
	        		ForTester.onFail();
	        	}
        	}
        	else
        	{
        		ForTester.onFail();
        	}
		}
	}
	
	/**
	 * Does nothing while the binder is blocked; one counter time is drawn and shared by both sides
	 * of the new link.
	 */
	public void addValue(ISession session, 
			Entity user, 
			Entity successor)
	{
        IBinder binder = user.getBinder();
        if (binder.isBlocked(session)) return;
        long time = binder.nextCounter(session);
        
        // For a singular link already holding this value, or a singular reverse side already
        // holding the user, nothing changes.
        if (isSingular() && containsValue(user, successor)) return;
        
        boolean otherSingular = getOtherField().isSingular();
        if (otherSingular && getOtherField().containsValue(successor, user)) return;
        
        // Singular sides are cleared first, including their reverse links, so the new link
        // replaces the old one. For example, with a singular link from A to B, adding C removes
        // A-B on both sides, then adds A-C both ways.
        if (isSingular())
        {
        	clearValues(session, user);
        }
        if (otherSingular)
        {
        	getOtherField().clearValues(session, successor);
        }
		
        addLink(session, user, successor, time);
        getOtherField().addLink(session, successor, user, time);
        
	}

	/**
	 * Compares ids over the raw stored values, which are loaded first if needed.
	 */
	protected boolean containsValue(Entity user, Entity successor)
	{
		for (Entity node : (Iterable<Entity>) getRawValues(user))
		{
			if (node.getId() == successor.getId()) return true;
		}
		return false;
	}
	
	/**
	 * Removes on both sides with one counter time; removeLink does nothing on a side where the
	 * link is absent.
	 */
	public void removeValue(ISession session, 
			Entity user, 
			Entity successor)
	{
        IBinder binder = user.getBinder();
        if (binder.isBlocked(session)) return;
        long time = binder.nextCounter(session);

        removeLink(session, user, successor, time);
		getOtherField().removeLink(session, successor, user, time);
	}

	@Override
	public void clearValues(ISession session, Entity user)
	{
        IBinder binder = user.getBinder();
        if (binder.isBlocked(session)) return;
        long time = binder.nextCounter(session);

        // Each reverse link is removed first, while the raw values are still stored, and then this
        // side's list is emptied with one write.
        for (Entity item : (Iterable<Entity>) getRawValues(user))
        {
		    getOtherField().removeLink(session, item, user, time);
		}       
		clearLinks(session, user, time);
	}

	@Override
	public void attach(net.privoria.model.Entity entity) 
	{
		entity.addRelation(this);
		if (getOtherField() != null) return;
		LinkField otherField = entity.createRelation();
		setEditionPolicy(otherField);
		// Both sides point at each other before the reverse is registered on the target
		// definition, since registration may read the pair.
		otherField.setEditionPolicy(this);
		getAbstractDefinition().addRelation(otherField);
	}

	@Override
	public void attachTo(EntityType variety)
	{
		super.attachTo(variety);
		
		// The reverse side is pushed to the varieties of the target definition along with this
		// side.
		getAbstractDefinition().propagateToVarieties((AbstractField) getOtherField());		
	}

	public LinkField setNotions(Notion notion, Notion reverseNotion)
	{
		getNotioner().setNotion(notion);
		getOtherField().getNotioner().setNotion(reverseNotion);
		return this;
	}
	
	@Override
	public void refresh() 
	{
		// By default the link is named after its target definition; when the reverse side's
		// definition holds another created link field to that same target, a DescriptionNotion
		// replaces the name, so two such links can be told apart.
		super.refresh();
		setOverrideNotion(getAbstractDefinition().getNotionOfSelf());
		if (getOtherField() == null) return;

		boolean also = false;
		
		for (AbstractField field : getOtherField().getAbstractDefinition().getFieldList())
		{
			if (field.isNotCreated()) continue;
			LinkField linkField = field.asLinkField();
			if (linkField == null) continue;
			if (linkField == this) continue;
			if (linkField.getAbstractDefinition() != getAbstractDefinition()) continue;
			also = true;
			break;
		}
		
		if (also == false) return; 
			
		setOverrideNotion(new DescriptionNotion(this)); 
	}

	@Override
	public Message check(ISession session, Entity item, ClassStack stackOfClasses)
	{
		// A value on an item whose type the reverse variety rejects gets a warning before anything
		// else is checked.
		if (hasValue(session, item) && !getOtherField().getVariety().accepts(item.getEntityType()))
		{
			return Message.newMessage(Translations.invalidX(ElementKind.VARIETY.getNotion()).singular(), MessageType.WARNING);
		}
		// If either side is already on the class stack, the check stops here so paired links do
		// not check each other in a loop.
		if (stackOfClasses.containsClass(this)) return null;
		if (stackOfClasses.containsClass(getOtherField())) return null;
		// A singular link holding more than one value is reported as overfilled.
		if (isSingular() && getValueCount(session, item) > 1)
		{
			return Message.newMessage(OverfilledTranslation.INSTANCE, MessageType.WARNING);
		}
		return null;
	}

	@Override
	public Boolean getFlagValue()
	{
		// Null means the reverse side has varieties disabled; otherwise the flag tells whether any
		// variety is selected there.
		if (getOtherField().getVariety().isVarietyEnabled() == false) return null;
		if (getOtherField().getVariety().isEmpty() == false) return true;
		return false;
	}

	@Override
	public void buildDetail(ISession session, Action action)
	{
		getOtherField().getVariety().buildForView(action, session);
	}

		public boolean isSingleLine()
	{
		return isSingular();
	}

	/**
	 * A recursive link leads to forms of the same definition it starts from.
	 */
	public boolean isRecursive()
	{
		return getOtherField() != null && getOtherField().getAbstractDefinition() == getAbstractDefinition();
	}

	@Override
	public void printTableHeader(ISession session, TablePrinter printer)
	{
	}

	@Override
	public Filter createFilter(net.privoria.model.Entity item)
	{
		return new NodeSelectionFilter(this);
	}

	@Override
	protected void buildFieldOptions(ISession session, Action action, net.privoria.model.Entity item)
	{
		if (isSingular() == false && (isDerived() == false || isInternal() == false))
		{
			session.getConsole().field(action, SummaryTranslation.INSTANCE, new AllFlagField(this));
		}
		buildSummaryLink(session, action, (TranslationsList) null);
		if (isNumberSummary() == false && isDerived() == false)
		{
			for (AbstractField field : (Iterable<AbstractField>) createMessageView(session))
			{
				session.getConsole().field(action, field, new ItemHiddenField(this, field));
			}
		}
	}

	public boolean isSameDefinition()
	{
		if (getOtherField() == null) return false; 
		return getAbstractDefinition() == getOtherField().getAbstractDefinition(); 
	}

	@Override
	public final void printChange(ISession session, LoadableStamp time)
	{
		// A change record starts with a ChangeType ordinal followed by ids up to the end marker;
		// an out-of-range ordinal prints nothing.
		if (time.getParent() == null) return;
		
		ILoader loader = time.getParent().getSourceLoader();
		loader.open();
		
		int typeOrdinal = loader.getInteger();
		if (typeOrdinal < 0) return;
		if (typeOrdinal >= ChangeType.values().length) return;
		
		ChangeType modificationType = ChangeType.values()[typeOrdinal];
		
		switch(modificationType)
		{
		// The record holds the inverse of the change, so an ADD record, written when a link was
		// removed, is labelled as removing, and a REMOVE record as adding.
		case ADD:
			session.getConsole().decorationDetail(RemovingTranslation.INSTANCE); 
			break;
		case REMOVE:
			session.getConsole().decorationDetail(AddingTranslation.INSTANCE); 
			break;
		default:
			break;
		}
		
		while (loader.getEnd() == false)
		{
			long value = loader.getLong();
			Entity item = getBinder().getEntityById(value);
			
			AbstractForm.print(session, item);
		}

		loader.close();
	}

	@Override
	public final void applyChanges(ISession session, Entity item, LoadableStamp time)
	{
		ILoader loader = time.getSourceLoader();
		if (loader == null) return;
		IBinder binder = item.getBinder();
		loader.open();
		
		// Replays the record through addValue and removeValue, so both sides change and each
		// replayed change is itself tracked under a new counter time.
		ChangeType modificationType = ChangeType.values()[loader.getInteger()];
		
		switch(modificationType)
		{
		case ADD:
			while (loader.getEnd() == false)
			{
				addValue(session, item, binder.getEntityById(loader.getLong()));
			}
			break;
		case REMOVE:
			while (loader.getEnd() == false)
			{
				removeValue(session, item, binder.getEntityById(loader.getLong()));
			}
			break;
		default:
			break;
		}

		loader.close();
	}

	public final void collectTimes(Map mapLinkIdToFirstEventTime, LoadableStamp time)
	{
		ILoader loader = time.getSourceLoader();
		loader.open();
		
		int typeOrdinal = loader.getInteger();
		if (typeOrdinal < 0) return;
		if (typeOrdinal >= ChangeType.values().length) return;
		ChangeType modificationType = ChangeType.values()[typeOrdinal];
		
		// Every change type is handled alike: each non-zero id is mapped to this stamp's time
		// unless already present, so the first stamp passed in for an id wins.
		switch(modificationType)
		{
		default:
			while (loader.getEnd() == false)
			{
				long id = loader.getLong();
				
				if (id == 0) continue;
				
				if (mapLinkIdToFirstEventTime.containsKey(id)) continue;
				
				long t = time.getDate().getTime();
				mapLinkIdToFirstEventTime.put(id, t);
			}
			break;
		}

		loader.close();
	}

	protected void buildSummaryLink(ISession session, Action action, TranslationsList incompatibilities)
	{
		// The count choice is only offered for multi-valued, listed, non-derived links with no
		// incompatibilities; it shows the current cap or, when uncapped, the plural name.
		if (incompatibilities == null && isSingular() == false && isNumberSummary() == false && isDerived() == false)
		{
			ITranslation translation = AbstractForm.notion.plural();
			session.getConsole().actionOpenable(new NumberChoiceAction(this, action, translation));
			if (summaryCount != null)
			{
				session.getConsole().icon(Icon.FIELD_MULTIPLE).value(Translations.quantityX(summaryCount.intValue(), AbstractForm.notion));
			}
			else
			{
				session.getConsole().icon(Icon.FIELD_MULTIPLE).decoration(translation);
			}
		}
	}

	public void synchronize(ISession session, Entity item)
	{
		ItemList valuesToMatch = new ItemList();
		// Linked ids are not excluded here, so existing links that still match stay candidates.
		boolean allowMultiple = allowMultipleSameValue;
		// With this flag forced on, current links are not excluded, so links that still match stay
		// among the candidates; the old value is restored in finally.
		allowMultipleSameValue = true;
		try
		{
			ForList.add(valuesToMatch, getCandidates(session, item));
		}
		finally
		{
			allowMultipleSameValue = allowMultiple;
		}
		
		// With no candidates at all, nothing changes and the existing links are kept.
		if (valuesToMatch.isEmpty()) return;
		
		valuesToMatch.applyFormattingFor(session, this);
		
		ItemList valuesToSuppress = new ItemList();
		
		// Each current value found among the candidates is struck from valuesToMatch and kept; the
		// rest are removed. For example, candidates {B, C} and current {A, B} remove A, add C and
		// leave B untouched.
		for (Entity value : (Iterable<Entity>) getCalculatedValues(session, item))
		{
			if (valuesToMatch.remove(value) == false)
			{
				valuesToSuppress.addItem(value);
			}
		}
		
		for (Entity value : (Iterable<Entity>) valuesToSuppress)
		{
			removeValue(session, item, value);
		}

		for (Entity value : (Iterable<Entity>) valuesToMatch)
		{
			addValue(session, item, value);
		}
	}
	
		/**
		 * Reads the first calculated value, so an always-calculated link evaluates its candidates
		 * for this.
		 */
		public Object getFirstValue(ISession session, Entity item)
	{
		return ForIterable.getFirst(getCalculatedValues(session, item));
	}

	public boolean isMultipleValued()
	{
		if (isSingular()) return false;
		return true;
	}
	
	public Translation getListName()
	{
		return listName;
	}
	
	@Override
	public ITranslation getTranslation(ISession session, Long count)
	{
		// A list name set for the session's localization takes precedence for multi-valued links;
		// otherwise a singular link or a null count gives the field itself, and any other count
		// gives a quantity phrase.
		if (listName.isEmpty(session.getLocalization()) == false && isMultipleValued())
		{
			return listName;
		}
		
		if (isSingular()) return this;
		if (count == null) return this;
		return Translations.quantityX(count.longValue(), this);
	}
	
	public ITranslation getTranslationOrSelf(ISession session)
	{
		if (listName.isEmpty(session.getLocalization()) == false && isMultipleValued())
		{
			return listName;
		}
		return this;
	}
	
	@Override
	public AbstractField makeSometimes()
	{
		return asSometimes();
	}
	
}
