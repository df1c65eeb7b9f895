/*
 * Computes a text value by rewriting an input text in a chosen letter case. The text comes from a
 * TextValue kept in the field's storage, and the case comes from an Enumeration over TextCase.
 * displayDetail lets the user edit both, and evaluate resolves the text and writes the recased
 * result into the ValueNode. save and load handle the same two inputs in the same order, so a
 * saved field reloads with its text and case.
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
import net.privoria.option.TextCase;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.ui.action.Action;

public class Format extends AbstractField
{
  public static Serial serial = new Serial("format");

  public static ITranslation title = FormatTranslation.INSTANCE;

  /**
   * getStorage is available here because Java runs field initializers after the super constructor
   * has returned.
   */
  private final TextValue text = new TextValue(getStorage(), true);

  /**
   * The enumeration carries its own serial, which save and load use when writing it directly into
   * this field's node; FIRST_UPPER is the initial choice until load replaces it.
   */
  private final Enumeration format = new Enumeration(TextCase.class, new Serial("format"), TextCase.FIRST_UPPER);

  public Format(ComputationContext context)
  {
    super(serial, context);
  
    // Marks the NONE case as hidden on the enumeration once the base constructor and the field
    // initializers have run.
    this.format.setHidden(TextCase.NONE);
  }

  @Override
  public ITranslation getTermTitle()
  {
    return title;
  }

  @Override
  public boolean isComplete()
  {
    // Returns false whatever the state, while hasValue reports whether the text input is filled.
    return false;
  }

  @Override
  protected void displayDetail(ISession session, Action restoreAction, NodeContext nodeContext)
  {
    this.text.showRequiredField(session, restoreAction, nodeContext, PredefinedNotions.TEXT);
    this.format.buildForView(session, restoreAction, null);
  }

  @Override
  public boolean hasValue()
  {
    return this.text.isComplete();
  }

  @Override
  public void evaluate(ISession session, EvaluationContext context, ValueNode node)
  {
    // The text is evaluated in the current context before getText reads it.
    this.text.evaluate(session, context);
    String text = this.text.getText();
    // A null text leaves the node untouched, so no value is produced.
    if(text == null)
      return;
    // The enumeration value is cast to TextCase, whose apply produces the recased string.
    node.setTextValue(((TextCase)this.format.getValue()).apply(text));
  }

  @Override
  public void displayValue(ISession session, Term term, int indent, NodeContext nodeContext, boolean forEqualityTest)
  {
    session.getConsole().information(title);
    this.text.describe(session, term, indent + 1, nodeContext, forEqualityTest);
    // The same enumeration value is cast to ITranslation here, so the chosen case is printed as a
    // translation.
    session.getConsole().information((ITranslation)this.format.getValue());
  }

  @Override
  protected TermNode createTermNode(ISession session, NodeContext nodeContext)
  {
    TermNode result = new TermNode(title);
    // Only the text becomes a child of the term node; the case choice does not appear in the tree.
    this.text.addNode(session, result, nodeContext);
    return result;
  }  
  
  @Override
  public void save(INodeSaver saver, boolean forEqualityTest)
  {
    super.save(saver, forEqualityTest);
    this.text.save(saver.addNode("text"), forEqualityTest);
    // The text is written under a child named text, but the enumeration writes straight into this
    // saver; load reads them back the same way.
    this.format.save(saver);
  }

  @Override
  public void load(INodeLoader loader)
  {
    super.load(loader);
    this.text.load(loader.getNode("text"));
    this.format.load(loader);
  }

  @Override
  protected ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE261;
  }
}
