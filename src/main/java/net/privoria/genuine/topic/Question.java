/*
 * A question with ordered answer steps. It is shown as an openable entry, and opening it draws
 * each step in turn on the session console; subclasses fill the steps through chained addStep
 * calls.
 */
package net.privoria.genuine.topic;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class Question {

  private final ITranslation question;

  private final List steps;

  public Question(ITranslation question) {
    this.question = question;
    this.steps = new ArrayList();
  }

  public ITranslation getQuestion() {
    return question;
  }

  /**
   * Returns this so subclasses can chain several addStep calls. The list order is the order in
   * which the steps are shown.
   */
  protected Question addStep(ITranslation text, IIcon icon) {
    this.steps.add(new Step(text, icon));
    return this;
  }

  public void buildAnswer(ISession session) {
    int i = 0;
    for(Step step : (List<Step>)steps) {
      session.getConsole().textNormal();
      // Numbers appear only when there are two or more steps, so three steps show 1., 2. and 3.,
      // while a single step shows no number.
      if(steps.size() > 1) {
        session.getConsole().information(String.valueOf(i + 1) + ".");
      }
      step.buildForView(session);
      i++;
    }
  }

  public void build(ISession session, final Action parent) {
    session.getConsole().actionOpenable(new BackableAction(parent) {
      @Override
      public ITranslation getTitle() {
        return getQuestion();
      }
      @Override
      public Object getEditedObject() {
        return Question.this;
      }
      @Override
      protected void executeInternal(ISession session) {
        buildAnswer(session);
      }
    });
  }

  public void build(TextPrinter printer) {
  }

}
