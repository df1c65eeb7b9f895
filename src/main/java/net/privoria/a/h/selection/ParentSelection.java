/*
 * Base for modify actions that work under a parent field. The parent field serves both as the
 * edited object and as the header's parent title, and both overrides are final, so subclasses
 * cannot change that.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public abstract class ParentSelection extends ModifyAction
{
  private final AbstractField parent;

  public ParentSelection(Action backAction, Entity entity, AbstractField parent)
  {
    super(backAction, entity);
    this.parent = parent;
  }

  protected AbstractField getParent()
  {
    return this.parent;
  }

  @Override
  public final Object getEditedObject()
  {
    return this.parent;
  }

  @Override
  protected final ITranslation getHeaderParentTitle(ISession session)
  {
    return this.parent;
  }
}
