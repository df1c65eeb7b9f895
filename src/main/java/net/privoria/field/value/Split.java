/*
 * Picks one item out of a text cut by a separator. The text is a required TextValue, while
 * separator, index and useEscapes are package fields edited through SplitSeparatorField,
 * SplitIndexField and SplitEscapeField, which displayDetail places on the console. evaluate
 * resolves the text, optionally unescapes the separator, splits with String.split and writes the
 * item at the index into the node. save and load keep the three settings alongside the text.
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
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class Split extends AbstractField
{
  public static Serial serial = new Serial("split");

  public static ITranslation title = Translations.subjectObjectSingular(PredefinedNotions.TEXT, PredefinedNotions.ITEM).singular();

  private final TextValue text = new TextValue(getStorage(), true);

  /**
   * String.split treats this as a regular expression, so characters such as "|" or "." act as
   * pattern syntax and are not matched literally.
   */
  String separator = ",";

  /**
   * Zero-based position of the item to return; SplitIndexField keeps edited values between 0 and
   * 10.
   */
  int index = 0;

  /**
   * When true, applyEscapes passes the separator through ForString.unescapeJavaString before
   * splitting.
   */
  boolean useEscapes;

  public Split(ComputationContext context)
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
    session.getConsole().sectionField(PredefinedNotions.SEPARATOR);
    session.getConsole().field(new SplitSeparatorField(this));
    session.getConsole().field(restoreAction, PredefinedNotions.ESCAPE_CHARACTER.singular(), new SplitEscapeField(this));
    session.getConsole().sectionField(PredefinedNotions.INDEX);
    session.getConsole().field(new SplitIndexField(this, 0));
  }

  @Override
  public boolean hasValue()
  {
    return this.text.isComplete();
  }     

  @Override
  public void evaluate(ISession session, EvaluationContext context, ValueNode node)
  {
    this.text.evaluate(session, context);
    String text = this.text.getText();
    // A null or empty text gives no item.
    if(ForString.isNullOrEmpty(text))
      return;
    // Any throwable raised while unescaping or splitting, such as an invalid regular expression,
    // is swallowed and leaves the node unset.
    try
    {
      String separator = this.applyEscapes(this.separator);
      // The emptiness test looks at the stored separator, not at the unescaped form; with none
      // stored, the text splits on runs of whitespace, so "a  b c" gives a, b and c.
      if(ForString.isNullOrEmpty(this.separator))
        separator = "\\s+";
      // String.split drops trailing empty strings, so "a,b,," split on a comma yields two items
      // and index 2 returns nothing.
      String[] parts = text.split(separator);
      if(parts == null)
        return;
      // An index past the last item leaves the node unset; with "a,b,c", index 3 gives nothing.
      if(this.index >= parts.length)
        return;
      node.setTextValue(parts[this.index]);
    }  
    catch(Throwable e)
    {
    }
  }     

  protected String applyEscapes(String string)
  {
    if(!this.useEscapes)
      return string;
    return ForString.unescapeJavaString(string);
  }

  @Override
  public void displayValue(ISession session, Term term, int indent, NodeContext nodeContext, boolean forEqualityTest)
  {
    session.getConsole().information(title);
    this.text.describe(session, term, indent + 1, nodeContext, forEqualityTest);
    // The stored separator and the index are shown as they are, without unescaping.
    session.getConsole().informationDetail(this.separator);
    session.getConsole().informationDetail(new LiteralTranslation(this.index));
  }    

  @Override
  protected TermNode createTermNode(ISession session, NodeContext nodeContext)
  {
    TermNode result = new TermNode(title);
    // Only the text goes into the term node; the separator and the index stay out of the tree.
    this.text.addNode(session, result, nodeContext);
    return result;
  } 

  @Override
  public void save(INodeSaver saver, boolean forEqualityTest)
  {
    super.save(saver, forEqualityTest);
    this.text.save(saver.addNode("text"), forEqualityTest);
    // A null separator is left out of the saved node.
    if(this.separator != null)
      saver.setString("separator", this.separator);
    saver.setInteger("index", this.index);
    if(this.useEscapes)
      saver.setBoolean("useEscapes", this.useEscapes);
  }

  @Override
  public void load(INodeLoader loader)
  {
    super.load(loader);
    this.text.load(loader.getNode("text"));
    this.separator = loader.getString("separator");
    // A missing index reads back as 0 and a missing escape flag as false.
    this.index = loader.getIntegerOrZero("index");
    this.useEscapes = loader.getBooleanOrFalse("useEscapes");
  }

  @Override
  protected ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE270;
  }

  @Override
  protected void buildTopic(Topic topic)
  {
    topic.text(PredefinedSentences.SENTENCE281);
  }
}
