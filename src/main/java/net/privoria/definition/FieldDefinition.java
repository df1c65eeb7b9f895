/*
 * Describes one column of an imported source table. It tests sample values against candidate field
 * roles, drops every role that fails to parse one, and records hints per role: number precision,
 * line count, URLs and comma-separated values. FileDefinition.buildEdition calls filterTypes
 * before the console edition view, where the user picks a role or ignores the column. Afterwards
 * linkField creates the matching model field through a builder, and fillField copies the hints
 * onto it. saveNode and loadNode persist the choices, and validate reports a column that is kept
 * but has no role or has no linked entity.
 */
package net.privoria.definition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.gauge.GaugeNumber;
import net.privoria.option.Cardinality;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextFormField;
import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForSet;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForDouble;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.IgnoredTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

/**
 * Implements ITranslation so a column is named by its linked field, by its own notion, or by a
 * nameless-field label.
 */
public final class FieldDefinition implements ITranslation {

  public FieldDefinition(SourceTable owner) {
    super();
    
    this.owner = owner;
    this.notioner = new Notioner();
    
    this.allowedTypes = new LinkedHashSet<>();
    
    // Every role starts as a candidate except PARENT. ENTITY is dropped too when the owning file
    // definition has no source model, because the link chooser lists entities from that model.
    for (FieldRole type : FieldRole.values()) {
      this.allowedTypes.add(type);
    }
    
    this.allowedTypes.remove(FieldRole.PARENT);

    if (owner != null && owner.getOwner().getSource() == null) {
      allowedTypes.remove(FieldRole.ENTITY);
    }
    
    // Starts at 1 so a column whose samples never span several lines keeps a single-line text
    // field.
    this.lineCount = 1;
    
    this.valueByType = new HashMap<>();
  }

  protected SourceTable getOwner() {
    return owner;
  }

  private final SourceTable owner;

  public boolean isPreserveHtmlTags() {
    return preserveHtmlTags;
  }
  
  public Notioner getNotioner() {
    return notioner;
  }

  private final Notioner notioner;
  
  /**
   * Candidate roles in FieldRole declaration order. addValue removes each role that fails to parse
   * a sample, so after sampling only roles that accepted every sample remain.
   */
  protected final Set allowedTypes;

  public AbstractPrimitive getLinkedField() {
    return linkedField;
  }
  
  public Entity getAbstractDefinition() {
    return abstractDefinition;
  }
  
  public void setAbstractDefinition(Entity abstractDefinition) {
    this.abstractDefinition = abstractDefinition;
  }
  
  public void linkAbstractDefinition(Entity abstractDefinition, AbstractPrimitive linkedField) {
    this.abstractDefinition = abstractDefinition;
    this.linkedField = linkedField;
  }
  
  /**
   * Prunes the candidates by session and by sample shape. For example, a column with lineCount 3
   * loses ENUMERATION, NUMBER, DATE, PLACE, ENTITY and PICTURE_FILE_PATH. Picture paths also need
   * a folder to open.
   */
  public void filterTypes(ISession session) {
    
    if (session.getFolderToOpen() == null) {
      allowedTypes.remove(FieldRole.PICTURE_FILE_PATH);
    }
    
    if (lineCount > 1) {
      allowedTypes.remove(FieldRole.ENUMERATION);
      allowedTypes.remove(FieldRole.NUMBER);
      allowedTypes.remove(FieldRole.DATE);
      allowedTypes.remove(FieldRole.PLACE);
      allowedTypes.remove(FieldRole.ENTITY);
      allowedTypes.remove(FieldRole.PICTURE_FILE_PATH);
    }

    // A column that parses as numbers or dates is not offered as an enumeration, and a numeric
    // column is not offered as a place.
    if (allowedTypes.contains(FieldRole.NUMBER) |
        allowedTypes.contains(FieldRole.DATE)) {
      allowedTypes.remove(FieldRole.ENUMERATION);
    }
    
    if (allowedTypes.contains(FieldRole.NUMBER)) {
      allowedTypes.remove(FieldRole.PLACE);
    }
    
    // The guess runs only while no role is set, so a chosen or loaded role survives repeated
    // calls. guessType may still leave it null.
    if (type == null) {
      type = guessType();
    }
  }
  
  public Iterable getAllowedTypes() {
    return allowedTypes;
  }
  
