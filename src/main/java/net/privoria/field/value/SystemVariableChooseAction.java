/*
 * Offers environment variable names as choices for a SystemVariable. On execution it copies the
 * non-empty keys of the environment map into a list, sorts them, and adds one
 * SystemVariableChoiceAction per name to the console. Each choice stores its name in the owner and
 * leads back to parentAction.
 */
package net.privoria.field.value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SystemVariableChooseAction extends BackableAction
{
  /**
   * The map from System.getenv that displayDetail hands over; only its keys are read.
   */
  final Map environment;

  final Action parentAction;

  final SystemVariable owner;

  SystemVariableChooseAction(SystemVariable owner, Action backAction, Map environment, Action parentAction)
  {
    super(backAction);
    this.owner = owner;
    this.environment = environment;
    this.parentAction = parentAction;
  }

  @Override
  protected ITranslation getTitle()
  {
    return PredefinedTranslations.CHOOSE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.ADD;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    List list = new ArrayList();
    for(Object key: this.environment.keySet())
    {
      // The cast holds because System.getenv maps String names to String values.
      String name = (String)key;
      if(ForString.isNullOrEmpty(name))
        continue;
      list.add(name);
    }
    // The natural String order sorts by character code, so uppercase names come before lowercase
    // ones, for example PATH before home.
    Collections.sort(list);
    for(Object s: list)
      session.getConsole().actionChoose(new SystemVariableChoiceAction(this, this.parentAction, (String)s), new LiteralTranslation((String)s));
  }
}
