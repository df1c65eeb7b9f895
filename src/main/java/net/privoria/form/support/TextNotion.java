/*
 * Defines the text field type of a model. Its constructor builds a resolvable access filter,
 * initLateItems registers the text operators and the number, date and duration conversions, and
 * buildTopic adds help sentences linked to the type and style markup topics. Raw values are cast
 * to String and compared through the session's string manager using its locale tag. asTextValue
 * maps a field back to its TextFormField primitive only when that primitive's type is this
 * instance.
 */
package net.privoria.form.support;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.definition.FieldRole;
import net.privoria.field.value.RemoveMarkupsStep;
import net.privoria.field.value.ConcatenationStep;
import net.privoria.field.value.DateDurationField;
import net.privoria.field.value.DayNameField;
import net.privoria.field.value.EncodingField;
import net.privoria.field.value.EntitySubtypeField;
import net.privoria.field.value.EnumerationNameField;
import net.privoria.field.value.Format;
import net.privoria.field.value.HtmlColorCodeField;
import net.privoria.field.value.InitialsField;
import net.privoria.field.value.IsoDateField;
import net.privoria.form.field.support.value.PostalCodeField;
import net.privoria.field.value.MonthNameField;
import net.privoria.field.value.OpenLocationCodeField;
import net.privoria.field.value.Part;
import net.privoria.field.value.RandomPasswordField;
import net.privoria.field.value.ReplaceStep;
import net.privoria.field.value.Split;
import net.privoria.field.value.SpacesStep;
import net.privoria.field.value.SpelledNumber;
import net.privoria.field.value.SystemVariable;
import net.privoria.field.value.WeatherConditions;
import net.privoria.field.value.WebValue;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

/**
 * The text type. It registers its operators, compares strings in the session's locale, and hands
 * out a fresh TextFormField as its definition.
 */
public class TextNotion extends AbstractNumericField
{
 public static final Notion TEXT_NOTION=PredefinedNotions.TEXT;
 
 /**
  * Both topics are built once when the class loads, so reassigning these non-final notion fields
  * later does not change the topics already built.
  */
 public static INotion TYPE_NOTION=PredefinedNotions.TYPE;
 public static final Topic TYPE_TOPIC=new TypeTopic(TYPE_NOTION.plural());

 /**
  * Combined style markup notion; its plural is the title of the markup help topic.
  */
 public static INotion STYLE_MARKUP_NOTION=Translations.subjectObjectSingular(PredefinedNotions.STYLE,PredefinedNotions.MARKUP);
 public static final Topic STYLE_MARKUP_TOPIC=new StyleMarkupTopic(STYLE_MARKUP_NOTION.plural());
 
 /**
  * Access filter created once per instance and returned by every getFilter call.
  */
 private final AccessFilter textFilter;
 
 public TextNotion(Model model)
 {
  // The serial string identifies this type; the flag and TextTranslation go to the numeric base
  // class.
  super(model,new Serial("string"),TEXT_NOTION,true,TextTranslation.INSTANCE);
  this.textFilter=new ResolvableFilter(this,model);
 }
 
 @Override
 public IIcon getIcon()
 {
  return Icon.FIELD_TEXT;
 }
 
 @Override
 protected void buildTopic(Topic topic)
 {
  topic.text(PredefinedSentences.SENTENCE99);
  topic.text(PredefinedSentences.SENTENCE224);
  topic.text(PredefinedSentences.SENTENCE225);
  topic.link(TYPE_TOPIC);
  topic.link(STYLE_MARKUP_TOPIC);
 }
 
