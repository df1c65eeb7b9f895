/*
 * Spells a number out in words, optionally with a measure unit and a sub unit, and returns the
 * result as a text value. The number is a required DoubleValue, and unit and subUnit are Notioner
 * choices. noSubUnit and subUnitCount are package fields that SubUnitToggleField and
 * SubUnitCountField edit directly. displayDetail shows the sub unit controls only once a unit is
 * chosen. evaluate passes the number, the localized notions and the effective count to
 * Container.BIG_DECIMAL_CONVERTER and writes the translated text into the node.
 */
package net.privoria.field.value;

import java.math.BigDecimal;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.DoubleValue;
import net.privoria.gauge.GaugeNumber;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.numbertowords.Container;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.ui.action.Action;

public class SpelledNumber extends AbstractField
{
  public static final Serial serial = new Serial("spelled_number");

  public static final ITranslation title = new TranslationFormatted("spelled $1", "$1 épelé", PredefinedNotions.NUMBER);

  /**
   * Label for the toggle in displayDetail that switches sub units on or off.
   */
  public static final Notion subUnitNotion = new Notion("sub unit", "sous unité", Notion.FRGender.FEMININE);

  private final DoubleValue number = new DoubleValue(getStorage(), true);

  private final Notioner unit = new Notioner();

  private final Notioner subUnit = new Notioner();

  /**
   * Stored inverted, so the default false means sub units are used; save writes it only when it is
   * true.
   */
  boolean noSubUnit;

  /**
   * Zero until it is set or loaded; getSubUnitCount is what evaluate and SubUnitCountField read.
   */
  int subUnitCount;

  public SpelledNumber(ComputationContext context)
  {
    super(serial, context);
  }

  public DoubleValue getNumber()
  {
    return this.number;
  }

  @Override
  public ITranslation getTermTitle()
  {
    return title;
  }

  @Override
  public boolean isComplete()
  {
    return false;
  }

  // An unset count (or one) falls back to 100 sub units
  protected int getSubUnitCount()
  {
    // Negative values fall back as well, so -5 gives 100, while 12 gives 12.
    return this.subUnitCount <= 1 ? 100 : this.subUnitCount;
  }

  @Override
  protected ITranslation getResultText()
  {
    return PredefinedSentences.SENTENCE201;
  }

  @Override
  protected void buildTopic(Topic topic)
  {
    topic.textExample(PredefinedSentences.SENTENCE100);
  }

  @Override
  protected void displayDetail(ISession session, Action action, NodeContext nodeContext)
  {
    this.number.showRequiredField(session, action, nodeContext, PredefinedNotions.NUMBER);
    this.unit.buildForEdition(session, action, false, PredefinedNotions.MEASURE_UNIT);
    // Without a unit, neither the toggle nor the sub unit controls are shown.
    if(this.unit.isEmpty())
      return;
    session.getConsole().section().field(action, subUnitNotion, new SubUnitToggleField(this));
    // With sub units off, the count and the sub unit choice are hidden.
    if(this.noSubUnit)
      return;
    session.getConsole().sectionField(GaugeNumber.fractionalPartsTranslation);
    // Zero decimals, so the count is edited as a whole number.
    session.getConsole().field(new SubUnitCountField(this, 0));
    this.subUnit.buildForEdition(session, action, false);
  }

  @Override
  public final boolean hasValue()
  {
    // Only the number is required; unit and sub unit may be left empty.
    if(!this.number.isComplete())
      return false;
    return true;
  }

  @Override
  public void save(INodeSaver saver, boolean forEqualityTest)
  {
    super.save(saver, forEqualityTest);
    this.number.save(saver.addNode("number"), forEqualityTest);
    this.unit.save(saver.addNode("unit"), forEqualityTest);
    this.subUnit.save(saver.addNode("subUnit"), forEqualityTest);
    // The raw count is saved rather than getSubUnitCount, so an unset 0 stays 0 after a reload.
    saver.setInteger("subUnitCount", this.subUnitCount);
    // Only a true flag is written; load uses getBooleanOrFalse, so a missing entry reads back as
    // false.
    if(this.noSubUnit)
      saver.setBoolean("noSubUnit", this.noSubUnit);
  }

  @Override
  public void load(INodeLoader loader)
  {
    super.load(loader);
    this.number.load(loader.getNode("number"));
    this.unit.load(loader.getNode("unit"));
    this.subUnit.load(loader.getNode("subUnit"));
    // Read with getInteger because save writes this entry every time.
    this.subUnitCount = loader.getInteger("subUnitCount");
    this.noSubUnit = loader.getBooleanOrFalse("noSubUnit");
  }

  @Override
  public void evaluate(ISession session, EvaluationContext context, ValueNode node)
  {
    // Without a session there is no localization to translate into, so nothing is written.
    if(session == null)
      return;
    this.getNumber().evaluate(session, context);
    Double gaugeValue = this.getNumber().getValue();
    if(gaugeValue == null)
      return;
    // NaN and infinities are skipped because BigDecimal.valueOf would throw NumberFormatException
    // for them.
    if(Double.isNaN(gaugeValue))
      return;
    if(Double.isInfinite(gaugeValue))
      return;
    // Either notion may be null when nothing is chosen, and that null is passed on to the
    // converter as it is.
    INotion measureUnit = this.unit.getNotionOrNull(session.getLocalization());
    INotion measureSubUnit = this.subUnit.getNotionOrNull(session.getLocalization());
    // With sub units off the converter gets 0; otherwise an unset count reaches it as 100.
    int subUnitCount = this.noSubUnit ? 0 : this.getSubUnitCount();
    // BigDecimal.valueOf goes through the double's shortest string form, so 0.1 arrives as 0.1 and
    // not as its binary expansion.
    ITranslation translation = Container.BIG_DECIMAL_CONVERTER.getTranslation(
      BigDecimal.valueOf(gaugeValue),
      measureUnit,
      measureSubUnit,
      subUnitCount);
    // A null translation, or a null translated text below, leaves the node unset.
    if(translation == null)
      return;
    String text = translation.translate(session.getLocalization());
    if(text == null)
      return;
    node.setTextValue(text);
  }

  @Override
  public void displayValue(ISession session, Term term, int indent, NodeContext nodeContext, boolean forEqualityTest)
  {
    session.getConsole().information(title);
    // Only the number is described; the unit and sub unit settings are not shown.
    this.getNumber().describe(session, term, indent + 1, nodeContext, forEqualityTest);
  }

  @Override
  protected TermNode createTermNode(ISession session, NodeContext nodeContext)
  {
    TermNode result = new TermNode(title);
    this.getNumber().addNode(session, result, nodeContext);
    return result;
  }  
}
