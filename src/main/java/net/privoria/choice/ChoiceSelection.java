/*
 * Filters entities by the items stored in a choice field, using a set of selected item identifiers
 * and an all flag. buildView either links to a ChoiceEditAction page with a short preview of the
 * selected items, or draws checkboxes inline via buildItems; those checkboxes write into the set
 * and notify the listener. evaluate tests an entity's item list against the set, and load and save
 * persist it as case nodes plus an optional all flag.
 */
package net.privoria.choice;

import java.util.List;

import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.FullSelectionTranslation;
import net.privoria.genuine.ui.action.Action;

public class ChoiceSelection extends FilledOrEmptyFilter {

  private final ChoiceFormField owner;
  
  /**
   * Identifiers of the selected items. The linked set keeps insertion order for saving and ignores
   * duplicate identifiers.
   */
  final Set selected;
  
  boolean all;

  public ChoiceSelection(ChoiceFormField owner) {
    this.owner = owner;
    this.selected = new LinkedHashSet();
  }
  
  public ChoiceFormField getOwner() {
    return this.owner;
  }

  @Override
  public void prepare(ISession session) {
  }

  @Override
  public void prepareFor(ISession session, Entity entity) {
  }
  
  /**
   * An empty selection reports true here, and evaluate passes every entity in that state.
   */
  @Override
  protected boolean isFilterable() {
    
    if(this.selected.isEmpty()) {
      return true;
    }
    
    return false;
    
  }
  
  @Override
  protected void reset() {
    this.selected.clear();
  }

  @Override
  public void buildView(ISession session, Action action, FilterChangeListener selectionHandler) {
    
    if(getOwner().hasOwnPage()) {
      
      session.getConsole().action(new ChoiceEditAction(this, action, selectionHandler));
      
      if(!isFilterable()) {
        
        // Only the first 10 selected items are shown emphasized. With 12 selected, the loop stops
        // at the 11th (count 11) and an ellipsis follows the shown items.
        final int limit = 10;
        
        int count = 0;
        
        for(ChoiceItem item : (List<ChoiceItem>) getOwner().getDisplayItems(session)) {
          
          Long id = item.getIdentifier();
          if(this.selected.contains(id)) {
            if(count < limit) {
              item.showEmphasized(session, true);
            }
            count++;
          }
          
          if(count > limit) {
            break;
          }
          
        }
        
        if(count > limit) {
          session.getConsole().decoration(new LiteralTranslation("" + '\u2026'));
        }
        
      }
      
    }
    else {
      buildItems(session, action, selectionHandler);
    }
    
  }
  
  protected void buildItems(ISession session, Action action, FilterChangeListener selectionHandler) {
    
    // The select-all toggle appears only for multiple-value fields with at least two selected
    // items, because with one item, requiring all is the same as requiring any.
    if(getOwner().isMultiple(session)) {
      if(this.selected.size() > 1) {
        
        session.getConsole().fieldDecoration(
          action,
          FullSelectionTranslation.INSTANCE, 
          new AllSelectedField(this));
        
        session.getConsole().section();
        
      }
    }
    
    for(ChoiceItem item : (List<ChoiceItem>) getOwner().getDisplayItems(session)) {
      
      Long id = item.getIdentifier();
      
      // Each displayed item gets a checkbox bound to its identifier, followed by the item itself,
      // which is emphasized when selected.
      session.getConsole().field(
        action, 
        new ItemSelectedField(this, id, selectionHandler));
      
      if(this.selected.contains(id)) {
        item.showEmphasized(session, false);
      }
      else {
        item.showNormal(session, false);
      }
      
    }
    
  }

  @Override
  public boolean isNegatable() {
    return true;
  }

  @Override
  public boolean evaluate(ISession session, Entity entity) {
    
    if(this.selected.isEmpty()) {
      return true;
    }
    
    // An entity with no stored list fails a non-empty selection.
    ItemList list = (ItemList) getOwner().getValue(session, entity);
    if(list == null) {
      return false;
    }
    
    // one match is enough, unless every selected item is required
    int requiredCount = this.all ? this.selected.size() : 1;

    int count = 0;
    // Example: selected {3, 7}, list [7, 9]. With all unset, 7 brings the count to 1 and the
    // entity passes; with all set, the count stops at 1 of 2 and it fails.
    for(ChoiceItem item : list) {
      if(this.selected.contains(item.getIdentifier())) {
        count++;
        if(count == requiredCount) {
          return true;
        }
      }
    }
    
    return false;
    
  }
  
  @Override
  public void load(INodeLoader loader) {
    
    super.load(loader);
    
    // Each case node contributes one identifier. The all flag defaults to false when absent, which
    // matches save, since save writes it only when true.
    for(INodeLoader nodeLoader : (Iterable<INodeLoader>) loader.getNodes("case")) {
      this.selected.add(nodeLoader.getLong("id"));
    }
    
    this.all = loader.getBooleanOrFalse("all");
        
  }
  
  @Override
  public void save(INodeSaver saver, boolean secured) {
    
    super.save(saver, secured);

    for(Long identifier : (Set<Long>) this.selected) {
      
      // In secured saves, identifiers whose item is not yet created are left out.
      if(secured) {
        ChoiceItem caseItem = this.owner.findItem(identifier);
        if(caseItem.isNotCreated()) {
          continue;
        }
      }
      
      INodeSaver caseSaver = saver.addNode("case");
      caseSaver.setLong("id", identifier);
    }
    
    if(this.all) {
      saver.setBoolean("all", true);
    }
    
  }

  @Override
  public AbstractField getFilterSource() {
    return getOwner();
  }

}
