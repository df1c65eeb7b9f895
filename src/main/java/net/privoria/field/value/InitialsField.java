/*
 * Builds upper-case initials from a name text. evaluate evaluates the TextValue operand,
 * lowercases the text and splits it on spaces and hyphens. It then removes dots from each token,
 * skips the suffixes and roman numerals in the ignored list, and keeps the first character of each
 * remaining token when it is a letter. displayValue and createTermNode show the title and delegate
 * to the operand, which getTerm exposes.
 */
package net.privoria.field.value;

import java.util.StringTokenizer;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

public class InitialsField extends TermedField {
	
	public static final Serial serial = new Serial("initials");
	
	public static final Translation title = new Translation("initials from name", "initiales de nom");

	private final TextValue initialsField = new TextValue(getStorage(), true);
	
	public InitialsField(ComputationContext context) {
		super(serial, context);
	}
	
	public TextValue getInitialsField() {
		return this.initialsField;
	}

	@Override
	public ITranslation getTermTitle() {
		return title;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE282;
	}
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		if (session == null)
			return;
		
		this.getInitialsField().evaluate(session, context);
		String fullName = this.getInitialsField().getText();
		if (ForString.isNullOrEmpty(fullName))
			return;
		
		// Matched against the lowercased, dot-stripped token, so "Jr." and "JR" both match "jr".
		String[] ignoredWords = new String[] {"sr", "jr", "i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix"};
		// Spaces and hyphens both separate words, so a hyphenated name yields one initial per
		// part: "jean-luc picard sr." gives j, l, p.
		StringTokenizer tokenizer = new StringTokenizer(fullName.toLowerCase(), " -");		
		StringBuilder initials = new StringBuilder();
		while (tokenizer.hasMoreTokens()) {
			// Dots are removed before matching, so "iii." is compared as "iii".
			String word = tokenizer.nextToken().replace(".", "");
			boolean ignored = false;
			for (String other : ignoredWords) {
				if (ForString.equalsExact(word, other)) {
					ignored = true;
					break;
				}
			}
			if (ignored)
				continue;
			// a token made only of dots is empty once they are removed
			if (word.isEmpty())
				continue;
			char first = word.charAt(0);
			// Tokens that start with a digit or a symbol contribute nothing.
			if (!Character.isLetter(first))
				continue;
			initials.append(first);
		}
		// Letters were collected in lowercase; uppercasing at the end turns "jlp" into "JLP".
		String result = initials.toString().toUpperCase();
		// If every token was skipped, the result is empty and the node is left unset.
		if (ForString.isNullOrEmpty(result))
			return;
		
		node.setTextValue(result);
	}
	
	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean itemInLast) {
		session.getConsole().information(title);
		this.getInitialsField().describe(session, term, depth + 1, context, itemInLast);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(title);
		this.getInitialsField().addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getInitialsField();
	}
}
