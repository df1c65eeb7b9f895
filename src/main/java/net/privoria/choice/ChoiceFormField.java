/*
 * Holds a form field whose value is an ItemList of ChoiceItem entries chosen from the field's own
 * item list, and builds its settings pages, editors, text output and storage formats. Six
 * Enumeration policies (slider, new items, sort, multiplicity, format, summary separation) are
 * created in the constructor and written and read in the same order by save and load. The items
 * list keeps every item, including those marked not created; most views go through
 * getCreatedItems, which filters them out. Stored values pass through filterValue, which swaps in
 * the field's current items and drops hidden ones. The lookup caches are built on first use and
 * cleared together in invalidateCache; clearItems and copyPropertiesTo call it after changing
 * items.
 */
package net.privoria.choice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import net.privoria.binder.IEditableState;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.conditional.Term;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.NotionKey;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.choice.action.ChoiceListAction;
import net.privoria.choice.action.ItemAddAction;
import net.privoria.choice.action.ItemEditAction;
import net.privoria.a.j.f.itemvalue.LongValues;
import net.privoria.option.Cardinality;
import net.privoria.option.PageScope;
import net.privoria.option.Presence;
import net.privoria.option.SliderType;
import net.privoria.option.SortOrder;
import net.privoria.option.SummarySeparation;
import net.privoria.option.TextCase;
import net.privoria.option.TextVariant;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.CellStyle;
import net.privoria.filter.Filter;
import net.privoria.grouping.ChoiceGrouping;
import net.privoria.grouping.Grouping;
import net.privoria.model.Entity;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.CSVReader;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;

public class ChoiceFormField extends AbstractPrimitive {

	/**
	 * Every item added or loaded, in insertion order, not-created ones included; saveDetails and
	 * loadDetails pair items with nodes by their position here, so reordering it changes which
	 * item gets which preferences.
	 */
	private final List items = new ArrayList();
	/**
	 * Each policy is an Enumeration keyed by its Serial name, which save and load use, and starts
	 * at the default given in the constructor.
	 */
	private final Enumeration sliderPolicy;
	private final Enumeration newItemPolicy;
	final Enumeration sortPolicy;
	private final Enumeration multiplicityPolicy;
	final Enumeration formatPolicy;
	final Enumeration summarySeparationPolicy;
	/**
	 * Built once around this field and used only by getSortedItems to order items that have a
	 * constant value.
	 */
	private final Comparator itemComparator;

	/**
	 * Adds the FIRST and LAST sort options, then sets the defaults: no slider, new items allowed,
	 * no sorting, single choice, FIRST_UPPER format with ALL_DIGIT marked hidden, and no summary
	 * separation.
	 */
	public ChoiceFormField(EnumerationNotion notion) {
		super(notion);

		this.addSortOption(ChoiceSortOption.FIRST);
		this.addSortOption(ChoiceSortOption.LAST);

		this.sliderPolicy = new Enumeration(SliderType.class, new Serial("slider"), SliderType.NONE);
		this.newItemPolicy = new Enumeration(Presence.class, new Serial("editor_new_item_policy"), Presence.SOME);
		this.sortPolicy = new Enumeration(SortOrder.class, new Serial("sort_policy"), SortOrder.NONE);
		this.multiplicityPolicy = new Enumeration(Cardinality.class, new Serial("multiplicity_policy"), Cardinality.SINGLE);
		this.formatPolicy = new Enumeration(TextCase.class, new Serial("format"), TextCase.FIRST_UPPER);
		this.formatPolicy.setHidden(TextCase.ALL_DIGIT);
		this.summarySeparationPolicy = new Enumeration(SummarySeparation.class, new Serial("multiple_summary_separation_policy"), SummarySeparation.NONE);
		this.itemComparator = new ConstantValueComparator(this);
	}

	@Override
	protected PageScope getDefaultPagePolicy() {
		return PageScope.OWN;
	}

	@Override
	public boolean hasItems() {
		return !this.items.isEmpty();
	}

	@Override
	public SortOption getTypeSpec() {
	  return ChoiceSortOption.FIRST;
  }

	@Override
	public boolean isSliderVisible() {
	  if(this.hasUniqueItem()) {
	    return false;
	  }
	  if(this.sliderPolicy.getValue() != SliderType.NONE) {
	    return false;
	  }
	  return true;
	}

	/**
	 * Needs both an own page and the SOME policy; buildChoices checks this before it offers the
	 * add-item bar.
	 */
	public boolean isNewItemAllowed() {
	  if(!this.hasOwnPage()) {
	    return false;
	  }
	  return this.newItemPolicy.getValue() == Presence.SOME;
	}

	public ChoiceFormField withoutNewItems() {
	  this.newItemPolicy.setValue(Presence.NONE);
	  return this;
	}

  public SortOrder getSortPolicy() {
	  return (SortOrder)this.sortPolicy.getValue();
  }

  /**
   * Lists the items by name from now on, whatever order they were added in.
   */
  public void sortItems() {
	  this.sortPolicy.setValue(SortOrder.NAME);
  }

	/**
	 * Multiple only when there are at least two created items and the policy is MULTIPLE, so with
	 * zero or one item the field counts as single whatever the policy says; isMultipleValued reads
	 * the policy alone.
	 */
	public boolean isMultiple(ISession session) {
	  if(ForIterable.getSize(this.getCreatedItems()) > 1) {
	    return this.multiplicityPolicy.getValue() == Cardinality.MULTIPLE;
	  }
	  return false;
	}

	/**
	 * Also true when the stored value already holds more than one created item, for example when
	 * the policy is SINGLE but the value holds items 2 and 5; a null value counts as single.
	 */
	public boolean hasMultipleValues(ISession session, IValueAccessor valueAccessor) {
	  if(this.isMultiple(session)) {
	    return true;
	  }
	  ItemList value = (ItemList)valueAccessor.getValue();
	  if(value == null) {
	    return false;
	  }
	  if(ForIterable.getSize(value.createdIterable()) > 1) {
	    return true;
	  }
	  return false;
	}

