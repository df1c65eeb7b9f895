/*
 * A parameterless condition field that yields the creation time of the entity on top of the
 * evaluation context's node stack, as a millisecond-precise date. One shared title is used as the
 * term title, the console text and the term node label, so all three always match. Evaluation
 * needs a session with a user and a creation stamp that carries a date; if any of these is
 * missing, the value node is left unset.
 */
package net.privoria.date.binding;

import java.util.Date;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.chart.AbstractForm;
import net.privoria.a.restore.Stamp;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class CreationDateBinder extends AbstractField {

	public CreationDateBinder(ComputationContext context) {
		super(creationDateSerial, context);
	}

	
	public static final Serial creationDateSerial;
	public static final ITranslation creationDateTitle;
	
	static {
		// Every instance passes this one serial to the superclass constructor, so all
		// creation-date fields share it.
		creationDateSerial = new Serial("entity_creation_date");
		creationDateTitle = Translations.xSingularsY(AbstractForm.notion, PredefinedNotions.CREATION).singular();
	}

	
	@Override
	protected void displayDetail(ISession session, Action target, NodeContext context) {
	}

	@Override
	public ITranslation getTermTitle() {
		return creationDateTitle;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE150;
	}

	/**
	 * There is nothing for the user to fill in, so a value is always reported as available even
	 * though evaluate may leave the node unset.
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
		// Without a logged-in user the creation time is not exposed.
		if (session.getUser() == null) {
			return;
		}
		// Reads the stamp of the node currently on top of the context stack, so the caller must
		// have pushed the entity being tested.
		Stamp stamp = context.peekNode().getCreationStamp();
		if (stamp == null) {
			return;
		}
		Date date = stamp.getDate();
		if (date == null) {
			return;
		}
		// MILLISECOND precision keeps the full stamp time rather than rounding it to a coarser
		// unit.
		value.setDateValue(session, new PreciseDate(date, DatePrecision.MILLISECOND));
	}

	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean detail) {
		session.getConsole().informationNoCapital(creationDateTitle);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(creationDateTitle);
	}
}
