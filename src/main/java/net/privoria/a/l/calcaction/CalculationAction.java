/*
 * Shows one calculation term in the console and lets the user drill into its parts. When the term
 * is the non-empty root of its NodeContext, executeInternal builds the term's node tree and gives
 * each non-root node its own CalculationAction on the same context. It then draws the tree as a
 * graph, lists the term's choices, adds a delete action and runs the optional follow-up. Child
 * actions get no icon, header, follow-up or settings, and their term is checked against the
 * context root in the same way, so unless it is that root they skip the graph and only show
 * choices. The wasEmpty field persists between executions of the same instance.
 */
package net.privoria.a.l.calcaction;

import java.util.ArrayList;
import java.util.List;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.ActionHandler;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.graph.DrawNode;
import net.privoria.genuine.graph.Graph;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public final class CalculationAction extends BackableAction
{
	public final static EditedObject EDITED_OBJECT = Action.defineEditedObject();

	private final Term term;
	private final IIcon icon;
	private final ITranslation headerParent;
	private final NodeContext context;
	private final ActionHandler followUp;
	private final AbstractField settings;
	
	public CalculationAction(final Action action, final Term term, final IIcon icon, final ITranslation headerParent, final NodeContext context, final ActionHandler followUp, final AbstractField settings)
	{
		super(action);
		this.term = term;
		this.icon = icon;
		this.headerParent = headerParent;
		this.context = context;
		this.followUp = followUp;
		this.settings = settings;
	}
	
	@Override
	protected ITranslation getHeaderParentTitle(final ISession session)
	{
		return headerParent;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		// An empty term is titled by a generic notion: the calculation notion when it is the
		// context root (an identity comparison), otherwise the term notion; a filled term uses its
		// content's display name.
		if(getObject().isEmpty())
		{
			INotion notion = Term.termNotion;
			if(context != null && context.getRoot() == this.getObject())
			{
				notion = PredefinedNotions.CALCULATION;
			}
			return notion.singular();
		}
		else
		{
			return getObject().getContent().getDisplayTranslation();
		}
	}
	
	@Override
	public IIcon getIcon()
	{
		return icon;
	}
	
	protected Term getObject()
	{
		return term;
	}
	
	protected NodeContext getContext()
	{
		return context;
	}

	@Override
	public Object getEditedObject()
	{
		return term;
	}
	
	/**
	 * Null until the first execution, so the first run never clears the scroll; after that it
	 * records whether the term was empty on the previous run, and a change either way clears the
	 * scroll.
	 */
	private Boolean wasEmpty;
	
	@Override
	protected void executeInternal(final ISession session)
	{
		if(wasEmpty != null && wasEmpty != getObject().isEmpty())
		{
			session.getConsole().clearScroll();
		}
		wasEmpty = getObject().isEmpty();
		
		if(this.getContext() != null && this.getObject() == this.getContext().getRoot())
		{
			if(!getObject().isEmpty())
			{
				final TermNode root = getObject().createNode(session, context);
				if(root != null)
				{
					List<TermNode> list = new ArrayList<TermNode>();
					root.collect(list);
					
					for(final TermNode child : list)
					{
						if(child == root)
						{
							continue;
						}
						
						child.setAction(new CalculationAction(this, child.getTerm(), null, null, this.context, null, null));
					}
					
					// The nodes are copied into a DrawNode list because Graph.draw takes
					// DrawNodes, and a List<TermNode> is not a List<DrawNode> under Java generics
					// even though each TermNode is one.
					List<DrawNode> drawNodes = new ArrayList<DrawNode>();
					for(DrawNode node : list)
					{
						drawNodes.add(node);
					}
					Graph.draw(session, true, drawNodes, root);
					
					session.getConsole().section();
				}
				
			}
		}
					
		getObject().showChoices(session, this, this.getContext(), settings);
		final DeleteCalculationAction deleteAction = new DeleteCalculationAction(this, this);
		session.getConsole().actionBarUnhide(deleteAction);
		
		if(followUp != null)
		{
			session.getConsole().sectionSeparated();
			followUp.handle(session, this);
		}
	}

	@Override
	public Topic getTopic()
	{
		// A term with no content has no topic, so the caller gets null.
		if(getObject().getContent() == null)
		{
			return null;
		}
		
		return getObject().getContent().createTopic();
	}
	
	@Override
	protected Topic getAdditionalTopic()
	{
		return Topic.build(PredefinedSentences.SENTENCE273); 
	}
	
}