  /**
   * Checks the candidates against four role lists in turn with ForSet.containsOnly. The two lists
   * with ENUMERATION give STRING, and the two with DATE give DATE. When no list matches, the
   * result is null and getType falls back to the candidates.
   */
  protected FieldRole guessType() {
    
    if (ForSet.containsOnly(allowedTypes, new FieldRole[] {FieldRole.STRING, FieldRole.ENUMERATION})) {
      return FieldRole.STRING;
    }
    
    if (ForSet.containsOnly(allowedTypes, new FieldRole[] {FieldRole.STRING, FieldRole.ENUMERATION, FieldRole.ENTITY})) {
      return FieldRole.STRING;
    }
    
    if (ForSet.containsOnly(allowedTypes, new FieldRole[] {FieldRole.STRING, FieldRole.DATE})) {
      return FieldRole.DATE;
    }
    
    if (ForSet.containsOnly(allowedTypes, new FieldRole[] {FieldRole.STRING, FieldRole.DATE, FieldRole.ENTITY})) {
      return FieldRole.DATE;
    }
    
    return null;
  }
  
  /**
   * Replaces all candidates with one role, so getType yields that role whenever no explicit type
   * is set.
   */
  public void setSingleType(FieldRole type) {
    allowedTypes.clear();
    allowedTypes.add(type);
  }
  
  /**
   * An explicit type wins. Otherwise the result is ForIterable.getUniqueItem over the remaining
   * candidates.
   */
  public FieldRole getType() {
    if (type == null) {
      return (FieldRole)ForIterable.getUniqueItem(allowedTypes);
    }
    return type;
  }
  
  public void setType(FieldRole type) {
    this.type = type;
  }
  
  public boolean isIgnored() {
    return ignored;
  }
  
  public SourceTable getGroup() {
    return group;
  }
  
  public void setGroup(SourceTable group) {
    this.group = group;
  }

  /**
   * Explicit role, set by the user, by the guess in filterTypes, by loadNode or by linkField. When
   * it is null, getType falls back to the candidates.
   */
  protected FieldRole type;
  
  /**
   * Set by IgnoreAction and cleared by ChooseTypeAction. An ignored column gets no model field,
   * raises no validation error and drops user values.
   */
  protected boolean ignored;
  
  /**
   * Largest line count among STRING samples. Above 1 it removes non-text roles in filterTypes, and
   * it becomes the text field's line count.
   */
  protected int lineCount;

  protected boolean hasUrl;

  /**
   * Largest ForDouble.getPrecision seen among NUMBER samples. It starts at 0 and is passed to the
   * GaugeNumber.
   */
  protected int precision;
  
  protected String format;
  
  protected DatePrecision datePrecision;
  
  /**
   * Set when an ENUMERATION sample contains a comma. The user can change it through
   * MultipleValuesField, and it is copied to the ChoiceFormField.
   */
  protected boolean multiple;
  
  protected SourceTable group;
  
  /**
   * First sample after any HTML conversion, shown as the example value in the edition view.
   */
  private String firstValue;
  
  private Entity abstractDefinition;
  
  private AbstractPrimitive linkedField;
  
  /**
   * Once a raw sample holds HTML tags this stays true. It decides whether the preserve-HTML option
   * is shown.
   */
  private boolean hasHtmlTags;
  
  /**
   * Package-visible so PreserveHtmlField can toggle it. While it is false, samples and user values
   * go through ForString.convertHTML.
   */
  boolean preserveHtmlTags;

