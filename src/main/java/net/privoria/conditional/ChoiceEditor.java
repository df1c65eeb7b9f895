/*
 * Lets the user build a FieldPath, held in the state field, by walking through the fields of
 * entities and committing a final field. collectChoices sorts an entity's visible fields into link
 * fields the user can open and fields they can select. presentChoices turns these into
 * ChoiceAction and ChoiceSelectAction entries, and the two action classes call back into
 * presentChoices and setState. displayDetail fixes the order in which the screen is drawn.
 * Subclasses supply buildContent, renderContent and evaluate, and they can hook in before and
 * after the choices are shown.
 */
package net.privoria.conditional;

import java.util.HashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public abstract class ChoiceEditor
	extends net.privoria.conditional.AbstractField
	implements ITranslation {

	// State

	private FieldPath state;
	
	// Lifecycle

	protected ChoiceEditor(Serial serial, ComputationContext definition, ComputationContext state) {
		super(serial, definition);
		// The path starts from the given context, which getDefinition, getKind and getCalculation
		// later read back as the path's model.
		this.state = new FieldPath(state);
	}
	
	// UI
	
	public static void addTopicText(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE119);
		topic.text(PredefinedSentences.SENTENCE120);
	}

	// State

	protected static boolean isSelectable(LinkField field) {
		// Only plural links are selectable; a singular link is rejected both as a final state and
		// as a way back along the path.
		if (field.isSingular()) {
			return false;
		}
		return true;
	}

	public boolean isMultiple() {
		// Multiple means no path has been chosen yet, so the editor stands for all values rather
		// than one reached through a path.
		return getState().isEmpty();
	}

	@Override
	public String translate(Localization localization) {
		ITranslation field;

		INotion notion = getCalculation().getTypeNotion();

		if (isMultiple()) {
			field = Translations.allX(Translations.xSingularsY(AbstractBinder.BINDER_NOTION, notion)).plural();
		} else {
			field = Translations.someX(notion);
		}

		return field.translate(localization);
	}

	@Override
	public boolean hasValue() {
		// The editor reports a value exactly when getError finds nothing, so subclasses that widen
		// getError also narrow hasValue.
		if (getError() != null) {
			return false;
		}

		return true;
	}

	/**
	 * A choice editor lists many values while no path narrows it to some.
	 */
	@Override
	public boolean isComplete() {
		return isMultiple();
	}

	/**
	 * Nothing is chosen while the path is empty.
	 */
	public boolean isEmpty() {
		return getState().isEmpty();
	}

	public FieldPath getState() {
		return this.state;
	}
	
	protected void setState(FieldPath state) {
		// A path ending in a singular link is dropped silently and the old state stays; a path
		// ending in a primitive has no link field, so it always passes.
		LinkField lastField = state.getLastField().asLinkField();

		if (lastField != null && !isSelectable(lastField)) {
			return;
		}

		this.state = state;
	}

	public void reset() {
		getState().clear();
	}
	
	// UI

	@Override
	protected final void displayDetail(ISession session, Action action, NodeContext filter) {
		// The draw order is fixed: subclass header first, then any validation error, then the
		// choices and finally the subclass footer.
		executeBefore(session, action, filter);

		ITranslation error = getError();

		if (error != null) {
			session.getConsole().textError(error);
		}

		executeChoices(session, action, filter);
		executeAfter(session, action, filter);
	}

	protected void executeBefore(ISession session, Action action, NodeContext filter) {

	}

	protected void executeChoices(ISession session, Action action, NodeContext filter) {
		// The list of choices is drawn only before any path exists; once a path is chosen, only
		// its steps are shown, and they can be edited there.
		boolean multiple = getState().isEmpty();

		if (multiple) {
			buildContent(session, action, filter);

			session.getConsole().section();
		}
		
		getState().displaySteps(session, action, filter);
	}

	protected void executeAfter(ISession session, Action action, NodeContext filter) {

	}

	// State

	protected boolean isRelevant(AbstractField field) {
		if (field == null) {
			return false;
		}

		// Worked cases: if the view kind is ENTITY, a link field is accepted and a primitive is
		// accepted only when its calculation equals the definition's. If the kind is null, any
		// non-null field passes.
		ComputationContext definition = getDefinition();

		if (definition == null) {
			return true;
		}

		ValueKind kind = definition.getView();

		if (kind == null) {
			return true;
		}

		// If specified, only link fields are accepted for entity type

		if (kind == ValueKind.ENTITY && field.asLinkField() != null) {
			return true;
		}

		// If specified, only primitive fields are accepted for primitive type

		if (kind == ValueKind.PRIMITIVE) {
			if (field.asPrimitive() != null) {
				return true;
			}
		}

		// Otherwise, a primitive field of the same calculation is accepted

		if (field.asPrimitive() != null && definition.getCalculation() != null) {
			if (field.asPrimitive().getCalculation() == definition.getCalculation()) {
				return true;
			}
		}
		
		return false;
	}

	// UI

	protected abstract void buildContent(ISession session, Action action, NodeContext filter);

	protected final ComputationContext getDefinition() {
		return this.getState().getModel();
	}

	protected final ValueKind getKind() {
		return this.getState().getModel().getView();
	}

	protected final Calculation getCalculation() {
		return this.getState().getModel().getCalculation();
	}

	protected final void showChoices(ISession session, Action action, FieldPath path, NodeContext filter, Entity entity, boolean empty) {
		// At the top level both actions are the same, and the step starts at 0.
		boolean result = presentChoices(session, action, action, path, filter, entity, 0);

		if (empty && !result) {
			session.getConsole().textInformation(Translations.quantity0X(Translations.availableX(AbstractField.FIELD_NOTION)));
		}
	}

	protected void collectChoices(ISession session, Set pointers, Set primitives, FieldPath path, NodeContext filter, Entity entity, int step) {
		// Each visible field is tested in turn and lands in pointers, which can be opened deeper,
		// in primitives, which can be selected, in both, or in neither.
		for (AbstractField field : entity.getVisibleFields(session)) {
			// At the top level of an unsealed context, the field the context is viewed through is
			// left out.
			if (!filter.isSealed() && path.isEmpty() && field == filter.getView()) {
				continue;
			}

			LinkField pointer = field.asLinkField();

			if (pointer != null) {
				// Links whose opposite field is already in the chosen state would lead straight
				// back, so they are skipped.
				if (getState().containsField(pointer.getOtherField())) {
					continue;
				}
			
				// Going back along a link already in the path under construction is allowed only
				// when that link is plural.
				if (path.containsField(pointer.getOtherField())) {
					if (!isSelectable(pointer)) {
						continue;
					}
				}
			}

			// With the model enabled, only singular fields are offered below the first step, so
			// every deeper step yields at most one value.
			if (getModel().isEnabled() && step > 0) {
				if (!field.isSingular()) {
					continue;
				}
			}
			
			boolean ok = false;

			AbstractPrimitive primitive = field.asPrimitive();

			if (primitive != null) {
				// An entity-typed result cannot end on a primitive, and a set calculation has to
				// match the primitive's own.
				if (getKind() == ValueKind.ENTITY) {
					continue;
				}

				if (getCalculation() != null && primitive.getCalculation() != getCalculation()) {
					continue;
				}

				ok = true;
			} else if (pointer != null && step < 2) {
				Entity goal = pointer.getAbstractDefinition();

				boolean referential = false;

				// A link whose target entity is already reached by a link in the path would form a
				// cycle, so it is refused.
				for (FieldCriteria fieldCriteria : path.getSteps()) {
					AbstractField pathField = fieldCriteria.getField();

					if (pathField.asLinkField() == null) {
						continue;
					}

					if (pathField.asLinkField().getAbstractDefinition() == goal) {
						referential = true;
						break;
					}

					if (pointer.getOtherField() == pathField) {
						if (!isSelectable(pointer)) {
							referential = true;
							break;
						}
					}
				}

				if (referential) {
					continue;
				}

				// The link stays navigable even when the checks below keep it from being a final
				// choice.
				pointers.add(pointer);

				// A link is selectable unless primitives are required, or an entity result is
				// required whose calculation differs from the link's target.
				if (getKind() != ValueKind.PRIMITIVE) {
					if (getKind() == ValueKind.ENTITY && getCalculation() != null) {
						if (pointer.getAbstractDefinition() != getCalculation()) {
							continue;
						}
					}

					ok = true;
				}
			}

			if (ok) {
				primitives.add(field);
			}
		}
	}

	protected boolean presentChoices(ISession session, Action action1, Action action2, FieldPath path, NodeContext filter, Entity entity, int step) {
		// Raw sets are filled by collectChoices and only tested for membership below.
		Set primitives = new HashSet();
		Set pointers = new HashSet();

		collectChoices(session, pointers, primitives, path, filter, entity, step);

		// Returning false lets callers show the "no fields available" text.
		if (primitives.isEmpty() && pointers.isEmpty()) {
			return false;
		}

		// Display

		if (path.isEmpty()) {
		}

		boolean has = false;

		// Iterating the entity's visible fields again, rather than the sets, makes the listing
		// follow the entity's field order.
		for (AbstractField field : entity.getVisibleFields(session)) {
			boolean terminal = primitives.contains(field);
			boolean ok = pointers.contains(field);

			// An openable link also carries its terminal flag, so ChoiceAction can offer the link
			// itself as a selection.
			if (ok) {
				session.getConsole().actionOpenableIconDecoration(
					new ChoiceAction(
						ChoiceEditor.this,
						action1,
						field,
						terminal,
						action2,
						path,
						filter,
						step
					)
				);

				has = true;
			} else if (terminal) {
				// A field that is selectable but cannot be opened gets a plain select action that
				// commits path plus field.
				session.getConsole().actionChoose(
					new ChoiceSelectAction(
						ChoiceEditor.this,
						action2,
						path,
						field
					),
					field
				);
				
				has = true;
			}
		}

		// This is true once at least one entry was drawn.
		return has;
	}
	
	@Override
	public abstract void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode);

	// Node

	@Override
	public void save(INodeSaver node, boolean shallow) {
		// The path is written after the base field data, and load reads it back in the same order.
		super.save(node, shallow);
		getState().save(node, shallow);
	}

	@Override
	public void load(INodeLoader node) {
		// The path is read from the same node right after the base data, mirroring save.
		super.load(node);
		getState().load(node);
	}

	@Override
	public void displayValue(ISession session, Term parent, int selfIndex, NodeContext filter, boolean design) {
		renderContent(session, filter, design);
	}

	protected ITranslation getError() {
		// The path's own validation error is the base error, which subclasses extend.
		return getState().getValidationError(false);
	}

	protected abstract void renderContent(ISession session, NodeContext filter, boolean design);

}
