/*
 * Applies an ordered list of text substitutions to the text of one inner TextValue term. The
 * replacements map holds source-to-target pairs in insertion order. evaluate applies them one
 * after another, each working on the output of the previous one, and replaces all occurrences, the
 * first or the last, according to the matching-type enumeration. Editor fields in the same package
 * change the map and the escapes flag directly, and save and load persist both together with the
 * term and the matching type.
 */
package net.privoria.field.value;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;

public class ReplaceStep extends AbstractField {
	
	public static final Serial serial = new Serial("replace");
	
	public static final ITranslation replaceTitle = PredefinedNotions.REPLACEMENT.plural();
	
	/**
	 * Chooses ALL, FIRST or LAST matching; it starts as ALL and is saved to and loaded from the
	 * parent node.
	 */
	private final Enumeration matchingType;
	private final TextValue term;
	
	/**
	 * LinkedHashMap keeps insertion order, which fixes the order of display, saving and
	 * application. Order matters: with a→b then b→c, the text "ab" becomes "bb" and then "cc".
	 * Entries whose key is null or empty stay in the map but are skipped when displaying, saving
	 * and evaluating.
	 */
	Map replacements = new LinkedHashMap();
	/**
	 * When set, applyEscapes passes sources and targets through ForString.unescapeJavaString
	 * before they are used.
	 */
	boolean useEscapes;

	public ReplaceStep(ComputationContext context) {
		super(serial, context);
		this.term = new TextValue(getStorage(), true);
		matchingType = new Enumeration(NamePartChoice.class, new Serial("matching_type"), NamePartChoice.ALL);
	}

	@Override
	public ITranslation getTermTitle() {
		return replaceTitle;
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE242;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE275);
	}

	@Override
	protected final void displayDetail(ISession session, Action action, NodeContext context) {
		if(!getTerm().isEmpty())
			session.getConsole().textDecoration(getTerm().getContent().getLabel());
		getTerm().showChoices(session, action, context, this);
		session.getConsole().section();
		// Each entry with a non-empty source gets one source editor and one target editor; a
		// single blank field after them adds a new entry.
		for(Iterator i = replacements.entrySet().iterator(); i.hasNext();) {
			Entry entry = (Entry) i.next();
			if(ForString.isNullOrEmpty((String) entry.getKey()))
				continue;
			session.getConsole().subSection(PredefinedNotions.REPLACEMENT);
			session.getConsole().field(new ReplacementSourceField(this, entry));
			session.getConsole().field(new ReplacementTargetField(this, entry), EmptyTranslation.INSTANCE.translate(session.getLocalization()));
		}
		session.getConsole().subSection(PredefinedNotions.REPLACEMENT);
		session.getConsole().field(new NewReplacementField(this));
		session.getConsole().section().field(action, PredefinedNotions.ESCAPE_CHARACTER.plural(), new UseEscapesField(this));
		matchingType.buildForView(session, action, null, (TranslationsList) null);
	}

	@Override
	public final boolean hasValue() {
		return getTerm().isComplete();
	}

	@Override
	public final void save(INodeSaver parent, boolean complete) {
		super.save(parent, complete);
		getTerm().save(parent.addNode("term"), complete);
		for(Iterator i = replacements.entrySet().iterator(); i.hasNext();) {
			Entry entry = (Entry) i.next();
			// Entries with an empty source are not written, so they disappear after a save and
			// load.
			if(ForString.isNullOrEmpty((String) entry.getKey()))
				continue;
			INodeSaver node = parent.addNode("replacement");
			node.setString("source", (String) entry.getKey());
			node.setString("target", (String) entry.getValue());
		}
		if(useEscapes)
			parent.setBoolean("useEscapes", useEscapes);
		matchingType.save(parent);
	}

	@Override
	public final void load(INodeLoader node) {
		super.load(node);
		getTerm().load(node.getNode("term"));
		// Loaded entries are put into the map in file order, so they keep the order in which they
		// were saved.
		for(Iterator i = node.getNodes("replacement").iterator(); i.hasNext();) {
			INodeLoader n = (INodeLoader) i.next();
			replacements.put(n.getString("source"), n.getString("target"));
		}
		useEscapes = node.getBooleanOrFalse("useEscapes");
		matchingType.load(node);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode result) {
		
		// Without a session, or when the term yields null text, the result node is left untouched.
		if(session == null)
			return;
		
		getTerm().evaluate(session, context);
		String value = getTerm().getText();
		if(value == null)
			return;
		
		for(Iterator i = replacements.entrySet().iterator(); i.hasNext();) {
			Entry entry = (Entry) i.next();
			String source = (String) entry.getKey();
			if(ForString.isNullOrEmpty(source))
				continue;
			String target = (String) entry.getValue();
			// A null target is treated as the empty string, so that entry deletes its source text.
			if(target == null)
				target = "";
			
			// With escapes on, the source is unescaped before matching; the target is unescaped
			// when it is spliced in.
			source = applyEscapes(source);
			
			switch((NamePartChoice) matchingType.getValue()) {
			case ALL:
				value = value.replace(source, applyEscapes(target));
				break;
			// FIRST splices the target over the earliest match: with value "x-y-z", source "-" and
			// target "+", it gives "x+y-z", while LAST gives "x-y+z". When there is no match, the
			// value is unchanged.
			case FIRST:
				{
					int i2 = value.indexOf(source);
					if(i2 != -1) {
						String value1 = value.substring(0, i2);
						String value2 = value.substring(i2 + source.length());
						target = applyEscapes(target);
						value = value1 + target + value2;
					}
				}
				break;
			case LAST:
				{
					int i2 = value.lastIndexOf(source);
					if(i2 != -1) {
						String value1 = value.substring(0, i2);
						String value2 = value.substring(i2 + source.length());
						target = applyEscapes(target);
						value = value1 + target + value2;
					}
				}
				break;
			}
			
		}
		// The result is set even when no replacement matched, so the term's text passes through
		// unchanged.
		result.setTextValue(value);
		
	}
	
	protected String applyEscapes(String value) {
		if(!useEscapes)
			return value;
		return ForString.unescapeJavaString(value);
	}

	@Override
	public void displayValue(ISession session, Term item, int level, NodeContext context, boolean displayFooter) {
		session.getConsole().information(replaceTitle);
		getTerm().describe(session, item, level + 1, context, displayFooter);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(replaceTitle);
		getTerm().addNode(session, result, context);
		return result;
	}

	/*
	 * 
	 * Properties
	 * 
	 */

	public TextValue getTerm() {
		return term;
	}

}
