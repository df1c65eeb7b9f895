/*
 * Joins the text values of its child terms into one string and stores it in a value node. evaluate
 * configures a shared TextAccumulator from the step's settings (separator, optional space, last
 * separator, length cap, de-duplication, line trimming), lets every term write into it in order,
 * then stores the accumulator's result as text. The package-private settings fields are read and
 * written directly by the field editors that displayDetail builds, and save and load persist them,
 * so all three places must change together when a setting is added.
 */
package net.privoria.field.value;

import java.util.Iterator;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermList;
import net.privoria.conditional.ValueNode;
import net.privoria.form.support.TextAccumulator;
import net.privoria.form.support.TextFormField;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class ConcatenationStep extends TermList {

	public static final Serial serial = new Serial("concatenation");
	public static final Notion conceptNotion = PredefinedNotions.CONCATENATION;
	
	/**
	 * Shared by every evaluation of this step; evaluate resets it before each run.
	 */
	private final TextAccumulator writer;
	/**
	 * Scratch buffer for the separator and terminator strings, cleared with setLength(0) before
	 * each use.
	 */
	private final StringBuffer buffer;
	
	boolean spaceSeparated;
	String separator;
	String lastSeparator;
	boolean distinct;
	/**
	 * Null means the user set no limit; evaluate then uses 1000, the same figure displayDetail
	 * shows as the field's placeholder.
	 */
	Integer maximumLength;
	boolean termValuesLine;

	public ConcatenationStep(ComputationContext context) {
		super(serial, context);
		this.writer = new TextAccumulator(getStorage());
		this.buffer = new StringBuffer();
	}
	
	@Override
	public final ITranslation getTermTitle() {
		return conceptNotion;
	}

	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE192;
	}
	
	@Override
	protected boolean isPair() {
		return false;
	}
	
	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		
		super.displayDetail(session, action, context);
		
		// Multi-line options appear only when a context is given and its view's text field is
		// multi-line; with a null context, both the add-line action and the lines flag stay
		// hidden.
		boolean allowMultiLine = false;
		if(context != null) {
			TextFormField field = getStorage().getTextModule().asTextValue(context.getView());
			if(field != null && field.isMultiLine())
				allowMultiLine = true;
		}
		
		if(allowMultiLine)
			session.getConsole().actionNotOpenable(new AddLineAction(this, action));
		session.getConsole().field(action, Translations.uniqueX(PredefinedNotions.VALUE).plural(), new ExtraFlagField(this));
		
		session.getConsole().sectionField(Translations.maximumX(PredefinedNotions.LENGTH).singular());
		session.getConsole().field(new LimitedNumberField(this, 0), String.valueOf(1000));
		
		session.getConsole().subSection(PredefinedNotions.SEPARATOR);
		session.getConsole().field(new StringValueField(this));
		session.getConsole().field(action, PredefinedNotions.SPACE, new FlagField(this));
		
		// The last-separator field is offered only once a normal separator exists, which matches
		// evaluate ignoring lastSeparator when there is none.
		if(!ForString.isNullOrEmpty(separator)) {
			session.getConsole().sectionField(Translations.lastX(PredefinedNotions.SEPARATOR).singular());
			session.getConsole().field(new StringBoxField(this));
		}
		
		// The per-line flag is also hidden until there is at least one term.
		if(allowMultiLine && !ForIterable.isEmpty(getTerms()))
			session.getConsole().field(action, Translations.xForY(PredefinedNotions.LINE.plural(), Translations.manyX(PredefinedNotions.VALUE)), new BooleanValueField(this));
		
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode result) {
		
		// Clearing the shared accumulator and buffer first keeps text from a previous evaluation
		// out of this one.
		writer.reset();
		buffer.setLength(0);
		// The separator is the user text followed by one space when spaceSeparated is set, so ","
		// with spacing gives ", " and an empty separator with spacing gives " ".
		if(!ForString.isNullOrEmpty(separator))
			buffer.append(separator);
		if(spaceSeparated)
			buffer.append(' ');
		writer.setSeparator(buffer.toString());
		// A terminator is built only when both the separator and the last separator are set, with
		// spaces on both sides when spacing is on, so "and" becomes " and ". Otherwise it is set
		// to null so that an earlier evaluation's terminator does not linger.
		if(!ForString.isNullOrEmpty(separator) && !ForString.isNullOrEmpty(lastSeparator)) {
			buffer.setLength(0);
			if(spaceSeparated)
				buffer.append(' ');
			buffer.append(lastSeparator);
			if(spaceSeparated)
				buffer.append(' ');
			writer.setTerminator(buffer.toString());
		}else {
			writer.setTerminator((String) null);
		}
		if(maximumLength == null)
			writer.setMaxLength(1000);
		else
			writer.setMaxLength(maximumLength.intValue());
		writer.setDeduplicate(distinct);
		writer.setTrimLines(termValuesLine);
		for(Iterator i = getTerms().iterator(); i.hasNext();) {
			Term term = (Term) i.next();
			// resetCount is called before each term writes into the accumulator, so any count it
			// keeps starts over for that term.
			writer.resetCount();
			term.evaluate(session, context, writer);
		}

		String output = writer.getResult();
		// When the accumulator yields null, the result node is left unchanged.
		if(output == null)
			return;
		
		result.setTextValue(output);
		
	}

	@Override
	protected ITranslation getSeparator() {
		// This literal "+" answers TermList's getSeparator and is independent of the separator
		// field used in evaluate.
		return new LiteralTranslation("+");
	}
	
	@Override
	protected ComputationContext getChildContext() {
		// Children receive a primitive-kind context tied to the storage's text module.
		return new ContextOptions(ValueKind.PRIMITIVE, getStorage().getTextModule(), false, false);
	}
	
	@Override
	public void save(INodeSaver node, boolean saveFreeValues) {
		super.save(node, saveFreeValues);
		// Only non-default settings are written. load reads a missing flag back as false, so the
		// flags survive the round trip.
		if(spaceSeparated)
			node.setBoolean("space", spaceSeparated);
		if(!ForString.isNullOrEmpty(separator))
			node.setString("separator", separator);
		if(!ForString.isNullOrEmpty(lastSeparator))
			node.setString("lastSeparator", lastSeparator);
		if(distinct)
			node.setBoolean("distinct", distinct);
		if(maximumLength != null)
			node.setInteger("maximumLength", maximumLength);
		if(termValuesLine)
			node.setBoolean("termValuesLine", termValuesLine);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		spaceSeparated = node.getBooleanOrFalse("space");
		separator = node.getString("separator");
		lastSeparator = node.getString("lastSeparator");
		distinct = node.getBooleanOrFalse("distinct");
		maximumLength = node.getInteger("maximumLength");
		termValuesLine = node.getBooleanOrFalse("termValuesLine");
	}

}