	public boolean isMultipleValued() {
	  return this.multiplicityPolicy.getValue() == Cardinality.MULTIPLE;
	}

	public void setMultiple(boolean multiple) {
    if(multiple) {
      this.multiplicityPolicy.setValue(Cardinality.MULTIPLE);
    }
    else {
      this.multiplicityPolicy.setValue(Cardinality.SINGLE);
    }
	}

	public ChoiceFormField withFormat(TextCase format) {
		this.formatPolicy.setValue(format);
		return this;
	}

	protected TextCase getFormat() {
	  return (TextCase)this.formatPolicy.getValue();
	}

	@Override
	public boolean isSingleValued() {
	  if(this.multiplicityPolicy.getValue() == Cardinality.MULTIPLE) {
	    return false;
	  }
	  return true;
	}

	@Override
	protected int baseWeight(ISession session, DisplayPlace place) {
    int result = 0;
    for(ChoiceItem item : (List<ChoiceItem>)this.getCreatedItems()) {
      int itemWeight = ForFont.getTextWeight(item.getLabel(session, place == DisplayPlace.Summary));
      if(this.getImportance() != TextVariant.NEGATIVE && item.getBackgroundTint(session) != null) {
        itemWeight += 2;
      }
      // This runs after the tint bonus, so a hidden name drops the tint as well, while a picture
      // still adds 2 afterwards.
      if(!item.isNameVisible()) {
        itemWeight = 0;
      }
      if(item.isPictureVisible()) {
        itemWeight += 2;
      }
      if(this.isMultiple(session) && !this.isSeparated()) {
        result += itemWeight;
      }
      else {
        result = Math.max(result, itemWeight);
      }
    }
    return result;
  }

	@Override
	protected void buildSpecifics(ISession session, Action action, Entity entity, AbstractField primitive) {
		// With at most one created item only the item count is shown; with more, the section also
		// gets an ordering action built over the full items list.
		if(ForIterable.getSize(this.getCreatedItems()) <= 1) {
			session.getConsole().subSection(Translations.quantityX(this.getCreatedItems(), ChoiceItem.caseNotion));
		}
		else {
		  Ordered ordered = new ChoiceOrderedItem(this, this.getOrdered(session), ChoiceItem.caseNotion);
			session.getConsole().section().actionSubSection(ordered.buildAction(action)).decorationSection(Translations.quantityX(this.getCreatedItems(), ChoiceItem.caseNotion));
		}
		// Set as soon as any display item is listed, so it stays false only when there is none,
		// and that case adds the required-value error.
		boolean hasEmpty = false;
		for(ChoiceItem item : (List<ChoiceItem>)this.getDisplayItems(session)) {
			hasEmpty = true;
			session.getConsole().actionItem(new ItemEditAction(action, this, item, entity, false, true));
			item.showEmphasized(session, false);
		}
		if(!hasEmpty) {
			session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
		}
		session.getConsole().actionRight(new AddChoiceAction(this, action, entity));
		session.getConsole().section();
	}

	@Override
	protected void buildPreview(ISession session, Action action, Entity entity) {
		session.getConsole().actionOpenable(new SortChoicesAction(this, action, this));
		session.getConsole().icon(Icon.FONT).decoration(FormatTranslation.INSTANCE);
		if(this.formatPolicy.getValue() != TextCase.NONE) {
			session.getConsole().valueNoCapital((ITranslation)this.formatPolicy.getValue());
		}
	}

	@Override
	protected void buildDisplayOptions(ISession session, Action action, Entity entity, TranslationsList mask) {
		super.buildDisplayOptions(session, action, entity, mask);
		// The separation option is offered only on the unmasked page and only when the field is
		// actually multiple.
		if(mask == null && this.isMultiple(session)) {
		  session.getConsole().sectionField(Translations.manyX(ChoiceItem.caseNotion));
		  session.getConsole().field(action, Translations.newX(PredefinedNotions.LINE).singular(), new SeparatedField(this));
		}
	}

	public ChoiceFormField withSlider(SliderType value) {
		this.sliderPolicy.setValue(value);
		return this;
	}

	@Override
	protected void buildEditorOptions(ISession session, Action action, Entity entity, TranslationsList mask) {
		super.buildEditorOptions(session, action, entity, mask);
		if(mask == null) {
		  session.getConsole().section();
		}
		this.multiplicityPolicy.buildForView(session, action, Enumeration.NO_SECTION, null, mask, Cardinality.MULTIPLE, new ChoiceTranslator(this));
		if(!this.isMultiple(session)) {
		  this.sliderPolicy.buildForView(session, action, Enumeration.NO_SECTION, mask, SliderType.NORMAL);
		}
    if(this.isSliderVisible()) {
      if(mask == null) {
        this.pagePolicy.buildForView(session, action, Enumeration.NO_SECTION, mask, PageScope.OWN);
      }
      if(this.hasOwnPage()) {
        this.newItemPolicy.buildForView(session, action, Enumeration.NO_SECTION, mask, Presence.NONE);
      }
    }
  }

	@Override
	protected boolean isRecording() {
		return true;
	}

  public boolean isSeparated() {
    return this.summarySeparationPolicy.getValue() == SummarySeparation.SEPARATED;
  }

  /**
   * Items are drawn at the field's width so that they line up, unless several items share one
   * line.
   */
  boolean hasCount(ISession session) {
    return !this.isMultiple(session) || this.isSeparated();
  }

  /**
   * Reuses the display weight as the count.
   */
  int getCount(ISession session, DisplayPlace place) {
    return this.getWeight(session, place);
  }

  /**
   * Items that share a line join with square corners; an item alone is rounded.
   */
  ShapeStyle getShapeStyle() {
    // Reads the policy rather than isMultiple, so a MULTIPLE field that is not separated gets
    // square-cornered items even when it has just one item.
    if(this.isMultipleValued() && !this.isSeparated()) {
      return ShapeStyle.MIDDLE;
    }
    return ShapeStyle.ALONE;
  }

