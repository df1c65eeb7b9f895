/*
 * Yields the localized singular name of the current entity's type as a text value. evaluate reads
 * the entity at the top of the evaluation context, translates its type's notion into the session's
 * localization, and writes the result to the value node. Displaying the field and building its
 * term node both show the fixed variety title. isComplete always returns false, hasValue always
 * returns true, and displayDetail renders nothing.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.j.ComputationContext;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class EntitySubtypeField extends AbstractField {

	/**
	 * Built once from the form notion and the variety notion, and shared by getTermTitle,
	 * displayValue and createTermNode so all three show the same label.
	 */
	public static final ITranslation varietyTitle = 
			Translations.xSingularsY(AbstractForm.notion, PredefinedNotions.VARIETY).singular();

	
	public static final Serial serial = new Serial("entity_subtype");

	public EntitySubtypeField(ComputationContext context) {
		super(serial, context);
	}

	@Override
	protected void displayDetail(ISession session, Action context,
			NodeContext nodeContext) {
	}

	@Override
	public ITranslation getTermTitle() {
		return varietyTitle;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE258;
	}
	
	@Override
	public boolean hasValue() {
		return true;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// With no entity on the context there is nothing to name, so the node is left untouched
		// rather than cleared.
		Entity entity = context.peekNode();
		if (entity == null)
			return;
		
		String title = entity.getEntityType().getNotion().singular().translate(session.getLocalization());
		// An empty translation also leaves the node unset, so callers see no value instead of an
		// empty string.
		if (ForString.isNullOrEmpty(title))
			return;
		
		node.setTextValue(title);
	}

	@Override
	public void displayValue(ISession session, Term term, int depth,
			NodeContext context, boolean isLast) {
		session.getConsole().informationNoCapital(varietyTitle);
	}

	@Override
	protected TermNode createTermNode(ISession session,
			NodeContext context) {
		return new TermNode(varietyTitle);
	}
}
