/*
 * Holds an ordered chain of field steps, each a FieldCriteria, leading from the current context
 * through linked fields to a value. addStep appends steps and hands each new step to the previous
 * last step through setParent. The same list feeds persistence, copying, the readable label built
 * in translate, validation in getValidationError, evaluation from the first step, and the
 * step-by-step display. The model fixed at construction supplies the entity type, view and enabled
 * flag used by validation.
 */
package net.privoria.conditional;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public final class FieldPath implements IWithNodePersistence, ITranslation {
	
	private final ComputationContext model;
	
	private final List steps;
	
	public static final ITranslation requiredTranslation = Translations.requiredX(AbstractField.FIELD_NOTION).singular();

	private static final ITranslation multipleTranslation = new TranslationFormatted("$1 but only one is allowed", "$1 mais une seule est permise", Translations.manyX(PredefinedNotions.VALUE));

	private static final ITranslation invalidTranslation = Translations.invalidX(AbstractField.FIELD_NOTION).singular();

	private static final ITranslation deletedTranslation = Translations.deletedX(AbstractField.FIELD_NOTION).singular();

	public static final ITranslation invalidConditionTranslation = Translations.invalidX(PredefinedNotions.CONDITION).singular();

	public static final ITranslation invalidInitialTranslation = Translations.invalidX(Translations.initialX(PredefinedNotions.VALUE)).singular();

	public FieldPath(final ComputationContext model) {
		this.model = model;
		this.steps = new ArrayList();
	}
	
	protected ComputationContext getModel() {
		return model;
	}
	
	protected final Calculation getEntityType() {
		return model.getCalculation();
	}
	
	public boolean isEmpty() {
		return steps.isEmpty();
	}
	
	public Iterable<FieldCriteria> getSteps() {
		return steps;
	}
	
	public FieldCriteria getStep(final int index) {
		return (FieldCriteria) steps.get(index);
	}
	
	public int size() {
		return steps.size();
	}
	
	/**
	 * True when some step's field is not singular and no sorting reduces it to a single entry; a
	 * singular field never counts.
	 */
	public boolean hasUnsetStep() {
		for(final FieldCriteria step : getSteps()) {
			if(!step.getField().isSingular()) {
				if(step.getSorting() == null || !step.getSorting().isSingle()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Compares by identity, not equals.
	 */
	public boolean containsField(final AbstractField field) {
		for(final FieldCriteria step: (List<FieldCriteria>)steps) {
			if(step.getField() == field) {
				return true;
			}
		}
		return false;
	}
	
	public FieldCriteria addStep(final AbstractField field) {
		return this.addStep(new FieldCriteria(field));
	}
	
	/**
	 * Calls setParent on the step that was last, passing the incoming criteria, then appends. With
	 * steps A then B, A receives B, so only the last step is left without a parent when the path
	 * is built this way.
	 */
	protected FieldCriteria addStep(final FieldCriteria criteria) {
		if(!steps.isEmpty()) {
			((FieldCriteria) steps.get(steps.size() - 1)).setParent(criteria);
		}
		steps.add(criteria);
		return criteria;
	}
	
	public void clear() {
		steps.clear();
	}
	
	public AbstractField getLastField() {
		if(size() == 0) {
			return null;
		} else {
			return getStep(size() - 1).getField();
		}
	}

	/**
	 * When saving for an update, writing stops at the first step whose field is not created, so
	 * that step and every later one are left out. Each written step goes into its own step child
	 * node.
	 */
	@Override
	public void save(final INodeSaver node, final boolean inCaseOfUpdate) {
		for(final FieldCriteria criteria: (List<FieldCriteria>)steps) {
			if(inCaseOfUpdate && criteria.getField().isNotCreated()) {
				break;
			}
			criteria.save(node.addNode("step"), inCaseOfUpdate);
		}
	}

	/**
	 * Reads step children in order and stops at the first one whose field pointer is null,
	 * dropping any later steps. Each rebuilt step is linked through addStep before it loads its
	 * own data.
	 */
	@Override
	public void load(final INodeLoader node) {
		for(final Node step : (Iterable<Node>) node.getNodes("step")) {
			final AbstractField field = (AbstractField) step.getPointer("field");
			if(field == null) {
				break;
			}
			addStep(field).load(step);
		}
	}
	
	/**
	 * Copies each criterion and re-adds it so the parent links are rebuilt inside the copy; the
	 * model is shared with this path.
	 */
	public FieldPath copy() {
		final FieldPath copy = new FieldPath(getModel());
		for(final FieldCriteria criteria: (List<FieldCriteria>)steps) {
			copy.addStep(criteria.copy());
		}
		return copy;
	}

	/**
	 * Builds one notion across the steps. Each next field is joined to the running notion in
	 * singular or plural form, depending on whether the previous step yields one value. For a
	 * plural A followed by B, the result is xPluralsY(A, B).
	 */
	@Override
	public String translate(final Localization localization) {
		
		INotion notion = null;
		boolean singular = false;
		for(final FieldCriteria criteria : getSteps()) {
			final INotion nextNotion = criteria.getField();
			if(notion == null) {
				notion = nextNotion;
			} else {
				if(singular) {
					notion = Translations.xSingularsY(notion, nextNotion);
				} else {
					notion = Translations.xPluralsY(notion, nextNotion);
				}
			}
			// A non-singular field with sorting is limited by that sorting, whose isSingle then
			// decides the count; a non-empty value filter wraps the notion as filtered.
			singular = criteria.getField().isSingular();
			if(criteria.getSorting() != null) {
				if(!criteria.getField().isSingular()) {
					notion =	criteria.getSorting().limitedNotion(notion);
					singular = criteria.getSorting().isSingle();
				}
			}
			if(criteria.getValueFilter() != null) {
				if(!criteria.getValueFilter().isEmpty()) {
					notion = Translations.filteredX(notion);
				}
			}
		}
		// An empty path has no label.
		if(notion == null) {
			return null;
		}

		ITranslation translation;
		if(singular) {
			translation = notion.singular();
		} else {
			translation = notion.plural();
		}
		// Only the first character of the localized text is capitalized.
		return ForString.capitalizeFirst(translation.translate(localization));
	}

	/**
	 * Checks run in a fixed order and the first failure wins: required, deleted field, too many
	 * values when the model is enabled, incomplete filter, then shape.
	 */
	public ITranslation getValidationError(final boolean acceptEmpty) {
		if(!acceptEmpty && isEmpty()) {
			return FieldPath.requiredTranslation;
		}
		
		for(final FieldCriteria step : getSteps()) {
			if(step.getField().isNotCreated()) {
				return deletedTranslation;
			}
		}
		
		if(getModel().isEnabled()) {
			for(final FieldCriteria step : getSteps()) {
				boolean reduced = false;
				if(step.getSorting() != null) {
					// Only a sorting limit of exactly one reduces a non-singular field here; a
					// limit of 2 still gives the multiple error.
					if(step.getSorting().getLimit() == 1) {
						reduced = true;
					}
				}
				if(!step.getField().isSingular() && !reduced) {
					return FieldPath.multipleTranslation;
				}
			}
		}
		
		for(final FieldCriteria step : getSteps()) {
			if(step.getValueFilter() != null) {
				if(!step.getValueFilter().isEmpty()) {
					if(!step.getValueFilter().isComplete()) {
						return FieldPath.invalidConditionTranslation;
					}
				}
			}
			// Steps that have a parent, which after addStep is every step but the last, must not
			// be primitive fields. The step without a parent must match the model's view: for
			// ENTITY it must link to the expected entity type, and for PRIMITIVE it must be a
			// primitive of that calculation.
			if(step.getParent() != null) {
				if(step.getField().getPrimitive() != null) {
					return FieldPath.invalidTranslation;
				}
			} else {
				final ValueKind view = getModel().getView();
				if(view != null) {
					switch(view) {
					case ENTITY :
						if(step.getField().getLinkField() == null) {
							return FieldPath.invalidTranslation;
						}
						// With no entity type, only the presence of the link is checked.
						if(getEntityType() != null) {
							if(step.getField().getLinkField().getAbstractDefinition() != getEntityType()) {
								return FieldPath.invalidTranslation;
							}
						}
						break;
					case PRIMITIVE :
						if(step.getField().getPrimitive() == null) {
							return FieldPath.invalidTranslation;
						}
						if(getEntityType() != null) {
							if(step.getField().getPrimitive().getCalculation() != getEntityType()) {
								return FieldPath.invalidTranslation;
							}
						}
						break;
					default :
						// Do nothing
					}
				}
			}
		}
		
		return null;
	}

	/**
	 * Evaluation starts at the first step and passes this path along; an empty path leaves result
	 * untouched.
	 */
	public void evaluate(final ISession session, final EvaluationContext context, final ValueNode result) {
		
		if(!steps.isEmpty()) {
			((FieldCriteria) steps.get(0)).collect(session, context, this, result);
		}
		
	}
	
	public void displaySteps(final ISession session, final Action backAction, final NodeContext nc) {
		
		int index = 0;
		NodeContext current = nc;
		session.getConsole().subSection(Translations.xWithY(PredefinedNotions.PATH, Translations.quantityX(this.size(), AbstractField.FIELD_NOTION)).singular());
		for(final FieldCriteria step : this.getSteps()) {
			// Numbering shown to the user starts at 1.
			session.getConsole().subSection(Translations.xNumberY(AbstractField.FIELD_NOTION, index + 1));
			session.getConsole().textNormal().value(step.getField());
			
			// Pushes go onto the object returned by copy, never onto nc, and each step's copy
			// starts from the previous step's one, so links accumulate along the path.
			current = current.copy();
			if(step.getField().getLinkField() != null) {
				current.push(step.getField().getLinkField().getAbstractDefinition());
			}
			
			step.addControls(session, backAction, current, getModel().isEnabled());
			index++;
		}
		
	}

}
