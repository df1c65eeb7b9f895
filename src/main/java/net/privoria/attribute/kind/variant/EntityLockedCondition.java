/*
 * Condition that evaluates to whether the node at the top of the evaluation context is locked, as
 * reported by that node's isLocked for the current session. It has no settings: displayDetail
 * draws nothing and hasValue always returns true, so the condition is usable as soon as it is
 * added. Both the console display and the term node use the shared locked translation.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.ui.action.Action;

public class EntityLockedCondition extends AbstractField {
	
	public static final Serial serial = new Serial("entity_locked");

	public static final ITranslation translation = Translations.lockedX(AbstractForm.notion).singular();

	public EntityLockedCondition(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		
	}

	@Override
	public ITranslation getTermTitle() {
		return translation;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE278;
	}
	
	@Override
	public boolean hasValue() {
		return true;
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// With no session there is nothing to pass to isLocked, so the value node is left
		// untouched instead of being set to false.
		if (session == null)
			return;
		// peekNode is the entity under test; a locked entity writes true and any other writes
		// false.
		value.setBooleanValue(session, context.peekNode().isLocked(session));
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().informationNoCapital(LockedTranslation.INSTANCE);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		return new TermNode(LockedTranslation.INSTANCE);
	}

}
