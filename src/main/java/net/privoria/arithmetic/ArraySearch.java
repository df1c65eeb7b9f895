/*
 * Maps a searched number through a user-entered list of numbers in one of two modes. In value mode
 * the search value is an index, and the item at that index is returned. In index mode the sorted
 * items bound intervals, and the index of the interval that holds the value is returned. Per-item
 * fields, the new-item field and the mode actions all write the shared list and the mode flag
 * directly. The list is normalized after edits, before display and before saving.
 */
package net.privoria.arithmetic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.DoubleValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public class ArraySearch extends AbstractField {

	public ArraySearch(ComputationContext parent) {
		super(arraySearchSerial, parent);
	}
	
	public static final ITranslation arraySearchTranslation = new Translation("array search", "recherche dans tableau");

	public static final Serial arraySearchSerial = new Serial("array_search");

	@Override
	public ITranslation getTermTitle() {
		return arraySearchTranslation;
	}

	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE272;
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}

	/**
	 * The number being searched; it is a term of its own and is evaluated before each lookup.
	 */
	private final DoubleValue searchValue = new DoubleValue(this.getStorage(), true);
	
	@Override
	public boolean hasValue() {	
		// Without a search value or any items no result can be produced, so the term reports that
		// it has no value.
		if (!this.searchValue.isComplete()) {
			return false;
		}
		if (this.items.isEmpty()) {
			return false;
		}
		return true;
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		
		if (this.items.isEmpty()) {
			return ;
		}
		
		this.searchValue.evaluate(session, context);
		
		// A search value that evaluates to nothing leaves the node unset.
		Double v = this.searchValue.getValue();
		if (v == null) {
			return ;
		}
		
		double value = v.doubleValue();
		
		Double r = null;
		if (this.interpolated) {
			// finds the index of the interval of sorted items that holds the value
			int index = 0;
			Double a = null;
			for (double b : this.items) {
				// Example with items [1, 3, 5]: a value below 1 yields no result, 1 or 2 lies in
				// [1, 3) and gives 0, and 4 lies in [3, 5) and gives 1.
				if (a == null && value < b) {
					return ;
				}
				if (a != null && a.doubleValue() <= value && value < b) {
					r = Double.valueOf(index - 1);
					break;
				}
				a = b;
				index++;
			}
			// No interval matched, so the value is at or above the last item; with [1, 3, 5] a
			// value of 7 gives index 2.
			if (r == null) {
				r = Double.valueOf(this.items.size() - 1);
			}
		} else {
			// takes the item at the index given by the value, the last one past the end
			if (value < 0) {
				return ;
			}
			int index = 0;
			for (double item : this.items) {
				// Example with items [10, 20, 30]: the value 1.7 falls in [1, 2) and picks 20,
				// while 5 matches no index and the last item, 30, is used.
				if (index <= value && value < index + 1) {
					r = item;
					break;
				}
				index++;
			}
			if (r == null) {
				r = this.items.get(this.items.size() - 1);
			}
		}
		
		try {
			node.setNumberValue(session, r.doubleValue());
		} catch (Throwable throwable) {
		}
	}

	@Override
	public void displayValue(ISession session, Term localTerm, int position, NodeContext context, boolean todo) {
		session.getConsole().information(arraySearchTranslation);
		this.searchValue.describe(session, localTerm, position + 1, context, todo);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(arraySearchTranslation);
		this.searchValue.addNode(session, result, context);
		return result;
	}

	@Override
	public void save(INodeSaver node, boolean complete) {
		super.save(node, complete);
		this.searchValue.save(node.addNode("term"), complete);
		// Normalizing first means only sorted, non-null items are written, so index mode finds
		// them sorted after a reload.
		this.normalizeItems();
		for (double item : this.items) {
			node.addNode("item").setDouble("value", item);
		}
		// Stored as true for index mode; a missing flag loads as value mode.
		node.setBoolean("mode", this.interpolated);
	}
	
	@Override
	public void load(INodeLoader node) {
		super.load(node);
		this.searchValue.load(node.getNode("term"));
		for (INodeLoader item : (Iterable<INodeLoader>) node.getNodes("item")) {
			this.items.add(item.getDouble("value"));
		}
		this.interpolated = node.getBooleanOrFalse("mode");
	}
	
	/**
	 * Shared list that the item fields edit directly; index mode relies on it being sorted
	 * ascending.
	 */
	final List<Double> items = new ArrayList<Double>();

	/**
	 * True selects index mode and is set by the index-mode action; false selects value mode.
	 */
	boolean interpolated;
	
	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {
		
		// Sorting before the per-item fields are built keeps each field's index label in step with
		// the item it edits.
		this.normalizeItems();
		
		this.searchValue.showRequiredField(session, parent, context, PredefinedTranslations.SEARCH);
	
		session.getConsole().section();
		// The current mode is shown as chosen, and the other mode is shown as an action that
		// switches to it.
		if (!this.interpolated) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new SetValueModeAction(this, parent));
		}
		session.getConsole().information(
				new ConcatenateTranslation(PredefinedNotions.VALUE,
						Translations.fromTheXSingular(PredefinedNotions.INDEX)));
		if (this.interpolated) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new SetIndexModeAction(this, parent));
		}
		session.getConsole().information(
				new ConcatenateTranslation(PredefinedNotions.INDEX,
						Translations.fromTheXSingular(PredefinedNotions.VALUE)));
		
		for (int index = 0; index < this.items.size(); index++) {
			session.getConsole()
				.sectionField(new TranslationFormatted("$1 for $2 $3", "$1 pour $2 $3", 
						PredefinedNotions.VALUE,
						PredefinedNotions.INDEX,
						new LiteralTranslation(index)));
			session.getConsole().field(new ArrayItemField(this, 2, index));
		}
		
		session
			.getConsole()
				.sectionField(AddTranslation.INSTANCE);
		// An empty list shows a required-field error above the new-item field.
		if (this.items.isEmpty()) {
			session
				.getConsole()
					.messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
		}
		session
			.getConsole()
				.field(new NewArrayItemField(this, 2));
	}

	// drops empty items and keeps the rest sorted
	protected void normalizeItems() {
		{
			Iterator<Double> iterator = this.items.iterator();
			while (iterator.hasNext()) {
				if (iterator.next() == null) {
					iterator.remove();
				}
			}
		}
		Collections.sort(this.items);
	}

}
