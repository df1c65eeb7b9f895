/*
 * Produces the value of an operating system environment variable as text. The variable name is a
 * package field, set either through SystemVariableNameField or by picking a name through
 * SystemVariableChooseAction; displayDetail offers both and shows the current value. evaluate
 * reads System.getenv for that name each time it runs, and save and load keep only the name.
 */
package net.privoria.field.value;

import java.util.Map;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.ui.action.Action;

public class SystemVariable extends AbstractField
{
  public static final Serial serial = new Serial("system_variable");

  public static final Notion notion = new Notion("system variable", "variable système", Notion.FRGender.FEMININE);

  /**
   * Null or empty means no variable is chosen; hasValue then returns false and evaluate writes
   * nothing.
   */
  String variableName;

  public SystemVariable(ComputationContext context)
  {
    super(serial, context);
  }

  @Override
  protected void displayDetail(ISession session, Action restoreAction, NodeContext nodeContext)
  {
    session.getConsole().sectionField(PredefinedNotions.NAME);
    if(ForString.isNullOrEmpty(this.variableName))
      session.getConsole().symbolError();
    session.getConsole().field(new SystemVariableNameField(this));
    // The whole environment map goes to the choose action, and restoreAction serves both as its
    // back action and as the parent each choice returns to.
    Map map = System.getenv();
    if(map != null)
      session.getConsole().action(new SystemVariableChooseAction(this, restoreAction, map, restoreAction));
    if(!ForString.isNullOrEmpty(this.variableName))
    {
      session.getConsole().sectionField(PredefinedNotions.VALUE);
      // The value is read from the process environment each time the detail is displayed.
      session.getConsole().textNormal().information(System.getenv(this.variableName));
    }
  }

  @Override
  public ITranslation getTermTitle()
  {
    return notion;
  }

  @Override
  public boolean isComplete()
  {
    return false;
  }

  @Override
  protected ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE202;
  }

  @Override
  public boolean hasValue()
  {
    if(ForString.isNullOrEmpty(this.variableName))
      return false;
    return true;
  }

  @Override
  public void save(INodeSaver saver, boolean forEqualityTest)
  {
    super.save(saver, forEqualityTest);
    saver.setString("name", this.variableName);
  }

  @Override
  public void load(INodeLoader loader)
  {
    super.load(loader);
    this.variableName = loader.getString("name");
  }

  @Override
  public void evaluate(ISession session, EvaluationContext context, ValueNode node)
  {
    if(session == null)
      return;
    if(ForString.isNullOrEmpty(this.variableName))
      return;
    // While ForTester.tester is set the environment is not read, and the node stays unset.
    if(ForTester.tester)
      return;
    String value = System.getenv(this.variableName);
    // An undefined variable leaves the node unset, while a defined but empty one sets an empty
    // text.
    if(value == null)
      return;
    node.setTextValue(value);
  }

  @Override
  public void displayValue(ISession session, Term term, int indent, NodeContext nodeContext, boolean forEqualityTest)
  {
    session.getConsole().informationNoCapital(notion).value(this.variableName); 
  }

  @Override
  protected TermNode createTermNode(ISession session, NodeContext nodeContext)
  {
    // The term node takes the variable name itself as its title, not the field's notion.
    return new TermNode(new LiteralTranslation(this.variableName));
  }
}