  /**
   * An item drawn at a fixed width is centred in it.
   */
  Alignment getCountStyle(Integer width) {
    if(width == null) {
      return null;
    }
    return Alignment.CENTER;
  }

	@Override
	public void collectMessages(ISession session, MessageCollector messages) {
		super.collectMessages(session, messages);
		if(ForIterable.isEmpty(this.getCreatedItems())) {
			messages.addMessage(new Message(EmptyTranslation.INSTANCE, MessageType.ERROR));
		}
		for(ChoiceItem item : (List<ChoiceItem>)this.getCreatedItems()) {
			item.validate(session, messages);
		}
	}

	/**
	 * Stores a one-item list for the identifier; when no item has it, a new ChoiceItem is built
	 * for the value only and is not added to items, so findItem will still not find it.
	 */
	public final void setItem(ISession session, net.privoria.chart.Entity entity, long identifier) {
	  ItemList value = new ItemList();
	  ChoiceItem item = this.findItem(Long.valueOf(identifier));
	  if(item == null) {
	    item = new ChoiceItem(this, identifier);
	  }
	  value.addItem(item);
	  super.storeValue(session, entity, value);
	}

	@Override
	public void save(INodeSaver container, boolean copy) {
		super.save(container, copy);

		this.sliderPolicy.save(container);
		this.newItemPolicy.save(container);
		this.sortPolicy.save(container);
		this.multiplicityPolicy.save(container);
		this.formatPolicy.save(container);
    this.summarySeparationPolicy.save(container);

		for(ChoiceItem item : (List<ChoiceItem>)this.items) {
		  if(copy && item.isNotCreated()) {
		    continue;
		  }
			item.saveDefinition(container.addNode("item"), copy);
		}
	}

	@Override
	public void load(INodeLoader container) {
		super.load(container);

		this.sliderPolicy.load(container);
		this.newItemPolicy.load(container);
		this.sortPolicy.load(container);
		this.multiplicityPolicy.load(container);
    this.formatPolicy.load(container);
    this.summarySeparationPolicy.load(container);

		for(Node node : (Iterable<Node>)container.getNodes("item")) {
			ChoiceItem item = new ChoiceItem(this, node.getLong("id").longValue());
			item.loadDefinition(node);
			this.items.add(item);
		}

	}

  @Override
  public void saveDetails(INodeSaver preferences, boolean copy) {
    super.saveDetails(preferences, copy);

    List itemPreferences = new ArrayList();
    for(ChoiceItem item : (List<ChoiceItem>)this.items) {
      if(copy && item.isNotCreated()) {
        continue;
      }
      itemPreferences.add(item);
    }
    int i = 0;
    for(INodeSaver node : preferences.getNodes("item")) {
      ((ChoiceItem)itemPreferences.get(i++)).saveVisibility(node, copy);
    }
  }

  @Override
  public void loadDetails(INodeLoader preferences) {
    super.loadDetails(preferences);

    int i = 0;
    for(Node node : (Iterable<Node>)preferences.getNodes("item")) {
      ((ChoiceItem)this.items.get(i++)).loadVisibility(node);
    }
  }

	@Override
	protected void writeValue(ISession session, ISaver saver, Object value) {
		this.saveValue(session, saver, (ItemList)value);
	}

  /**
   * Writes one integer per item in the list's own order, narrowing each identifier to int; a null
   * value writes nothing.
   */
  protected void saveValue(ISession session, ISaver saver, ItemList value) {
    if(value == null) {
      return;
    }
    for(ChoiceItem item : value.asIterable()) {
      saver.doValue((int)item.getIdentifier());
    }
  }

	@Override
	protected Object readValue(ISession session, ILoader loader) {
		return this.loadValue(session, loader);
	}

  /**
   * Reads integers until the loader ends. The list is created before the first lookup, so input
   * whose keys are all unknown gives an empty list, while input with no integers gives null.
   * Unknown keys are skipped, so reading 3 and 7 when only item 3 exists gives [3].
   */
  protected ItemList loadValue(ISession session, ILoader loader) {
    ItemList value = null;
    while(!loader.getEnd()) {
      if(value == null) {
        value = new ItemList();
      }
      long key = loader.getInteger();
      ChoiceItem item = this.findItem(Long.valueOf(key));
      if(item == null) {
        // for this one system field, key 0 stands for item 1
        if(this == this.getQuery().getStateStore() && key == 0) {
          item = this.findItem(Long.valueOf(1));
        }
        else {
          continue;
        }
      }
      value.addItem(item);
    }
    return value;
  }

	@Override
	protected Object filterObjectValue(ISession session, Object valueObject, net.privoria.chart.Entity entity) {
	  return this.filterValue(session, (ItemList)valueObject, entity);
	}