  /**
   * Tests one sample against each remaining candidate. A role whose parseValue returns null is
   * removed, and a role that parses updates its hint. For example, if NUMBER parses the first
   * sample but returns null on the second, NUMBER is removed and the second sample is stored under
   * NUMBER in valueByType.
   */
  public void addValue(ISession session, String value) {
    // The tag check looks at the raw sample, before convertHTML can change it.
    if (hasHtmlTags == false) {
      hasHtmlTags |= ForString.hasHTMLTags(value);
    }
    if (isPreserveHtmlTags() == false) {
      value = ForString.convertHTML(value);
    }
    if (firstValue == null) {
      this.firstValue = value;
    }
    // An explicit Iterator lets failing roles be removed during the loop without a
    // ConcurrentModificationException.
    for (Iterator iterator = allowedTypes.iterator(); iterator.hasNext();) {
      FieldRole type = (FieldRole)iterator.next();
      Object parsed = type.parseValue(session, value, this);
      if (parsed == null) {
        // Only the first sample a role rejects is kept for it.
        if (valueByType.get(type) == null) {
          valueByType.put(type, value);
        }
        iterator.remove();
      } else {
        switch (type) {
        case NUMBER:
          // Keeps the largest precision, so one sample with more decimals raises it for the whole
          // column.
          int p = ForDouble.getPrecision((Double)parsed);
          if (p > precision) {
            precision = p;
          }
          break;
        case STRING:
          String text = (String)parsed;
          lineCount = Math.max(lineCount, ForString.getLinesCount(text));
          if (text.startsWith("http") || text.startsWith("www.")) {
            hasUrl = true;
          }
          break;
        case ENUMERATION:
          // Looks for the comma in the sample itself, not in the parsed value.
          if (value.contains(",")) {
            multiple = true;
          }
          break;
        default:
          break;
        }
      }
    }
  }
  
  /**
   * Maps a removed role to the first sample it failed to parse. A role with no entry either
   * accepted every sample or was never tried.
   */
  private final Map valueByType;

  public String getValueOf(FieldRole type) {
    return (String)valueByType.get(type);
  }
  
  /**
   * Until a model field exists, it shows the name editor, an example value and the role choices;
   * after that it shows only the linked field. Then, unless the column is ignored, it adds the
   * link details, the multiple-values option for enumerations, the entity link chooser for ENTITY,
   * and the preserve-HTML option when samples had tags.
   */
  public void buildEdition(ISession session, Action action) {

    if (getValueField() == null) {
      getNotioner().buildForEdition(session, action);
      
      session.getConsole().sectionField(Translations.subjectObjectSingular(PredefinedNotions.VALUE, PredefinedNotions.EXAMPLE).singular());
      if (firstValue != null) {
        session.getConsole().textNormal();
        if (getType() != null) {
          // describeValue may return null, and then no example value is shown.
          String textValue = getType().describeValue(session, firstValue, this);
          if (textValue != null) {
            session.getConsole().value(textValue);
          }
        }
        else {
          session.getConsole().value(firstValue);
        }
      }
      
      session.getConsole().subSection(PredefinedNotions.TYPE);
      // The error marks a kept column whose role is still undecided.
      if (isIgnored() == false && getType() == null) {
        session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
      }
      if (isIgnored()) {
        session.getConsole().textChosen();
      }
      else {
        session.getConsole().actionChoose(new IgnoreAction(this, action));
      }
      session.getConsole().decoration(IgnoredTranslation.INSTANCE);
      // Roles are listed in declaration order. A disallowed role is hidden, except DATE, which is
      // replaced by a DateFormatAction.
      for (FieldRole type : FieldRole.values()) {
        if (allowedTypes.contains(type) == false) {
          if (type == FieldRole.DATE) {
            session.getConsole().actionChoose(new DateFormatAction(action));
          }
        }
        else {
          // The current role shows as chosen only while the column is kept. Every other allowed
          // role becomes a ChooseTypeAction.
          if (isIgnored() == false && type == getType()) {
            session.getConsole().textChosen();
          }
          else {
            session.getConsole().actionChoose(new ChooseTypeAction(this, action, type));
          }
          session.getConsole().information(type);
        }
      }
    }
    else {
      session.getConsole().sectionField(AbstractField.FIELD_NOTION);
      session.getConsole().textNormal().value(getValueField());
    }
    
    if (isIgnored()) {
      return;
    }
    
    if (getAbstractDefinition() != null) {
      session.getConsole().sectionField(Translations.linkedX(Entity.displayNotion).singular());
      session.getConsole().textNormal().value(getAbstractDefinition());
    }
    
    if (getType() == FieldRole.ENUMERATION) {
      
      if (getValueField() == null) {
        session.getConsole().field(action, Translations.manyX(ChoiceItem.caseNotion), new MultipleValuesField(this));
      }
      
    }
    else if (getType() == FieldRole.ENTITY) {
      session.getConsole().sectionField(Translations.linkedX(AbstractField.FIELD_NOTION).singular());
      // The chooser gets the owning file definition's source model as its context.
      session.getConsole().actionOpenable(new LinkChoiceAction(action, this, getOwner().getOwner().getSource()));
      if (getAbstractDefinition() == null) {
        session.getConsole().information(Translations.noXSingular(AbstractField.FIELD_NOTION)).symbolError();
      }
      else if (getLinkedField() == null) {
        session.getConsole().information(AbstractForm.identificationTranslation);
      }
      else {
        session.getConsole().value(getLinkedField());
      }
    }

    if (hasHtmlTags) {
      session.getConsole().field(action, new Translation("preserve HTML tags", "conserver les tags HTML"), new PreserveHtmlField(this));
    }
  }
  
