/*
 * Produces a text value made of a configurable number of space characters. evaluate builds the
 * string once into cache and then reuses it; SpaceCountField changes count and clears the cache so
 * the next evaluation rebuilds it. The count is saved and loaded as an integer, and getSpacesLabel
 * renders it for both display methods.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.ui.action.Action;

public class SpacesStep extends AbstractField {
	
	public static final Serial serial = new Serial("spaces");

	public static final ITranslation spacesTitle = Translations.xOrY(EmptyTranslation.INSTANCE, PredefinedNotions.SPACE.plural());

	/**
	 * Null until the first evaluate after construction, and again after SpaceCountField changes
	 * count.
	 */
	StringBuffer cache;
	int count;

	public SpacesStep(AbstractOperator operator, ComputationContext context) {
		
		// The serial is taken from the supplied operator rather than from a constant of this
		// class.
		super(operator.getSerial(), context);

	}
	
	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		session.getConsole().sectionField(PredefinedNotions.NUMBER);
		session.getConsole().field(new SpaceCountField(this, 0));
	}

	@Override
	public ITranslation getTermTitle() {
		return spacesTitle;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE243;
	}

	@Override
	public boolean hasValue() {
		// The step always has a value; a count of zero yields the empty string.
		return true;
	}

	@Override
	public void save(INodeSaver node, boolean saveFreeValues) {
		super.save(node, saveFreeValues);
		node.setInteger("count", count);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		count = node.getIntegerOrZero("count");
	}

	protected ITranslation getSpacesLabel() {
		// A count of 0 shows two quote marks, 1 shows a quoted single space, and any larger count
		// shows the plural space notion followed by the count, such as "(3)".
		if(count == 0)
			return new LiteralTranslation("\"\"");
		if(count == 1)
			return new LiteralTranslation("\" \"");
		return new ConcatenateTranslation(PredefinedNotions.SPACE.plural(), new LiteralTranslation("(" + count + ")"));
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode result) {
		
		if(cache == null) {
			cache = new StringBuffer(count);
			for(int i = 0; i < count; i++)
				cache.append(' ');
		}

		result.setTextValue(cache.toString());
		
	}

	@Override
	public void displayValue(ISession session, Term item, int level, NodeContext context, boolean displayFooter) {
		session.getConsole().value(getSpacesLabel());
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(getSpacesLabel());
	}

}
