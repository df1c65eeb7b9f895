/*
 * Field that tries alternatives: during evaluation its terms run in order, and the first one that
 * changes the cache ends the run. It counts as complete once any term has an answer. It shows its
 * terms joined by ELSE, hides condition-related operators from its terms' choices, and gives its
 * children its own model as their context.
 */
package net.privoria.conditional;

import net.privoria.chart.Entity;
import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class TryTerm extends TermList
{
	public static final Serial keyword = new Serial("try");
	
	public static final INotion notion = Translations.howWhat(PredefinedNotions.ALTERNATIVE, PredefinedNotions.VALUE);
	
	public TryTerm(ComputationContext context)
	{
		super(keyword, context);
	}
	
	@Override
	public ITranslation getTermTitle()
	{
		return notion.singular();
	}

	@Override
	public boolean isComplete()
	{
		// One answering term is enough. An empty list, or one whose terms are all empty or
		// unanswered, is incomplete.
		for(Term item : (Iterable<Term>)this.getTerms())
		{
			if(item.hasAnswer())
				return true;
		}
		
		return false;
	}
	
	@Override
	protected ITranslation getResultText()
	{
		return PredefinedSentences.SENTENCE210;
	}
	
	@Override
	protected void buildTopic(Topic topic)
	{
		topic.textExample(PredefinedSentences.SENTENCE236);
	}

	@Override
	protected boolean isHiddenFor(AbstractOperator operator)
	{
		return ConditionalNode.isConditionRelated(operator);
	}	
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode cache)
	{
		// stops at the first term that changed the cache
		long count = cache.getChangeCount();
		
		for(Term item : (Iterable<Term>)this.getTerms())
		{
			item.evaluate(session, context, cache);
			
			// For example, with a change count of 5 before the loop, if the first term leaves it
			// at 5 and the second raises it to 6, the third is never evaluated. If no term changes
			// the cache, all of them are evaluated.
			if(cache.getChangeCount() > count)
				break;
		}
	}
	
	@Override
	protected ITranslation getSeparator()
	{
		return PredefinedTranslations.ELSE;
	}
	
	@Override
	protected ComputationContext getChildContext()
	{
		// Children share this field's own model as their context.
		return this.getModel();
	}
	
	@Override
	protected boolean isPair()
	{
		return false;
	}
	
	@Override
	protected void showExtra(ISession session, Action next, Entity entity, int row)
	{
		boolean isFirst = true;
		
		for(Term message : (Iterable<Term>)this.getTerms())
		{
			// The first term's values are listed without a title and each later one under the else
			// label, matching the x else y reading.
			if(isFirst)
			{
				message.addAction(session, next, entity, row, null);
			}
			else
			{
				message.addAction(session, next, entity, row, ConditionalNode.elseTranslation);				
			}
			
			isFirst = false;
		}
	}
}
