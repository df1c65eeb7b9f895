/*
 * Holds one slot of a calculation: an optional AbstractField content, built from one of the
 * context's calculation operators, or nothing when the slot is empty. The show methods push
 * actions, icons and text onto the session console. An empty slot shows either an empty or
 * required notice or a list of operators to pick from, and a read-only context turns emptiness
 * into an error. Evaluation is passed to the content, with a guard against re-entry and a depth
 * cap. Saving writes only the content, and loading rebuilds it from the serial in the node by
 * looking it up among the calculation's operators.
 */
package net.privoria.conditional;

import net.privoria.chart.Entity;
import net.privoria.a.l.calcaction.CalculationAction;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class Term implements IWithNodePersistence, ICreatedOrNot
{
	public static final Notion termNotion = PredefinedNotions.TERM;

	public static final ITranslation equalsTranslation = new LiteralTranslation("=");
	
	/**
	 * Shared context that supplies the read-only and enabled flags, the operator catalogue through
	 * getCalculation, and the module options.
	 */
	private final ComputationContext context;
	
	/**
	 * Null means the term is empty, and every isEmpty check reads only this field.
	 */
	protected AbstractField content;
		
	/**
	 * True while content.evaluate runs for this term. The finally block restores the value the
	 * outer call had instead of clearing it, so nested calls unwind correctly.
	 */
	private boolean evaluating;
	/**
	 * Counts nested re-entrant evaluations of this same term. It rises only when evaluate is
	 * entered while evaluating is already true.
	 */
	private int depth = 0;
	
	public Term(ComputationContext context)
	{
		this.context = context;
	}

	/**
	 * Tolerates null: a missing term counts as empty.
	 */
	public static boolean isEmptyTerm(Term term)
	{
		if(term == null)
			return true;
		
		return term.isEmpty();
	}
	
	public ComputationContext getContext()
	{
		return this.context;
	}
	
	protected ModuleContext getOptions()
	{
		return this.context.getQuery();
	}
	
	public AbstractField getContent()
	{
		return this.content;
	}
	
	public void setContent(AbstractField content)
	{
		this.content = content;
	}
	
	/**
	 * @return true if the term has no content.
	 */
	public final boolean isEmpty()
	{
		if(this.content == null)
			return true;
		
		return false;
	}
	
	/**
	 * An empty term is complete in an editable context, so an unfilled slot raises no error while
	 * editing, but it is incomplete when the context is read-only. A filled term is complete when
	 * its content has a value. For example, empty and editable gives true, and empty and read-only
	 * gives false.
	 */
	public boolean isComplete()
	{
		if(this.isEmpty())
		{
			if(this.getContext().isReadOnly())
				return false;
			
			return true;
		}
		
		return this.getContent().hasValue();
	}
	
	/**
	 * Unlike isComplete, an empty term is never usable here, and no term is usable while the
	 * module's binder is optional, as it is while a record is being set up.
	 */
	public boolean isUsable()
	{
		if(this.getOptions().getEnvironmentBinder().isOptional())
			return false;
		
		if(this.isEmpty())
			return false;
		
		if(this.isComplete() == false)
			return false;
		
		return true;
	}
	
	/**
	 * Unlike isComplete, this asks the content's own isComplete instead of hasValue, and an empty
	 * term never has an answer. TryTerm.isComplete is built on this.
	 */
	public final boolean hasAnswer()
	{
		if(this.isEmpty())
			return false;
		
		return this.getContent().isComplete();
	}
	
	/**
	 * An empty term gets a single information line, or an error line when read-only. A filled term
	 * gets its description without the completion marker.
	 */
	public final void showEmpty(ISession session, NodeContext scope)
	{
		if(this.isEmpty())
		{
			if(this.getContext().isReadOnly())
				session.getConsole().error(Translations.emptyX(termNotion).singular());
			else
				session.getConsole().information(Translations.emptyX(termNotion).singular());
			return;
		}
		
		this.show(session, scope, false);
	}
	
	/**
	 * Same as showEmpty, but a read-only empty term also gets the error symbol, and a filled term
	 * goes through showWithError, which appends the symbol when the term is incomplete.
	 */
	public final void showEmptyWithError(ISession session, NodeContext scope)
	{
		if(this.isEmpty())
		{
			if(this.getContext().isReadOnly())
				session.getConsole().error(Translations.emptyX(termNotion).singular()).symbolError();
			else
				session.getConsole().information(Translations.emptyX(termNotion).singular());
			return;
		}
		
		this.showWithError(session, scope);
	}

	public Action createTermAction(Action next, NodeContext scope, ITranslation title, ActionHandler followUp, AbstractField view)
	{
		return new CalculationAction(next, this, null, title, scope, followUp, view);
	}

	public Action createTermActionWithTitle(Action next, NodeContext scope, ITranslation title)
	{
		return new CalculationAction(next, this, null, title, scope, null, null);
	}

	/**
	 * Adds the openable action, icon and title. The description follows only for a filled term, so
	 * an empty one shows just the title.
	 */
	public final void openTermAction(ISession session, Action next, NodeContext scope, IIcon icon, ITranslation title, ActionHandler followUp)
	{
		session.getConsole().actionOpenable(this.createTermAction(next, scope, title, followUp, null));
		session.getConsole().icon(icon);
		session.getConsole().decoration(title);
		if(this.isEmpty())
			return;
		
		this.showEmptyWithError(session, scope);
	}

	public final void showOpenable(ISession session, Action next, NodeContext scope)
	{
		session.getConsole().actionOpenable(this.createTermAction(next, scope, null, null, null));
		this.showEmptyWithError(session, scope);
	}
	
	public final void showOpenableWithTitle(ISession session, Action next, NodeContext scope, ITranslation title)
	{
		session.getConsole().actionOpenable(this.createTermAction(next, scope, title, null, null));
		this.showEmptyWithError(session, scope);
	}
	
	public final void showOpenableWithContent(ISession session, Action next, NodeContext scope, AbstractField content)
	{
		session.getConsole().actionOpenable(this.createTermAction(next, scope, null, null, content));
		this.showEmptyWithError(session, scope);
	}
	
	/**
	 * Field-style variant: a section header with the title, then the action. An empty term shows
	 * nothing after the action.
	 */
	public final void showAsField(ISession session, Action next, NodeContext scope, ITranslation title)
	{
		session.getConsole().sectionField(title);
		session.getConsole().actionAsField(this.createTermAction(next, scope, title, null, null));
		if(this.isEmpty())
			return;
		
		this.showEmptyWithError(session, scope);
	}
	
	/**
	 * Row with the calculate icon. An empty term shows only the error symbol, which appears when
	 * the context is read-only. A filled term shows its description plus the symbol.
	 */
	public void showCalculated(ISession session, Action next, NodeContext scope, ITranslation decoration, ActionHandler followUp)
	{
		session.getConsole().actionOpenable(this.createTermAction(next, scope, decoration, followUp, null));
		session.getConsole().icon(Icon.CALCULATE);
		session.getConsole().decoration(decoration);
		if(this.isEmpty())
		{
			this.showSymbolError(session);
		}
		else
		{
			this.showWithError(session, scope);
		}
	}
	
	public void showCalculation(ISession session, Action next, NodeContext scope, ITranslation decoration)
	{
		this.showCalculated(session, next, scope, decoration, null);
	}
	
	public final void showCondition(ISession session, Action next, NodeContext scope)
	{
		// The scope is forked with this term first, so both the action and the description below
		// receive the forked scope.
		scope = scope.fork(this);
		
		session.getConsole().actionOpenable(this.createTermAction(next, scope, PredefinedNotions.CONDITION, null, null));
		session.getConsole().icon(Icon.CALCULATE);
		session.getConsole().decoration(PredefinedNotions.CONDITION);
		if(this.isEmpty())
			return;
		
		this.showEmptyWithError(session, scope);
	}
	
	/**
	 * The action takes alternative as its title, while the decoration is always the fixed IF text.
	 */
	public void showIf(ISession session, Action next, NodeContext scope, ITranslation alternative)
	{
		session.getConsole().actionOpenable(this.createTermAction(next, scope, alternative, null, null));
		session.getConsole().icon(Icon.CALCULATE);
		session.getConsole().decoration(PredefinedTranslations.IF);
		if(this.isEmpty())
		{
			this.showSymbolError(session);
		}
		else
		{
			this.showWithError(session, scope);
		}
	}
	
	public final void showRequiredField(ISession session, Action next, NodeContext scope, ITranslation title)
	{
		session.getConsole().sectionField(title);
		// Error detail only when the term is incomplete: required for an empty term, which happens
		// only in a read-only context, and invalid for a filled term whose content has no value.
		if(this.isComplete() == false)
		{
			if(this.isEmpty())
				session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
			else
				session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
		}
		if(this.isEmpty())
		{
			// next is passed both as the follow-on action and as the action the edit opens onto.
			session.getConsole().actionRight(new TermEditAction(this, next, next, scope, title));
		}
		else
		{
			session.getConsole().actionAsField(this.createTermAction(next, scope, title, null, null));
			this.showEmpty(session, scope);
		}
	}
	
	/**
	 * An empty term lists the operators it can take, grouped by category. A filled term hands
	 * display to its content.
	 */
	public final void showChoices(ISession session, Action next, NodeContext scope, AbstractField view)
	{
		if(this.isEmpty())
		{
			if(this.isComplete() == false)
				session.getConsole().textError(RequiredTranslation.INSTANCE);			
			
			// Categories are walked in enum order, and the whole operator list is scanned once per
			// category, so operators appear grouped whatever order the calculation stores them in.
			for(Category category : Category.values())
			{
				// The category header is printed lazily, on the first operator that passes the
				// filters, so a category with nothing to show leaves no header.
				boolean first = true;
				
				for(AbstractOperator operator : (Iterable<AbstractOperator>) this.getContext().getCalculation().getItems())
				{
					// An operator is listed only if it is in this category, isAvailable(scope)
					// returns false, this term does not hide it, and, when the context is enabled,
					// it is mandatory.
					if(operator.getCategory() != category)
						continue;
					
					if(operator.isAvailable(scope))
						continue;
					
					if(this.isHidden(operator))
						continue;
					
					if(this.getContext().isEnabled() && operator.isMandatory() == false)
						continue;
					
					if(first)
					{
						first = false;
						
						// The primary category gets no header. The others get a subsection title
						// with the category name, or only a small space when the category has no
						// translation.
						if(category != Category.PRIMARY)
						{
							session.getConsole().textSubSectionTitle();
							
							if(category.getTranslation() != null)
								session.getConsole().decoration(category);
							else
								session.getConsole().smallSpace();
						}
					}
					
					this.showChoice(session, next, operator, scope, view);
				}
			}
			
			return;
		}
		
		this.getContent().show(session, next, scope);
	}

	/**
	 * Emits the choose action for the operator, then its label, then each remark for which
	 * isValidFor returns false. A view's label for the operator takes the place of the operator's
	 * own.
	 */
	protected void showChoice(ISession session, Action next, AbstractOperator operator, NodeContext scope, AbstractField view)
	{
		session.getConsole().actionChoose(new TermChooseAction(this, next, operator, scope));
		ITranslation decoration = operator.getTranslation();
		
		if(view != null)
		{
			decoration = view.getTranslationFor(operator);
		}
		
		// Without a label, the remarks are not shown either.
		if(decoration == null)
			return;
		
		session.getConsole().information(decoration);
		
		// Ensures that one small space comes before the first shown remark only.
		boolean remarkMarkDone = false;
		for(ITranslation remark : (Iterable<ITranslation>) operator.getItems())
		{
			if(operator.isValidFor(remark, this, scope))
				continue;
			
			if(remarkMarkDone == false)
			{
				session.getConsole().smallSpace();
			}
			
			remarkMarkDone = true;
			
			session.getConsole().informationNoCapitalBlackBackground(remark);
		}
	}
	
	/**
	 * Hook through which subclasses hide operators from showChoices; the base term hides none.
	 */
	protected boolean isHidden(AbstractOperator operator)
	{
		return false;
	}
	
	public void evaluate(ISession session, EvaluationContext context, ValueNode cache)
	{
		if(this.isEmpty())
			return;
		
		// Before the context has finished, old values in the content are cleared. Afterwards, the
		// cache is told to report to the content instead.
		if(context.hasFinished() == false)
		{
			if(this.getContent() != null)
				this.getContent().clearValues();
		}
		else
		{
			cache.setListener(this.getContent());
		}
		
		// Kept so the finally block can restore the outer call's state instead of forcing it to
		// false.
		boolean previous = this.evaluating;
		
		// Only a nested entry raises depth. The first entry leaves it at 0 and the second makes it
		// 1, so the 101st simultaneous entry reaches 100 and returns early.
		if(previous)
			this.depth++;
		
		// stops runaway recursive evaluation
		if(this.depth == 100)
		{
			// Undoes this call's increment and detaches the listener before giving up on the
			// evaluation.
			if(previous)
				this.depth--;
			
			cache.setListener((AbstractField)null);
			return;
		}
		
		AbstractField content;
		
		// a re-entrant evaluation works on a copy of the content
		if(this.evaluating)
		{
			// The copy is made by saving into a fresh Node and loading that into a plain Term of
			// the same context, so the nested run works on separate content objects.
			Node node = new Node(this.getOptions().getIdManager());
			this.save(node, true);
			node.removeSelfPointer();
			Term clone = new Term(this.getContext());
			clone.load(node);
			content = clone.getContent();
		}
		else
		{
			content = this.getContent();
		}
		
		try
		{
			this.evaluating = true;
			content.evaluate(session, context, cache);
		}
		finally
		{
			// Restores the outer state even when content.evaluate throws.
			this.evaluating = previous;
			
			if(previous)
				this.depth--;
		}
		
		// The listener is detached after each completed evaluation, as it is on the depth cut-off.
		cache.setListener((AbstractField)null);
	}
	
	@Override
	public void save(INodeSaver node, boolean forModelResolver)
	{
		// An empty term writes nothing into the node.
		if(this.isEmpty())
			return;
		
		this.getContent().save(node, forModelResolver);
	}
	
	@Override
	public void load(INodeLoader node)
	{
		// A null node leaves the current content as it is. Any other node replaces the content,
		// possibly with null.
		if(node == null)
			return;
		
		AbstractField content = this.loadContent(node);
		this.setContent(content);
		// The field is attached to the term before it loads its own data from the node.
		if(content == null)
			return;
		
		content.load(node);
	}
	
	/**
	 * Returns null, which makes the term empty, when the node carries no serial or when the serial
	 * names no operator in this context's calculation.
	 */
	protected final AbstractField loadContent(INodeLoader node)
	{
		Serial serial = Serial.fromLoad(node);
		if(serial.isEmpty())
			return null;
		
		AbstractOperator operator = this.getContext().getCalculation().getItem(serial);
		if(operator == null)
			return null;
		
		return operator.createField(this.getContext());
	}
	
	/**
	 * Writes the term's text. The term being edited shows as "this term" instead of its content,
	 * so a term met inside its own tree is not expanded. depth is handed to the content, where
	 * TermList uses it to decide on parentheses.
	 */
	public final void describe(ISession session, Term editedTerm, int depth, NodeContext scope, boolean linkUnavailable)
	{
		// In test runs, a null scope is reported as a failure.
		if(ForTester.tester)
		{
			if(scope == null)
			{
				ForTester.onFail();
			}
		}
		
		if(this == editedTerm)
		{
			session.getConsole().decorationNoCapital(Translations.thisX(termNotion).singular());
			return;
		}
		
		if(this.isEmpty())
		{
			// An empty term in an editable context prints nothing.
			if(this.getContext().isReadOnly())
				session.getConsole().error(EmptyTranslation.INSTANCE);
		}
		else
		{
			// The subclass hook runs before every display of the content.
			this.prepare(session);
			this.getContent().displayValue(session, editedTerm, depth, scope, linkUnavailable);
		}
	}
	
	protected void prepare(ISession session)
	{
		// nothing
	}
	
	public final void show(ISession session, NodeContext scope, boolean linkUnavailable)
	{
		this.describe(session, null, 0, scope, linkUnavailable);
	}

	public final void showWithError(ISession session, NodeContext scope)
	{
		this.describe(session, null, 0, scope, false);
		this.showSymbolError(session);
	}

	public final void showSymbolError(ISession session)
	{
		if(this.isComplete() == false)
			session.getConsole().symbolError();
	}

	/**
	 * An empty term adds nothing. Otherwise the content lists its values for the entity row, under
	 * the optional title.
	 */
	public final void addAction(ISession session, Action next, Entity entity, int row, ITranslation title)
	{
		if(this.getContent() == null)
			return;
		
		this.getContent().showValues(session, next, entity, row, title);
	}

	/**
	 * Adds exactly one error message when the term is incomplete. Complete terms, including empty
	 * ones in an editable context, add none.
	 */
	public final void collectMessages(ISession session, MessageCollector collector)
	{
		if(this.isComplete())
			return;
		
		collector.addMessage(Message.newMessage(Translations.invalidX(PredefinedNotions.CALCULATION).singular(), MessageType.ERROR));
	}
	
	public void initialize()
	{
		// nothing by default
	}
	
	public final void addNode(ISession session, TermNode owner, NodeContext scope)
	{
		// Empty terms get no tree node in an editable context. When read-only they get an
		// empty-labelled node, so the gap stays visible.
		if(this.getContext().isReadOnly() == false && this.isEmpty())
			return;
		
		TermNode node = this.createNode(session, scope);
		if(node == null)
			return;
		
		owner.appendChild(node, null);
	}

	public final TermNode createNode(ISession session, NodeContext scope)
	{
		TermNode node;
		
		if(this.getContent() == null)
			node = new TermNode(EmptyTranslation.INSTANCE);
		else
			node = this.getContent().createTermNode(session, scope);
		
		// Each node links back to its term.
		node.setTerm(this);
		node.setTint(session.getMainTint());

		// Only an incomplete node without children gets the error tint; a node with children keeps
		// the main tint.
		if(this.isComplete() == false &&  node.hasChild() == false)
			node.setTint(Console.ERROR_TINT);
		
		return node;
	}
	
	/**
	 * A Term always reports itself as created.
	 */
	@Override
	public final boolean isNotCreated()
	{
		return false;
	}
}
