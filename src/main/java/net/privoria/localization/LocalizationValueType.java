/*
 * Value type for localization fields that formats, parses, serializes and edits a single
 * Localization. Serialization goes through one Enumeration holder: its value is set before each
 * save and read right after each load, either directly on a node or through a fresh Node wrapped
 * around a file stream. buildEditor gives a flat list of SetLocalizationAction entries in multi
 * mode and a ChooseLocalizationAction picker otherwise. New values default to the session's
 * localization.
 */
package net.privoria.localization;

import net.privoria.binder.IEditableState;
import net.privoria.chart.Entity;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.ranking.SortOption;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class LocalizationValueType extends AbstractPrimitive {

  /**
   * This holder is reused by every read and write on this instance; each call sets or loads it and
   * reads it back at once, so calls on one instance must not overlap.
   */
  private final Enumeration enumeration = new Enumeration(Localization.class, new Serial("localization"));
  
  public LocalizationValueType(AbstractNumericField model) {
    super(model);
    // A_TO_Z is both the only sort option registered here and the one reported as the type spec.
    addSortOption(LocalizationSortOption.A_TO_Z);
  }

  @Override
  public SortOption getTypeSpec() {
    return LocalizationSortOption.A_TO_Z;
  }

  @Override
  protected int baseWeight(ISession session, DisplayPlace place) {
    // The weight is fixed at 20 for every session and display place.
    return 20;
  }

  @Override
  public int getSpan(ISession session) {
    return 1;
  }

  /**
   * The constant is wrapped in a fresh Node before saving. readLocalization must unwrap the same Node
   * layout, or the stream will not match.
   */
  protected void writeValue(ISession session, ISaver file, Localization localization) {
    // The value is set first because saving writes whatever the enumeration currently holds.
    enumeration.setValue(localization);
    Node node = new Node(null);
    enumeration.save(node);
    node.save(file);
  }

  protected Localization readLocalization(ISession session, ILoader file) {
    Node node = new Node(null);
    node.load(file);
    // The node must be filled from the stream before the enumeration reads from it; the cast
    // relies on the enumeration being built for Localization.class.
    enumeration.load(node);
    return (Localization) enumeration.getValue();
  }

  @Override
  public void buildEditor(ISession session, Action parentAction, IValueAccessor binderValue, boolean withLabel, boolean multi, final IEditableState state, Entity entity) {
    // In multi mode there is no chosen marker and no clear action: each localization simply gets a
    // choose entry that sets it, and the method returns early.
    if(multi) {
      for(Localization localization : Translation.getLocalizationsOrdered(session)) {
        session.getConsole().actionChoose(new SetLocalizationAction(this, parentAction, binderValue, localization), localization);
      }
      return;
    }

    // The current value is read once here; the chooser keeps it to mark the chosen entry, and it
    // is shown next to the action only when it is not null.
    Localization currentLocalization = (Localization) binderValue.getValue();
    // This object serves as the outer type, the title and the value object, getType() supplies the
    // title definition, and parentAction fills both action slots.
    session.getConsole().action(
        new ChooseLocalizationAction(
            this,
            parentAction,
            getType(),
            this,
            this,
            parentAction,
            binderValue,
            currentLocalization));
    if(currentLocalization != null) {
      session.getConsole().value(currentLocalization);
    }
  }

  public Localization loadFromNode(INodeLoader node) {
    // A failed load returns null instead of whatever the holder last contained.
    if(!enumeration.load(node)) {
      return null;
    }
    return (Localization) enumeration.getValue();
  }

  public void saveToNode(INodeSaver node, Localization localization) {
    // Setting the value before saving ensures the node receives this localization and not the one
    // from an earlier call.
    enumeration.setValue(localization);
    enumeration.save(node);
  }
  
  protected Localization getCurrentLocalization(ISession session) {
    return session.getLocalization();
  }
  
  @Override
  protected boolean hasValue() {
    // This type always reports that it has a value.
    return true;
  }

  public String formatLocalizationItem(ISession session, Localization localization, boolean singular, boolean small, boolean header, Visibility visibility) {
    // ITEM visibility produces no text at all; every other visibility gets the localization's name
    // translated into the session's localization, and the singular, small and header flags have no
    // effect.
    if(visibility == Visibility.ITEM) {
      return null;
    }

    return localization.translate(session.getLocalization());
  }

  public String formatLocalization(ISession session, Localization localization) {
    return localization.translate(session.getLocalization());
  }

  protected Localization searchLocalization(ISession session, String text) {
    // Parsing ignores the session and looks the text up as a localization code.
    return Localization.searchCode(text);
  }

  @Override
  protected Object parseValue(ISession session, String text) {
    return searchLocalization(session, text);
  }

  @Override
  public String formatSummary(ISession session, Object value) {
    return formatLocalization(session, (Localization) value);
  }

  @Override
  public String formatValue(ISession session, Object value, boolean special, boolean small, boolean editable, Visibility visibility) {
    // The flags are passed on by position, so special arrives as singular and editable arrives as
    // header.
    return formatLocalizationItem(session, (Localization) value, special, small, editable, visibility);
  }

  @Override
  public void writeNode(INodeSaver node, Object value) {
    saveToNode(node, (Localization) value);
  }

  @Override
  public Object createFromNode(INodeLoader node) {
    return loadFromNode(node);
  }

  @Override
  protected Object readValue(ISession session, ILoader file) {
    return readLocalization(session, file);
  }

  @Override
  protected void writeValue(ISession session, ISaver file, Object additionalParameter) {
    // The cast selects the Localization overload above; without it this call would resolve to this
    // same method and recurse.
    writeValue(session, file, (Localization) additionalParameter);
  }

  @Override
  protected Object createDefault(ISession session) {
    // A new value starts as the session's current localization, so a session running in some
    // localization gets that localization prefilled.
    return getCurrentLocalization(session);
  }
  
}
