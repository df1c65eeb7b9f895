/*
 * Field access rule that passes on the parent user access rule's rights only when the session's
 * user may set access rights. For any other user it grants nothing.
 */
package net.privoria.user;

import net.privoria.access.UserAccessRule;
import net.privoria.chart.Entity;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

class AccessRightsRestriction extends UserAccessRule
{
  final UserManager manager;
  
  AccessRightsRestriction(UserManager userManager, FieldAccessRight accessType)
  {
    super(accessType);
    this.manager = userManager;
  }

  @Override
  public void grantRights(AccessRights rights, ISession session, Entity instance)
  {
    if(session.getUser().canSetAccessRight())
      super.grantRights(rights, session, instance);
  }
}
