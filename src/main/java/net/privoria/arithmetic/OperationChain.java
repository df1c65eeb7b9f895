/*
 * Holds an arithmetic expression as an ordered list of terms joined by the four basic operators,
 * and evaluates it with operator precedence. The two lists run in parallel: operators.get(k) sits
 * between term k and term k + 1, so a non-empty chain has one operator fewer than terms. The
 * detail screen and the action classes in this package edit both lists directly. evaluate turns
 * them into a cached postfix list, which displayDetail discards so the next evaluation rebuilds
 * it. Each term is evaluated into a shared Sum, and the values are combined on a stack.
 */
package net.privoria.arithmetic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.chart.Entity;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.Operation;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.statistics.aggregate.Sum;

public class OperationChain extends AbstractField
{
  public static final ITranslation operationsTranslation = new Translation(
    "operations",
    "opérations"
  );

  public static final Serial operationsSerial = new Serial("operations");

  public static final ITranslation sumTranslation = new Translation(
    "sum",
    "somme"
  );

  /**
   * Terms in display order; package-visible so the edit actions in this package can change them.
   */
  final List terms = new ArrayList();
  
  /**
   * Operator k joins term k and term k + 1. The first term has no operator, so loops over terms
   * read operator index - 1.
   */
  final List operators = new ArrayList();
  
  /**
   * Reused for every term during evaluation: it is reset, filled by the term and then read.
   */
  private final Sum evaluator;
  
  /**
   * Operand stack for postfix evaluation; a null entry marks a value that could not be computed.
   */
  private final Stack results;
  
  /**
   * Cached postfix order of terms and operators. It is built on the first evaluate that finds it
   * null, and displayDetail sets it back to null after showing the screen whose actions change the
   * lists.
   */
  private List postfix;

  /**
   * The operators that the choice and chooser screens offer, in the order they are listed.
   */
  final static Operation[] allOperators =
  {
    Operation.ADDITION,
    Operation.SUBTRACTION,
    Operation.MULTIPLICATION,
    Operation.DIVISION
  };

  public OperationChain(ComputationContext context)
  {
    super(operationsSerial, context);
    
    this.evaluator = new Sum(getStorage());
    
    this.results = new Stack();
  }
  
  @Override
  public final ITranslation getTermTitle()
  {
    return operationsTranslation;
  }

  @Override
  public boolean isComplete()
  {
    return false;
  }