  protected ItemList filterValue(ISession session, ItemList value, net.privoria.chart.Entity entity) {
		// Works in place on the given list, so the caller's list is changed. Entries with no owner
		// have their identifier looked up and are replaced by the field's own item; if any has no
		// match, the second pass removes every entry that still has no owner. When nothing is left
		// the result is null.
		if(value == null) {
			return null;
		}
		// replace detached items by the current ones, dropping those that no longer exist
		boolean deleted = false;
		for(int i = 0; i < value.size(); i++) {
			ChoiceItem choice = value.get(i);
			if(choice.getOwner() != null) {
        continue;
      }
			ChoiceItem real = this.findItem(Long.valueOf(choice.getIdentifier()));
			if(real == null) {
				deleted = true;
			}
			else {
				value.setAt(i, real);
			}
		}
		if(deleted) {
      for(Iterator i = value.iterator(); i.hasNext(); ) {
        ChoiceItem item = (ChoiceItem)i.next();
        if(item.getOwner() != null) {
          continue;
        }
        i.remove();
      }
      if(value.isEmpty()) {
        return null;
      }
		}

		// cached: whether any item has a visibility condition
		if(this.anyItemFlag == null) {
		  this.anyItemFlag = Boolean.FALSE;
		  for(ChoiceItem item : (List<ChoiceItem>)this.getCreatedItems()) {
		    if(item.hasVisibility()) {
		      this.anyItemFlag = Boolean.TRUE;
		      break;
		    }
		  }
		}
		if(this.anyItemFlag) {
		  // itemArray is a scratch buffer kept between calls and grown only when a list is longer
		  // than the buffer; entries beyond the current size are never read because the loops stop
		  // at i.
		  if(this.itemArray == null || this.itemArray.length < value.size()) {
		    this.itemArray = new ChoiceItem[value.size()];
		  }
		  int i = 0;
		  int p = 0;
		  for(ChoiceItem item : (Iterable<ChoiceItem>)value) {
		    this.itemArray[p++] = item;
		    i++;
		  }
		  boolean filtered = false;
		  // Items that fail their visibility check are nulled in the buffer; the given list is
		  // left as it is here, and a new list is built from the survivors only when one was
		  // removed, so this step can return an empty list rather than null.
		  for(int j = 0; j < i; j++) {
		    ChoiceItem item = this.itemArray[j];
		    if(item == null) {
		      continue;
		    }
	      if(!item.evaluateVisibility(session, entity)) {
	        this.itemArray[j] = null;
	        filtered = true;
	      }
		  }
		  if(filtered) {
		    value = new ItemList();
	      for(int j = 0; j < i; j++) {
	        ChoiceItem item = this.itemArray[j];
	        if(item == null) {
	          continue;
	        }
	        value.add(item);
	      }
		  }
		}

		return value;
	}

	@Override
	protected Object createDefault(ISession session) {
		return this.emptyValue(session);
	}

	/**
	 * These lookup caches are built on demand and reset by invalidateCache; localization records
	 * which localization itemsByName was built for.
	 */
	private Map indexByKey;
	private List sortedItems;
	private Map itemsByName;
	private Localization localization;
	private Boolean anyItemFlag;
	/**
	 * Scratch buffer used only by filterValue and not cleared by invalidateCache.
	 */
	private ChoiceItem[] itemArray;
	private final static ItemList EMPTY = new ItemList();

	@Override
	public void invalidateCache() {
		super.invalidateCache();
		this.indexByKey = null;
		this.sortedItems = null;
		this.itemsByName = null;
		this.anyItemFlag = null;
	}

	/**
	 * Gives a key's display position, with null or unknown keys mapped to Integer.MAX_VALUE so
	 * they rank last. The map is built once per cache: in insertion order of all items for NONE,
	 * or in name order of a sorted copy for NAME. For example, items with identifiers 4, 2, 9
	 * under NONE give indexOf(2) = 1.
	 */
	public int indexOf(ISession session, Long key) {
		if(key == null) {
			return Integer.MAX_VALUE;
		}
		if(this.indexByKey == null) {
			this.indexByKey = new HashMap();

			List collection;
			switch(this.getSortPolicy()) {

			case NONE:
				collection = this.items;
				break;

			case NAME:
				collection = new ArrayList();
				ForList.add(collection, this.items);
				this.sortItems(collection, session);
				break;

			default:
				collection = null;
				break;
			}
			int i = 0;
			for(ChoiceItem choice : (List<ChoiceItem>)collection) {
				this.indexByKey.put(choice.getIdentifier(), i++);
			}
		}
		Integer index = (Integer)this.indexByKey.get(key);
		if(index == null) {
			return Integer.MAX_VALUE;
		}
		return index;
	}

  protected void sortItems(List items, ISession session) {
    // Sorts in place with NameComparator; lists of zero or one entry are left untouched.
    if(items.size() <= 1) {
      return;
    }
    Collections.sort(items, new NameComparator(this, session));
  }

	/**
	 * Keeps only created items with a non-null constant value and orders them with itemComparator;
	 * the cached list itself is returned, so every caller shares one instance until
	 * invalidateCache.
	 */
	public List getSortedItems() {
		if(this.sortedItems == null) {
			this.sortedItems = new ArrayList();
			for(ChoiceItem item : (List<ChoiceItem>)this.getCreatedItems()) {
        if(item.getConstantValue() == null) {
          continue;
        }
				this.sortedItems.add(item);
			}
			Collections.sort(this.sortedItems, this.itemComparator);
		}
		return this.sortedItems;
	}

	/**
	 * The name map is rebuilt when missing or when the session's localization differs by reference
	 * from the recorded one. Names come from getItemName, empty names are skipped, and for a
	 * duplicate name the later item wins. Lookups match the whole string exactly, so case counts.
	 */
	public ChoiceItem findItemByName(ISession session, String name) {
		if(this.itemsByName == null || this.localization != session.getLocalization()) {
			this.itemsByName = new HashMap();
			this.localization = session.getLocalization();
			for(ChoiceItem item  : (List<ChoiceItem>)this.getCreatedItems()) {
				String itemName = this.getItemName(session, item);
				if(ForString.isNullOrEmpty(itemName)) {
					continue;
				}
				this.itemsByName.put(itemName, item);
			}
		}
		return (ChoiceItem)this.itemsByName.get(name);
	}

  protected ItemList emptyValue(ISession session) {
    return EMPTY;
  }

  /**
   * Returns a new list on each call, in insertion order, so callers may change it without touching
   * items.
   */
  public List getCreatedItems() {
    List result = new ArrayList();
    for(final ChoiceItem choice : (List<ChoiceItem>)this.items) {
      if(choice.isNotCreated()) {
        continue;
      }
      result.add(choice);
    }
    return result;
  }

  public List getDisplayItems(ISession session) {
    List result = this.getCreatedItems();
    if(this.getSortPolicy() == SortOrder.NAME) {
      this.sortItems(result, session);
    }
    return result;
  }

