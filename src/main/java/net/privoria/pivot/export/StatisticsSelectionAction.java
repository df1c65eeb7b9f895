/*
 * Walks the user through defining a statistic: pick a dimension entity, then a first grouping,
 * then optionally a second grouping. Each render calls buildExplanation, which works out the
 * current step from the fields that are already set and offers small actions that change those
 * fields through the setters. Candidate groupings come from listChoices, which builds them from
 * the dimension's fields and singular links through collectChoices. It keeps only groupings that
 * group at least one record and caches the list for the current dimension. The confirmable flag is
 * computed inside buildExplanation, so it must run before isConfirmable is asked.
 */
package net.privoria.pivot.export;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import net.privoria.binder.IBinder;
import net.privoria.chart.Item;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.grouping.EntityGrouping;
import net.privoria.grouping.Grouping;
import net.privoria.grouping.StatisticDefinition;
import net.privoria.grouping.VarietyGrouping;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DataGroupTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.StatisticsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;

public class StatisticsSelectionAction extends ConfirmableMiddleAction {

	private final IBinder model;

	protected Entity dimension;

	/**
	 * Filled the first time listChoices runs for the current dimension, and returned by every
	 * later call for that dimension.
	 */
	protected List candidates;

	protected Grouping firstChoice;

	/**
	 * Set only by ShowAllChoicesAction, and read in buildExplanation to decide whether the
	 * second-choice list is shown.
	 */
	protected boolean expanded;

	protected Grouping secondChoice;

	protected StatisticsSelectionAction(final Action backAction, final IBinder model, final Entity dimension) {
		super(backAction);

		this.model = model;

		this.dimension = dimension;
	}

	protected IBinder getModel() {
		return this.model;
	}

	protected ModuleContext getRoot() {
		return this.model.getRecordQuery();
	}