  @Override
  protected final ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE157;
  }

  @Override
  protected void buildTopic(Topic topic)
  {
    topic.text(PredefinedSentences.SENTENCE110);
    topic.text(PredefinedSentences.SENTENCE109);
    topic.text(PredefinedSentences.SENTENCE111);
  }

  @Override
  public boolean hasValue()
  {
    // An empty chain has no value; otherwise every term must report complete.
    if(this.terms.isEmpty()) return false;

    for(Iterator i = this.terms.iterator(); i.hasNext(); )
    {
      Term term = (Term) i.next();
      
      if(!term.isComplete()) return false;
    }

    return true;
  }
  
  protected ComputationContext createTermSettings(Operation operator)
  {
    // The operator argument is not consulted: every term gets the same primitive-valued options,
    // built on this model's calculation.
    return new ContextOptions(
      ValueKind.PRIMITIVE,
      this.getModel().getCalculation(),
      false,
      true
    );
  }

  @Override
  protected void displayDetail(ISession session, Action action, NodeContext node)
  {
    session.getConsole().subSection(
      Translations.quantityX(
        this.terms,
        Term.termNotion
      )
    );

    {
      // An empty chain is flagged as an error because at least one term is required.
      if(this.terms.isEmpty())
      {
        session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
      }
    }

    {
      int index = 0;
      for(Iterator i = this.terms.iterator(); i.hasNext(); ++index)
      {
        Term term = (Term) i.next();
        
        // From the second term on, a chooser for operators[index - 1], labelled with its symbol,
        // is shown just before the term.
        if(index > 0)
        {
          session.getConsole().actionOpenable(new OperatorChooserAction(this, action, index - 1, action)).value(
            new LiteralTranslation(
              ((Operation) this.operators.get(index - 1)).getSymbol().charValue()
            )
          );
        }
        
        term.showOpenableWithContent(
          session,
          action,
          node,
          this
        );
      }
    }

    {
      // The first term is added without an operator; later terms go through the operator choice,
      // which keeps the two lists aligned.
      if(this.terms.isEmpty())
      {
        session.getConsole().actionRight(new AddTermAction(this, action, action, node));
      }
      else
      {
        session.getConsole().actionRight(new OperatorChoiceAction(this, action, action, node));
      }
    }

    {
      session.getConsole().actionNotOpenable(
        new ClearTermsAction(this, action)
      );
    }

    {
      // An ordering action over the terms is offered only when there are at least two of them.
      if(this.terms.size() >= 2)
      {
        Ordered o = new ChainTermOrdered(this, new OrderedList(this.terms), PredefinedNotions.TERM, node);
        session.getConsole().action(o.buildAction(action));
      }
    }
    
    // Drops the cached postfix list so that the next evaluate rebuilds it from the lists as they
    // now stand.
    this.postfix = null;
  }

  public void describeOperator(ISession session, Operation operator)
  {
    session.getConsole().information(operator.getTranslation()).informationNoCapitalBlackBackground(new LiteralTranslation(operator.getSymbol().charValue()));
  }

  public Term addAddition()
  {
    return this.addTerm(Operation.ADDITION);
  }

  public Term addSubtraction()
  {
    return this.addTerm(Operation.SUBTRACTION);
  }

  public Term addMultiplication()
  {
    return this.addTerm(Operation.MULTIPLICATION);
  }

  public Term addDivision()
  {
    return this.addTerm(Operation.DIVISION);
  }

  /**
   * With a null operator only the term is appended. Otherwise the operator is appended too, and it
   * joins the previous last term to the new one.
   */
  public Term addTerm(Operation operator)
  {
    Term result = new OperandTerm(this, this.createTermSettings(operator));
    this.terms.add(result);
    if(operator != null)
    {
      this.operators.add(operator);
    }
    return result;
  }

  public Term addEmptyTerm()
  {
    return this.addTerm(null);
  }

  @Override
  public void save(INodeSaver saver, boolean complete)
  {
    super.save(saver, complete);
    
    {
      int index = 0;
      for(Iterator i = this.terms.iterator(); i.hasNext(); ++index)
      {
        Term term = (Term) i.next();

        // Each term becomes one 'term' node. From the second term on, that node also stores the
        // serial of the operator before the term, under 'term_operator'.
        Node node = saver.addNode("term");
        term.save(node, complete);
        
        if(index > 0)
        {
          ((Operation) this.operators.get(index - 1)).getSerial().save("term_operator", node);
        }
      }
    }
  }

  @Override
  public void load(INodeLoader loader)
  {
    super.load(loader);

    // Terms are rebuilt in saved order. A node with an operator serial restores that operator, and
    // a node without one, such as the first term's, adds only the term.
    for(Iterator i = loader.getNodes("term").iterator(); i.hasNext(); )
    {
      INodeLoader node = (INodeLoader) i.next();
      
      Serial serial = new Serial();
      serial.load("term_operator", node);
      if(!serial.isEmpty())
      {
        Operation operator = null;
        // Looks up the operator whose serial matches. If none matches, operator stays null and
        // only the term is added.
        for(Operation candidate : Operation.values())
        {
          if(serial.equals(candidate.getSerial()))
          {
            operator = candidate;
            break;
          }
        }
        
        this.addTerm(operator).load(node);
      }
      else
      {
        this.addEmptyTerm().load(node);
      }
    }
  }
  
  @Override
  public void evaluate(ISession session, EvaluationContext evaluation, ValueNode node)
  {
    // Converts infix to postfix by the shunting-yard method. Before an operator is pushed, every
    // stacked operator of equal or higher precedence is output, which makes equal operators
    // left-associative.
    if(this.postfix == null)
    {
      this.postfix = new ArrayList();
        
      // infix to postfix conversion
      Stack stack = new Stack();
      {
        int index = 0;
        for(Iterator i = this.terms.iterator(); i.hasNext(); ++index)
        {
          Term term = (Term) i.next();

          if(index > 0)
          {
            Operation operator = (Operation) this.operators.get(index - 1);
            
            // Example: in a - b - c, at the second '-' the stacked '-' has equal precedence and is
            // popped, giving a b - c -, that is (a - b) - c.
            while(!stack.isEmpty() && ((Operation) stack.peek()).getPrecedence() >= operator.getPrecedence())
            {
              this.postfix.add(new PostfixItem((Operation) stack.pop()));
            }
            
            stack.push(operator);
          }

          this.postfix.add(new PostfixItem(term));
        }
      }
  
      // flush the remaining operators
      while(stack.empty() == false)
      {
        this.postfix.add(new PostfixItem((Operation) stack.pop()));  
      }
    }

    // Cleared on every call because the stack is a field reused across evaluations.
    this.results.clear();

    // postfix evaluation; a null result stands for a missing value
    for(Iterator i = this.postfix.iterator(); i.hasNext(); )
    {
      PostfixItem item = (PostfixItem)i.next();
      
      if(item.term != null)
      {
        this.evaluator.reset();
        item.term.evaluate(session, evaluation, this.evaluator);
        Double op = this.evaluator.getValue();
        this.results.push(op);
      }
      else
      {
        // An operator with fewer than two values on the stack is skipped.
        if(this.results.size() > 1)
        {
          Double secondOperand = (Double) this.results.pop();
          Double firstOperand  = (Double) this.results.pop();

          switch(item.operator)
          {
            case ADDITION:
              // For addition and subtraction a missing operand counts as absent rather than
              // failing: 5 + missing gives 5, missing - 3 gives -3, and two missing operands give
              // a missing result.
              if(secondOperand == null)
              {
                if(firstOperand == null)
                {
                  this.pushEmpty();
                }
                else
                {
                  this.pushValue(
                    firstOperand.doubleValue()
                  );
                }
              }
              else
              {
                if(firstOperand == null)
                {
                  this.pushValue(
                    secondOperand.doubleValue()
                  );
                }
                else
                {
                  this.pushValue(
                    firstOperand.doubleValue() +
                    secondOperand.doubleValue()
                  );
                }
              }
              break;
  
            case SUBTRACTION:
              if(secondOperand == null)
              {
                if(firstOperand == null)
                {
                  this.pushEmpty();
                }
                else
                {
                  this.pushValue(
                    firstOperand.doubleValue()
                  );
                }
              }
              else
              {
                if(firstOperand == null)
                {
                  this.pushValue(
                    -secondOperand.doubleValue()
                  );
                }
                else
                {
                  this.pushValue(
                    firstOperand.doubleValue() -
                    secondOperand.doubleValue()
                  );
                }
              }
              break;
    
            case MULTIPLICATION:
              // Multiplication and division need both operands; if either is missing, the result
              // is missing.
              if(secondOperand == null || firstOperand == null)
              {
                this.pushEmpty();
              }
              else
              {
                this.pushValue(
                  firstOperand.doubleValue() *
                  secondOperand.doubleValue()
                );
              }
              break;
    
            case DIVISION:
              if(secondOperand == null || firstOperand == null)
              {
                this.pushEmpty();
              }
              else
              {
                // Division by zero yields a missing value instead of infinity, so 6 / 0 never
                // reaches the view.
                if(secondOperand.doubleValue() == 0)
                {
                  this.pushEmpty();
                }
                else
                {
                  this.pushValue(
                    firstOperand.doubleValue() /
                    secondOperand.doubleValue()
                  );
                }
              }
              break;
    
            // Reached only for an operation outside the four handled cases.
            default:
              ForTester.onFail();
              break;
              
          }
        }
      }
    }
    
    // Once every item is processed, the top of the stack holds the whole result. With no terms
    // there is nothing to show.
    if(this.results.isEmpty()) return;

    Double result = (Double)this.results.peek();
    
    // A missing or NaN result leaves the view unchanged; otherwise the calculation updates the
    // node with the number.
    if(result == null) return;
    if(Double.isNaN(result.doubleValue())) return;
        
    this.getModel().getCalculation().updateView(session, node, result);
  }
  
  @SuppressWarnings("unchecked")
  private void pushEmpty()
  {
    this.results.push(null);
  }
  
  @SuppressWarnings("unchecked")
  private void pushValue(double value)
  {
    this.results.push(value);
  }
  
  @Override
  public void displayValue(ISession session, Term term, int level, NodeContext node, boolean withUnitLabel)
  {
    if(this.terms.isEmpty())
    { 
      session.getConsole().error(Translations.quantity0X(Term.termNotion));
    }
    else
    {
      // A nested chain (level above zero) is bracketed, so an inner chain prints as (a + b) inside
      // its parent.
      boolean withParentheses = (level > 0);
      if(withParentheses) session.getConsole().information("(");
  
      int index = 0;
      for(Iterator i = this.terms.iterator(); i.hasNext(); ++index)
      {
        Term t = (Term)i.next();
        
        if(index > 0)
        {
          session.getConsole().informationNoCapital(
            new LiteralTranslation(
              ((Operation)this.operators.get(index - 1)).getSymbol().charValue()
            )
          );
        }
        
        // Each term is described one level deeper, so a chain nested in a term brackets itself.
        t.describe(session, term, level + 1, node, withUnitLabel);
      }
  
      if(withParentheses) session.getConsole().information(")");
    }

  }

  @Override
  protected TermNode createTermNode(ISession session, NodeContext node)
  {
    if(this.terms.isEmpty())
    {
      return new TermNode(
        EmptyTranslation.INSTANCE
      );
    }
    else
    {
      // The node label combines the operator symbols in order (for a + b * c, '+' then '*'), and
      // each term becomes a child node in the same order.
      ConcatenateTranslation c = new ConcatenateTranslation();
      for(Iterator i = this.operators.iterator(); i.hasNext(); )
      {
        Operation o = (Operation)i.next();
        c.addParameter(
          new LiteralTranslation(
            o.getSymbol().charValue()
          )
        );
      }
      
      TermNode result = new TermNode(c);

      for(Iterator i = this.terms.iterator(); i.hasNext(); )
      {
        Term t = (Term)i.next();
        t.addNode(
          session,
          result,
          node
        );
      }
      
      return result;
    }
  }

  @Override
  public void showExtra(ISession session, Action action, Entity entity, int level)
  {
    int index = 0;
    for(Iterator i = this.terms.iterator(); i.hasNext(); ++index)
    {
      Term term = (Term)i.next();

      // Each term's action is labelled with the operator before it; the first term gets no label.
      if(index > 0)
      {
        term.addAction(
          session,
          action,
          entity,
          level,
          new LiteralTranslation(
            ((Operation) this.operators.get(index - 1)).getSymbol().charValue()
          )
        );
      }
      else
      {
        term.addAction(
          session,
          action,
          entity,
          level,
          null
        );
      }
    }
  }
  
  @Override
  public ITranslation getTranslationFor(AbstractOperator operator)
  {
    // The operator carrying this chain's own serial is shown as parentheses.
    if(operator.getSerial().equals(operationsSerial))
    {
      return PredefinedTranslations.PARENTHESES;
    }
    
    return super.getTranslationFor(operator);
  }
  
}