  /**
   * The result follows the field's item order (or name order under NAME), not the order of values,
   * and skips not-created items. For example, values [9, 4] with items ordered 4, 9 give [4, 9]. A
   * null values gives null.
   */
  public List getItemsOf(ISession session, ItemList values) {
    if(values == null) {
      return null;
    }
    List result = new ItemList();
    for(ChoiceItem item : (List<ChoiceItem>)this.items) {
      if(item.isNotCreated()) {
        continue;
      }
      if(!values.containsKey(item.getIdentifier())) {
        continue;
      }
      result.add(item);
    }
    if(this.getSortPolicy() == SortOrder.NAME) {
      this.sortItems(result, session);
    }
    return result;
  }

  /**
   * Scans every item, not-created ones included, and returns the first with an equal identifier.
   */
  public ChoiceItem findItem(Long identifier) {
    if(identifier == null) {
      return null;
    }
    for(ChoiceItem choice : (List<ChoiceItem>)this.items) {
      if(choice.getIdentifier() == identifier.longValue()) {
        return choice;
      }
    }
    return null;
  }

	public ChoiceItem addNewItem() {
		// the new identifier follows the highest one in use
		long max = 0;
		for(ChoiceItem choice : (List<ChoiceItem>)this.items) {
			max = Math.max(max, choice.getIdentifier());
		}
		ChoiceItem newItem = new ChoiceItem(this, max + 1);
		this.items.add(newItem);
		return newItem;
	}

	/**
	 * Gives the target this field's own settings (slider, new items, order, multiplicity, format
	 * and separation) and a copy of each created item, added after the target's own items.
	 */
	public void copyPropertiesTo(ChoiceFormField target) {
		target.sliderPolicy.setValue(this.sliderPolicy.getValue());
		target.newItemPolicy.setValue(this.newItemPolicy.getValue());
		target.sortPolicy.setValue(this.sortPolicy.getValue());
		target.multiplicityPolicy.setValue(this.multiplicityPolicy.getValue());
		target.formatPolicy.setValue(this.formatPolicy.getValue());
		target.summarySeparationPolicy.setValue(this.summarySeparationPolicy.getValue());
		for(ChoiceItem item : (List<ChoiceItem>)this.getCreatedItems()) {
			ChoiceItem copy = target.addNewItem();
			copy.getTranslation().setValueFromSystemLocalizations(item.getTranslation());
			item.copyTo(copy);
		}
		// The target's caches are dropped because items were just added to it.
		target.invalidateCache();
	}

	/**
	 * Removes every item, created or not.
	 */
	public void clearItems() {
		this.items.clear();
		this.invalidateCache();
	}

	/**
	 * Wraps the full items list, so not-created items take part in ordering too.
	 */
	public IOrdered getOrdered(ISession session) {
	  return new OrderedList(this.items);
	}

  protected boolean hasUniqueItem() {
    ChoiceItem choice = (ChoiceItem)ForIterable.getUniqueItem(this.getCreatedItems());
    if(choice == null) {
      return false;
    }
    return true;
  }

  /**
   * True only when there is exactly one created item as getUniqueItem reports it, and its
   * translation is empty.
   */
  protected boolean isUniqueItemEmpty() {
    ChoiceItem choice = (ChoiceItem)ForIterable.getUniqueItem(this.getCreatedItems());
    if(choice == null) {
      return false;
    }
    if(!choice.getTranslation().isEmpty()) {
      return false;
    }
    return true;
  }

	/**
	 * A null identifier or one with no matching item gives null; otherwise the result is a
	 * one-item list.
	 */
	protected ItemList toValue(Long id) {
		if(id == null) {
			return null;
		}
		ChoiceItem item = this.findItem(id);
		if(item == null) {
			return null;
		}
    ItemList list = new ItemList();
    list.addItem(item);
		return list;
	}

	@Override
	public Message check(ISession session, net.privoria.chart.Entity entity, ClassStack stack) {
    if(!this.isMultiple(session)) {
      ItemList list = (ItemList)this.getValue2(session, entity);
      if(list == null) {
        return null;
      }
      if(ForIterable.getSize(list.createdIterable()) > 1) {
        return Message.newMessage(InvalidTranslation.INSTANCE, MessageType.WARNING);
      }
    }
    return null;
	}

	/**
	 * Takes the display items in display order; with a null entity no visibility check is made and
	 * every display item is kept.
	 */
	public List getItemsMatching(ISession session, net.privoria.chart.Entity entity) {
	  List out = new ArrayList();
    for(ChoiceItem item : (List<ChoiceItem>)this.getDisplayItems(session)) {
      if(entity != null) {
        if(!item.evaluateVisibility(session, entity)) {
          continue;
        }
      }
      out.add(item);
    }
    return out;
  }

