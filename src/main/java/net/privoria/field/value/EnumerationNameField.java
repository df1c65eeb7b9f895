/*
 * Turns a chosen enumeration value into text: the names of its items, joined by single spaces. The
 * editor state holds the chosen field, and getChoiceField maps the state's last field to an
 * ordering through the enumeration module. evaluate uses that ordering to filter the items, or
 * takes every created item when no ordering is found. The useSummary flag is edited through the
 * SummaryFlagField shown in executeBefore and is kept by save and load; when set, each item uses
 * its summary name if that name is not empty. getError reports missingTitle whenever no ordering
 * can be found.
 */
package net.privoria.field.value;

import net.privoria.conditional.ChoiceEditor;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ValueKind;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.EnumerationNotion;
import net.privoria.choice.ItemList;
import net.privoria.gauge.OptionalResult;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class EnumerationNameField extends ChoiceEditor {

	public static final ITranslation nameTitle = Translations.subjectObjectSingular(ChoiceItem.caseNotion, PredefinedNotions.NAME).singular();

	public static final Serial serial = new Serial("enumeration_name");

	/**
	 * Message that getError returns when the state yields no ordering.
	 */
	private static final ITranslation missingTitle = Translations.noXSingular(AbstractField.howWhat((INotion) EnumerationNotion.NOTION));

	/**
	 * Receives the evaluated state on each evaluate call; it is reset first so a list from an
	 * earlier evaluation is not read again.
	 */
	private final OptionalResult valueField = new OptionalResult(getStorage(), true);
	
	/**
	 * Reused across evaluations and emptied with setLength(0) at the start of each one.
	 */
	private final StringBuilder builder = new StringBuilder();

	public EnumerationNameField(ComputationContext context) {
		super(serial, context, new ContextOptions(ValueKind.PRIMITIVE, context.getQuery().getEnumerationModule(), true, true));
	}

	@Override
	public ITranslation getTermTitle() {
		return nameTitle;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE198;
	}

	/**
	 * Returns null for an empty state; otherwise it looks up the state's last field in the
	 * enumeration module, and that lookup may also give null.
	 */
	protected ChoiceFormField getChoiceField() {
		if (this.getState().size() == 0)
			return null;
		AbstractField buildingBlock = this.getState().getLastField();
		return getStorage().getEnumerationModule().findOrdering(buildingBlock);
	}

	@Override
	public ITranslation getError() {
		ITranslation error = super.getError();
		// An error from the superclass takes precedence over the missing-ordering check.
		if (error != null) 
			return error;
		if (this.getChoiceField() == null) 
			return missingTitle;
		return null;
	}

	@Override
	protected void buildContent(ISession session, Action context,
			NodeContext nodeContext) {
		this.showChoices(session, context, this.getState(), nodeContext, nodeContext.peekNotion(0), true);
	}

	/**
	 * Package-private so SummaryFlagField can read and write it directly; it is false by default
	 * and after loading a node without the key.
	 */
	boolean useSummary;

	@Override
	protected void executeBefore(ISession session, Action context,
			NodeContext nodeContext) {
		session.getConsole().field(context, AbstractField.SUMMARY_NAME_NOTION.singular(), new SummaryFlagField(this));
	}
	
	@Override
	public void save(INodeSaver saver, boolean pretty) {
		super.save(saver, pretty);
		// Only true is written; load turns an absent key back into false, so a saved node
		// round-trips the flag.
		if (this.useSummary)
			saver.setBoolean("useSummary", this.useSummary);
	}

	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		this.useSummary = loader.getBooleanOrFalse("useSummary");
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {

		this.valueField.reset();
		this.getState().evaluate(session, context, this.valueField);
		ItemList items = this.valueField.getValue();
		if (items == null)
			return;

		// isFirst stays false until a part is appended. After that, each new part gets a leading
		// space, and after the loop it tells whether any text was built. For example, parts "Red",
		// "", "Blue" give "Red Blue".
		boolean isFirst = false;
		builder.setLength(0);
		Iterable<ChoiceItem> filteredItems;
		// With an ordering, the items are filtered through it; without one, every created item is
		// used.
		if (this.getChoiceField() != null) {
			filteredItems = this.getChoiceField().getItemsOf(session, items);
		} else {
			filteredItems = items.createdIterable();
		}
		for (ChoiceItem item : filteredItems) {
			ITranslation title;
			// A summary name is used only when the flag is on and the item's summary name is not
			// empty; otherwise the display translation is used.
			if (this.useSummary && !item.getSummaryName().isEmpty()) {
				title = item.getSummaryName();
			} else {
				title = item.getDisplayTranslation();
			}
			String part = title.translate(session.getLocalization());
			// Items whose text translates to null or empty are skipped and add no separator.
			if (ForString.isNullOrEmpty(part))
				continue;
			
			if (isFirst)
				builder.append(' ');
			builder.append(part);
			isFirst = true;
			
		}

		// When no item produced text, the node stays unset.
		if (!isFirst)
			return;
		node.setTextValue(builder.toString());
	}

	@Override
	protected void renderContent(ISession session, NodeContext nodeContext, boolean mark) {
		// Nothing is rendered while no ordering is found, which is the same case in which getError
		// returns missingTitle.
		if (this.getChoiceField() == null) 
			return;	
		session.getConsole().valueNoCapital(this.getState());
		session.getConsole().informationNoCapital(PredefinedNotions.NAME);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		return new TermNode(this.getState());
	}

	
}
