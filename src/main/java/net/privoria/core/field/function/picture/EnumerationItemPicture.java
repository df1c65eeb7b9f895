/*
 * A choice-based formula field that outputs the picture of an enumeration item. The constructor
 * limits the choices to primitive values from the query's enumeration module. The chosen path
 * lives in getState. getEnumeration checks that its last field is an enumeration of the expected
 * type, and both getError and renderContent depend on that check. Evaluation runs the state into a
 * reusable result holder and takes the first created item whose logo has a picture.
 */
package net.privoria.core.field.function.picture;

import net.privoria.conditional.ChoiceEditor;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.EnumerationNotion;
import net.privoria.choice.ItemList;
import net.privoria.gauge.OptionalResult;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class EnumerationItemPicture extends ChoiceEditor {

	public EnumerationItemPicture(ComputationContext context) {
		// Restricts the choice editor to ValueKind.PRIMITIVE entries from the query's enumeration
		// module.
		super(serial, context, new ContextOptions(ValueKind.PRIMITIVE, context.getQuery().getEnumerationModule(), true, true));
	}

	public static final ITranslation translation = Translations.xSingularsY(EnumerationNotion.NOTION, ChoiceItem.caseNotion).singular();

	public static final Serial serial = new Serial("enumeration_item_picture");
	/**
	 * Error text that getError returns when the chosen state does not resolve to an enumeration
	 * field.
	 */
	private static final ITranslation noItemTranslation = Translations.noXSingular(AbstractField.howWhat((INotion) EnumerationNotion.NOTION));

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
		return PredefinedSentences.SENTENCE279;
	}

	@Override
	protected void buildTopic(Topic topic) {
		addTopicText(topic);
	}

	/**
	 * Returns null when the state is empty, has no last field, the field has no primitive, or the
	 * primitive's type differs from getCalculation; otherwise it returns the primitive as a
	 * ChoiceFormField.
	 */
	protected ChoiceFormField getEnumeration() {

		if (this.getState().size() == 0) {
			return null;
		}

		final AbstractField field = this.getState().getLastField();
		if (field == null) {
			return null;
		}

		final AbstractPrimitive primitive = field.getPrimitive();
		if (primitive == null) {
			return null;
		}

		// This type comparison is the only check before the cast below.
		if (primitive.getType() != this.getCalculation()) {
			return null;
		}

		// Relies on the choice editor only offering enumeration fields, whose primitive is a
		// ChoiceFormField.
		return (ChoiceFormField)primitive;

	}

	@Override
	public ITranslation getError() {
		// An error from the parent editor comes first; the enumeration check is made only when the
		// parent finds nothing wrong.
		final ITranslation error = super.getError();
		if (error != null) {
			return error;
		}
		if (this.getEnumeration() == null) {
			return noItemTranslation;
		}
		return null;
	}

	@Override
	protected void buildContent(ISession session, Action back, NodeContext parentNode) {
		// Lists the choices for the current state, using the notion at depth 0 of the parent node.
		this.showChoices(session, back, this.getState(), parentNode, parentNode.peekNotion(0), true);
	}

	/**
	 * A single holder reused by every evaluation; evaluate resets it first so a result from an
	 * earlier run cannot leak into this one.
	 */
	private final OptionalResult picker = new OptionalResult(this.getStorage(), true);

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {

		this.picker.reset();
		this.getState().evaluate(session, context, this.picker);
		final ItemList values = this.picker.getValue();

		if (values == null) {
			return;
		}

		// The first created item whose logo yields a picture wins. For example, if the first item
		// has no logo picture and the second has one, the second item's picture is set and the
		// loop stops.
		for (ChoiceItem value : values.createdIterable()) {
			final Picture picture = value.getLogo().getPicture(session);
			if (picture == null) {
				continue;
			}
			valueNode.setPictureValue(picture);
			break;
		}

	}

	@Override
	protected void renderContent(ISession session, NodeContext node, boolean blur) {

		// Nothing is rendered while the state does not resolve to an enumeration, matching the
		// error that getError reports.
		if (this.getEnumeration() == null) {
			return;
		}

		session.getConsole().valueNoCapital(this.getState());

	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext node) {
		return new TermNode(this.getState());
	}

}
