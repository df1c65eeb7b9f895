/*
 * Computes the piece of a text between a begin and an end position. The text and both positions
 * are value holders sharing the field's storage. evaluate resolves each one, clamps the positions
 * to the text length and writes the piece into the ValueNode. displayDetail, createTermNode, save
 * and load all handle the three inputs in the order text, begin, end. Positions are doubles
 * truncated to int, so 2.9 counts as 2.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.gauge.DoubleValue;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class Part extends AbstractField
{
  public static Serial serial = new Serial("part");

  public static ITranslation title = Translations.subjectObjectSingular(PredefinedNotions.TEXT, PredefinedNotions.PART).singular();

  private final TextValue text = new TextValue(getStorage(), true);

  /**
   * Begin and end are built with false where text uses true, and evaluate accepts either of them
   * being null.
   */
  private final DoubleValue begin = new DoubleValue(getStorage(), false);

  private final DoubleValue end = new DoubleValue(getStorage(), false);

  public Part(ComputationContext context)
  {
    super(serial, context);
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
  protected void displayDetail(ISession session, Action restoreAction, NodeContext nodeContext)
  {
    this.text.showRequiredField(session, restoreAction, nodeContext, PredefinedNotions.TEXT);
    this.begin.showRequiredField(session, restoreAction, nodeContext, PredefinedNotions.BEGIN);
    this.end.showRequiredField(session, restoreAction, nodeContext, PredefinedNotions.END);
  }

  @Override
  public boolean hasValue()
  {
    // All three inputs must be complete here, even though evaluate itself copes with a missing
    // begin or end.
    return this.text.isComplete() && this.begin.isComplete() && this.end.isComplete();
  }

  @Override
  public void evaluate(ISession session, EvaluationContext context, ValueNode node)
  {
    this.text.evaluate(session, context);
    String text = this.text.getText();
    // Without text nothing is computed, and begin and end are not even evaluated.
    if(text == null)
      return;
    this.begin.evaluate(session, context);
    Double begin = this.begin.getValue();
    this.end.evaluate(session, context);
    Double end = this.end.getValue();
    String result = null;
    // There are four cases: with no bounds the result is the whole text, with only end a prefix,
    // with only begin a suffix, and with both the range between them.
    if(begin == null)
    {
      if(end == null)
        result = text;
      else
      {
        // Clamping to 0..length keeps substring from throwing; with "abcdef" an end of 10 becomes
        // 6, giving the whole text, and an end of -3 becomes 0, giving "".
        int endInt = Math.min(Math.max(0, (int)(double)end), text.length());
        result = text.substring(0, endInt);
      }
    }
    else
    {
      // The cast truncates toward zero, so a begin of 2.7 on "abcdef" becomes 2 and, without an
      // end, the suffix is "cdef".
      int beginInt = Math.min(Math.max(0, (int)(double)begin), text.length());
      if(end == null)
        result = text.substring(beginInt);
      else
      {
        int endInt = Math.min(Math.max(0, (int)(double)end), text.length());
        // A begin past the end yields null instead of a StringIndexOutOfBoundsException; begin 4
        // and end 2 give null, while equal bounds give "".
        if(beginInt > endInt)
          result = null;
        else
          result = text.substring(beginInt, endInt);
      }
    }
    // Null and empty results both leave the node unset, so bounds 3 and 3 produce nothing.
    if(!ForString.isNullOrEmpty(result))
      node.setTextValue(result);
  }     

  @Override
  public void displayValue(ISession session, Term term, int indent, NodeContext nodeContext, boolean forEqualityTest)
  {
    session.getConsole().information(title);
    this.text.describe(session, term, indent + 1, nodeContext, forEqualityTest);
    // Begin and end are described only when set, each under its own heading, while the text is
    // described every time.
    if(!this.begin.isEmpty())
    {
      session.getConsole().informationDetail(PredefinedNotions.BEGIN);
      this.begin.describe(session, term, indent + 1, nodeContext, forEqualityTest);
    }
    if(!this.end.isEmpty())
    {
      session.getConsole().informationDetail(PredefinedNotions.END);
      this.end.describe(session, term, indent + 1, nodeContext, forEqualityTest);
    }
  }    

  @Override
  protected TermNode createTermNode(ISession session, NodeContext nodeContext)
  {
    TermNode result = new TermNode(title);
    this.text.addNode(session, result, nodeContext);
    this.begin.addNode(session, result, nodeContext);
    this.end.addNode(session, result, nodeContext);
    return result;
  } 

  @Override
  public void save(INodeSaver saver, boolean forEqualityTest)
  {
    super.save(saver, forEqualityTest);
    this.text.save(saver.addNode("text"), forEqualityTest);
    // Each input is saved under its own named child so that load can find it by the same name.
    this.begin.save(saver.addNode("begin"), forEqualityTest);
    this.end.save(saver.addNode("end"), forEqualityTest);
  }

  @Override
  public void load(INodeLoader loader)
  {
    super.load(loader);
    this.text.load(loader.getNode("text"));
    this.begin.load(loader.getNode("begin"));
    this.end.load(loader.getNode("end"));
  }

  @Override
  protected ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE203;
  }
 
  @Override
  protected final void buildTopic(Topic topic)
  {
    topic.textExample(PredefinedSentences.SENTENCE204);
  }
}
