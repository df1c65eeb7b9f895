/*
 * Term field holding one constant value. Its editing, formatting, storage and evaluation all go
 * through the primitive definition of the model's calculation, cast to a numeric field, and
 * createEditorValue refreshes that definition with the model's function before each use. The value
 * is null until it is set or loaded. A null value is skipped on save and evaluation and shown as
 * empty or as a required error.
 */
package net.privoria.conditional;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public class LiteralField extends AbstractField implements IValueAccessor {
	
	public static final Serial serial = new Serial("literal");

	public static final Notion constantValueNotion = new Notion("constant value", "valeur constante", Notion.FRGender.FEMININE);

	/**
	 * Null means no constant yet; hasValue is only a null check.
	 */
	private Object value;
	
	public LiteralField(final ComputationContext model) {
		super(serial, model);
	}

	@Override
	public boolean hasValue() {
		if(value == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public ITranslation getTermTitle() {
		return constantValueNotion;
	}
	
	/**
	 * Returning null makes getDisplayTranslation yield null rather than the title, because no
	 * exception triggers its fallback.
	 */
	@Override
	public ITranslation getLabel() {
		return null;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE208;
	}

	@Override
	protected void buildTopic(final Topic topic) {
		topic.text(PredefinedSentences.SENTENCE127);
	}

	/**
	 * Expects the model's calculation to be an AbstractNumericField; any other kind fails with
	 * ClassCastException.
	 */
	protected AbstractNumericField getEditor() {
		return (AbstractNumericField) getModel().getCalculation();
	}
	
	protected AbstractPrimitive createEditorValue() {
		final AbstractPrimitive result = getEditor().getDefinition();
		result.refreshWith(getModel().getFunction());
		return result;
	}
	
	@Override
	protected void displayDetail(final ISession session, final Action backAction, final NodeContext nc) {
		
		// Performs the same steps as createEditorValue, inline.
		final AbstractPrimitive editorValue = this.getEditor().getDefinition();
		editorValue.refreshWith(getModel().getFunction());

		session.getConsole().sectionField(PredefinedNotions.VALUE);
		
		if(!hasValue()) {
			session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
		}
		
		// This field is passed to the editor as its IValueAccessor.
		editorValue.buildEditor(session, backAction, this, true, true, null, null);
	
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public void setValue(final Object value) {
		this.value = value;
	}
	
	@Override
	public void evaluate(final ISession session, final EvaluationContext context, final ValueNode result) {
	
		if(value == null) {
			return;
		}
		
		this.getEditor().updateView(session, result, value);
		
	}
	
	@Override
	public void save(final INodeSaver node, final boolean inCaseOfUpdate) {
		super.save(node, inCaseOfUpdate);
		if(value == null) {
			return;
		}
		
		// The serial comes first, from super; the value is written through the refreshed
		// definition only when it is set.
		this.createEditorValue().writeNode(node, value);
	}

	@Override
	public void load(final INodeLoader node) {
		super.load(node);

		// Replaced by whatever the definition reads from the node, which is how a saved value
		// comes back.
		value = this.createEditorValue().createFromNode(node);
	}
	
	@Override
	public void displayValue(ISession session, Term owner, int row, NodeContext nc, boolean plural) {
		if(value == null) {
			session.getConsole().error(EmptyTranslation.INSTANCE);
		} else {
			session.getConsole().valueNoCapital(this.createEditorValue().formatValue(session, value, false, false, false, Visibility.NONE));
		}
	}

	@Override
	protected TermNode createTermNode(final ISession session, final NodeContext nc) {
		ITranslation translation = null;
		// Without a value, or when formatting gives no text, the node gets a null translation.
		if(value != null) {
			final String text = this.createEditorValue().formatValue(session, value, false, false, false, Visibility.NONE);
			if(text != null) {
				translation = new LiteralTranslation(text);
			}
		}
		return new TermNode(translation);
	}

}