  /**
   * Gives the date help topic only for a kept DATE column; in every other case it returns null.
   */
  public Topic getDateTopic() {
    if (isIgnored()) {
      return null;
    }
    if (getType() == FieldRole.DATE) {
      return Topic.build(PredefinedSentences.SENTENCE4);
    }
    return null;
  }
  
  /**
   * Returns null when the column is ignored or complete. Otherwise it returns an error when no
   * role resolves, or when an ENTITY column has no linked entity. A missing linked field is
   * accepted, because choosing identification in LinkChoiceAction leaves it null.
   */
  public Message validate() {
    if (isIgnored()) {
      return null;
    }
    getAllowedTypes();
    if (getType() == null) {
      return Message.newMessage(RequiredTranslation.INSTANCE, MessageType.ERROR);
    }
    if (getType() == FieldRole.ENTITY && getAbstractDefinition() == null) {
      return Message.newMessage(RequiredTranslation.INSTANCE, MessageType.ERROR);
    }
    return null;
  }

  /**
   * Copies the sampling hints onto the created field. Each cast assumes the role's calculation
   * built the matching class: TextFormField for STRING, GaugeNumber for NUMBER and ChoiceFormField
   * for ENUMERATION. Any other role besides ENTITY gets nothing.
   */
  public void fillField(AbstractField source) {
    
    FieldRole type = getType();
    
    if (type == FieldRole.STRING) {
      TextFormField textField = (TextFormField)source;
      // More than one line makes the field multi-line.
      textField.setLinesCount(lineCount);
      if (hasUrl) {
        textField.useWebViewer();
      }
    }
    else if (type == FieldRole.NUMBER) {
      ((GaugeNumber)source).setPrecision(precision);
    }
    else if (type == FieldRole.ENUMERATION) {
      ((ChoiceFormField)source).setMultiple(multiple);
    }
    else if (type == FieldRole.ENTITY) {
      // An entity link always points to a single record.
      source.getLinkField().setMultiplicity(Cardinality.SINGLE);
    }
  }

  public DatePrecision getDatePrecision() {
    return datePrecision;
  }

  public void setDatePrecision(DatePrecision datePrecision) {
    this.datePrecision = datePrecision;
  }

  public String getFormat() {
    return format;
  }

  public void setFormat(String format) {
    this.format = format;
  }
  
  public String getSourceName() {
    return sourceName;
  }
  
  protected void setSourceName(String sourceName) {
    this.sourceName = sourceName;
  }
  
  private String sourceName;
  
  /**
   * With editOnly, pointers to an entity or field still marked not created are skipped. The linked
   * field is written only when its entity pointer is. A null type is not written, so loadNode
   * leaves it unset.
   */
  public void saveNode(INodeSaver definition, boolean editOnly) {
    if (type != null) {
      definition.setString("type", type.name());
    }
    
    if (abstractDefinition != null) {
      if (editOnly == false || abstractDefinition.isNotCreated() == false) {
        definition.setPointer("link_abstract_definition_key", abstractDefinition);
        if (linkedField != null) {
          if (editOnly == false || linkedField.isNotCreated() == false) {
            definition.setPointer("link_field_key", linkedField);
          }
        }
      }
    }
    
    definition.setBoolean("ignored", ignored);
    definition.setBoolean("preserve_html_tags", preserveHtmlTags);
    
    definition.setString("source_name", sourceName);
    
    if (valueField != null) {
      if (editOnly == false || valueField.isNotCreated() == false) {
        definition.setOtherPointer(valueField);
      }
    }
    
    definition.setBoolean("replace_key", replaceKey);
  }
  
