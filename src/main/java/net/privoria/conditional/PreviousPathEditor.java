/*
 * Evaluates the chosen path on the item that comes just before the current item, falling back to
 * an optional initial term when there is none. In the creation and modification policies, the
 * order is all visible entities sorted by stamp time. Otherwise, the order comes from the entity's
 * sort columns, optionally overridden by one order field and direction, and it can be narrowed to
 * items sharing the same parents through non-excluded link fields. A filter condition can also be
 * used to skip candidates. previousIds caches, for each item id, the id of its predecessor, and it
 * is rebuilt whenever the binder version, base item or base field changes.
 */
package net.privoria.conditional;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.option.CalculationTiming;
import net.privoria.a.restore.Stamp;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.ranking.Column;
import net.privoria.ranking.ColumnComparator;
import net.privoria.ranking.FieldSort;
import net.privoria.ranking.IndexColumns;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class PreviousPathEditor
	extends PathChoiceField {

	public static final ITranslation previousPathText = new ConcatenateTranslation(AbstractField.FIELD_NOTION, Translations.fromTheXSingular(Translations.previousX(AbstractForm.notion)));

	public static final Serial previousPathSerial = new Serial("previouspath");

	// State

	private final Enumeration policy = new Enumeration(ChangeKind.class, new Serial("policy"), ChangeKind.OTHER);
	/**
	 * Parent link fields that do not narrow the candidate list to siblings.
	 */
	final Set excludedFields = new LinkedHashSet(); // <LinkField>
	/**
	 * Condition a candidate previous item has to satisfy; an empty or incomplete condition accepts
	 * every item.
	 */
	private final BooleanValue filter = new BooleanValue(getStorage(), false);
	/**
	 * Primitive field whose sort overrides the entity's default sort in computeIndex; a field that
	 * is not created counts as none.
	 */
	AbstractPrimitive orderField;
	/**
	 * Null means the order field's default direction, its type spec.
	 */
	SortOption orderDirection;
	/**
	 * True while computeIndex sorts, so that a nested evaluate call made during the sort returns
	 * at once.
	 */
	private boolean computing;

	/**
	 * Binder version at which previousIds was last built; a newer version invalidates it.
	 */
	private long cachedTime;
	/**
	 * Maps item id to predecessor id; the first item in the order has no entry.
	 */
	Map previousIds; // <Long, Long>

	/**
	 * Base item id and link field the cached map was built for; 0 and null mean it covers all
	 * visible entities.
	 */
	private long lastId;
	private LinkField lastField;

	/**
	 * Term evaluated when no previous item is found.
	 */
	private final Term initial = new Term(getModel());
	
	// Lifecycle

	public PreviousPathEditor(ComputationContext definition) {
		super(PreviousPathEditor.previousPathSerial, definition);

		this.computing = false;
	}

	// Form

	@Override
	public ITranslation getLabel() {
		return PreviousPathEditor.previousPathText;
	}

	// Model

	@Override
	public ITranslation getTermTitle() {
		return getState();
	}

	public AbstractPrimitive getOrderField() {
		// An order field that is not created is treated as absent by every caller of this getter.
		if (this.orderField == null) {
			return null;
		}

		if (this.orderField.isNotCreated()) {
			return null;
		}

		return this.orderField;
	}

	public void setOrderField(AbstractPrimitive orderField) {
		this.orderField = orderField;
	}

	public BooleanValue getFilter() {
		return this.filter;
	}

	public Term getInitial() {
		return this.initial;
	}

	// Model

	@Override
	public CalculationTiming createEditor() {
		// Choosing the editor switches it to ordering by creation time.
		this.policy.setValue(ChangeKind.CREATION);

		return null;
	}

	@Override
	public void reset() {
		super.reset();

		// Besides the path, the filter condition and the initial value are cleared too.
		getFilter().setContent((net.privoria.conditional.AbstractField) null);
		getInitial().setContent(null);
	}

	// UI

	protected boolean isEditing() {
		// Both stamp-based policies use only time ordering and ignore filter, grouping and sort.
		switch ((ChangeKind) this.policy.getValue()) {
			case CREATION:
			case MODIFICATION:
				return true;
			default:
				return false;
		}
	}

	@Override
	protected void executeBefore(ISession session, Action action, NodeContext filter) {
		// Sealing the context disables collectChoices' skipping of the context's own view field.
		filter.setSealed(true);

		// Changing the policy goes through a reset listener, so switching modes starts from a
		// cleared state.
		this.policy.buildForEdition(session, action, null, null, null, new ResetListener(this));
		session.getConsole().section();

		// Filter, grouping and sort controls apply only outside the stamp-based policies, so they
		// are hidden there.
		if (isEditing()) {
			return;
		}

		session.getConsole().actionOpenable(new FilterAction(PreviousPathEditor.this, action, filter));

		boolean any = false;

		// Lists the grouping link fields that will narrow candidates to siblings, headed by FROM;
		// with none, a plain filter heading is shown instead.
		for (LinkField field : (Iterable<LinkField>) listFields(filter.peekNotion(0))) {
			if (this.excludedFields.contains(field)) {
				continue;
			}

			if (!any) {
				session.getConsole().icon(Icon.FILTER).decoration(PredefinedTranslations.FROM);
				any = true;
			}

			session.getConsole().value(field);
		}

		if (!any) {
			session.getConsole().icon(Icon.FILTER).decoration(PredefinedNotions.FILTER);
		}

		// The condition is shown in a context pushed with the current entity, so it reads as being
		// about the candidate item.
		getFilter().showCondition(session, action, filter.copy().push(filter.peekNotion(0)));

		ITranslation translation = Translations.xSingularsY(Entity.displayNotion, PredefinedNotions.SORT).singular();

		session.getConsole().actionOpenableIconDecoration(new SortAction(PreviousPathEditor.this, action, action, translation, filter));

		// The current sort is shown only when a usable order field exists.
		if (this.getOrderField() != null) {
			new FieldSort(this.orderField).showSortValue(session, this.getCurrentOrderDirection());
		}
	}

	@Override
	protected void executeChoices(ISession session, Action action, NodeContext filter) {
		filter.setSealed(true);

		super.executeChoices(session, action, filter);
	}

	@Override
	protected void executeAfter(ISession session, Action action, NodeContext filter) {
		// The initial value only matters once a path exists to evaluate, so it is asked for only
		// then.
		if (!getState().isEmpty()) {
			getInitial().showRequiredField(session, action, filter, Translations.initialX(PredefinedNotions.VALUE).singular());
		}
	}

	protected void showOrderChoices(ISession session, Action action1, Entity entity, boolean defaultOnly) {
		for (AbstractField field : entity.getVisibleFields(session)) {
			AbstractPrimitive primitive = field.asPrimitive();

			if (primitive == null) {
				continue;
			}
			
			FieldSort sort = new FieldSort(field);

			for (SortOption option : (Iterable<SortOption>) field.getChildren()) {
				// With defaultOnly set, just each field's default direction is listed; otherwise
				// every other direction is, so two calls cover all directions without repeats.
				if (defaultOnly) {
					if (option != primitive.getTypeSpec()) {
						continue;
					}
				} else {
					if (option == primitive.getTypeSpec()) {
						continue;
					}
				}

				// The active field and direction pair is shown as chosen rather than offered
				// again.
				if (field == this.orderField && option == this.getCurrentOrderDirection()) {
					session.getConsole().textChosen();
					sort.showSortValue(session, option);
					continue;
				}

				session.getConsole().actionChoose(new SelectSortAction(PreviousPathEditor.this, action1, primitive, option));
				sort.describeSort(session, option);
			}
		}
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE209;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE250);
		topic.text(PredefinedSentences.SENTENCE121);

		ChoiceEditor.addTopicText(topic);
	}

	@Override
	protected ITranslation getError() {
		// The path error takes precedence, then an incomplete filter, then an incomplete initial
		// value.
		ITranslation error = super.getError();

		if (error != null) {
			return error;
		}

		// An empty filter is valid; only a partly built one is an error, and only in the modes
		// that use filters.
		if (!isEditing() && !getFilter().isEmpty() && !getFilter().isComplete()) {
			return FieldPath.invalidConditionTranslation;
		}

		if (!getInitial().isEmpty()) {
			if (!getInitial().isComplete()) {
				return FieldPath.invalidInitialTranslation;
			}
		}

		return null;
	}

	// Execution

	protected long getTimestamp(ISession session, Item entity) {
		Stamp stamp;

		// Creation uses the item's creation stamp and modification its session stamp; other
		// policies, or a missing stamp or date, give 0.
		switch ((ChangeKind) this.policy.getValue()) {
			case CREATION:
				stamp = entity.getCreationStamp();
				break;
			case MODIFICATION:
				stamp = entity.getStamp(session);
				break;
			default:
				stamp = null;
		}

		if (stamp == null) {
			return 0;
		}

		Date date = stamp.getDate();

		if (date == null) {
			return 0;
		}

		return date.getTime();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		// Stamp mode: every visible entity of the model is ordered by time and the predecessor is
		// looked up directly, with no filter or grouping.
		if (isEditing()) {
			Item entity0 = evaluationContext.peekNode();
			IBinder binder = entity0.getBinder();

			Entity entity = AbstractForm.getModelOf(entity0);

			// A binder version newer than the cache means the entities may have changed, so the
			// map is rebuilt.
			if (this.cachedTime < binder.getVersion()) {
				this.previousIds = null;
			}

			if (this.previousIds == null) {
				ItemList items = new ItemList();

				ForList.add(items, binder.getVisibleEntities(entity));
				items.sortSafely(new TimestampComparator(this, session));

				// The sorted list is chained into the map: for an order A, B, C, it maps B to A
				// and C to B, and A gets no entry.
				this.previousIds = new HashMap(items.size());

				net.privoria.chart.Entity last = null;

				for (net.privoria.chart.Entity item : items) {
					if (last != null) {
						this.previousIds.put(item.getId(), last.getId());
					}

					last = item;
				}

				this.cachedTime = binder.getVersion();
			}

			// No entry means the current item is first in time order, or was not visible, so the
			// initial term is used.
			Long id = (Long) this.previousIds.get(entity0.getId());

			if (id == null) {
				// No previous item, so the initial value is used.
				fallback(session, evaluationContext, valueNode);

				return;
			}

			Item entity1 = (Item) binder.getEntityById(id);

			applyChoice(session, evaluationContext, valueNode, entity1);

			return;
		}

		// At the root context there is no item to evaluate, so the root is only marked validated.
		if (evaluationContext.getParent() == EvaluationContext.root) {
			EvaluationContext.root.setValidated(true);

			return;
		}

		// A call made while computeIndex is sorting returns without a value.
		if (this.computing) {
			return;
		}

		Item entity0 = evaluationContext.peekNode();
		IBinder binder = entity0.getBinder();

		Entity entity = AbstractForm.getModelOf(entity0);

		boolean flag = false;

		// If the current item has no value in the order field, it cannot be placed by the index,
		// which switches to the full scan below.
		if (getOrderField() != null) {
			if (!this.orderField.hasValue(session, entity0)) {
				flag = true;
			}
		}

		ItemList items = null;

		Item base = null;
		LinkField baseField = null;

		// Each filled non-excluded parent link narrows candidates to the items its first target
		// links back to; several links intersect, for example siblings under P through f and under
		// Q through g.
		for (LinkField field : (Iterable<LinkField>) listFields(entity)) {
			if (this.excludedFields.contains(field)) {
				continue;
			}

			if (field.isFilled(entity0)) {
				base = (Item) ForIterable.getFirst(field.getCalculatedValues(session, entity0));

				// A filled link with no target item ends evaluation with no value set.
				if (base == null) {
					return;
				}

				Iterable values = field.getOtherField().getCalculatedValues(session, base);

				if (items == null) {
					items = new ItemList();

					ForList.add(items, values);
				} else {
					ItemList items2 = new ItemList();

					for (Item item : (Iterable<Item>) values) {
						if (items.contains(item)) {
							items2.add(item);
						}
					}

					items = items2;
				}

				baseField = field;

				// With at most one sibling, in practice only the current item, no previous item
				// can exist, so evaluation ends with no value.
				if (items.size() <= 1) {
					return;
				}
			}
		}

		long timestamp = binder.getVersion();

		// The cache is invalid once the binder version moves past the time it was built.
		if (this.cachedTime < timestamp) {
			this.previousIds = null;
		}

		if (items == null) {
			// A cache built for a sibling group cannot serve the ungrouped order.
			if (this.lastId != 0 || this.lastField != null) {
				this.previousIds = null;
			}

			if (this.previousIds == null) {
				this.cachedTime = timestamp;
				this.lastId = 0;
				this.lastField = null;

				items = collectOrdered(session, binder, entity);
			}
		} else {
			// The cache is valid only for the same base item and the same link field; baseField is
			// the last filled link in the loop.
			if (this.lastId != base.getId() || this.lastField != baseField) {
				this.previousIds = null;
			}

			if (this.previousIds == null) {
				this.cachedTime = timestamp;
				this.lastId = base.getId();
				this.lastField = baseField;

				computeIndex(session, entity, items);
			}
		}

		Item entity1;

		// The full scan re-sorts the candidate list and walks it from the end, taking the last
		// item other than the current one that passes the filter.
		if (flag) {
			if (items == null) {
				items = collectOrdered(session, binder, entity);
			} else {
				computeIndex(session, entity, items);
			}

			entity1 = null;

			for (Iterator iterator = items.descendingIterator(); iterator.hasNext();) {
				Item entity2 = (Item) iterator.next();

				if (entity2 == entity0) {
					continue;
				}

				if (matchesFilter(session, evaluationContext, entity2)) {
					entity1 = entity2;
					break;
				}
			}
		} else {
			// Walks back through the predecessor chain until an item passes the filter; for A, B,
			// C with current C and B failing, it returns A, and if A also fails, the missing entry
			// for A triggers the fallback.
			Item entity2 = entity0;

			while (true) {
				Long id = (Long) this.previousIds.get(entity2.getId());

				if (id == null) {
					fallback(session, evaluationContext, valueNode);

					return;
				}

				entity1 = (Item) binder.getEntityById(id);

				if (matchesFilter(session, evaluationContext, entity1)) {
					break;
				}

				entity2 = entity1;
			}
		}

		applyChoice(session, evaluationContext, valueNode, entity1);
	}

	protected void applyChoice(ISession session, EvaluationContext evaluationContext, ValueNode valueNode, Item entity) {
		// A null item, as from a full scan with no match, uses the initial term instead.
		if (entity == null) {
			fallback(session, evaluationContext, valueNode);

			return;
		}

		evaluationContext.pushNode(entity);

		// With a caller index above 0, the caller node is pushed on top of the previous item so
		// that the path sees both; the pops mirror the pushes in reverse order.
		boolean caller = getCallerIndex() > 0;

		if (caller) {
			evaluationContext.pushNode(evaluationContext.nodeAt(getCallerIndex()));
		}

		getState().evaluate(session, evaluationContext, valueNode);

		if (caller) {
			evaluationContext.popNode();
		}

		evaluationContext.popNode();
	}

	protected void fallback(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		// An initial term that is not usable leaves the value node untouched.
		if (!this.initial.isUsable()) {
			return;
		}

		this.initial.evaluate(session, evaluationContext, valueNode);
	}

	protected boolean matchesFilter(ISession session, EvaluationContext evaluationContext, Item entity) {
		// An empty or incomplete filter accepts every candidate.
		if (getFilter().isEmpty()) {
			return true;
		}

		if (!getFilter().isComplete()) {
			return true;
		}

		boolean b;

		// The pop in finally keeps the context stack balanced even if the condition's evaluation
		// throws.
		try {
			evaluationContext.pushNode(entity);
	
			getFilter().evaluate(session, evaluationContext);
			b = getFilter().getValueOrFalse();
		} finally {
			evaluationContext.popNode();
		}

		if (b) {
			return true;
		}

		return false;
	}

	protected ItemList collectOrdered(ISession session, IBinder binder, Entity entity) {
		ItemList items = new ItemList();
		
		// Collects all visible entities of the model and sorts them with the column order, which
		// also rebuilds previousIds.
		ForList.add(items, binder.getVisibleEntities(entity));
		computeIndex(session, entity, items);

		return items;
	}

	protected SortOption getCurrentOrderDirection() {
		// Without an explicit direction, the order field's type spec is used; every shown caller
		// reaches this only while orderField is set.
		if (this.orderDirection != null) {
			return this.orderDirection;
		}

		return this.orderField.getTypeSpec();
	}

	protected void computeIndex(ISession session, Entity entity, ItemList items) {
		// The map is replaced even for zero or one item, leaving it empty so that every lookup
		// falls back.
		this.previousIds = new HashMap(items.size());

		if (items.size() <= 1) {
			return;
		}

		try {
			this.computing = true;

			IndexColumns columns = new IndexColumns(entity);

			// Sorting starts from a copy of the entity's own sort columns, so the override does
			// not touch the entity.
			entity.getSortRoot().copyTo(session, columns);

			ColumnComparator comparator = new ColumnComparator(entity, columns);

			if (getOrderField() != null) {
				comparator.prepare(session);

				int index = 0;

				// index becomes the position of the order field's column among the copied columns.
				for (Column column : (Iterable<Column>) columns.getColumns(session)) {
					if (column.getField() == this.orderField) {
						break;
					}

					index++;
				}

				SortOption direction = getCurrentOrderDirection();

				if (direction != null) {
					int i = 0;

					// The direction is passed as its position among the field's sort options,
					// which is what setSortDirection takes.
					for (SortOption choice : (Iterable<SortOption>) this.orderField.getChildren()) {
						if (choice == direction) {
							columns.setSortDirection(session, index, i);
							break;
						}

						i++;
					}
				}
			}

			// items is sorted in place, so callers that hold the list see the new order.
			comparator.sort(session, items);
		} finally {
			// computing is cleared in finally, so a failed sort does not leave every later
			// evaluate call returning early.
			this.computing = false;
		}

		// The sorted list is chained exactly as in stamp mode: each item maps to the one before
		// it.
		net.privoria.chart.Entity last = null;

		for (net.privoria.chart.Entity item : items) {
			if (last != null) {
				this.previousIds.put(item.getId(), last.getId());
			}

			last = item;
		}
	}

	protected Iterable listFields(Entity entity) {
		List list = new ArrayList();

		// Only the parent links accepted by ParentLinkFilter are candidates for grouping.
		for (AbstractField field : (Iterable<AbstractField>) new ParentLinkFilter(this, entity.getFieldList())) {
			// One entry per field accepted by ParentLinkFilter.
			list.add(field.asLinkField());
		}

		return list;
	}

	@Override
	protected void renderContent(ISession session, NodeContext filter, boolean design) {
		session.getConsole().information(Translations.previousX(AbstractForm.notion).singular());

		super.renderContent(session, filter, design);

		// The sort is described only outside the stamp policies, matching where it takes effect.
		if (!isEditing()) {
			if (this.getOrderField() != null) {
				session.getConsole().informationNoCapital(PredefinedNotions.SORT).valueNoCapital(this.getOrderField());
			}
		}

		// An initial value is shown as the alternative used when no previous item exists.
		if (!getInitial().isEmpty()) {
			session.getConsole().informationNoCapital(PredefinedTranslations.OR);
			getInitial().describe(session, null, 0, filter, design);
		}
	}

	// Node

	@Override
	public void save(INodeSaver node, boolean shallow) {
		super.save(node, shallow);

		for (LinkField field : (Set<LinkField>) this.excludedFields) {
			// Shallow saves leave out excluded links and an order field that are not created.
			if (shallow) {
				if (field.isNotCreated()) {
					continue;
				}
			}

			node.addNode("excluded_field").setOtherPointer(field);
		}

		if (this.orderField != null) {
			if (!shallow || !this.orderField.isNotCreated()) {
				node.setPointer("order_field", this.orderField);
			}
		}

		// The direction is stored by its serial, so load has to find it again among the order
		// field's options.
		if (this.orderDirection != null) {
			this.orderDirection.getSerial().save("order_field_sort_direction", node);
		}

		// Filter and initial each get their own child node, and policy is written beside them.
		this.filter.save(node.addNode("filter"), shallow);
		this.policy.save(node);
		this.initial.save(node.addNode("initial"), shallow);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);

		// The order field is loaded first because the saved direction is resolved against its
		// options.
		this.orderField = (AbstractPrimitive) node.getPointer("order_field");

		for (INodeLoader field : (Iterable<INodeLoader>) node.getNodes("excluded_field")) {
			LinkField link = (LinkField) field.getOtherPointer();

			// Excluded links that no longer resolve are dropped.
			if (link == null) {
				continue;
			}

			this.excludedFields.add(link);
		}

		if (this.orderField != null) {
			Serial serial = new Serial();

			serial.load("order_field_sort_direction", node);

			// A stored serial that matches no option leaves orderDirection null, so the default
			// direction applies.
			if (!serial.isEmpty()) {
				for (SortOption choice : (Iterable<SortOption>) this.orderField.getChildren()) {
					if (choice.getSerial().equals(serial)) {
						this.orderDirection = choice;
						break;
					}
				}
			}
		}

		this.filter.load(node.getNode("filter"));
		this.policy.load(node);
		this.initial.load(node.getNode("initial"));
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext filter) {
		TermNode result = new TermNode(getState());
		// The initial value is optional; as in renderContent, it is drawn only once it is set.
		if (!getInitial().isEmpty()) {
			getInitial().addNode(session, result, filter);
		}
		return result;
	}

}
