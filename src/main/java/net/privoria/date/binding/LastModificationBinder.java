/*
 * A parameterless condition field that yields the last modification date of the binder that owns
 * the entity on top of the evaluation context's node stack. It asks the session's local folder for
 * the date by the binder's name text and stores it with millisecond precision. Evaluation stops
 * only when there is no session or no user. The same title is used for the term title, the console
 * text and the term node.
 */
package net.privoria.date.binding;

import java.util.Date;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class LastModificationBinder extends AbstractField {

	public LastModificationBinder(ComputationContext context) {
		super(lastModificationSerial, context);
	}

	
	public static final INotion lastChangeNotion =
			Translations.lastX(PredefinedNotions.CHANGE);
	public static final Serial lastModificationSerial;
	public static final ITranslation lastModificationTitle;
	
	static {
		// Distinct from the entity-level serial, so the two last-modification fields are stored
		// and matched separately.
		lastModificationSerial = new Serial("binder_last_modification");
		lastModificationTitle = Translations.xSingularsY(AbstractBinder.BINDER_NOTION, lastChangeNotion).singular();
	}
	
	
	@Override
	protected void displayDetail(ISession session, Action target, NodeContext context) {
	}

	@Override
	public ITranslation getTermTitle() {
		return lastModificationTitle;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE147;
	}

	/**
	 * Always reports a value because the field has no user input.
	 */
	@Override
	public boolean hasValue() {
		return true;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		if (session == null) {
			return;
		}
		if (session.getUser() == null) {
			return;
		}
		// The cast throws ClassCastException if the top node's binder is not an AbstractBinder.
		AbstractBinder binder = (AbstractBinder) context.peekNode().getBinder();
		// The date is found by the binder's name, so two binders with the same name text resolve
		// to the same folder entry.
		Date date = session.getFolderManager().getLocalFolder().getLastModificationDate(binder.getNameText());
		value.setDateValue(session, new PreciseDate(date, DatePrecision.MILLISECOND));
	}

	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean detail) {
		session.getConsole().informationNoCapital(lastModificationTitle);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(lastModificationTitle);
	}
}
