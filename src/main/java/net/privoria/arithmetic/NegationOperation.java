/*
 * Computes the negation of a single numeric operand kept in this field's storage. Evaluation first
 * evaluates the operand, then writes its negated value into the result node. Display prints a
 * leading minus before the operand at one deeper nesting level, and the term tree uses a '-' node
 * with the operand as its only child.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.DoubleValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

public class NegationOperation extends TermedField
{
  public static final Translation title = new Translation(
    "opposite number",
    "nombre opposé"
  );

  public static final Serial serial = new Serial("inverse");

  /**
   * The single operand; getTerm also returns it, so callers edit it as this field's term.
   */
  private final DoubleValue operand;

  public NegationOperation(ComputationContext settings)
  {
    super(serial, settings);

    this.operand = new DoubleValue(this.getStorage());
  }

  public DoubleValue getOperand()
  {
    return this.operand;
  }

  @Override
  public ITranslation getTermTitle()
  {
    return title;
  }

  @Override
  public boolean isComplete()
  {
    return false;
  }

  @Override
  protected final ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE175;
  }

  @Override
  protected void buildTopic(Topic topic)
  {
    topic.text(PredefinedSentences.SENTENCE124);
  }
  
  @Override
  public void evaluate(ISession session, EvaluationContext evaluation, ValueNode node)
  {
    this.operand.evaluate(
      session,
      evaluation
    );

    // The value is meaningful only after the evaluate call above. When the operand has no number
    // the node is left untouched; otherwise 4 becomes -4 and -0.5 becomes 0.5.
    Double op = this.operand.getValue();
    if(op == null) return;

    node.setNumberValue(session, -op.doubleValue());
  }

  @Override
  public void displayValue(ISession session, Term term, int level, NodeContext node, boolean withUnitLabel)
  {
    session.getConsole().information("-");
    
    // Only a leading minus is printed, with nothing closing the operand. level + 1 makes a nested
    // chain print its own parentheses, so -(a + b) keeps its grouping.
    this.operand.describe(session, term, level + 1, node, withUnitLabel);
  }

  @Override
  protected TermNode createTermNode(ISession session, NodeContext node)
  {
    TermNode result = new TermNode(
      new LiteralTranslation("-")
    );
    
    this.operand.addNode(
      session,
      result,
      node
    );
    
    return result;
  }

  @Override
  public Term getTerm()
  {
    return this.getOperand();
  }
}
