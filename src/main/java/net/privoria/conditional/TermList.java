/*
 * Field whose value is a list of child terms. Each child is a ListTerm that asks this list which
 * operators to hide. Subclasses choose the separator, the child context and whether the list is a
 * fixed pair. Editing shows either two required fields with a swap action, or a growable list with
 * add, remove-empty and reorder actions. Saving writes one "term" child node per term, and loading
 * appends one term per such node.
 */
package net.privoria.conditional;

import java.util.ArrayList;
import java.util.List;

import net.privoria.chart.Entity;
import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public abstract class TermList extends AbstractField
{
	/**
	 * Raw list of Term. The add, remove, swap and ordering actions in this package change it
	 * directly.
	 */
	final List terms = new ArrayList();
	
	public TermList(Serial serial, ComputationContext model)
	{
		super(serial, model);
	}
	
	protected abstract ITranslation getSeparator();
	
	protected abstract ComputationContext getChildContext();
	
	protected abstract boolean isPair();
	
	@Override
	protected void showExtra(ISession session, Action next, Entity entity, int row)
	{
		// Each term adds its values for the row without a title.
		for(Term item : (Iterable<Term>)this.getTerms())
			item.addAction(session, next, entity, row, null);
	}
	
	public Iterable getTerms()
	{
		return this.terms;
	}
	
	@Override
	public boolean hasValue()
	{
		// An empty list has no value. Otherwise every term must be complete, so an empty child in
		// an editable context still passes.
		if(this.terms.isEmpty())
			return false;
		
		for(Term item : (Iterable<Term>)this.getTerms())
		{
			if(item.isComplete() == false)
				return false;
		}
		
		return true;
	}
	
	@Override
	protected void displayDetail(ISession session, Action next, NodeContext scope)
	{
		if(this.isPair())
		{
			// Displaying pads a pair to two terms, so indices 0 and 1 exist for the two fields and
			// for TermSwapAction.
			while(this.terms.size() < 2)
				this.addTerm();
			
			((Term)this.terms.get(0)).showRequiredField(session, next, scope, Translations.firstX(Term.termNotion).singular());
			((Term)this.terms.get(1)).showRequiredField(session, next, scope, Translations.secondX(Term.termNotion).singular());
			
			session.getConsole().section();
			session.getConsole().actionNotOpenable(new TermSwapAction(this, next));		
		}
		else
		{
			session.getConsole().subSection(Translations.quantityX(terms, Term.termNotion));
			
			if(this.terms.isEmpty())
				session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
			
			for(Term item : (List<Term>)this.terms)
				item.showOpenable(session, next, scope);
			
			session.getConsole().actionRight(new TermAddAction(this, next, next, scope));
			
			// The remove action can run only while some term is empty.
			session.getConsole().section().actionNotOpenable(new TermRemoveAction(this, next));		
			
			if(this.terms.size() >= 2)
			{
				Ordered ordered = new TermOrdered(this, new OrderedList(this.terms), PredefinedNotions.TERM, scope);
				session.getConsole().action(ordered.buildAction(next));
			}
		}
	}
	
	public Term addTerm()
	{
		// New terms use the subclass's child context, and the back-reference sends isHidden to
		// isHiddenFor on this list.
		ListTerm term = new ListTerm(this, this.getChildContext());
		this.terms.add(term);
		return term;
	}
	
	protected boolean isHiddenFor(AbstractOperator operator)
	{
		return false;
	}
	
	@Override
	public void save(INodeSaver node, boolean forModelResolver)
	{
		super.save(node, forModelResolver);
		
		// Each term gets its own "term" node, including empty terms, which leave that node empty.
		// The node count therefore always matches the list size.
		for(Term item : (List<Term>)this.terms)
			item.save(node.addNode("term"), forModelResolver);
	}
	
	@Override
	public void load(INodeLoader node)
	{
		// Loaded terms are appended after any terms already in the list.
		super.load(node);
		
		for(INodeLoader child : (Iterable<INodeLoader>) node.getNodes("term"))
			this.addTerm().load(child);
	}
	
	@Override
	public void displayValue(ISession session, Term editedTerm, int depth, NodeContext scope, boolean linkUnavailable)
	{
		if(this.terms.isEmpty())
		{
			session.getConsole().error(Translations.quantity0X(Term.termNotion));
			return;
		}
		
		// With no separator, or with at most one term, terms x and y print as title(x, y). With a
		// separator such as ELSE, x, y and z print as x else y else z at depth 0, and as (x else y
		// else z) at depth 1 or more. Children are described at depth + 1.
		if(this.getSeparator() == null || this.terms.size() <= 1)
		{
			session.getConsole().informationNoCapital(this.getTermTitle());
			session.getConsole().information("(");
		
			boolean first = true;
			
			for(Term item : (List<Term>)this.terms)
			{
				if(first == false)
					session.getConsole().comma();
				first = false;
				
				item.describe(session, editedTerm, depth + 1, scope, linkUnavailable);
			}
			
			session.getConsole().information(")");
		}
		else
		{
			if(depth > 0)
				session.getConsole().information("(");
			
			boolean first = true;
			
			for(Term item : (List<Term>)this.terms)
			{
				if(first == false)
					session.getConsole().informationNoCapital(this.getSeparator());
				first = false;
				item.describe(session, editedTerm, depth + 1, scope, linkUnavailable);
			}
			
			if(depth > 0)
				session.getConsole().information(")");
		}
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext scope)
	{
		TermNode node;
		
		// The node label is the separator when there is one, otherwise the title. Children are
		// added through addNode, which skips empty terms in an editable context.
		if(this.getSeparator() != null)
			node = new TermNode(this.getSeparator());
		else
			node = new TermNode(this.getTermTitle());
		
		for(Term item : (List<Term>)this.terms)
			item.addNode(session, node, scope);
		
		return node;
	}
}
