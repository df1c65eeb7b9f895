/*
 * Counts the entities a read-only entity query yields and reports that count as a number. Each
 * evaluation clears the shared counter, lets the inherited list evaluation feed every entity into
 * it in place of the caller's node, then writes the final count to that node.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.EntityList;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.ReadOnlyContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.gauge.Counter;

public class AllEntitiesCount extends EntityList {

	/**
	 * The child context is read-only, bound to the parent's query and typed as entities, so the
	 * inherited list evaluation walks entities.
	 */
	public AllEntitiesCount(ComputationContext parent) {
		super(allEntitiesCountSerial, new ReadOnlyContext(parent.getQuery(), ValueKind.ENTITY, true));
	}

	public static final ITranslation allEntitiesCountTranslation = Translations.subjectObjectPlural(Translations.allX(AbstractForm.notion), PredefinedNotions.NUMBER).singular();
	
	public static final Serial allEntitiesCountSerial = new Serial("all_entities_count");
	
	@Override
	public ITranslation getTermTitle() {
		return allEntitiesCountTranslation;
	}
	
	private final Counter counter = new Counter();
	
	protected Counter getCounter() {
		return counter;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		
		// The counter lives as long as this term, so without this reset a second evaluation would
		// add to the count of the first.
		getCounter().reset();
		
		super.evaluate(session, context, getCounter());
		
		node.setNumberValue(session, getCounter().getCount());
	}
	
	@Override
	public void displayValue(ISession session, Term localTerm, int position, NodeContext context, boolean todo) {
		session.getConsole().information(allEntitiesCountTranslation);
		super.displayValue(session, localTerm, position, context, todo);
	}
	
}
