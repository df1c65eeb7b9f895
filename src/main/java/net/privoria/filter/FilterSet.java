/*
 * Holds a named, ordered list of filters for one entity context, plus a favorite flag, an optional
 * sort choice and the set of filters used as exclusions. The run order is initFilters to prepare
 * the filters and reset their counters, applyTo for each item, and isSatisfiedBy to test the item.
 * Each filter has a CountTracker that records its passing and failing results. State is persisted
 * as child "filter" nodes. copy and isUnchanged work by saving into a Node, then loading that Node
 * or comparing it. The name is handled by a Notioner, validated through a FilterSetConcept and
 * displayed by the building methods.
 */
package net.privoria.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.chart.Item;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.ranking.IndexNotion;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValidable;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public final class FilterSet
		implements
			Initializable,
			IValidable,
			IWithNodePersistence,
			INotion,
			ICreatedOrNot,
			ITranslation {
	
	public static final INotion notion = PredefinedNotions.FILTER;

	public FilterSet(Entity context) {
		this.context = context;
		this.notioner = new Notioner();
		this.concept = new FilterSetConcept(this, getNotioner());
		state = new StateEnumeration();
		filters = new ArrayList<Filter>();
		excluded = new LinkedHashSet();
		cache = new HashMap<Filter, CountTracker>();
	}

	private final Entity context;
	
	public Entity getContext() {
		return context;
	}
	
	public Model getState() {
		return getContext().getContext();
	}

	private final Notioner notioner;
	
	public Notioner getNotioner() {
		return notioner;
	}

	private final ValidableConcept concept;
	
	public ValidableConcept getConcept() {
		return concept;
	}

	private final StateEnumeration state;
	
	@Override
	public StateEnumeration getContent() {
		return state;
	}
	
	private final List<Filter> filters;

	public void addFilter(Filter filter) {
		// A null filter is silently ignored.
		if(filter == null) {
			return;
		}
		filters.add(filter);
	}

	/**
	 * Returns a fresh ordered view over the live list, so reordering through it changes this set's
	 * filter order.
	 */
	public IOrdered getOrderedFilters() {
		return new FilterSetOrder(this, filters);
	}

	public boolean hasName() {
		if(getNotioner().isEmpty()) {
			return false;
		}
		return true;
	}

	public String translate(Localization localization) {
		return getNotion().singular().translate(localization);
	}

	@Override
	public String toString() {
		return translate(Localization.EN);
	}

	@Override
	public ITranslation singular() {
		return getNotion().singular();
	}

	@Override
	public ITranslation plural() {
		return getNotion().plural();
	}

	@Override
	public Notion.FRGender getFRGender() {
		return getNotion().getFRGender();
	}

	@Override
	public Notion.FRSpecial getFRSpecial() {
		return getNotion().getFRSpecial();
	}

	public INotion getNotion() {
		return getNotioner();
	}

	public void showFilter(ISession session) {
		Notioner.buildForView(session, getConcept());
		getState().warnIfNotListed(this, session);
	}

	@Override
	public void initialize(ISession session) {
		Notioner.buildPathView(session, getContext().getValidableConcept());
		session.getConsole().comma();
		Notioner.buildPathView(session, getConcept());
	}

	@Override
	public void save(INodeSaver node, boolean unmodifiedOnly) {
		notioner.save(node, unmodifiedOnly);
		state.save(node);
		// The favorite flag is written only when true; load reads it back through
		// getBooleanOrFalse.
		if(favorite) {
			node.setBoolean("favorite", favorite);
		}
		// Filters are written in list order, and each exclusion is marked on the node of its own
		// filter.
		for(Filter filter : filters) {
			INodeSaver filterNode = node.addNode("filter");
			filter.save(filterNode, unmodifiedOnly);
			if(excluded.contains(filter)) {
				filterNode.setBoolean("exclusion", true);
			}
		}
		if(sortIndex != null) {
			node.setInteger("sort_definition_index", sortIndex);
		}
	}

	@Override
	public void load(INodeLoader node) {
		notioner.load(node);
		state.load(node);
		favorite = node.getBooleanOrFalse("favorite");
		for(INodeLoader filterNode : (Iterable<INodeLoader>) node.getNodes("filter")) {
			// A field pointer takes priority, and the field then creates its own filter. Without
			// one, the serial string picks the date span, subtype or text filter. Nodes matching
			// neither way, such as an empty node from a filter saved in unmodified-only mode, are
			// skipped.
			AbstractField filterSource = (AbstractField)filterNode.getPointer("field");
			Filter filter = null;
			if(filterSource != null) {
				filter = filterSource.createFilter(getContext());
			}
			else {
				String serial = filterNode.getString("serial");
				if(ForString.equals(serial, "date_span")) {
					filter = new DateSpanFilter(getContext());
				}
				else if(ForString.equals(serial, "subtype")) {
					filter = new SubtypeFilter(getContext());
				}
				else if(ForString.equals(serial, "filterText")) {
					filter = new TextFilter(getContext());
				}
			}
			if(filter == null) {
				continue;
			}
			filter.load(filterNode);
			filters.add(filter);
			if(filterNode.getBooleanOrFalse("exclusion")) {
				excluded.add(filter);
			}
		}
		sortIndex = node.getInteger("sort_definition_index");
	}

	public FilterSet copy() {
		// The state is saved in unmodified-only mode and loaded into a new set with the same
		// context. The parent link lets isUnchanged recognise this copy later.
		Node model = new Node(getState().getIdManager());
		save(model, true);
		FilterSet result = new FilterSet(getContext());
		result.load(model);
		result.parent = this;
		return result;
	}

	private FilterSet parent;

	public boolean hasParent() {
		if(parent == null) {
			return false;
		}
		return true;
	}

	public boolean isUnchanged(FilterSet other) {
		if(other == null) {
			return false;
		}
		// Only a direct copy of this set is compared. The two full saves are then compared with
		// Node.equals, so any difference in filters, flags, name or sort index counts as a change.
		if(other.parent != this) {
			return false;
		}
		Node modelA = new Node(getState().getIdManager());
		other.save(modelA, false);
		Node modelB = new Node(getState().getIdManager());
		save(modelB, false);
		if(!modelB.equals(modelA)) {
			return false;
		}
		return true;
	}

	public void buildFilters(
			ISession session,
			Action back,
			LinkField field,
			FilterChangeListener refresher) {
		boolean hasFilters = false;
		for(Filter filter : filters) {
			// When a link field is given, filters on fields from that field's definition are
			// hidden while they are empty. Filters that are not created or are inverted are always
			// hidden.
			if(field != null) {
				AbstractField filterField = filter.getFilterSource();
				if(filterField != null) {
					if(field.getAbstractDefinition().getFieldSet().contains(filterField)) {
						if(filter.isEmpty()) {
							continue;
						}
					}
				}
			}
			if(filter.isNotCreated()) {
				continue;
			}
			if(filter.isInverted()) {
				continue;
			}
			session.getConsole()
					.sectionSeparated()
					.actionSubSection(
							new FilterEditAction(this, back, filter, refresher, back));
			filter.describe(session);
			// Excluded filters get a not-equal icon between their description and their choices.
			if(excluded.contains(filter)) {
				session.getConsole().icon(Icon.NOT_EQUAL);
			}
			filter.showChoices(session, back, refresher);
			hasFilters = true;
		}
		// If no filter was shown, an empty marker is displayed instead.
		if(!hasFilters) {
			session.getConsole().textDecoration(EmptyTranslation.INSTANCE);
		}
	}

	public void buildSortOptions(
			ISession session,
			Action back) {
		session.getConsole().subSection(SortOrderTranslation.INSTANCE);
		int index = 0;
		boolean none = false;
		for(IndexNotion option : (Iterable<IndexNotion>) getContext().getAvailableSorts(session)) {
			final int optionIndex = index;
			// The "none" entry is emitted once, before the first option, so it is absent when no
			// sorts are available. Example: with options A and B and sortIndex 1, "none" gets a
			// clear action, A gets a choose action with index 0, and B is marked as chosen.
			if(!none) {
				none = true;
				if(sortIndex == null) {
					session.getConsole().textChosen();
				}
				else {
					session.getConsole().actionChoose(new ClearFilterSortAction(this, back));
				}
				session.getConsole().information(NoneTranslation.INSTANCE);
			}
			if(sortIndex == null || index != sortIndex) {
				session.getConsole().actionChoose(
						new ChooseFilterSortAction(this, back, optionIndex));
			}
			else {
				session.getConsole().textChosen();
			}
			session.getConsole().information(option.getTranslation());
			index++;
		}
	}

	/** The selected sort option. Can be {@code null}. */
	Integer sortIndex;

	/**
	 * Scans the available sorts by position, and returns null when no sort is chosen or when the
	 * index lies past the end of the list.
	 */
	public IndexNotion getSortOption(ISession session) {
		if(sortIndex == null) {
			return null;
		}
		int index = 0;
		for(IndexNotion item : (Iterable<IndexNotion>) getContext().getAvailableSorts(session)) {
			if(index == sortIndex) {
				return item;
			}
			index++;
		}
		return null;
	}

	public ValidableConcept getValidableConcept() {
		return concept;
	}
	
	@Override
	public void collectValidation(ISession session, MessageCollector collector) {
		getValidableConcept().collectValidation(session, collector);
	}

	@Override
	public boolean isNotCreated() {
		// A set counts as not created when its own state is removed or when its context is not
		// created.
		if(getContent().isRemoved()) {
			return true;
		}
		if(getContext().isNotCreated()) {
			return true;
		}
		return false;
	}

	/**
	 * A set with no filters also counts as clear.
	 */
	public boolean isClear() {
		for(Filter filter : filters) {
			if(!filter.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	private boolean favorite;
	
	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
	
	protected Iterable getFilters() {
		return filters;
	}

	/** Filters that an item must not match to pass. */
	final Set excluded;

	/**
	 * A tracker is created and cached the first time a filter is asked for, so the counters
	 * persist across items until initFilters resets them.
	 */
	protected CountTracker getFilterState(Filter filter) {
		CountTracker result = (CountTracker) cache.get(filter);
		if(result == null) {
			result = new CountTracker();
			cache.put(filter, result);
		}
		return result;
	}

	/** Match counters per filter. */
	private final Map cache;

	public void initFilters(ISession session) {
		for(Filter filter : filters) {
			filter.prepare(session);
			getFilterState(filter).reset();
		}
	}

	public void applyTo(ISession session, Item item) {
		for(Filter filter : filters) {
			filter.prepareFor(session, item);
		}
	}

	public boolean isSatisfiedBy(ISession session, Item item) {
		boolean satisfied = true;
		// Inverted filters are skipped and not counted. Empty filters count as passing. An
		// excluded filter fails the item when it matches, and any other filter fails the item when
		// it does not. Evaluation stops at the first failure, so filters after it get no count for
		// that item.
		for(Filter filter : (Iterable<Filter>) getFilters()) {
			if(filter.isInverted()) {
				continue;
			}
			if(filter.isEmpty()) {
				setFilterState(filter, true);
				continue;
			}
			if(excluded.contains(filter)) {
				if(filter.matches(session, item)) {
					setFilterState(filter, false);
					satisfied = false;
					break;
				}
				else {
					setFilterState(filter, true);
				}
			}
			else {
				if(!filter.matches(session, item)) {
					setFilterState(filter, false);
					satisfied = false;
					break;
				}
				else {
					setFilterState(filter, true);
				}
			}
		}
		return satisfied;
	}

	public Object clone() {
		return copy();
	}

	/**
	 * Passing results call increment, failing ones call incrementCount.
	 */
	protected void setFilterState(Filter filter, boolean value) {
		CountTracker counts = getFilterState(filter);
		if(value) {
			counts.increment();
		}
		else {
			counts.incrementCount();
		}
	}
}
