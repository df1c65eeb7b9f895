/*
 * Shows a paged, filtered list of records of one notion type from a space, optionally under a
 * parent entity and link. The package's menu, paging, filter-choice and reload helpers read and
 * change its package-private fields. Each buildExplanation restores the saved filter set, filters
 * and counts the entities, sorts them, may rotate them by value group, picks the page from offset
 * or the focused id, and prints it. buildFooter then adds paging, filter, search, choose and menu
 * actions. Helpers change offset, choiceIndex, filter or currentOption and rely on the next build
 * to apply them.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.conditional.EvaluationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilterSet;
import net.privoria.ranking.ColumnComparator;
import net.privoria.ranking.IndexNotion;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DeletedTranslation;
import net.privoria.genuine.translation.world.NewTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.EditedObject;

public class RecordListAction extends ConfirmableMiddleAction implements EntityHolder, FilterChangeListener {

  /**
   * Shared edited-object marker given to every ListMenuAction this class creates.
   */
  public static final EditedObject EDITED_OBJECT_TYPE = Action.defineEditedObject();

  private final IBinder space;

  final net.privoria.model.Entity notionType;

  private final Entity parent;

  private final LinkField parentLink;

  private final Entity initialNode;

  /**
   * When true, favorite filter entries are not shown and createFilterAction returns null.
   */
  private final boolean simpleMode;

  final boolean choosing;

  /**
   * Suppresses the footer's ListMenuAction; only CHOOSE_NO_MENU sets it.
   */
  private final boolean noMenu;

  final boolean readOnly;

  final boolean modifying;

  /**
   * Entities that passed the filter set in the last build, in display order after sorting and
   * rotation. Each buildExplanation rebuilds it from scratch.
   */
  protected ItemList items;

  /**
   * Used only in MODIFY mode: entities of this notion type from the general settings. Each build
   * trims it to those still in items.
   */
  Set selectedNodes;

  ColumnComparator filter;

  /**
   * Counts entities that passed the filter set, while selectedCount counts every listed entity;
   * getFoundCount compares the two.
   */
  private int matchCount;

  int selectedCount;

  /**
   * Filter set applied to each entity. buildExplanation creates it lazily, and setChoice or the
   * saved setting replaces it.
   */
  FilterSet currentOption;

  private Entity currentNode;

  /**
   * Set only in buildExplanation, from items.size(). Paging and menu decisions read it.
   */
  int totalCount;

  /**
   * Index of the first item shown. The page actions may push it out of range; the next build
   * clamps it.
   */
  int offset;

  boolean scrollPending;

  /**
   * Index into the displayed group choices, not into items. groupItemsByValue maps it to a group
   * start.
   */
  int choiceIndex;

  /**
   * Number of items moved from front to back by groupItemsByValue. It is passed to the printer and
   * reset to 0 when no grouping applies.
   */
  private int rotation;

  /**
   * Lets onNodeSelected fire for a single entity only on the first build.
   */
  private boolean initialized;

  /**
   * Header of the printer from the last build, read by the menu's detail entry.
   */
  AbstractField lastResult;

  protected RecordListAction(Action parent, IBinder space, net.privoria.model.Entity notionType, Entity source, LinkField parentLink, Entity initialNode, ActionMode mode) {
    super(parent);
    this.space = space;
    this.notionType = notionType;
    this.parent = source;
    this.parentLink = parentLink;
    this.initialNode = initialNode;

    // Each mode sets all five flags. Any unlisted mode falls to the default, which is neither
    // read-only nor modifying, so the menu offers copying but not adding.
    switch(mode) {
    case VIEW:
      this.simpleMode = true;
      this.choosing = false;
      this.noMenu = false;
      this.readOnly = true;
      this.modifying = false;
      break;
    case CHOOSE_WITH_FILTER:
      this.simpleMode = false;
      this.choosing = true;
      this.noMenu = false;
      this.readOnly = true;
      this.modifying = false;
      break;
    case CHOOSE_WITHOUT_FILTER:
      this.simpleMode = true;
      this.choosing = true;
      this.noMenu = false;
      this.readOnly = true;
      this.modifying = false;
      break;
    case CHOOSE_NO_MENU:
      this.simpleMode = true;
      this.choosing = true;
      this.noMenu = true;
      this.readOnly = true;
      this.modifying = false;
      break;
    case MODIFY:
      this.simpleMode = false;
      this.choosing = false;
      this.noMenu = false;
      this.readOnly = false;
      this.modifying = true;
      break;
    default:
      this.simpleMode = false;
      this.choosing = false;
      this.noMenu = false;
      this.readOnly = false;
      this.modifying = false;
      break;
    }
  }

  public RecordListAction(Action parent, Entity parentNode, LinkField parentLink, Entity initialNode, ActionMode mode) {
    // Takes the space from the parent entity and the notion type from the link's abstract
    // definition, so parentNode and parentLink must not be null here.
    this(parent, parentNode.getBinder(), parentLink.getAbstractDefinition(), parentNode, parentLink, initialNode, mode);
  }

  public RecordListAction(Action parent, IBinder space, net.privoria.model.Entity notionType, ActionMode mode) {
    this(parent, space, notionType, null, null, null, mode);
  }

  public RecordListAction(Action parent, IBinder space, LinkField parentLink, ActionMode mode) {
    this(parent, space, parentLink.getAbstractDefinition(), null, parentLink, null, mode);
  }

  public IBinder getSpace() {
    return this.space;
  }

  protected ModuleContext getStorage() {
    return this.space.getRecordQuery();
  }

  protected net.privoria.model.Entity getNotionType() {
    return this.notionType;
  }

  public Entity getParent() {
    return this.parent;
  }

  public LinkField getParentLink() {
    return this.parentLink;
  }

  public Entity getInitialNode() {
    return this.initialNode;
  }

  protected ColumnComparator getFilter() {
    return this.filter;
  }

  protected boolean hasTotal() {
    return this.totalCount > 0;
  }

  protected boolean hasMultiplePages() {
    return this.totalCount > 1;
  }

  protected final int getPageSize() {
    Integer count = this.getNotionType().getCount();
    if(count == null) {
      // 100 items per page when the notion type gives no count.
      return 100;
    }
    return count.intValue();
  }

  public Integer getFoundCount() {
    // Returns null when the filter set let every listed entity through. Example: 40 listed and 12
    // matching gives 12, while 40 and 40 gives null. When filtered, the filter appears in the body
    // with this count; otherwise it sits in the footer bar.
    if(this.matchCount == this.selectedCount) {
      return null;
    }
    return this.matchCount;
  }

  @Override
  public Object getEditedObject() {
    // A parent link's list object takes precedence over the notion type's edited object.
    if(this.parentLink != null) {
      return this.parentLink.listObject;
    }
    return this.notionType.editedObject;
  }

  @Override
  protected ITranslation getHeaderCurrentTitle(ISession session) {
    // Choosing mode shows no current title.
    if(!this.choosing) {
      if(this.getParentLink() != null) {    
        return this.getParentLink().getTranslationOrSelf(session);   
      }
      return this.getNotionType().getNotionOfSelf().plural();
    }
    return null;
  }

  @Override
  protected ITranslation getHeaderParentTitle(ISession session) {
    if(this.getParentLink() != null) {    
      return this.getParentLink().getTranslationOrSelf(session);   
    }
    return this.getNotionType().getNotionOfSelf().plural();
  }

  protected Iterable listItems(ISession session) {
    return this.getSpace().getVisibleEntities(this.getNotionType());
  }

  protected LinkField getParentLinkForEdit() {
    return this.getParentLink();
  }

  protected ITranslation getSubTitle(ISession session) {
    return null;
  }

  protected Action createInvertSelectionAction() {
    return null;
  }

  @Override
  protected boolean isDisabledConfirmationHidden() {
    return true;
  }

  @Override
  protected boolean isConfirmable(ISession session) {
    return false;
  }

  @Override
  protected void buildExplanation(ISession session) {
    // Resets the evaluation counter so getPostWaitMessage describes only this build.
    EvaluationContext.resetCounter();
    // The comparator is created once and kept across builds. ReloadHandler, MenuReloadHandler and
    // setChoice replace it when the sort changes.
    if(this.filter == null) {
      if(this.getParentLink() != null) {
        this.filter = this.getParentLink().getFilterView(session);
      }
      else {
        this.filter = this.getNotionType().getAddressPicture(session);
      }
    }
    if(this.currentOption == null) {
      this.currentOption = this.getNotionType().createFilterSet(session, this.getParentLink());
    }
    // restore the filter set saved in the settings
    if(!this.currentOption.hasParent()) {
      // The saved value is matched exactly against each active filter's translation in the
      // session's localization, the form setChoice stores. With no match, the freshly created
      // filter set stays.
      StringSetting setting = this.getNotionType().getFilterSetting();
      session.getSettingManager().load(setting);
      if(!ForString.isNullOrEmpty(setting.getValue())) {
        for(FilterSet choice : this.getNotionType().getActiveFilters()) {
          if(ForString.equalsExact(choice.translate(session.getLocalization()), setting.getValue())) {
            this.currentOption = choice.copy();
            IndexNotion sort = choice.getSortOption(session);
            if(sort != null) {
              // A matching filter's sort becomes the notion type's default, and the comparator is
              // rebuilt to use it.
              this.getNotionType().setDefaultSort(sort);
              this.filter = this.notionType.getAddressPicture(session);
            }
            break;
          }
        }
      }
    }
    ITranslation title = this.getSubTitle(session);
    if(title != null) {
      session.getConsole().subSection(title);
    }
    else {
      session.getConsole().section();
    }
    int pageSize = this.getPageSize();
    // Items and the count are reset before the deleted-link check. A deleted parent link therefore
    // leaves an empty list, and the method returns after the error text without paging or
    // printing.
    this.items = new ItemList();
    this.selectedCount = 0;
    if(this.getParentLink() != null && this.getParentLink().isNotCreated()) {
      session.getConsole().textError(DeletedTranslation.INSTANCE);
      return;
    }
    Set newIdentifiers = new HashSet();
    // In MODIFY mode, entities of this notion type from the general settings are collected in
    // order; after filtering, only those that also matched are kept.
    if(!this.choosing && this.modifying) {
      this.selectedNodes = new LinkedHashSet();
      for(Entity node : (Iterable<Entity>) net.privoria.a.e.action.FolderListAction.generalSettings.getEntities(this.getSpace())) {
        if(AbstractForm.getModelOf(node) != this.getNotionType()) {
          continue;
        }
        this.selectedNodes.add(node);
      }
    }
    this.matchCount = 0;
    this.currentOption.initFilters(session);
    Entity firstNode = null;
    for(Entity node : (Iterable<Entity>) this.listItems(session)) {
      // Each entity gets its position in the unfiltered listing as its index. firstNode is set at
      // the first entity and cleared at the second, so it survives only when exactly one entity is
      // listed.
      node.setIndex(this.selectedCount);
      if(this.selectedCount == 0) {
        firstNode = node;
      }
      else if(this.selectedCount == 1) {
        firstNode = null; 
      }
      this.selectedCount++;
      // applyTo runs before isSatisfiedBy for every entity, including ones that are then filtered
      // out.
      this.currentOption.applyTo(session, (Item) node);
      if(this.currentOption.isSatisfiedBy(session, (Item) node)) {
        this.items.add(node);
        this.matchCount++;
        if(this.selectedNodes != null && this.selectedNodes.contains(node)) {
          newIdentifiers.add(node.getId());
        }
      }
    }
    if(this.selectedNodes != null) {
      for(Iterator i = this.selectedNodes.iterator(); i.hasNext();) {
        if(!newIdentifiers.contains(((Entity)i.next()).getId())) {
          i.remove();
        }
      }
    }
    // Only top-level lists show the notion type's sort choice. Its ReloadHandler refreshes the
    // comparator and resets paging on a change.
    if(this.getParentLink() == null) {
      this.getNotionType().buildSortChoice(session, this, true, new ReloadHandler(this, session));
    }
    boolean displayedFilter = false;
    if(!this.simpleMode) {
      // Only favorite active filters become choosable entries. The section break after them is
      // added only if at least one was shown.
      for(FilterSet filter : this.getNotionType().getActiveFilters()) {
        if(!filter.isFavorite()) {
          continue;
        }
        displayedFilter = true;
        session.getConsole().action(new ChosenItemAction(this, this, filter, session));
      }
    }
    if(this.getFoundCount() != null) {
      session.getConsole().actionOpenable(this.createFilterAction()).icon(Icon.FILTER).decoration(Translations.xFound(this.getFoundCount().intValue()));
    }
    if(displayedFilter) {
      session.getConsole().section();
    }
    // onNodeSelected is a hook with an empty default. It fires only on the first build, and only
    // when exactly one entity is listed.
    if(!this.initialized && firstNode != null) {
      this.onNodeSelected(firstNode);
    }
    // If a subclass supplies it, invert selection is offered whenever the listing is not exactly
    // one entity, including an empty one.
    if(firstNode == null) {
      Action invertSelection = this.createInvertSelectionAction();
      if(invertSelection != null) {
        session.getConsole().actionInvertSelection(invertSelection);
      }
    }
    this.initialized = true;
    if(this.getFilter() != null) {
      this.getFilter().sort(session, this.items);
    }
    // Without grouping, rotation and choiceIndex return to 0, so a later grouped build starts at
    // the first group.
    if(!this.groupItemsByValue(session)) {
      this.rotation = 0;
      this.choiceIndex = 0;
    }
    // Clamps offset into 0 to items.size() - 1. Offset 300 with 250 items becomes 249. For an
    // empty list min gives -1 and max lifts it to 0.
    this.offset = Math.max(Math.min(this.offset, this.items.size() - 1), 0);
    // A focused entity id replaces the offset with the start of its page: with pageSize 100, an
    // item at index 234 gives offset 200.
    Long id = this.getFocusedId(session);
    if(id != null) {
      int index = 0;
      for(Entity item : (Iterable<Entity>) this.items) {
        if(item.getId() == id.longValue()) { 
          this.offset = (index / pageSize) * pageSize;
          break;
        }
        index++;
      }
    }
    // Number of items on this page: offset 200, pageSize 100 and 250 items give min(300, 250) -
    // 200 = 50.
    long select = Math.min(this.offset + pageSize, this.items.size()) - this.offset;
    this.totalCount = this.items.size();
    this.showHeader(session);
    // Offset 200 with pageSize 100 and 250 items gives page 2 of a count of 3; an empty list gives
    // 0 and 0.
    int page = (int)Math.floor((double)this.offset / pageSize);
    int count = (int)Math.ceil((double)this.totalCount / pageSize);
    session.getConsole().footerPage(null, page, count, false);
    if(this.scrollPending) {
      this.scrollPending = false;
      session.getConsole().clearScroll();
    }
    ItemPrinter view = this.createChoiceView(this.getNotionType());
    view.printItemsWithOptions(session, this, this.items, this.getParent(), this.getParentLinkForEdit(), this.getInitialNode(), Integer.valueOf(this.offset), Long.valueOf(select), true, this.rotation, this.choosing, null);
    // The printer's header is kept for the menu's detail action.
    this.lastResult = view.getHeader();
  }

  @Override
  public ITranslation getPostWaitMessage() {
    return EvaluationContext.describeCounter();
  }

  protected long getSelectedCount() {
    return this.selectedCount;
  }

  protected void showHeader(ISession session) {
    // Without a title, the header shows the picture and selectedCount, the number of listed
    // entities before filtering. With a title, it only notes an empty top-level listing.
    if(this.getTitle() == null) {
      INotion notion;
      if(this.getParentLink() != null) {
        notion = this.getParentLink();
      }
      else {
        notion = net.privoria.model.Entity.notionOf(this.getNotionType());
      }
      session.getConsole().section().textChapterCaption();
      session.getConsole().pictureSmall(this.getNotionType().getPicture(session));
      ITranslation title = Translations.quantityX(this.getSelectedCount(), notion);
      session.getConsole().chapterTitle(title);
    }
    else if(this.getParentLink() == null && this.selectedCount == 0) {
      session.getConsole().textDecoration(Translations.quantity0X(AbstractForm.notion));
    }
  }

  protected void onNodeSelected(Entity entity) {
  }

  // shows a choice of value groups and rotates the items so that the chosen group comes first
  private boolean groupItemsByValue(ISession session) {
    // Grouping needs an exported notion type, at least 10 items, a comparator with columns, a
    // first validation primitive and no focused id. Otherwise the caller resets rotation and
    // choiceIndex.
    if(!this.getNotionType().isExported()) {
      return false;
    }
    if(this.items.size() < 10) {
      return false;
    }
    if(this.getFilter() == null) {
      return false;
    }
    AbstractPrimitive primitive = this.getNotionType().getFirstValidationFor(session);
    if(primitive == null) {
      return false;
    }
    if(this.getFilter().getColumns() == null) {
      return false;
    }
    if(this.getFocusedId(session) != null) {
      return false;
    }
    List indexes = new ArrayList();
    Object value = null;
    int i = 0;
    // Records the index where each run of equal values starts, comparing neighbours with the
    // primitive type's raw comparison. A null after a value starts a group, but nulls at the very
    // front start none. Example: A, A, B, null, null, C give starts 0, 2, 3, 5.
    for(Entity item : (Iterable<Entity>) this.items) {
      Object newValue = primitive.getValue2(session, item);
      boolean groupChanged;
      if(value == null) {
        groupChanged = newValue != null;
      }
      else if(newValue != null){
        groupChanged = primitive.getType().compareRawValues(session, value, newValue) != 0;
      }
      else {
        groupChanged = true;
      }
      if(groupChanged) {
        indexes.add(Integer.valueOf(i));
        value = newValue;
      }
      i++;
    }
    // A single run leaves nothing to choose between.
    if(indexes.size() <= 1) {
      return false;
    }
    session.getConsole().sectionField(primitive).units(primitive.getUnits());
    session.getConsole().field(new FilterChoiceField(this), null);
    // With many group starts, only every increment-th one is offered: 60 starts give increment 2
    // and 30 choice items.
    int increment = Math.max(1, indexes.size() / 27);
    int count = 0;
    for(int j = 0; j < indexes.size(); j += increment) {
      session.getConsole().choiceItem();
      Entity item = this.items.get(((Integer)indexes.get(j)));
      primitive.printValues(session, session.getConsole(), item, null, 0, null, null, false, false, Visibility.NONE);
      count++;
    }
    if(!indexes.isEmpty()) {
      // choiceIndex is clamped to the offered choices and scaled back to a group start. Example:
      // increment 2 and choiceIndex 5 pick indexes[10].
      this.choiceIndex = Math.min(this.choiceIndex, count - 1);
      int choice = ((Integer)indexes.get(Math.min(this.choiceIndex * increment, indexes.size() - 1))).intValue();
      this.rotation = choice;
      // Moves the first item to the end choice times, so the chosen group leads and earlier items
      // follow at the back.
      for(int j = 0; j < choice; j++) {
        Entity next = this.items.remove();
        this.items.add(next);
      }
    }
    session.getConsole().section();
    return true;
  }

  protected Long getFocusedId(ISession session) {
    // Only a Long edited object in the console counts as a focused id; null or any other type
    // gives null.
    Object focused = session.getConsole().getEditedObject();
    if(focused == null) {
      return null;
    }
    else if(focused instanceof Long) {
      return Long.valueOf(((Long)focused).longValue());
    }
    else {
      return null;
    }
  }

  protected final boolean isChoosingWithoutSelection() {
    if(this.choosing && this.selectedCount == 0) {
      return true;
    }
    return false;
  }

  @Override
  protected void buildFooter(ISession session) {
    int pageSize = this.getPageSize();
    Action filter = this.createFilterAction();
    Action choose = this.createChooseAction();
    if(choose != null) {
      // The choose action gets the new decoration in the choose slot only while choosing. The
      // action bar gets it again unless the list is choosing with nothing listed, the same
      // condition that hides the menu.
      if(this.choosing) {
        session.getConsole().actionChoose(choose).decoration(NewTranslation.INSTANCE);
      }
    }
    // Both page actions are always added; their own canExecute hides them for lists shorter than
    // one page.
    session.getConsole().actionBarBottom(new PreviousPageAction(this, this, pageSize));
    session.getConsole().actionBarBottom(new NextPageAction(this, this, pageSize));
    if(this.hasMultiplePages()) {
      // The filter goes in the bar only when nothing was filtered out, because buildExplanation
      // already showed it with the found count otherwise. In simple mode it is null.
      if(this.getFoundCount() == null) {
        session.getConsole().actionBar(filter);
      }
      session.getConsole().actionBar(this.createSearchAction());
    }
    if(!this.isChoosingWithoutSelection()) {
      session.getConsole().actionBar(choose);
    }
    // The comparator is prepared only when more than one item is listed.
    if(this.hasMultiplePages()) {
      if(this.getFilter() != null) {
        this.getFilter().prepare(session);
      }
    }
    if(!this.noMenu) {
      if(!this.isChoosingWithoutSelection()) {
        // The menu receives the same filter and choose instances as the bar.
        session.getConsole().actionBar(new ListMenuAction(this, this, EDITED_OBJECT_TYPE, filter, choose));
      }
    }
  }

  /**
   * Hook with an empty default; the page actions call it with null.
   */
  protected void onNodeFocused(Entity entity) {
  }

  protected Action createChooseAction() {
    return null;
  }

  protected ItemPrinter createChoiceView(net.privoria.model.Entity notionType) {
    return new ItemPrinter(this.getNotionType(), this.getFilter(), true, this, this.modifying);
  }

  @Override
  public Entity getEntity() {
    return this.currentNode;
  }

  @Override
  public void setEntity(Entity node) {
    this.currentNode = node;
  }

  @Override
  public Object getForthEditedObject() {
    // Returns null after the page actions or the filter field have cleared the current entity.
    if(this.currentNode == null) {
      return null;
    }
    return this.currentNode.getId();
  }

  protected final Action createFilterAction() {
    // In simple mode the footer and the found-count action receive null here.
    if(this.simpleMode) {
      return null;
    }
    return new RecordListFilterAction(this, this, this.getNotionType(), this.getParentLink(), this, this.getFilter());
  }

  @Override
  public void onChanged() {
    // Called by the reload handlers and setChoice. It only resets paging and asks for a scroll
    // reset, leaving the rebuild to the next buildExplanation.
    this.offset = 0;
    this.scrollPending = true;
  }

  protected Action createSearchAction() {
    return null;
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    return this.getBackAction();
  }

  public void setChoice(ISession session, FilterSet choice) {
    // Saves the choice's translation in the session's localization as the notion type's filter
    // setting, for buildExplanation to match on a later build. A null choice saves a null value
    // and stops there. Only a choice with a sort option changes the default sort, rebuilds the
    // comparator and resets paging.
    this.currentOption = choice;
    StringSetting setting = this.getNotionType().getFilterSetting();
    String filter = null;
    if(choice != null) {
      filter = choice.translate(session.getLocalization());
    }
    setting.setValue(filter);
    session.getSettingManager().save(setting);
    if(choice == null) {
      return;
    }
    IndexNotion sort = choice.getSortOption(session);
    if(sort != null) {
      this.getNotionType().setDefaultSort(sort);
      this.filter = this.notionType.getAddressPicture(session);
      this.onChanged();
    }
  }

}
