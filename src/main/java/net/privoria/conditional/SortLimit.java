package net.privoria.conditional;

import java.util.Collections;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;
import net.privoria.ranking.ColumnComparator;
import net.privoria.ranking.IndexColumns;

/**
 * Objects of this class represent a limitation with a sort.
 */
public final class SortLimit implements IWithNodePersistence {

	private static final INotion limitNotion = Translations.subjectObjectPlural(AbstractForm.notion, PredefinedNotions.NUMBER);

	/**
	 * Returns the sort state.
	 * 
	 * @return the sort state
	 */
	protected IndexColumns getSortState() {
		return this.sortState;
	}

	/**
	 * Without an entity there is no sort state; every use of getSortState checks for null, and
	 * limitElements then falls back to the default comparator.
	 */
	public SortLimit(Entity entity) {
		super();
		if(entity != null) {
			this.sortState = new IndexColumns(entity);
		}
		else {
			this.sortState = null;
		}
	}

	private final IndexColumns sortState;

	/**
	 * Copies the limit and direction of the given <code>sourceLimit</code>.
	 * 
	 * @param sourceLimit the limit to copy
	 */
	public void copyFrom(SortLimit sourceLimit) {
		this.limit = sourceLimit.limit;
		this.reverse = sourceLimit.reverse;
	}

	/**
	 * Returns <code>true</code> if the user chose a specific sort for this
	 * limit, <code>false</code> otherwise.
	 * 
	 * @return <code>true</code> if the user chose a specific sort for this
	 *         limit, <code>false</code> otherwise
	 */
	public boolean isSpecificSort() {
		return this.specificSort;
	}

	boolean specificSort;

	/**
	 * A sort chosen by the user can only apply with a sort state, that is with an entity.
	 */
	public boolean isEnabled() {
		return !this.specificSort || this.sortState != null;
	}

	/**
	 * Returns the value set on the limit.
	 *
	 * @return the value set on the limit.
	 */
	public int getLimit() {
		return this.limit;
	}

	/**
	 * Sets the limit value.
	 * 
	 * @param limit the new limit value
	 * @param reverse whether the last elements are kept instead of the first ones
	 */
	public void setLimit(int limit, boolean reverse) {
		this.limit = limit;
		this.reverse = reverse;
	}

	/**
	 * A limit of 0 means unlimited; reverse keeps the last records instead of the first.
	 */
	int limit;
	boolean reverse;

	@Override
	public void save(INodeSaver saver, boolean forbidden) {
		// The direction is folded into the sign: limit 5 reversed is saved as -5. A zero limit
		// writes nothing, so its direction is not saved either.
		if(this.limit != 0) {
			if(!this.reverse) {
				saver.setInteger("limit", this.limit);
			}
			else {
				saver.setInteger("limit", -this.limit);
			}
		}
		if(this.specificSort) {
			saver.setBoolean("specificSort", this.specificSort);
		}
		// Sort columns are written only for a user-chosen sort, the same condition load uses to
		// read them.
		if(this.isSpecificSort() && this.getSortState() != null) {
			this.getSortState().save(saver, forbidden);
		}
	}

	@Override
	public void load(INodeLoader loader) {
		// Undoes the save encoding: a missing key reads as 0 (unlimited), and -5 becomes limit 5
		// with reverse set.
		this.limit = loader.getIntegerOrZero("limit");
		this.reverse = this.limit < 0;
		this.limit = Math.abs(this.limit);
		this.specificSort = loader.getBooleanOrFalse("specificSort");
		if(this.isSpecificSort() && this.getSortState() != null) {
			this.getSortState().load(loader);
		}
	}

	/**
	 * Adds fields to the console to parameterize the limit.
	 *
	 * @param session
	 *            the session
	 */
	public void addLimitFields(ISession session, Action action, boolean single) {
		// With no limit, only the switch that turns one on is shown; turning it on sets the limit
		// to 1.
		if(this.limit == 0) {
			session.getConsole().field(action, Translations.limitTheX(limitNotion), new SingleLimitField(this));
		}
		else {
			session.getConsole().field(action, Translations.limitTheX(limitNotion), new UnlimitedField(this));
			// In single mode a limit of 1 gets only the first/last choice, with no number field.
			if(single && this.limit <= 1) {
				session.getConsole().field(action, Translations.lastX(AbstractForm.notion).singular(), Translations.firstX(AbstractForm.notion).singular(), new ReverseSingularField(this));
			}
			else {
				session.getConsole().field(new LimitNumberField(this, 0));
				session.getConsole().field(action,
						this.limit > 1 ? Translations.lastX(AbstractForm.notion).plural() : Translations.lastX(AbstractForm.notion).singular(),
						this.limit > 1 ? Translations.firstX(AbstractForm.notion).plural() : Translations.firstX(AbstractForm.notion).singular(),
						new ReverseField(this));
			}
		}
		// The sort choice appears only with an entity and an active limit. Once the sort is
		// user-chosen, it opens the sort editor; otherwise an action starts one.
		if(this.getSortState() != null && this.limit > 0) {
			if(this.isSpecificSort()) {
				session.getConsole().actionOpenableIconDecoration(wrapSortAction(action));
				session.getConsole().decorationDetail(Translations.quantityX((long) 1, PredefinedNotions.SORT));
			}
			else {
				session.getConsole().action(new LimitSortOrderAction(this, action));
			}
		}
	}

