/*
 * Choice button for one operator: it installs a fresh field from that operator as the term's
 * content, replacing any previous content. Then, if the field supplies an editor timing and the
 * term is the root of the scope, that timing is set as the computation policy of the view's
 * primitive.
 */
package net.privoria.conditional;

import net.privoria.a.j.AbstractField;
import net.privoria.option.CalculationTiming;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class TermChooseAction extends ShortAction
{
	final AbstractOperator item;
	final NodeContext scope;
	final Term term;

	TermChooseAction(Term term, Action next, AbstractOperator item, NodeContext scope)
	{
		super(next);
		this.term = term;
		this.item = item;
		this.scope = scope;
	}

	@Override
	protected ITranslation getTitle()
	{
		return this.item;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		this.term.setContent(this.item.createField(this.term));
		
		// A null editor means the new field has no timing to pass on, and the view is left alone.
		CalculationTiming editor = this.term.getContent().createEditor();
		
		if(editor != null)
		{
			// only the root term of the scope passes its timing to the view
			
			AbstractField view = scope.getView();
			
			// Non-root terms never touch the view, so choosing inside a nested term cannot change
			// the policy of the whole view.
			if(scope.getRoot() == this.term)
			{
				if(view != null)
				{
					AbstractPrimitive primitive = view.getPrimitive();
					
					if(primitive != null)
						primitive.setComputationPolicy(editor);
				}
			}
		}
	}
}
