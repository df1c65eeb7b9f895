/*
 * A formula field that turns an HTML color text into a small solid-color picture. The color text
 * term is exposed through getTerm for TermedField, and displayValue and createTermNode show it
 * under the field title. Evaluation computes the term, parses it with Color.getFromHTML and fills
 * a 6 by 6 picture with that color. Empty text or a color that does not parse leaves the value
 * unset.
 */
package net.privoria.core.field.function.picture;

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
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.VariableColor;

public class HtmlColor extends TermedField {

	public HtmlColor(ComputationContext context) {
		super(HtmlColor.serial, context);
	}

	public static final Serial serial = new Serial("html_color");
	public static final ITranslation translation = Translations.getHowWhat(new LiteralTranslation("HTML"), PredefinedNotions.COLOR);

	/**
	 * The color text; getColorText and getTerm both return this same instance.
	 */
	private final TextValue term = new TextValue(getStorage(), true);
	public TextValue getColorText() {
		return this.term;
	}
	@Override
	public Term getTerm() {
		return this.getColorText();
	}

	@Override
	public ITranslation getTermTitle() {
		return HtmlColor.translation;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE268;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {

		if (session == null) {
			return;
		}

		// The term must be evaluated before its text is read.
		this.getColorText().evaluate(session, context);
		final String text = this.getColorText().getText();

		if (ForString.isNullOrEmpty(text)) {
			return;
		}

		final Color color = Color.getFromHTML(text);
		if (color == null) {
			return;
		}

		// A fixed 6 by 6 picture, so the loops below make 36 setPixel calls.
		final Picture picture = new Picture(6, 6, false);

		// One VariableColor instance is shared by every pixel.
		final VariableColor variableColor = new VariableColor();
		variableColor.setColor(color);

		// Walks row by row (y), then across each row (x), covering the picture's full height and
		// width.
		for (int y = 0; y < picture.getHeight(); y++) {
			for (int x = 0; x < picture.getWidth(); x++) {
				picture.setPixel(x, y, variableColor);
			}
		}

		valueNode.setPictureValue(picture);

	}

	@Override
	public void displayValue(ISession session, Term parent, int offset, NodeContext parentNode, boolean lineFeed) {
		session.getConsole().information(HtmlColor.translation);
		this.getColorText().describe(session, parent, offset + 1, parentNode, lineFeed);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext node) {
		final TermNode result = new TermNode(HtmlColor.translation);
		this.getColorText().addNode(session, result, node);
		return result;
	}

}
