/*
 * Condition that is true when a chosen term produces a non-null value and false when it produces
 * null. The user first picks a numeric field module as termType through TermTypeAction. getTerm
 * then lazily builds a ValueHolder typed by that module, and that holder is evaluated, described,
 * saved and loaded. Until a type is chosen getTerm returns null, so hasValue is false and evaluate
 * leaves the result unset.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.chart.Entity;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueHolder;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.ui.action.Action;

public class HasResultCondition extends AbstractField {
	
	public static final ITranslation translation = new TranslationFormatted("has $1", "a $1", PredefinedNotions.RESULT);

	public static final Serial serial = new Serial("hasResult");

	public HasResultCondition(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		session.getConsole().subSection(PredefinedNotions.TYPE);
		// Every storage module is offered as a type, except modules whose filter matches nothing
		// in this session; the current termType is shown as chosen without the filter check.
		for (AbstractNumericField f : (Iterable<AbstractNumericField>) getStorage().getModules()) {
			if (f != termType) {
				if (!f.getFilter().anyMatch(session))
					continue;
				session.getConsole().actionChoose(new TermTypeAction(this, action, f));
			} else
				session.getConsole().textChosen();
			session.getConsole().information(f.getNotion());
		}
		// Once a type is picked, the term's own required-field editor follows the type list.
		if (getTerm() != null)
			getTerm().showRequiredField(session, action, context, Term.termNotion);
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
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE249;
	}

	@Override
	public boolean hasValue() {
		if (getTerm() == null)
			return false;
		return getTerm().isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// No type chosen means no term, and the value node is left as it was.
		if (getTerm() == null)
			return;
		getTerm().evaluate(session, context);
		// Only presence counts: any non-null result gives true, whatever its value.
		if (getTerm().getValue() == null)
			value.setBooleanValue(session, false);
		else
			value.setBooleanValue(session, true);
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().information(getTermTitle());
		if (getTerm() != null)
			getTerm().describe(session, parent, level + 1, context, forExpression);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		TermNode result = new TermNode(translation);
		if (getTerm() != null)
			getTerm().addNode(session, result, nodeContext);
		return result;
	}

	@Override
	protected void showExtra(ISession session, Action action, Entity parent, int index) {
		if (getTerm() != null)
			getTerm().addAction(session, action, parent, index, null);
	}

	AbstractNumericField termType;
	ValueHolder term;
	
	@Override
	public void save(INodeSaver node, boolean embedded) {
		super.save(node, embedded);
		// The term is written only together with its type, because load needs the type pointer
		// before getTerm can build a holder to read the term node into.
		if (termType != null) {
			node.setPointer("termType", termType);
			if (getTerm() != null)
				getTerm().save(node.addNode("term"), embedded);
		}
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		termType = (AbstractNumericField) node.getPointer("termType");
		if (termType != null) {
			// getTerm builds the holder from the termType just read when none exists yet, so this
			// must come after the pointer is loaded.
			if (getTerm() != null)
				getTerm().load(node.getNode("term"));
		}
	}

	protected ValueHolder getTerm() {
		// The holder needs termType, which is known only after a choice or a load, so it stays
		// null until then and is created on first use.
		if (term == null) {
			if (termType != null) {
				term = new ValueHolder(new ContextOptions(ValueKind.PRIMITIVE, termType, false, true));
			}
		}
		return term;
	}

}