 @Override
 protected void initLateItems()
 {
  // Each factory gets this instance plus a title, serial and category taken from the matching
  // field class, so a title or serial change belongs in that field class.
  addItem(new PartFactory(this,Part.title,Part.serial,Category.PRIMARY));
  addItem(new SplitFactory(this,Split.title,Split.serial,Category.PRIMARY));
  addItem(new ConcatenationStepFactory(this,ConcatenationStep.conceptNotion,ConcatenationStep.serial,Category.PRIMARY,new LiteralTranslation("+")));
  addItem(new RandomPasswordFactory(this,RandomPasswordField.notion,RandomPasswordField.serial,Category.SECONDARY));
  addItem(new SpacesStepFactory(this,SpacesStep.spacesTitle,SpacesStep.serial,Category.SECONDARY));
  addItem(new FormatFactory(this,Format.title,Format.serial,Category.PRIMARY));
  addItem(new EntitySubtypeFactory(this,EntitySubtypeField.varietyTitle,EntitySubtypeField.serial,Category.SECONDARY));
  // Number and date conversions come from the context modules; each becomes a NumberOrDateFactory
  // carrying that module's notion and serial.
  addConversion(this.getContext().getNumberModule());
  addConversion(this.getContext().getDateModule());
  addItem(new IsoDateFactory(this,IsoDateField.title,IsoDateField.serial,Category.SECONDARY_CONVERSION));
  addItem(new DayNameFactory(this,DayNameField.DAY_NAME_TRANSLATION,DayNameField.DATE_DAY_NAME_SERIAL,Category.SECONDARY_CONVERSION));
  addItem(new MonthNameFactory(this,MonthNameField.MONTH_TRANSLATION,MonthNameField.MONTH_NAME_SERIAL,Category.SECONDARY_CONVERSION));
  addItem(new SpelledNumberFactory(this,SpelledNumber.title,SpelledNumber.serial,Category.SECONDARY_CONVERSION));
  addItem(new InitialsFactory(this,InitialsField.title,InitialsField.serial,Category.SECONDARY_CONVERSION));
  addItem(new PostalCodeFactory(this,PostalCodeField.label,PostalCodeField.serial,Category.SECONDARY_CONVERSION));
  addConversion(this.getContext().getDurationModule());
  addItem(new EnumerationNameFactory(this,EnumerationNameField.nameTitle,EnumerationNameField.serial,Category.SECONDARY_CONVERSION));
  addItem(new DateDurationFactory(this,DateDurationField.TITLE,DateDurationField.SERIAL,Category.SECONDARY));
  addItem(new OpenLocationCodeFactory(this,OpenLocationCodeField.notion,OpenLocationCodeField.serial,Category.SECONDARY_CONVERSION));
  addItem(new SystemVariableFactory(this,SystemVariable.notion,SystemVariable.serial,Category.SECONDARY_EXTERNAL));
  addItem(new WeatherConditionsFactory(this,WeatherConditions.WEATHER_TRANSLATION,WeatherConditions.WEATHER_SERIAL,true,Category.SECONDARY,true));
  addItem(new ReplaceStepFactory(this,ReplaceStep.replaceTitle,ReplaceStep.serial,Category.SECONDARY_CONVERSION));
  addItem(new RemoveMarkupsStepFactory(this,RemoveMarkupsStep.cleaningTitle,RemoveMarkupsStep.serial,Category.SECONDARY_CONVERSION));
  addItem(new HtmlColorCodeFactory(this,HtmlColorCodeField.title,HtmlColorCodeField.serial,Category.SECONDARY_CONVERSION));
  addItem(new EncodingFactory(this,EncodingField.LABEL,EncodingField.SERIAL,Category.SECONDARY_CONVERSION));
  addItem(new WebValueFactory(this,WebValue.WEB_TRANSLATION, WebValue.WEB_SERIAL,Category.SECONDARY_EXTERNAL));
  }

 /**
  * Wraps a numeric module in a conversion operator whose title and serial are the module's own,
  * and passes the module itself as the last argument.
  */
 protected void addConversion(AbstractNumericField conceptNumeric)
 {
  this.addItem(new NumberOrDateFactory(this,conceptNumeric.getNotion(),conceptNumeric.getSerial(),Category.SECONDARY_CONVERSION,conceptNumeric));
 }
 
 /**
  * Every call returns a new TextFormField, so getDefinition and getValueType never return the same
  * instance twice.
  */
 public TextFormField ensureItems()
 {
  return new TextFormField(this);
 }
 
 /**
  * Delegates to the session's string manager with the session's locale tag, so the same two
  * strings can order differently for users with other locales.
  */
 public int compareText(ISession session,String text1,String text2)
 {
  return session.getStringManager().compare(session.getLocaleTag(),text1,text2);  
 }
 
 @Override
 public void updateView(ISession session,ValueNode valueNode,Object object)
 {
  // The value is cast to String, so a non-string object here throws ClassCastException.
  valueNode.setTextValue((String)object);
 }
 
 @Override
 public FieldRole getSummary()
 {
  return FieldRole.STRING;
 }
 
 @Override
 public Iterable getKinds()
 {
  // Copies all TextKind constants into a fresh list on each call, so a caller may change the list
  // without affecting later results.
  List<TextKind> list=new ArrayList<>();
  ForList.add(list,TextKind.values());
  return list;
 }
 
 // Returns the concept's primitive when it belongs to this text type, otherwise null
 public TextFormField asTextValue(AbstractField concept)
 {
  // A null concept, a concept without a primitive, or a primitive of another type each yield null;
  // only a match on this exact instance passes.
  if (concept==null)
  {
   return null;
  }
  AbstractPrimitive definition=concept.getPrimitive();
  if (definition==null)
  {
   return null;
  }
  // Identity comparison: a different TextNotion instance, even one over another model, counts as a
  // different type.
  if (definition.getType()!=this)
  {
   return null;
  }
  // Assumes a primitive whose type is this instance is a TextFormField. Otherwise the cast throws
  // ClassCastException.
  return (TextFormField)definition;
 }
 
 @Override
 public AccessFilter getFilter()
 {
  return this.textFilter;
 }
 
 @Override
 public AbstractPrimitive getDefinition()
 {
  return this.ensureItems();
 }
 
 @Override
 public int compareRawValues(ISession session,Object object1,Object object2)
 {
  // Both values are cast to String, so a non-string raw value throws ClassCastException before any
  // comparison.
  return this.compareText(session,(String)object1,(String)object2);
 }
 
 @Override
 public AbstractField getValueType()
 {
  // Returns the same kind of fresh object as getDefinition, so value type and definition match in
  // type but are distinct objects.
  return this.ensureItems();
 }
}
