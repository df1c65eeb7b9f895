/*
 * Builds the main page of a binder model. When the model is not locked for the session, it offers
 * description, cover, category and registration controls, each gated by the model's translation or
 * the licence setting. It then lists one row per qualifying entity under a count heading and ends
 * with the category list. All state lives in the AbstractBinder given at construction, which
 * RegistrationField also reads and writes through getModel.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class MainPageAction extends BackableAction {

  /**
   * Constant title in two languages, shared by every instance.
   */
  public static final ITranslation mainPageTitle = new TranslationFormatted("main page", "page principale");

  private final AbstractBinder model;

  public MainPageAction(Action parent, AbstractBinder model) {
    super(parent);
    this.model = model;
  }

  protected AbstractBinder getModel() {
    return this.model;
  }

  protected Model getQuery() {
    return this.model.getQuery();
  }
  @Override
  public IIcon getIcon()
    {
      return Icon.FOLDER;
    }

  @Override
  protected ITranslation getTitle() {
    return mainPageTitle;
  }

  @Override
  protected void executeInternal(ISession session)
    {
      if (!this.getModel().isLockedFor(session))
        {
          // Description and cover actions appear only when the model's translation is non-empty.
          if (!this.getModel().getTranslation().isEmpty())
            {
              this.getModel().getState().addDescriptionAction(session, this);
              this.getModel().getState().addCoverAction(session, this);
            }

          if (session.getSettingManager().getPro2Licence().getBoolean())
            {
              this.getModel().getState().addCategoryAction(session, this);
            }

          // Registration needs a non-empty translation and either the licence flag or an existing
          // description. Without the licence, a description already set stays editable, but an
          // empty one is not offered.
          if (!this.getModel().getTranslation().isEmpty() && (session.getSettingManager().getPro2Licence().getBoolean() || !ForString.isNullOrEmpty(this.getModel().getDescription())))
            {
              session.getConsole().sectionField(PredefinedNotions.REGISTRATION);
              session.getConsole().fieldMultiline(new RegistrationField(this), 3);
            }
        }

      // Rows are filtered into a list first; the heading's count comes from
      // SettingsAction.listEditableRecords, not from this list's size.
      List<Entity> entities = new ArrayList<Entity>();
      for (Entity entity : (Iterable<Entity>) Model.listViewable(this.getQuery(), session))
        {
          // Only acyclic entities that no category holds get a row.
          if (!entity.isAcyclic() || this.getModel().getCategoryList().hasMatch(entity))
            {
              continue;
            }

          entities.add(entity);
        }

      session.getConsole().subSection(Translations.quantityX(SettingsAction.listEditableRecords(this.getModel(), session), Entity.displayNotion));
      for (Entity entity : entities)
        {
          // Each row pairs the entity with a NegatedBooleanField bound to this page and that
          // entity.
          session.getConsole().field(this, entity, new NegatedBooleanField(this, entity));
        }

      // The categories are listed after the entity rows, so they appear below them.
      this.getModel().getCategoryList().showCategories(session, this, this.getQuery());
  }
}
