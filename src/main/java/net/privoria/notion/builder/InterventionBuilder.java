/*
 * Builds an intervention model. It first creates an intervention record with a time, a
 * description, two form-only text fields and a sorted nine-option choice. It then creates a
 * location record whose name is shown everywhere and which links to the intervention.
 */
package net.privoria.notion.builder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translation;
import net.privoria.date.DateKind;
import net.privoria.option.TextCase;
import net.privoria.form.support.TextKind;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;

class InterventionBuilder extends AbstractBuilder {
  
  final InterventionTemplate owner;

  InterventionBuilder(InterventionTemplate owner, ISession session, Model context) {
    super(session, context);
    this.owner = owner;
  }

  @Override
  protected void populate() {
    Entity interventionEntity = this.createRecordWithoutTable(new Notion("intervention", "intervention", Notion.FRGender.FEMININE));
    {
      this.createItemFromDefinition(DateKind.TIME);
      this.createItemFromDefinition(TextKind.DESCRIPTION);
      this.createTextField(new Notion("cause", "cause", Notion.FRGender.FEMININE), TextCase.NONE).setFormOnly();
      this.createTextField(new Notion("set", "appareil", Notion.FRGender.MASCULINE), TextCase.NONE).setFormOnly();
      this.createChoiceField(new Notion("nature", "nature", Notion.FRGender.FEMININE),
        new Translation("network", "r\u00e9seau"),
        new Translation("server", "serveur"),
        new Translation("cleaning", "nettoyage"),
        new Translation("reinstall", "r\u00e9installation"),
        new Translation("backup", "sauvegarde"),
        new Translation("recover", "r\u00e9cup\u00e9ration"),
        new Translation("migration", "migration"),
        new Translation("camera", "cam\u00e9ra"),
        new Translation("other", "autre")).sortItems();
      // Makes a new location record current, so the name field and the link that follow belong to
      // it.
      this.createRecordWithoutTable(PredefinedNotions.LOCATION);
      {
        this.createItemFromDefinition(TextKind.NAME).setEverywhere();
        // The field on the location record is MULTIPLE and the one on the intervention is SINGLE.
        // The DELETE policy sits on the intervention's end.
        this.addManyToOneDeletingLink(interventionEntity);
      }
    }
  }


}