  /**
   * Mirrors saveNode, and missing booleans load as false. Candidate roles are not persisted, so
   * after loading they are the constructor's defaults until samples are added.
   */
  public void loadNode(INodeLoader definition) {
    
    String typeString = definition.getString("type");
    if (typeString != null) {
      // Enum.valueOf throws if the stored name is not a FieldRole constant.
      type = FieldRole.valueOf(typeString);
    }
    
    abstractDefinition = (Entity)definition.getPointer("link_abstract_definition_key");
    linkedField = (AbstractPrimitive)definition.getPointer("link_field_key");
    
    ignored = definition.getBooleanOrFalse("ignored");
    preserveHtmlTags = definition.getBooleanOrFalse("preserve_html_tags");
    
    sourceName = definition.getString("source_name");
        
    valueField = (AbstractField)definition.getOtherPointer();
    
    replaceKey = definition.getBooleanOrFalse("replace_key");
  }

  /**
   * Creates this column's model field at most once: it returns early when a field exists or the
   * column is ignored. A grouped column becomes a many-to-one deleting link to the group's source
   * notion, taking this column's name if one is set. Otherwise the role's calculation builds the
   * item, and a null calculation leaves the column unlinked.
   */
  public void linkField(ISession session, AbstractBuilder builder) {

    if (valueField != null) {
      return;
    }
    
    if (isIgnored()) {
      return;
    }
    
    FieldRole type = getType();
    // Pins the resolved role so later changes to the candidates cannot alter it.
    this.type = type;
    
    AbstractField field;
    
    if (getGroup() != null) {
      field = builder.addManyToOneDeletingLink(getGroup().getSourceNotion());
      if (getNotioner().isEmpty(session) == false) {
        field.getNotioner().setNotion(getNotioner().getNotion());
      }
    }
    else {
      
      Calculation c = type.createCalculation(builder.getContext(), this);
      if (c == null) {
        return;
      }
      
      field = builder.createItem(c, getNotioner().getNotion());
      
    }
    
    valueField = field;
    
    fillField(field);
  }

  public AbstractField getValueField() {
    return valueField;
  }
  
  public void setValueField(AbstractField valueField) {
    this.valueField = valueField;
  }
  
  private AbstractField valueField;

  public String getUserValue() {
    return userValue;
  }
  
  /**
   * Ignored columns drop the value. A non-empty value is HTML-converted unless tags are preserved,
   * while null and empty values are stored as given.
   */
  public void setUserValue(String userValue) {
    if (isIgnored()) {
      return;
    }
    if (ForString.isNullOrEmpty(userValue) == false && isPreserveHtmlTags() == false) {
      userValue = ForString.convertHTML(userValue);
    }
    this.userValue = userValue;
  }
  
  private String userValue;
  
  
  public boolean isReplaceKey() {
    return replaceKey;
  }
  
  public void setReplaceKey(boolean replaceKey) {
    this.replaceKey = replaceKey;
  }

  /**
   * Toggled through ReplaceKeyField and persisted under replace_key.
   */
  private boolean replaceKey;

  /**
   * Writes a one-line summary: the linked field or the name (or the nameless label), then either
   * the ignored marker or the role, then the link target, and finally a symbol for any validate
   * message.
   */
  public void describe(ISession session) {
    
    if (getValueField() != null) {
      session.getConsole().value(getValueField());
    }
    else if (getNotioner().isEmpty(session)){
      session.getConsole().information(Translations.namelessX(AbstractField.FIELD_NOTION).singular());
    }
    else {
      session.getConsole().value(this.getNotioner());
    }
    
    if (this.isIgnored()) {
      session.getConsole().decorationDetail(IgnoredTranslation.INSTANCE);
    }
    else {
      session.getConsole().informationDetail(this.getType());
    }
    
    if (this.getAbstractDefinition() != null) {
      session.getConsole().decorationDetail(PredefinedNotions.LINK);
      session.getConsole().information(this.getAbstractDefinition());
      if (this.getLinkedField() == null) {
        session.getConsole().information(AbstractForm.identificationTranslation);
      }
      else {
        session.getConsole().information(this.getLinkedField());
      }
    }
    
    Message message = this.validate();
    if (message != null) {
      message.buildSymbol(session);
    }
    
  }
  
  /**
   * Uses the same naming order as describe, but through the isEmpty overload that takes no
   * session.
   */
  @Override
  public String translate(Localization localization) {
    
    if (getValueField() != null) {
      return getValueField().translate(localization);
    }
    
    if (getNotioner().isEmpty()) {
      return Translations.namelessX(AbstractField.FIELD_NOTION).singular().translate(localization);
    }
    else {
      return getNotioner().translate(localization);
    }
  }

}
