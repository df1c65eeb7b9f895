/*
 * A formula field that yields the picture of the current entity's type. It has no operand or
 * settings, so displayDetail does nothing, hasValue is always true, and the display shows only the
 * title. Evaluation takes the entity on top of the evaluation context and asks that entity's type
 * for its picture in the given session.
 */
package net.privoria.core.field.function.picture;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class EntitySubtypePicture extends AbstractField {

	public EntitySubtypePicture(ComputationContext context) {
		super(serial, context);
	}

	public static final ITranslation translation = Translations.xSingularsY(AbstractForm.notion, PredefinedNotions.VARIETY).singular();

	public static final Serial serial = new Serial("entity_subtype_picture");

	@Override
	protected void displayDetail(ISession session, Action back, NodeContext parentNode) {
		// Nothing to do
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
		return PredefinedSentences.SENTENCE274;
	}

	@Override
	public boolean hasValue() {
		return true;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {

		// peekNode gives the entity currently being evaluated; with no entity on the context, no
		// value is set.
		final Entity entity = context.peekNode();
		if (entity == null) {
			return;
		}

		final Picture picture = entity.getEntityType().getPicture(session);
		// An entity type without a picture also leaves the value unset rather than clearing it.
		if (picture == null) {
			return;
		}

		valueNode.setPictureValue(picture);

	}

	@Override
	public void displayValue(ISession session, Term parent, int offset, NodeContext parentNode, boolean lineFeed) {
		// Only the title is written, without a leading capital, because there is no operand to
		// describe.
		session.getConsole().informationNoCapital(translation);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext node) {
		return new TermNode(translation);
	}

}
