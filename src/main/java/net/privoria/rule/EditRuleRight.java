/*
 * Access rule that grants a rule's EDIT_TYPE right to every session, whatever session or instance
 * is given.
 */
package net.privoria.rule;

import net.privoria.access.AccessRule;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

final class EditRuleRight extends AccessRule
{
  @Override
  public void grantRights(AccessRights rights, ISession session, Entity instance)
  {
    rights.addValue(RuleAccessRight.EDIT_TYPE);
  } 
}
