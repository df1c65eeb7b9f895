/*
 * Console screen for choosing what an ENTITY column links to. If the column already has a linked
 * entity, only that entity is listed; otherwise every active entity of the module context is. Each
 * entity offers an identification choice through SelectCandidateAction, plus a SelectMatchAction
 * for each visible field whose primitive has a value section. The current choice is shown as
 * chosen rather than as an action, and the created actions return to this action's back action.
 */
package net.privoria.definition;

import java.util.Collections;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public final class LinkChoiceAction extends BackableAction {

  /**
   * One shared help topic, returned by getTopic for every instance.
   */
  public static final Topic topic = new LinkTopic();

  private final ModuleContext moduleContext;
  
  private final FieldDefinition definition;
  
  public LinkChoiceAction(Action backAction, FieldDefinition definition, ModuleContext moduleContext) {
    super(backAction);
        
    this.definition = definition;
    this.moduleContext = moduleContext;
  }

  @Override
  public ITranslation getTitle() {
    return Translations.linkedX(AbstractField.FIELD_NOTION).singular();
  }
  
  protected FieldDefinition getDefinition() {
    return definition;
  }
  
  protected ModuleContext getModuleContext() {
    return moduleContext;
  }

  @Override
  protected void executeInternal(ISession session) {

    Iterable iterable;
    if (getDefinition().getAbstractDefinition() != null) {
      iterable = Collections.singleton(getDefinition().getAbstractDefinition());
    }
    
    else {
      iterable = Model.listActive(getModuleContext());
    }
    
    for (Entity entity : (Iterable<Entity>)iterable) {
      
      session.getConsole().sectionField(entity);
      
      // Identification counts as the current choice when this entity is linked without a specific
      // field.
      if (entity == getDefinition().getAbstractDefinition() &&
          getDefinition().getLinkedField() == null) {
        session.getConsole().textChosen(AbstractForm.identificationTranslation);
      }
      else {
        session.getConsole().actionChoose(new SelectCandidateAction(this, getBackAction(), entity), AbstractForm.identificationTranslation);
      }
      
      for (AbstractField field : entity.getVisibleFields(session)) {
        AbstractPrimitive primitive = field.getPrimitive();
        // Only fields whose primitive has a value section are offered as match targets.
        if (primitive != null && primitive.hasValueSection()){
          if (field == getDefinition().getLinkedField()) {
            session.getConsole().textChosen(field);
          }
          else {
            session.getConsole().actionChoose(new SelectMatchAction(this, getBackAction(), entity, primitive), field);
          }
        }
      }
    }
  }

  @Override
  protected Topic getTopic() {
    return topic;
  }

}