	@Override
	public void buildEditor(ISession session, Action action, IValueAccessor valueAccessor, boolean editable, boolean line, IEditableState editableState, net.privoria.chart.Entity entity) {
	  if(ForIterable.isEmpty(this.getItemsMatching(session, entity))) {
	    return;
	  }
	  if(line) {
	    Action subAction;
      if(this.isMultiple(session)) {
        subAction = action;
      }
      else {
        subAction = action.getBackAction();
      }
      this.buildChoices(session, subAction, valueAccessor, editable, entity, 0, Integer.MAX_VALUE);
      return;
    }
		if(!this.hasMultipleValues(session, valueAccessor) && this.sliderPolicy.getValue() == SliderType.NORMAL) {
		  // When the value is missing, an extra empty row is added before the item rows, next to
		  // the slider.
		  boolean questionMark = this.isValueMissing(valueAccessor);
		  List matchingItems = this.getItemsMatching(session, entity);
      session.getConsole().field(new ChoiceIndexField(this, valueAccessor, session, matchingItems, questionMark), null);
			if(questionMark) {
			  session.getConsole().choiceItem().decoration(EmptyTranslation.INSTANCE);
			}
			ItemList value = (ItemList)valueAccessor.getValue();
      for(ChoiceItem item : (List<ChoiceItem>)matchingItems) {
      	session.getConsole().choiceItem();
      	if(value != null && value.containsItem(item) && entity != null) {
      		this.printValues(session, session.getConsole(), entity, null, 0, null, null, false, false, Visibility.NONE);
      	}
      	else {
      	  item.showEmphasized(session, false);
      	}
      }
      return;
		}
		ChoiceItem unique = (ChoiceItem)ForIterable.getUniqueItem(this.getItemsMatching(session, entity));
		if(unique != null) {
		  ChoiceSelectedField field = new ChoiceSelectedField(this, session, valueAccessor, unique);
		  session.getConsole().field(action, field);
	    ItemList value = (ItemList)valueAccessor.getValue();
	    if(value != null) {
	      // The single item is emphasized only when the first selected item in field order is that
	      // same item; otherwise it is shown plain.
	      ChoiceItem selectedItem = (ChoiceItem)ForIterable.getFirst(this.getItemsOf(session, value));
	      if(selectedItem != null) {
  	      Long uniqueIdentifier = selectedItem.getIdentifier();
  	      if(uniqueIdentifier != null && uniqueIdentifier.longValue() == unique.getIdentifier()) {
  	        unique.showEmphasized(session, false);
  	        return;
  	      }
	      }
      }
		  unique.showNormal(session, false);
		  return;
    }
    if(!this.hasOwnPage()) {
      this.buildChoices(session, action, valueAccessor, editable, entity, 0, Integer.MAX_VALUE);
    }
	  else {
	  	session.getConsole().actionAsField(new ChoiceListAction(action, this, editable, valueAccessor, entity, new NotionKey(this, entity)));
	  	ItemList value = (ItemList)valueAccessor.getValue();
		  if(value != null) {
		  	int i = 0;
			  for(ChoiceItem choice : (List<ChoiceItem>)this.getItemsOf(session, value)) {
			  	// A line is drawn between chosen items only when the field is separated.
			  	if(i > 0 && this.isSeparated()) {
            session.getConsole().line();
          }
			  	choice.showEmphasized(session, true);
		  		i++;
			  }
		  }
	  }
	}

  public void buildChoices(ISession session, Action action, IValueAccessor valueAccessor, boolean editable, net.privoria.chart.Entity entity, int from, int to) {
    // Keeps the matching items whose positions fall in [from, to); from 2 and to 4 out of five
    // items keeps the third and fourth. The window is copied out first, then the list is cleared
    // and refilled.
    List choices = this.getItemsMatching(session, entity);
    List temp = new ArrayList();
    int i = 0;
    for(ChoiceItem choice : (List<ChoiceItem>)choices) {
      if(i >= from && i < to) {
        temp.add(choice);
      }
      i++;
    }
    choices.clear();
    ForList.add(choices, temp);
    ItemList values = new ItemList();
    ItemList value = (ItemList)valueAccessor.getValue();
    if(value != null) {
      ForList.add(values, value);
    }
    boolean hasItem = false;
    // A single field shows the chosen item as chosen text and gives every other item a select
    // action; a multiple field gives each item its own checkbox field.
    if(!this.hasMultipleValues(session, valueAccessor)) {
      for(ChoiceItem choice : (List<ChoiceItem>)choices) {
        hasItem = true;
        if(values.contains(choice)) {
          session.getConsole().textChosen();
          choice.showEmphasized(session, false);
        }
        else {
          session.getConsole().actionChoose(new SelectValueAction(this, action, choice, valueAccessor));
          choice.showNormal(session, false);
        }
      }
    }
    else {
      for(ChoiceItem choice : (List<ChoiceItem>)choices) {
        hasItem = true;
        session.getConsole().field(action, new BooleanSelectField(this, values, choice, valueAccessor));
        if(values.contains(choice)) {
          choice.showEmphasized(session, false);
        }
        else {
          choice.showNormal(session, false);
        }
      }
    }
    if(!hasItem) {
      session.getConsole().textError(Translations.quantity0X(ChoiceItem.caseNotion));
    }
    // The add-item bar appears only when the view is not editable, an entity is given, new items
    // are allowed, the query is not ready and the environment state is not locked.
    if(!editable && entity != null && this.isNewItemAllowed() && !this.getQuery().isReady() && !this.getQuery().getEnvironment().getState().isLocked()) {
      ItemAddAction addAction = new ItemAddAction(action, this, AbstractForm.getModelOf(entity), valueAccessor);
      session.getConsole().actionBar(addAction);
    }
  }

	@Override
	protected void buildAlternativeAction(ISession session, Action action, net.privoria.chart.Entity entity) {
    net.privoria.chart.Entity neighbour = this.findBestNeighbour(session, entity);
    if(neighbour == null) {
      return;
    }
    ItemList ids = (ItemList)this.getValue2(session, neighbour);
    if(ids == null) {
      return;
    }
    if(ids.isEmpty()) {
      return;
    }
		session.getConsole().action(new RobotApplyItemsAction(this, action, entity, ids));
		for(ChoiceItem choice : (List<ChoiceItem>)this.getItemsOf(session, ids)) {
		  choice.showNormal(session, true);
		}
	}

	/**
	 * Replaces the content of the field's own term with just this item's identifier.
	 */
	public void setTermItem(ChoiceItem item) {
	  Term term = this.getOwnValue();
	  LongValues longValues = new LongValues(term.getContext());
	  longValues.setSingleValue(Long.valueOf(item.getIdentifier()));
	  term.setContent(longValues);
  }

	@Override
	public boolean isSearchable() {
		return true;
	}

  @Override
	public boolean isFilterable() {
		return true;
	}

	@Override
	public Grouping getLinkage(Stack stack) {
		return new ChoiceGrouping(stack, this);
	}