	@Override
	public boolean canExecute(final ISession session) {
		// With no dimension yet, any active entity is enough; entities whose groupings have no
		// records are filtered out later in listAvailableDimensions.
		if (this.dimension == null) {
			if (ForIterable.isEmpty(Model.listActive(this.getRoot()))) {
				return false;
			}
		}
		else {
			final Iterable iterable = this.listChoices(session, this.dimension);
			if (ForIterable.isEmpty(iterable)) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected boolean isDisabledConfirmationHidden() {
		// The disabled confirm button stays hidden until both a dimension and a first choice
		// exist.
		return this.getDimension() == null || this.getFirstChoice() == null;
	}

	protected Entity getDimension() {
		return this.dimension;
	}

	protected void setDimension(final Entity dimension) {
		this.dimension = dimension;
	}

	protected Grouping getFirstChoice() {
		return this.firstChoice;
	}

	protected void setFirstChoice(final Grouping firstChoice) {
		this.firstChoice = firstChoice;
	}

	protected Grouping getSecondChoice() {
		return this.secondChoice;
	}

	protected void setSecondChoice(final Grouping secondChoice) {
		this.secondChoice = secondChoice;
	}

	@Override
	protected ITranslation getTitle() {
		return StatisticsTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.STATISTICS;
	}

	@Override
	protected void buildExplanation(final ISession session) {
		if (this.dimension == null) {
			// When no dimension is set, it is filled from getUniqueItem over the available
			// dimensions; the branches below handle the case where it is still null.
			this.dimension = (Entity)ForIterable.getUniqueItem(this.listAvailableDimensions(session));
		}
		if (this.getDimension() != null && this.getFirstChoice() == null) {
			this.setFirstChoice((Grouping)ForIterable.getUniqueItem(this.listChoices(session, this.dimension)));
		}
		// Summarizes whatever is chosen so far; nothing is printed when no translation results.
		final ITranslation translation = StatisticDefinition.buildTranslation(this.getDimension(), this.getFirstChoice(), this.getSecondChoice());
		if (translation != null) {
			session.getConsole().textNormal().value(translation);
		}
		if (this.getDimension() == null) {
			boolean found = false;
			for (final Entity dimension : (Iterable<Entity>) this.listAvailableDimensions(session)) {
				found = true;
				session.getConsole().actionChoose(new SelectDimensionAction(this, this, dimension), dimension.plural());
			}
			if (!found) {
				// Reached when no active entity has a grouping that covers any record.
				session.getConsole().textError(Translations.quantity0X(Translations.availableX(Entity.displayNotion)));
			}
		}
		else if (this.getFirstChoice() == null) {
			session.getConsole().textNormal().value(this.getDimension());
			session.getConsole().subSection(DataGroupTranslation.INSTANCE);
			boolean found = false;
			Iterable path = null;
			for (final Grouping choice : (Iterable<Grouping>) this.listChoices(session, this.getDimension())) {
				found = true;
				// Paths are compared by identity, so a header is printed only when the path object
				// changes; equal but distinct path objects each get their own header.
				if (choice.getPath() != null && choice.getPath() != path) {
					session.getConsole().textDecorationDetail(LinkField.concatenate(choice.getPath()));
					path = choice.getPath();
				}
				session.getConsole().actionChoose(new SelectChoiceAction(this, this, choice));
				choice.describe(session);
			}
			if (!found) {
				session.getConsole().textError(EmptyTranslation.INSTANCE);
			}
		}
		else {
			// Lets the grouping add its own actions. An invalid first grouping stops here with
			// confirmable false and no second-choice list.
			this.getFirstChoice().addActions(session, this);
			if (!this.getFirstChoice().isValid()) {
				this.confirmable = false;
				return;
			}
			// A second choice needs a grouping other than the first, so it is offered only when at
			// least two groupings exist.
			if (ForIterable.getSize(this.listChoices(session, this.getDimension())) > 1) {
				if (!this.expanded) {
					session.getConsole().actionRight(new ShowAllChoicesAction(this, this));
				}
				else {
					session.getConsole().subSection(DataGroupTranslation.INSTANCE);
					Iterable path = null;
					for (final Grouping choice : (Iterable<Grouping>) this.listChoices(session, this.getDimension())) {
						// Skipped so that the same grouping cannot be both the first and the
						// second choice.
						if (choice == this.getFirstChoice()) {
							continue;
						}
						if (choice.getPath() != null && choice.getPath() != path) {
							session.getConsole().textDecorationDetail(LinkField.concatenate(choice.getPath()));
							path = choice.getPath();
						}
						if (this.getSecondChoice() == choice) {
							session.getConsole().textChosen();
						}
						else {
							session.getConsole().actionChoose(new SelectSecondChoiceAction(this, this, choice));
						}
						choice.describe(session);
					}
					session.getConsole().section();
				}
			}
			if (this.getSecondChoice() == null) {
				this.confirmable = true;
			}
			else {
				this.getSecondChoice().addActions(session, this);
				this.confirmable = this.getSecondChoice().isValid();
			}
		}
	}

	/**
	 * Written only in the third step of buildExplanation, and false until that step has run.
	 */
	private boolean confirmable;

	@Override
	protected boolean isConfirmable(final ISession session) {
		return this.confirmable;
	}

	@Override
	protected Action executeConfirmed(final ISession session) {
		StatisticDefinition definition;
		if (this.getSecondChoice() == null) {
			// With one grouping, the first choice goes into the third constructor slot and the
			// middle slot is null, so it sits where a second choice would otherwise go.
			definition = new StatisticDefinition(this.getDimension(), null, this.getFirstChoice());
		}
		else {
			definition = new StatisticDefinition(this.getDimension(), this.getFirstChoice(), this.getSecondChoice());
		}
		return this.createExecuteAction(definition);
	}

	/**
	 * Hook for subclasses to return a different action for the finished definition.
	 */
	protected Action createExecuteAction(final StatisticDefinition definition) {
		return new ExecuteStatisticsAction(this, this.getBackAction(), this.getModel(), definition);
	}

	protected Iterable getDefaultChoices() {
		final Iterable iterable = this.getChoices();
		if (iterable != null) {
			return iterable;
		}
		return this.getModel().getVisibleEntities(this.getDimension());
	}

	/**
	 * Hook; returning null makes getDefaultChoices fall back to the model's visible entities of
	 * the dimension.
	 */
	protected Iterable getChoices() {
		return null;
	}

	/**
	 * Each entity that is not the current dimension gets a fresh, uncached listChoices run, so
	 * this scans records once per active entity.
	 */
	protected Iterable listAvailableDimensions(final ISession session) {
		final List list = new ArrayList();
		for (final Entity entity : (Iterable<Entity>) Model.listActive(this.getRoot())) {
			final Iterable iterable = this.listChoices(session, entity);
			if (ForIterable.isEmpty(iterable)) {
				continue;
			}
			list.add(entity);
		}
		return list;
	}

	/**
	 * Builds every candidate grouping, then scans the records and moves each grouping into the
	 * result the first time it groups a record. Result order follows the records: with groupings
	 * A, B and C, if record 1 is grouped only by C and record 2 by A, the result is [C, A] and B
	 * is dropped.
	 */
	protected Iterable listChoices(final ISession session, final Entity dimension) {
		// the choices of the current dimension are computed once and then reused
		if (dimension == this.getDimension() && this.candidates != null) {
			return this.candidates;
		}
		final List list = new ArrayList();
		// The variety grouping, when present, is added before the field-based ones.
		if (dimension.hasMultipleVarieties()) {
			final Grouping grouping = new VarietyGrouping(dimension);
			list.add(grouping);
		}
		this.collectChoices(session, dimension, new Stack(), list);
		final List result = new ArrayList();
		final Iterable choices;
		if (dimension == this.getDimension()) {
			choices = this.getDefaultChoices();
		}
		else {
			choices = this.getModel().getVisibleEntities(dimension);
		}
		for (final Item item : (Iterable<Item>) choices) {
			// Every grouping has already matched a record, so the remaining records are not
			// scanned.
			if (list.isEmpty()) {
				break;
			}
			final Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				final Grouping grouping = (Grouping)iterator.next();
				if (!ForIterable.isEmpty(grouping.groupOf(session, item))) {
					result.add(grouping);
					iterator.remove();
				}
			}
		}
		// The result is cached only for the current dimension and only once.
		if (this.candidates == null && dimension == this.getDimension()) {
			this.candidates = result;
		}
		return result;
	}

	protected void collectChoices(final ISession session, final Entity dimension, final Stack path, final List list) {
		final Stack temporaryPath;
		if (path.isEmpty()) {
			temporaryPath = null;
		}
		else {
			// Groupings keep this copy, so the later push and pop on path do not change them;
			// top-level fields get a null path instead.
			temporaryPath = new Stack<>();
			temporaryPath.addAll(path);
		}
		// One field can add two groupings: one from its primitive linkage and one for itself as a
		// singular link.
		for (final AbstractField field : dimension.getVisibleFields(session)) {
			final AbstractPrimitive primitive = field.asPrimitive();
			if (primitive != null) {
				final Grouping grouping = primitive.getLinkage(temporaryPath);
				if (grouping != null) {
					list.add(grouping);
				}
			}
			final LinkField linkField = field.asLinkField();
			if (linkField != null && linkField.isSingular()) {
				list.add(new EntityGrouping(temporaryPath, linkField));
			}
		}
		// follow singular links at most two levels deep, never back through a link already on the path
		if (path.size() >= 2) {
			return;
		}
		for (final AbstractField field : dimension.getVisibleFields(session)) {
			final LinkField linkField = field.asLinkField();
			if (linkField == null) {
				continue;
			}
			if (!linkField.isSingular()) {
				continue;
			}
			// Becomes true when this link or its reverse is already on the path, which prevents
			// walking A to B and back to A.
			boolean x = false;
			for (final LinkField pathField : (Stack<LinkField>) path) {
				if (pathField == linkField) {
					x = true;
					break;
				}
				if (pathField == linkField.getOtherField()) {
					x = true;
					break;
				}
			}
			if (x) {
				continue;
			}
			// Pushing before the call and popping after it restores the path for the next sibling
			// link.
			path.push(linkField);
			this.collectChoices(session, linkField.getAbstractDefinition(), path, list);
			path.pop();
		}
	}

}
