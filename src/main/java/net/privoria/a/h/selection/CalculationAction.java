/*
 * Evaluates and displays either one chosen calculated field of a node or all of its calculated
 * fields plus the model's active rules that cannot be applied now. iterateCalculations wraps the
 * node's fields in CalculationFilterIterable, so only fields that are not excluded and have a
 * non-empty formula are visited. executeInternal invalidates the node and then evaluates each
 * field's primitive in a pooled EvaluationContext. It then shows the state message, the elapsed
 * time and the formula, and handles rules the same way after the fields. A null calculation
 * selects the all-calculations mode in every method.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculationsTranslation;
import net.privoria.genuine.translation.world.DurationTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.rule.Rule;
import net.privoria.a.j.style.AbstractPrimitive;

public class CalculationAction extends BackableAction {

	private final Entity node;
	/**
	 * Null selects all-calculations mode; otherwise only the field identical to this instance is
	 * handled.
	 */
	private final AbstractField calculation;
	
	public CalculationAction(Action parentAction, Entity node, AbstractField calculation) {
		super(parentAction);
		this.node = node;
		this.calculation = calculation;
	}
	
	public CalculationAction(Action parentAction, Entity node) {
		this(parentAction, node, null);
	}
	
	protected Entity getNode() {
		return node;
	}
	
	protected AbstractField getCalculation() {
		return calculation;
	}
	
	@Override
	protected ITranslation getTitle() {
		return CalculationsTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.CALCULATE;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		// A read-only binder disables the action in both modes.
		if (getNode().getBinder().isReadOnly())
			return false;
		
		boolean calculable = false;
		
		for (final AbstractField calculation : iterateCalculations(session)) {
			// In all-calculations mode any accepted field is enough, and the continue skips the
			// identity test.
			if (getCalculation() == null) {
				calculable = true;
				continue;
			}
			
			if (calculation == getCalculation())
				calculable = true;
		}
		
		if (calculable)
			return true;
		
		// Rules count only in all-calculations mode: one active rule that cannot be applied now
		// makes the action available even with no calculable field.
		if (getCalculation() == null)
			for (final Rule rule : AbstractForm.getModelOf(getNode()).getActiveRules())
				if (!rule.canBeAppliedNow())
					return true;
		
		return false;
	}
	
	@Override
	public Object getEditedObject() {
		// The field's edited object identifies a single-field action; the all-calculations action is
		// identified by its icon.
		if (getCalculation() != null)
			return getCalculation().actionObject;
		
		return getIcon();
	}

	@Override
	protected void executeInternal(ISession session) {
		// Invalidation happens once, before any field or rule below is evaluated.
		getNode().invalidate(session);
		
		for (final AbstractField calculation : iterateCalculations(session)) {
			// Fields are matched by reference identity, the same test canExecute uses.
			if (getCalculation() != null && calculation != getCalculation())
				continue;
			
			if (getCalculation() == null)
				session.getConsole().subSection(calculation);
			
			AbstractPrimitive primitive = calculation.getPrimitive();
			
			if (primitive != null) {
				// The start time is read before the context is obtained, so the shown duration
				// covers obtaining, evaluating and releasing it.
				long startDate = session.getDateManager().getCurrentDate().getTime();
				
				// The context comes from a pool and is released in finally, so it goes back even
				// when evaluation throws; unlike the rule path, no node is pushed before finish.
				EvaluationContext context = EvaluationContext.obtain();
				try {
					context.finish();
					getNode().evaluateValue(session, primitive, context);
				} finally {
					EvaluationContext.release(context);
				}
				
				// All-calculations mode builds the primitive's detailed message under a subsection
				// per field, while single-field mode builds the field's own message as text.
				if (getCalculation() == null) {
					Message message = primitive.getStateMessage(getNode());
					
					if (message != null)
						message.buildMessageDetail(session);
				}
				else {
					Message message = getCalculation().getStateMessage(getNode());
					
					if (message != null)
						message.buildTextMessage(session);
				}
				
				showDuration(session, startDate);
				
				showTerm(session, primitive.getOwnValue());
			}
			else if (calculation.getComputation() != null)
				showTerm(session, calculation.getComputation().getOwnValue());
		}
		
		if (getCalculation() == null)
			for (final Rule rule : AbstractForm.getModelOf(getNode()).getActiveRules()) {
				// Rules that can be applied now are skipped, which matches the condition
				// canExecute checks.
				if (rule.canBeAppliedNow())
					continue;
				
				long startDate = session.getDateManager().getCurrentDate().getTime();
				
				EvaluationContext context = EvaluationContext.obtain();
				try {
					// The node is pushed onto the context before finish, and the rule's condition
					// is evaluated instead of a field primitive.
					context.pushNode(getNode());
					context.finish();
					rule.getCondition().evaluate(session, context);
				} finally {
					EvaluationContext.release(context);
				}
				
				session.getConsole().subSection(Rule.RULE_NOTION.singular());
				
				showDuration(session, startDate);
				
				showTerm(session, rule.getCondition());
			}
	}
	
	/**
	 * Shows a formula as it reads for the node's type.
	 */
	protected void showTerm(ISession session, Term term) {
		// The NodeContext ties the term to the node's model; a null parent and indent 0 are
		// passed.
		term.describe(session, null, 0, new NodeContext(term, AbstractForm.getModelOf(getNode())), false);
	}
	
	protected void showDuration(ISession session, long startDate) {
		// The elapsed milliseconds are clamped to at least 1, so a zero reading (start and end
		// both 5000) shows as 0.001 seconds after the division by 1000, not as zero.
		double duration = session.getDateManager().getCurrentDate().getTime() - startDate;
		
		if (duration < 1.0)
			duration = 1.0;
		
		ITranslation durationTranslation = session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(), duration / 1000.0, DatePrecision.MILLISECOND, null, false);
		
		session.getConsole()
				.textDecorationDetail(DurationTranslation.INSTANCE)
				.informationDetail(durationTranslation);
	}

	/**
	 * A new filtered view is built on each call, so canExecute and executeInternal each walk the
	 * node's current fields.
	 */
	protected Iterable<AbstractField> iterateCalculations(ISession session) {
		return new CalculationFilterIterable(this, AbstractForm.getFields(getNode(), session));
	}

}
