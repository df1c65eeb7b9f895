package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.gps.GpsPositionItem;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;

/**
 * Choice action with one switch for automatic entry. When the switch is on, the new field takes the
 * current place when a record is created.
 */
public class AutomaticEntryAction extends ChoiceAction {

  boolean automaticEntry;

  public AutomaticEntryAction(Action back, Entity entity) {
    super(back, entity, entity.getContext().getGpsPositionModule());
  }

  @Override
  protected void buildExample(ISession session) {
    session.getConsole().field(this, PredefinedTranslations.AUTOMATIC_ENTRY, new AutomaticEntryField(this));
  }

  @Override
  protected void fillChoice(ISession session, AbstractBuilder builder, AbstractField field) {
    // The flag starts false, so nothing is added unless the user turns it on.
    if (this.automaticEntry) {
      GpsPositionItem gps = builder.getContext().getGpsPositionModule().fromField(field);
      // the value is then the current place, taken once when the record is created
      gps.withComputationAtCreation();
      builder.createHereNode(gps.getOwnValue());
    }
  }

}
