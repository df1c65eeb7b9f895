/*
 * Clears every candidate of one level from AddAllAction's chosen set. On the next explanation that
 * level shows as ignored and passes true down, so the levels below clear their own candidates too.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DeselectChildrenAction extends ShortAction {
  
  final LinkField targetField;
  final int depth;
  final AddAllAction owner;
  
  DeselectChildrenAction(AddAllAction owner, Action outerAction, LinkField targetField, int depth) {
    super(outerAction);
    this.owner = owner;
    this.targetField = targetField;
    this.depth = depth;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    for(LinkField candidate : owner.findCandidates(session, targetField, depth)) {
      owner.chosen.remove(candidate);
    }
  }
  
}
