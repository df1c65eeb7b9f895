/*
 * Condition that is true when the print profile name chosen in the session's printer manager
 * equals the name stored here. The stored name is picked from the printer manager's profile list
 * in displayDetail, set through PrintProfileAction, and kept as a plain string across save and
 * load. Until a non-empty name is stored, hasValue is false and evaluate leaves the result unset.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class PrintProfileCondition extends AbstractField {
	
	public static final ITranslation translation = Translations.xSingularsY(PredefinedNotions.EXPORT, PredefinedNotions.PROFILE).singular();

	public static final Serial serial = new Serial("print_profile");

	public PrintProfileCondition(ComputationContext computationContext) {
		super(serial, computationContext);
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
		return PredefinedSentences.SENTENCE267;
	}

	@Override
	public boolean hasValue() {
		if (ForString.isNullOrEmpty(printProfile))
			return false;
		return true;
	}
	
	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		// Each known profile becomes a choice; the one equal to the stored name is shown as chosen
		// instead of as an action.
		for (String profileName : session.getPrinterManager().getPrintProfilesNames()) {
			LiteralTranslation profileTranslation = new LiteralTranslation(profileName);
			if (ForString.equals(profileName, printProfile))
				session.getConsole().textChosen(profileTranslation);
			else
				session.getConsole().actionChoose(new PrintProfileAction(this, action, profileName), profileTranslation);
		}
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// There is nothing to compare against yet, so the value stays unset.
		if (ForString.isNullOrEmpty(printProfile))
			return;
		// Without a printer manager the outcome cannot be known, and the value is also left unset.
		if (session.getPrinterManager() == null)
			return;
		String chosenPrintProfileName = session.getPrinterManager().getChosenPrintProfileName();
		// When the session has no chosen profile, the result is false rather than no value.
		if (ForString.isNullOrEmpty(chosenPrintProfileName)) {
			value.setBooleanValue(session, false);
			return;
		}
		// For example, with "A" stored, a chosen "A" gives true and a chosen "B" gives false.
		value.setBooleanValue(session, ForString.equals(chosenPrintProfileName, printProfile));
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().information(translation);
		session.getConsole().value(printProfile);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		return new TermNode(translation);
	}

	/**
	 * The name of the profile to compare against; null or empty means the condition is not
	 * configured.
	 */
	String printProfile;
	
	@Override
	public void save(INodeSaver node, boolean embedded) {
		super.save(node, embedded);
		node.setString("printProfile", printProfile);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		printProfile = node.getString("printProfile");
	}

}
