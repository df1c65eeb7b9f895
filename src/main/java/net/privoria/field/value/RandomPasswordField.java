/*
 * Yields a newly generated password on every evaluation. Four package-private counts and an
 * optional set of special characters configure a PasswordGenerator. The editor fields built in
 * displayDetail change them, save and load persist them, and setCounts sets all four counts at
 * once. displayDetail also shows a sample password generated from the current settings. The field
 * takes its serial from the operator given to the constructor.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.string.PasswordGenerator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.ui.action.Action;

public class RandomPasswordField extends AbstractField {
	
	public static final Serial serial = new Serial("random");

	public static final Notion notion = new Notion("random", "al\u00e9atoire", Notion.FRGender.MASCULINE);

	/**
	 * Package-private so the editor fields built in displayDetail can read and write them; each
	 * count is zero until it is set or loaded.
	 */
	int upperCaseCount;
	int lowerCaseCount;
	int digitCount;
	int specialCount;
	/**
	 * When this is null, generatePassword falls back to its built-in set of special characters.
	 */
	String specialCharacters;

	public RandomPasswordField(AbstractOperator operator, ComputationContext context) {
		super(operator.getSerial(), context);
	}

	@Override
	protected void displayDetail(ISession session, Action context, NodeContext nodeContext) {
		session.getConsole().sectionField(new Translation("upper cases", "majuscules")).field(new UpperCaseCountField(this), null);
		// Each call adds the choices 0 through 10 under the field just opened, so it must directly
		// follow that field.
		this.addCountChoices(session);
		session.getConsole().sectionField(new Translation("lower cases", "minuscules")).field(new LowerCaseCountField(this), null);
		this.addCountChoices(session);
		session.getConsole().sectionField(new Translation("digits", "chiffres")).field(new DigitCountField(this), null);
		this.addCountChoices(session);
		session.getConsole().subSection(new Translation("special", "sp\u00e9ciaux")).field(new SpecialCountField(this), null);
		this.addCountChoices(session);
		// The special-characters field appears only when at least one special character is
		// requested.
		if (this.specialCount > 0)
			session.getConsole().field(new SpecialCharactersField(this), "!\"#$%&'()*+,-./:;<=>?@[\\]_{|}");
		session.getConsole().sectionField(ExampleTranslation.INSTANCE);
		// A fresh example is generated each time the detail is displayed.
		session.getConsole().textNormal().information(this.generatePassword());
	}
	
	protected void addCountChoices(ISession session) {
		// The bound is inclusive: eleven choices, with values 0 to 10.
		for (int i = 0; i <= 10; ++i) {
			session.getConsole().choiceItem().value(String.valueOf(i));
		}
	}

	@Override
	public ITranslation getTermTitle() {
		return notion;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE200;
	}
	
	@Override
	public boolean hasValue() {
		return true;
	}
	
	@Override
	public void save(INodeSaver saver, boolean pretty) {
		super.save(saver, pretty);
		// Zero counts and an empty character set are omitted, and load reads missing integers back
		// as zero, so the counts round-trip.
		if (this.upperCaseCount > 0)
			saver.setInteger("upperCaseCount", this.upperCaseCount);
		if (this.lowerCaseCount > 0)
			saver.setInteger("lowerCaseCount", this.lowerCaseCount);
		if (this.digitCount > 0)
			saver.setInteger("digitCount", this.digitCount);
		if (this.specialCount > 0)
			saver.setInteger("specialCount", this.specialCount);
		if (!ForString.isNullOrEmpty(this.specialCharacters))
			saver.setString("specialCharacters", this.specialCharacters);
	}
	
	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		this.upperCaseCount = loader.getIntegerOrZero("upperCaseCount");
		this.lowerCaseCount = loader.getIntegerOrZero("lowerCaseCount");
		this.digitCount = loader.getIntegerOrZero("digitCount");
		this.specialCount = loader.getIntegerOrZero("specialCount");
		// If the loader gives null for an absent key, generatePassword uses the default set.
		this.specialCharacters = loader.getString("specialCharacters");
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// A new password is generated on every evaluation, so a previous value is never reused.
		String password = this.generatePassword();
		node.setTextValue(password);
	}
	
	/**
	 * Sets the four counts only; the special-character set is left as it is.
	 */
	public void setCounts(int upperCaseCount, int lowerCaseCount, int digitCount, int specialCount) {
		this.upperCaseCount = upperCaseCount;
		this.lowerCaseCount = lowerCaseCount;
		this.digitCount = digitCount;
		this.specialCount = specialCount;
	}
	
	protected String generatePassword() {
		PasswordGenerator generator = new PasswordGenerator();
		// A null set falls back to the same string shown as the hint in displayDetail; an empty
		// set is passed on as it is.
		generator.setRules(this.upperCaseCount, this.lowerCaseCount, this.digitCount, this.specialCount, this.specialCharacters != null ? this.specialCharacters : "!\"#$%&'()*+,-./:;<=>?@[\\]_{|}");
		return generator.generatePassword();
	}
	
	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean itemInLast) {
		// Shows only the title, since this field has no operand.
		session.getConsole().value(this.getTermTitle());
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(notion);
	}

}
