/*
 * Supplies the constant π as a formula field with no inputs. Evaluation always writes Math.PI into
 * the result node, and hasValue always reports true. The tree node and the console description
 * show only the title, while the detail view prints the number itself.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class Pi extends AbstractField {
	
	public static Serial serial = new Serial("pi");
	
	public static ITranslation title = new Translation("Pi", "Pi");

	public Pi(ComputationContext context) {
		super(serial, context);
	}

	@Override
	public ITranslation getTermTitle() {
		return title;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// There are no inputs to check, so, unlike the other arithmetic fields, this never leaves
		// the node unset.
		node.setNumberValue(session, Math.PI);
	}

	@Override
	public boolean hasValue() {
		// Always true, since the constant needs nothing from the user.
		return true;
	}

	@Override
	public void displayValue(ISession session, Term context, int level, NodeContext root, boolean parameter) {
		session.getConsole().information(title);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(title);
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE179;
	}

	@Override
	protected final void buildTopic(Topic topic) {
		// nothing to do here
	}
	
	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		// Formats Math.PI through the session's number manager and passes the session's locale
		// tag, rather than printing the double directly.
		session.getConsole().textNormal().value(session.getNumberManager().convert(session.getLocaleTag(), 10, Math.PI, false, false, null));
	}

}
