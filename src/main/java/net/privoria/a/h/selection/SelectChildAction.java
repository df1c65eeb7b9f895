/*
 * Chooses one candidate for a level of AddAllAction. Every candidate of targetField at that depth
 * is removed from chosen and then chosenField is added, so the level keeps a single choice.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectChildAction extends ShortAction {

  final LinkField targetField;
  final int depth;
  final LinkField chosenField;
  final AddAllAction owner;
  
  SelectChildAction(AddAllAction owner, Action outerAction, LinkField targetField, int depth, LinkField chosenField) {
    super(outerAction);
    this.owner = owner;
    this.targetField = targetField;
    this.depth = depth;
    this.chosenField = chosenField;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    for(LinkField candidate : owner.findCandidates(session, targetField, depth)) {
      owner.chosen.remove(candidate);
    }
    owner.chosen.add(chosenField);
  }
  
}
