/*
 * An abstract field whose value is held in a Term supplied by subclasses through getTerm. Detail
 * display, the hasValue check and persistence all delegate to that term, and those methods are
 * final, so subclasses only provide the term.
 */
package net.privoria.conditional;

import net.privoria.chart.Entity;
import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ui.action.Action;

public abstract class TermedField extends AbstractField {
	
	protected TermedField(Serial serial, ComputationContext query) {
		super(serial, query);
	}
	
	public abstract Term getTerm();
	
	@Override
	protected final void displayDetail(ISession session, Action action, NodeContext entry) {
		// The scroll is cleared before the label and choices are drawn, so the detail view starts
		// empty.
		session.getConsole().clearScroll();	
		if(!this.getTerm().isEmpty())
			session.getConsole().textDecoration(this.getTerm().getContent().getLabel());
		this.getTerm().showChoices(session, action, entry, this);
	}
	
	@Override
	public final boolean hasValue() {
		// A field counts as having a value only once its term is complete.
		return this.getTerm().isComplete();
	}

	@Override
	protected void showExtra(ISession session, Action action, Entity notion, int numberOfPreviousSiblings) {
		// Extra actions are skipped when there is no term.
		if(this.getTerm() == null)
			return;
		this.getTerm().addAction(session, action, notion, numberOfPreviousSiblings, null);
	}
	
	@Override
	public final void save(INodeSaver saver, boolean visible) {
		super.save(saver, visible);
		// The term goes under a child named "term" after the superclass data; load reads the same
		// name, so both must stay in step.
		this.getTerm().save(saver.addNode("term"), visible);
	}
	
	@Override
	public final void load(INodeLoader loader){
		super.load(loader);
		this.getTerm().load(loader.getNode("term"));
	}
	
}
