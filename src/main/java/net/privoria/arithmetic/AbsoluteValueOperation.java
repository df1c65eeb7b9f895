/*
 * Computes the absolute value of a single numeric operand kept in this field's storage. Evaluation
 * first evaluates the operand, then writes its absolute value into the result node. Display and
 * tree building wrap the operand between vertical bars, passing one more nesting level so that
 * nested content can add its own parentheses.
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

public class AbsoluteValueOperation extends TermedField
{
  public static final Translation title = new Translation(
    "absolute value",
    "valeur absolue"
  );

  public static final Serial serial = new Serial("absolute");

  /**
   * The single operand, bound to this field's storage; getTerm also returns it, so callers edit it
   * as this field's term.
   */
  private final DoubleValue operand;

  public AbsoluteValueOperation(ComputationContext context)
  {
    super(serial, context);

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
  protected ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE156;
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

    // The value is meaningful only after the evaluate call above. A null value means the operand
    // has no number yet, and the node is then left unchanged; otherwise -3.5 becomes 3.5 and 2
    // stays 2.
    Double op = this.operand.getValue();
    if(op == null) return;

    node.setNumberValue(session, Math.abs(op.doubleValue()));
  }

  @Override
  public void displayValue(ISession session, Term term, int level, NodeContext node, boolean withUnitLabel)
  {
    session.getConsole().information("|");
    
    // level + 1 marks the operand as nested, so a chain placed inside the bars prints its own
    // parentheses.
    this.operand.describe(session, term, level + 1, node, withUnitLabel);

    session.getConsole().information("|");
  }

  @Override
  protected TermNode createTermNode(ISession session, NodeContext node)
  {
    TermNode result = new TermNode(
      new LiteralTranslation("| |")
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
