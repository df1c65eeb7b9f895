/*
 * A formula field that turns a computed text into a barcode picture. The user edits the text term
 * and the barcode kind in displayDetail. save and load keep both: the term goes under a child node
 * named "term" and the kind goes straight on the field's own node, so both methods must use the
 * same layout. At evaluation the term is computed and handed, with the kind, to the session's
 * picture manager, and the picture it returns becomes the value. A missing prerequisite leaves the
 * value node untouched instead of reporting an error.
 */
package net.privoria.core.field.function.picture;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.BarCodeType;
import net.privoria.genuine.picture.PictureOrError;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.ui.action.Action;

public class BarcodeType extends AbstractField {

	public BarcodeType(ComputationContext context) {
		super(serial, context);
	}

	public static final Serial serial = new Serial("barcode");
	public static final ITranslation translation = BarcodeTranslation.INSTANCE;

	/**
	 * Holds the text to encode. hasValue reports only on this term's completeness, so the kind
	 * does not affect it.
	 */
	private final TextValue term = new TextValue(getStorage(), true);
	protected TextValue getTerm() {
		return term;
	}

	/**
	 * The kind defaults to QRCODE, and getBarcodeType casts the enumeration's stored value back to
	 * BarCodeType.
	 */
	private final Enumeration type = new Enumeration(BarCodeType.class, new Serial("barcode_type"), BarCodeType.QRCODE);
	protected BarCodeType getBarcodeType() {
		return (BarCodeType)this.type.getValue();
	}

	@Override
	public ITranslation getTermTitle() {
		return BarcodeType.translation;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE266;
	}

	@Override
	protected void displayDetail(ISession session, Action back, NodeContext parentNode) {

		this.getTerm().showOpenableWithContent(session, back, parentNode, this);
		this.type.buildActionForEdition(session, back, PredefinedNotions.TYPE);

	}

	@Override
	public final boolean hasValue() {
		return this.getTerm().isComplete();
	}

	@Override
	public final void save(INodeSaver nodeSaver, boolean forDuplication) {
		super.save(nodeSaver, forDuplication);
		this.getTerm().save(nodeSaver.addNode("term"), forDuplication);
		this.type.save(nodeSaver);
	}

	@Override
	public final void load(INodeLoader nodeLoader) {
		super.load(nodeLoader);
		this.getTerm().load(nodeLoader.getNode("term"));
		this.type.load(nodeLoader);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {

		// Each guard below returns without setting a value: no session, no picture manager, a
		// manager that reports it cannot generate QR codes, no kind, no text, or the low-memory
		// setting switched on.
		if (session == null) {
			return;
		}

		if (session.getPictureManager() == null) {
			return;
		}

		if (!session.getPictureManager().canGenerateQRCode()) {
			return;
		}

		if (this.getBarcodeType() == null) {
			return;
		}

		// The term must be evaluated before getText is read, or the text would not reflect the
		// current context.
		this.getTerm().evaluate(session, context);
		final String code = this.getTerm().getText();
		if (code == null) {
			return;
		}

		// The low-memory check comes after the term is evaluated and before the picture is built,
		// so in that mode only the generation step is skipped.
		if (session.getSettingManager().getLowMemory().getBoolean()) {
			return;
		}

		final PictureOrError picture = session.getPictureManager().generateBarCode(this.getBarcodeType(), code);
		// A failed generation comes back as a PictureOrError without a picture; the error part is
		// not reported, and the value stays unset.
		if (picture.getPicture() == null) {
			return;
		}

		valueNode.setPictureValue(picture.getPicture());

	}

	@Override
	public void displayValue(ISession session, Term parent, int offset, NodeContext parentNode, boolean lineFeed) {
		// Prints the field title, then describes the term one indentation level deeper (offset +
		// 1).
		session.getConsole().information(BarcodeType.translation);
		this.getTerm().describe(session, parent, offset + 1, parentNode, lineFeed);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext node) {
		final TermNode result = new TermNode(BarcodeType.translation);
		this.getTerm().addNode(session, result, node);
		return result;
	}

}
