/*
 * Converts integer-list values between three forms. The first is space-separated text for display
 * and summaries. The second is node trees of item children for writeNode and createFromNode. The
 * third is a flat stream of longs ended by endList for writeValue and readValue. The default value
 * is an empty list.
 */
package net.privoria.a.j.intlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.binder.IEditableState;
import net.privoria.chart.Entity;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.ranking.SortOption;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ui.action.Action;

/**
 * Integer list editor.
 *
 */
public final class IntegerListEditor extends AbstractPrimitive {

  public IntegerListEditor(AbstractNumericField presenter) {
    super(presenter);
  }

  @Override
  public SortOption getTypeSpec() {
    return null;
  }

  @Override
  public int getSpan(ISession context) {
    return 0;
  }

  @Override
  protected boolean hasValue() {
    return true;
  }

  @Override
  public void buildEditor(ISession context, Action actions, IValueAccessor accessor, boolean interactive, boolean extended, IEditableState state, Entity parentEntity) {
  }

  @Override
  protected Object parseValue(ISession context, String parameter) {
    return this.parseList(context, parameter);
  }

  protected List parseList(ISession context, String text) {
    return null;
  }

  public String toText(ISession context, List value, boolean html, boolean viewShowCaptions, boolean expand, Visibility visibility) {
    // The ITEM visibility yields null instead of text; other visibilities give the values joined
    // by single spaces, for example 3 10 7.
    if (visibility == Visibility.ITEM) {
      return null;
    }
    StringBuilder result = new StringBuilder();
    for (long item : (List<Long>) value) {
      if (result.length() > 0) {
        result.append(' ');
      }
      result.append(Long.toString(item));
    }
    return result.toString();
  }

  @Override
  public String formatSummary(ISession context, Object value) {
    return this.toSimpleText(context, (List) value);
  }

  @Override
  public String formatValue(ISession context, Object value, boolean html, boolean viewShowCaptions, boolean expand, Visibility visibility) {
    return this.toText(context, (List) value, html, viewShowCaptions, expand, visibility);
  }

  @Override
  public void writeNode(INodeSaver node, Object value) {
    this.writeItems(node, (List) value);
  }

  @Override
  public Object createFromNode(INodeLoader node) {
    return this.readItems(node);
  }

  @Override
  public void save(INodeSaver context, boolean extraChild) {
    super.save(context, extraChild);
  }

  @Override
  public void load(INodeLoader context) {
    super.load(context);
  }

  protected void saveList(ISession context, ISaver saver, List value) {
    // A null list writes nothing, not even the endList marker that loadList reads up to.
    if (value == null) {
      return;
    }
    for (long item : (List<Long>) value) {
      saver.doValue(item);
    }
    saver.endList();
  }

  protected List loadList(ISession context, ILoader loader) {
    List value = new ArrayList();
    // Reads longs until the loader reports the end written by endList in saveList.
    while (loader.getEnd() == false) {
      value.add(loader.getLong());
    }
    return value;
  }

  @Override
  protected Object readValue(ISession context, ILoader loader) {
    return this.loadList(context, loader);
  }

  @Override
  protected void writeValue(ISession context, ISaver saver, Object value) {
    this.saveList(context, saver, (List) value);
  }

  public List readItems(INodeLoader input) {
    List items = new ArrayList();
    for (INodeLoader node : (Iterable<INodeLoader>) input.getNodes("item")) {
      items.add(node.getLong("value"));
    }
    // An empty result gives null rather than an empty list, so writing an empty list and reading
    // it back returns null.
    if (items.isEmpty()) {
      return null;
    }
    return items;
  }

  public void writeItems(INodeSaver output, List items) {
    // Each value becomes its own item child with a value attribute, the layout readItems expects.
    for (long value : (List<Long>) items) {
      INodeSaver intermediate = output.addNode("item");
      intermediate.setLong("value", value);
    }
  }

  protected List emptyValue(ISession context) {
    // Collections.emptyList is immutable, so the default value cannot be added to in place.
    return Collections.emptyList();
  }

  @Override
  protected Object createDefault(ISession context) {
    return this.emptyValue(context);
  }

  /**
   * Gives the same space-separated output as toText but without the visibility check, so it never
   * returns null for a non-null list.
   */
  public String toSimpleText(ISession context, List value) {
    StringBuilder text = new StringBuilder();
    boolean started = false;
    for (long item : (List<Long>) value) {
      if (started) {
        text.append(' ');
      }
      started = true;
      text.append(item);
    }
    return text.toString();
  }

}
