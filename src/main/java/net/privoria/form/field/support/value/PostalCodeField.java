package net.privoria.form.field.support.value;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 * Value field that takes the postal code out of an address text. The code's form follows the
 * country of the device locale: "75001" in France, "SW1A 1AA" in the United Kingdom.
 */
public class PostalCodeField extends TermedField {

	public static final Serial serial = new Serial("postal_code");

	public static final Translation label = new Translation("postal code from address", "code postal d'adresse");

	/**
	 * Postal code forms by country of the locale tag ("en_US" gives US). Other countries use five
	 * digits.
	 */
	private static final String[][] FORMS = {
		{"US", "\\d{5}(-\\d{4})?"},
		{"CA", "[A-Z]\\d[A-Z] ?\\d[A-Z]\\d"},
		{"GB", "[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}"},
		{"IE", "[A-Z]\\d[\\dW] ?[A-Z\\d]{4}"},
		{"NL", "\\d{4} ?[A-Z]{2}"},
		{"PT", "\\d{4}-\\d{3}"},
		{"PL", "\\d{2}-\\d{3}"},
		{"BR", "\\d{5}-?\\d{3}"},
		{"JP", "\\d{3}-\\d{4}"},
		{"SE", "\\d{3} ?\\d{2}"},
		{"AT", "\\d{4}"}, {"AU", "\\d{4}"}, {"BE", "\\d{4}"}, {"CH", "\\d{4}"}, {"DK", "\\d{4}"},
		{"HU", "\\d{4}"}, {"LU", "\\d{4}"}, {"NO", "\\d{4}"}, {"NZ", "\\d{4}"}, {"ZA", "\\d{4}"},
		{"IN", "\\d{3} ?\\d{3}"}, {"RU", "\\d{6}"}, {"CN", "\\d{6}"},
	};

	private final TextValue addressField = new TextValue(getStorage(), true);

	public PostalCodeField(ComputationContext context) {
		super(serial, context);
	}

	public TextValue getAddressField() {
		return this.addressField;
	}

	@Override
	public ITranslation getTermTitle() {
		return label;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE283;
	}

	/**
	 * The first code of the country's form that stands alone in the text; the node stays unset when
	 * there is none.
	 */
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		if (session == null)
			return;
		this.getAddressField().evaluate(session, context);
		String address = this.getAddressField().getText();
		if (ForString.isNullOrEmpty(address))
			return;
		String code = findPostalCode(address, session.getLocaleTag());
		if (code != null)
			node.setTextValue(code);
	}

	static String findPostalCode(String address, String localeTag) {
		String form = "\\d{5}";
		if (localeTag != null) {
			// "en_US" and "en-US" both give US; a tag with no country keeps the five digits.
			String[] parts = localeTag.split("[_-]");
			String country = parts.length > 1 ? parts[1].toUpperCase(Locale.ROOT) : "";
			for (String[] entry : FORMS) {
				if (entry[0].equals(country)) {
					form = entry[1];
					break;
				}
			}
		}
		Matcher matcher = Pattern.compile("(?<![\\w-])" + form + "(?![\\w-])", Pattern.CASE_INSENSITIVE).matcher(address);
		return matcher.find() ? matcher.group().toUpperCase(Locale.ROOT) : null;
	}

	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean itemInLast) {
		session.getConsole().information(label);
		this.getAddressField().describe(session, term, depth + 1, context, itemInLast);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(label);
		this.getAddressField().addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getAddressField();
	}
}