  @Override
  public void printTableHeader(ISession session, TablePrinter printer) {
    for(ChoiceItem item : (List<ChoiceItem>)this.getDisplayItems(session)) {
      printer.doText(item);
    }
  }

	@Override
	public Filter createFilter(net.privoria.model.Entity entity) {
		return new ChoiceSelection(this);
	}

	@Override
	protected Object parseValue(ISession session, String value) {
		return this.parseExistingItems(session, value);
	}

	protected ItemList parseExistingItems(ISession session, String value) {
		return this.parseItems(session, value, false);
	}

	/**
	 * Returns null for blank input. A single-valued field looks the whole trimmed string up as one
	 * name. A multiple field splits the input either by greedy word matching, when it has no
	 * comma, or as one CSV row. Names that match no item go into unknowns, whose LinkedHashSet
	 * keeps first-seen order and drops repeats.
	 */
	public ItemList parseItems(ISession session, String values, boolean create) {
		values = ForString.trim(values);
		if(ForString.isNullOrEmpty(values)) {
			return null;
		}
		ChoiceFormField field = this;
		if(field == null) {
			return null;
		}
		ItemList ids = null;
		Set unknowns = new LinkedHashSet();
		if(!field.isMultipleValued()) {
			ChoiceItem existing = field.findItemByName(session, values);
			if(existing != null) {
				ids = new ItemList();
				ids.addItem(existing);
			}
			else {
				unknowns.add(values);
			}
		}
		else {

		  // first try fast CSV-free mode, longest names first
			if(!values.contains(",")) {
			  int length = values.length();
			  int pos = 0;
			  while(true) {
			    // Skips the leading spaces before the next name; the scan stops at the last
			    // character so the check against length below ends the loop.
			    while(pos < length - 1 && values.charAt(pos) == ' ') {
			      pos++;
			    }
			    if(pos == length) {
			      break;
			    }
			    // Tries the longest text from pos first, cutting at the last space each round
			    // until a name matches. With names "Red" and "Dark Blue", the input "Dark Blue
			    // Red" fails as a whole, matches at "Dark Blue", then matches "Red". With only
			    // "Red" known, "Green Red" records "Green" as unknown, then matches "Red".
			    int depth = length;
		      while(pos < depth) {
		        String cropped = values.substring(pos, depth);
		        cropped = ForString.trimQuotes(cropped);
		        cropped = ForString.trim(cropped);
		        if(ForString.isNullOrEmpty(cropped)) {
		          pos = depth;
		          continue;
		        }
		        ChoiceItem existing = field.findItemByName(session, cropped);
            if(existing != null) {
              if(ids == null) {
                ids = new ItemList();
              }
              ids.addItem(existing);
              pos += cropped.length();
              break;
            }
		        // The index is relative to cropped, so adding pos turns it back into an end
		        // position in values.
		        int index = cropped.lastIndexOf(" ", depth);
		        if(index < 0) {
              unknowns.add(cropped);
              pos += cropped.length();
		          break;
		        }
		        depth = index + pos;
		      }
			  }
			}
			else {
			  // trying CSV now
			  CSVReader csv = new CSVReader(new StringTextLoader(this, values), ',');
			  for(String base : (Iterable<String>)csv.getRowValues()) {
				  base = ForString.trimQuotes(base);
				  if(ForString.isNullOrEmpty(base)) {
					  continue;
				  }
				  ChoiceItem existing = field.findItemByName(session, base);
				  if(existing != null) {
					  if(ids == null) {
						  ids = new ItemList();
					  }
					  ids.addItem(existing);
				  }
				  else {
					  unknowns.add(base);
				  }
			  }
			}
		}
		// Only with create set are the unknown names passed to LiteralsLoader together with ids;
		// otherwise they are dropped, and the result is null when nothing matched.
		if(create && !unknowns.isEmpty()) {
			if(ids == null) {
				ids = new ItemList();
			}
			new LiteralsLoader(this, session, field.getQuery(), unknowns, field, ids).build();
		}
		return ids;
	}

	@Override
	protected CellStyle buildTextItem(ISession session, Object value, boolean readOnly, boolean background, net.privoria.chart.Entity entity, Visibility mask) {
		return this.buildDisplay(session, (ItemList)value, readOnly, background, entity, mask);
	}

	/**
	 * Returns null for a null value or the ITEM mask. The first item fills the root style and each
	 * further item fills a child of the one before it, in field order. In separated mode every
	 * item after the first is bold, and the root is bold too when the summary is not empty.
	 */
	protected final CellStyle buildDisplay(ISession session, ItemList value, boolean tourMode, boolean translator, net.privoria.chart.Entity entity, Visibility mask) {
		if(value == null) {
			return null;
		}
		if(mask == Visibility.ITEM) {
			return null;
		}

  	CellStyle textItem = CellStyle.acquire();

  	CellStyle current = textItem;
  	int i = 0;

  	for(ChoiceItem item : (List<ChoiceItem>)this.getItemsOf(session, value)) {

  		if(i != 0) {
  			current = current.createChild();
  		}
  		if(i != 0 && this.isSeparated()) {
  		  current.setBold(true);
  		}
  		if(item.isPictureVisible()) {
    		current.setPicture(item.getLogo().getPicture(session));
  		}
  		// A hidden name leaves the label and both colours unset, so only a visible picture is
  		// shown for that item.
  		if(item.isNameVisible()) {
        current.setLabel(item.getLabel(session, tourMode));
        current.setForeground(item.getForegroundTint(session));
        current.setBackground(item.getBackgroundTint(session));
  		}
  		i++;
  	}

  	if(this.isSeparated() && !this.getSummary().isEmpty(session.getLocalization())) {
      textItem.setBold(true);
  	}

  	return textItem;
  }

  @Override
  public Iterable getChildren() {
    if(this.getCreatedItems().isEmpty()) {
      return Collections.emptyList();
    }
    return super.getChildren();
  }

