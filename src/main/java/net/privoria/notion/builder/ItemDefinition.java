/*
 * Describes a kind of field a builder can create. createItemFrom calls createItem with the
 * session, the model, the current record and the builder, then names and initialises the result.
 */
package net.privoria.notion.builder;

import java.util.Map;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.ui.Icon;
import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;
import net.privoria.a.restore.ModuleContext;

public interface ItemDefinition {

  /**
   * Most items apply to any record.
   */
  public default boolean isApplicable(ISession session, Entity record) {
    return record != null;
  }
  
  public Notion getNotion();
  
  public Icon getIcon();
  
  public Map getValues(Entity record);
  
  /**
   * May return null; the builder then skips naming and initialisation.
   */
  public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder);

}