	/**
	 * Wrap the given <code>backAction</code> into an action editing the sort.
	 * 
	 * @param backAction
	 *            the action to wrap
	 * @return the new action
	 */
	protected Action wrapSortAction(Action backAction) {
		return new LimitSortAction(this, backAction, this.getSortState());
	}

	/**
	 * Returns the limited elements if requested.
	 * 
	 * @param session
	 *            the session
	 * @param elements
	 *            the available elements
	 * @param entity
	 *            the entity the elements belong to
	 * @param context
	 *            the current context
	 * @return the limited elements
	 */
	public Iterable limitElements(ISession session, Iterable elements, Entity entity, EvaluationContext context) {
		if(this.limit == 0) {
			return elements;
		}
		// When the context's parent is the root context, the elements pass through unlimited.
		if(context != null) {
			EvaluationContext parent = context.getParent();
			if(parent == EvaluationContext.root) {
				return elements;
			}
		}
		// The buffer is reused and cleared on every call, so the next call overwrites a list
		// returned earlier.
		if(this.buffer == null) {
			this.buffer = new ItemList();
		}
		this.buffer.clear();
		ColumnComparator comparator = null;
		for(Item element : (Iterable<Item>) elements) {
			// Keeps a sorted window of at most limit items. Once it is full, an element enters
			// only if it sorts no later than the last one (reversed: no earlier than the first).
			// The comparator is already built here, because a full window with limit >= 2 has been
			// sorted before.
			if(this.limit < 2 || this.buffer.size() != this.limit ||
					(this.reverse ? comparator.compareRecords((Item) this.buffer.get(0), element) <= 0 : comparator.compareRecords((Item) this.buffer.get(this.limit - 1), element) >= 0)) {
				this.buffer.add(element);
				// One element needs no sort. The comparator is built on the first pair, so when
				// fewer than two elements arrive it is never prepared.
				if(this.buffer.size() >= 2) {
					if(comparator == null) {
						if(this.getSortState() != null && this.isSpecificSort()) {
							comparator = new ColumnComparator(entity, this.getSortState());
						}
						else {
							comparator = new ColumnComparator(entity);
						}
						comparator.prepare(session);
					}
					comparator.sort(session, this.buffer);
					// Trims back to the limit: first-N drops the element that sorts last, last-N
					// drops the one that sorts first.
					if(this.buffer.size() > this.limit) {
						if(!this.reverse) {
							this.buffer.removeLast();
						}
						else {
							this.buffer.removeFirst();
						}
					}
				}
			}
		}
		// Last-N results come back last element first, e.g. sorted [c, d, e] is returned as [e, d,
		// c].
		if(this.reverse) {
			Collections.reverse(this.buffer);
		}
		return this.buffer;
	}

	private ItemList buffer;

	/**
	 * Returns <code>true</code> if records are not limited, <code>false</code>
	 * otherwise.
	 * 
	 * @return <code>true</code> if records are not limited, <code>false</code>
	 *         otherwise
	 */
	public boolean isUnlimited() {
		if(this.limit > 0) {
			return false;
		}
		return true;
	}

	/**
	 * Describes the limit to a console.
	 *
	 * @param session
	 *            the session
	 * @param notion
	 *            the notion describing the entity
	 */
	public void describeLimit(ISession session, INotion notion) {
		if(isUnlimited()) {
			session.getConsole().valueNoCapital(notion.plural());
		}
		else if(!this.reverse) {
			session.getConsole().valueNoCapital(Translations.quantityX(this.limit, Translations.firstX(notion)));
		}
		else {
			session.getConsole().valueNoCapital(Translations.quantityX(this.limit, Translations.lastX(notion)));
		}
	}

	/**
	 * Returns the notion describing the limited entities.
	 * 
	 * @param notion
	 *            the originally limited entity
	 * @return the notion describing the limited entities
	 */
	public INotion limitedNotion(INotion notion) {
		if(isUnlimited()) {
			return notion;
		}
		else if(!this.reverse) {
			return Translations.firstX(notion);
		}
		else {
			return Translations.lastX(notion);
		}
	}

	/**
	 * Returns <code>true</code> if this limit limits to one record,
	 * <code>false</code> otherwise.
	 * 
	 * @return <code>true</code> if this limit limits to one record,
	 *         <code>false</code> otherwise
	 */
	public boolean isSingle() {
		return this.limit == 1;
	}

}