	public boolean containsId(ISession session, net.privoria.chart.Entity entity, long identifier) {
	  ItemList values = (ItemList)this.getValue2(session, entity);
	  if(values == null) {
	    return false;
	  }
	  return values.containsKey(identifier);
	}

	/**
	 * Adds an entry for every item, not-created ones included.
	 */
	@Override
	public void collectItems(net.privoria.model.Entity entity, List items) {
    for(ChoiceItem item : (List<ChoiceItem>)this.items) {
      items.add(new ItemInformation(this, entity, item));
    }
	}

	/**
	 * Joins each item's translated text with single spaces in field order, applying the format to
	 * each text on its own. When date is set and an item has an export name, that name is used as
	 * it is, even if the translation is empty; otherwise items with empty text are skipped. The
	 * two translate flags are not read.
	 */
	public String toText(ISession session, ItemList value, boolean translateName, boolean translateUnit, boolean date, Visibility mask) {
		if(value == null) {
			return null;
		}
		if(mask == Visibility.ITEM) {
			return null;
		}

		StringBuilder displayed = new StringBuilder();
		for(ChoiceItem item : (List<ChoiceItem>)this.getItemsOf(session, value)) {
			String text = item.translate(session.getLocalization());
			if((!date || item.getExportName() == null) && ForString.isNullOrEmpty(text)) {
				continue;
			}
			if(displayed.length() > 0) {
				displayed.append(' ');
			}
			if(!date || item.getExportName() == null) {
				displayed.append(this.getFormat().apply(text));
			}
			else {
				displayed.append(item.getExportName());
			}
		}
		return displayed.toString();
	}

	@Override
	public String formatValue(ISession session, Object value, boolean readOnly, boolean background, boolean detail, Visibility mask) {
		return this.toText(session, (ItemList)value, readOnly, background, detail, mask);
	}

	/**
	 * Gives null for an unknown or not-created identifier, and otherwise the item itself, which
	 * serves as the translation.
	 */
	public ITranslation getItemTranslation(long identifier) {
	  ChoiceItem item = this.findItem(Long.valueOf(identifier));
	  if(item == null) {
	    return null;
	  }
	  if(item.isNotCreated()) {
	    return null;
	  }
	  return item;
	}

	/**
	 * Joins getItemName results with spaces in field order, without the format; an empty name
	 * still adds a separator.
	 */
	public String toNames(ISession session, ItemList value) {
		if(value == null) {
			return null;
		}
		StringBuilder displayed = new StringBuilder();
		for(ChoiceItem item : (List<ChoiceItem>)this.getItemsOf(session, value)) {
			if(displayed.length() > 0) {
				displayed.append(' ');
			}
			displayed.append(this.getItemName(session, item));
		}
		return displayed.toString();
	}

	@Override
	public String formatSummary(ISession session, Object value) {
		return this.toNames(session, (ItemList)value);
	}

	/**
	 * An export name takes precedence over the translated display name.
	 */
	public String getItemName(ISession session, ChoiceItem item) {
	  if(item.getExportName() != null) {
	    return item.getExportName();
	  }
		return item.getDisplayTranslation().translate(session.getLocalization());
	}

	@Override
	protected boolean allowsRead() {
	  if(ForIterable.isEmpty(this.getCreatedItems())) {
	    return false;
	  }
	  return true;
	}

  @Override
  protected boolean allowsWrite() {
    if(ForIterable.isEmpty(this.getCreatedItems())) {
      return false;
    }
    return true;
  }

	@Override
	protected boolean hasValue() {
		return true;
	}

	/**
	 * Counts the created items in itemsToCheck that the entity's value lacks: checking [1, 2, 3]
	 * against [2] gives 2.0. It returns null when the entity has no value.
	 */
	public Double countMissing(ISession session, net.privoria.chart.Entity entity, ItemList itemsToCheck) {
	  ItemList currentItems = (ItemList)this.getValue2(session, entity);
    if(currentItems == null) {
      return null;
    }
    int count = 0;
    for(ChoiceItem item : itemsToCheck.createdIterable()) {
      if(!currentItems.containsItem(item)) {
        count++;
      }
    }
    return Double.valueOf(count);
  }

	@Override
	public Double getMeasure(ISession session, net.privoria.chart.Entity entity, Object value) {
	  return this.countMissing(session, entity, (ItemList)value);
	}

	@Override
	public void writeNode(INodeSaver node, Object value) {
		this.saveKey(node, (ItemList)value);
	}

  /**
   * A one-item list writes its identifier as "key" on the node itself; longer lists write one
   * "values" child per created item. Null or empty lists write nothing, and loadKey reads both
   * forms.
   */
  public void saveKey(INodeSaver node, ItemList value) {
    if(value == null || value.isEmpty()) {
      return;
    }
    if(value.size() == 1) {
      node.setLong("key", value.get(0).getIdentifier());
    }
    else {
      for(ChoiceItem item : value.createdIterable()) {
        node.addNode("values").setLong("key", item.getIdentifier());
      }
    }
  }

	@Override
	public Object createFromNode(INodeLoader node) {
		return this.loadKey(node);
	}

  /**
   * Returns null when there is neither a known "key" nor any "values" child. A single "values"
   * child already makes the list non-null, so children whose keys are all unknown give an empty
   * list. Unknown keys are skipped in both forms.
   */
  public ItemList loadKey(INodeLoader node) {
    ItemList value = null;
    Long key = node.getLong("key");
    if(key != null) {
      ChoiceItem item = this.findItem(key);
      if(item != null) {
        if(value == null) {
          value = new ItemList();
        }
        value.addItem(item);
      }
    }
    for(INodeLoader child : (Iterable<INodeLoader>)node.getNodes("values")) {
      if(value == null) {
        value = new ItemList();
      }
      Long subKey = child.getLong("key");
      if(subKey == null) {
        continue;
      }
      ChoiceItem item = this.findItem(subKey);
      if(item == null) {
        continue;
      }
      value.addItem(item);
    }
    return value;
  }
}
