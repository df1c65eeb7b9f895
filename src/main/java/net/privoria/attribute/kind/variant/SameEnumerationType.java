/*
 * Checks whether a chosen case is among the items that a choice path evaluates to. The editor
 * shows the path choices through showChoices, and executeAfter then offers the cases of the choice
 * field the path ends on; picking one stores its id in itemId. That id is the state the other
 * methods share: getError reports it missing while it is 0, evaluate looks it up in the evaluated
 * item list, and save and load persist it under the name item.
 */
package net.privoria.attribute.kind.variant;

import java.util.List;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.conditional.ChoiceEditor;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.OptionalResult;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Choice editor that tests whether the choice value at the end of its path holds the chosen
 * case. Item ids start at 1, so 0 means no case is chosen.
 */
public class SameEnumerationType extends ChoiceEditor {

	public static final ITranslation translation = Translations.xEqual(ChoiceItem.caseNotion);

	public static final Serial serial = new Serial("same_enumeration");

	private final OptionalResult valueField = new OptionalResult(getStorage(), true);

	long itemId;

	public SameEnumerationType(ComputationContext context) {
		super(serial, context, new ContextOptions(ValueKind.PRIMITIVE, context.getQuery().getEnumerationModule(), true, true));
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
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
		return PredefinedSentences.SENTENCE144;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE238);
	}

	@Override
	protected ITranslation getError() {
		ITranslation error = super.getError();
		// An error from the base editor takes priority, so the missing case is reported only once
		// the path itself has no error.
		if (error != null)
			return error;
		if (this.itemId == 0)
			return Translations.requiredX(ChoiceItem.caseNotion).singular();
		return null;
	}

	@Override
	protected void buildContent(ISession session, Action action, NodeContext nodeContext) {
		showChoices(session, action, getState(), nodeContext, nodeContext.peekNotion(0), true);
	}

	/**
	 * Once the path ends on a choice field, its cases are offered; the chosen one is shown as
	 * chosen text.
	 */
	@Override
	protected void executeAfter(ISession session, Action action, NodeContext nodeContext) {
		// When findOrdering finds no choice field for the path's last field, the case list is left
		// out entirely.
		ChoiceFormField field = getStorage().getEnumerationModule().findOrdering(getState().getLastField());
		if (field == null)
			return;
		session.getConsole().subSection(ChoiceItem.caseNotion.plural());
		for (final ChoiceItem item : (List<ChoiceItem>) field.getCreatedItems()) {
			// The current case gets a chosen marker instead of an action. Every other case gets a
			// choose action that, when run, overwrites itemId with that case's identifier,
			// captured through the final loop variable.
			if (item.getIdentifier() == this.itemId) {
				session.getConsole().textChosen();
			} else {
				session.getConsole().actionChoose(new ShortAction(action) {
					@Override
					protected void executeInternal(ISession session) {
						SameEnumerationType.this.itemId = item.getIdentifier();
					}
				});
			}
			// Every case's label follows its marker or action, whether it is chosen or not.
			session.getConsole().information(item);
		}
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// The holder is reused, so it is reset before each evaluation.
		this.valueField.reset();
		getState().evaluate(session, context, this.valueField);
		ItemList items = this.valueField.getValue();
		// A null item list gives false rather than leaving the node unset. Example: with itemId 3,
		// a list holding keys 1 and 3 gives true, and one holding only key 1 gives false.
		value.setBooleanValue(session, items != null && items.containsKey(this.itemId));
	}

	@Override
	protected void renderContent(ISession session, NodeContext context, boolean forExpression) {
		session.getConsole().valueNoCapital(getState());
		session.getConsole().informationNoCapital(translation);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		return new TermNode(new ConcatenateTranslation(translation, getState()));
	}

	@Override
	public void save(INodeSaver node, boolean embedded) {
		super.save(node, embedded);
		// A zero id is not written. load reads the value back with getLongOrZero, which is relied
		// on to give 0 when the entry is absent.
		if (this.itemId != 0)
			node.setLong("item", Long.valueOf(this.itemId));
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		this.itemId = node.getLongOrZero("item");
	}

}
