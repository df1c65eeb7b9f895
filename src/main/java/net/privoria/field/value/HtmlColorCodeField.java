/*
 * Converts a picture into the HTML color code of its center pixel. evaluate has the colorPicker
 * term evaluate against the context, reads the resulting picture, samples the pixel at half width
 * and half height, and writes Color.getHTML of that pixel to the value node. displayValue and
 * createTermNode show the title and then delegate to the picker, which getTerm also exposes as
 * this field's operand.
 */
package net.privoria.field.value;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.picture.PictureValue;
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

public class HtmlColorCodeField extends TermedField {
	
	public static final Serial serial = new Serial("html_color_code");
	
	public static final ITranslation title = Translations.getHowWhat(new LiteralTranslation("HTML"), PredefinedNotions.COLOR);

	/**
	 * The operand term; its picture is read right after it is evaluated, so evaluate must run on
	 * it before getPicture.
	 */
	private final PictureValue colorPicker = new PictureValue(getStorage());
	
	public HtmlColorCodeField(ComputationContext context) {
		super(serial, context);
	}
	
	public PictureValue getColorPicker() {
		return this.colorPicker;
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
		return PredefinedSentences.SENTENCE269;
	}
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// Without a session the operand cannot be evaluated, so the node is left unset.
		if (session == null)
			return;
		
		this.getColorPicker().evaluate(session, context);
		Picture picture = this.getColorPicker().getPicture();
		if (picture == null)
			return;
		// Zero or negative dimensions are rejected before sampling, so the center coordinates
		// always fall inside the picture.
		if (picture.getWidth() <= 0)
			return;
		if (picture.getHeight() <= 0)
			return;
		
		// Integer division picks the center, rounding down: a 5x4 picture samples (2, 2), and a
		// 1x1 picture samples (0, 0).
		int x = picture.getWidth() / 2;
		int y = picture.getHeight() / 2;
		// getPixel fills this mutable color in place rather than returning a new one.
		VariableColor c = new VariableColor();
		picture.getPixel(x, y, c);
		String code = Color.getHTML(c);
		// An empty code leaves the node unset.
		if (ForString.isNullOrEmpty(code))
			return;
		node.setTextValue(code);
	}
	
	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean itemInLast) {
		session.getConsole().information(title);
		this.getColorPicker().describe(session, term, depth + 1, context, itemInLast);
	}
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(title);
		this.getColorPicker().addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getColorPicker();
	}
}
