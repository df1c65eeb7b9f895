/*
 * Persistent style choices for one field: background fill, foreground fill and importance
 * enumerations, plus a boolean calculation. save and load visit the three enumerations in the same
 * order, and the calculation lives under a child node named calculation. buildEditActions shows
 * the calculation first and offers the style editors only once the calculation is non-empty.
 * calculate, getCalculation and isCalculated all work through that one calculation.
 */
package net.privoria.a.j.style;

import net.privoria.conditional.NodeContext;
import net.privoria.option.TextVariant;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class StyleSettings implements IStyleSource, IWithNodePersistence {
  
  public static final INotion styleNotion = Translations.calculatedX(PredefinedNotions.STYLE);
  
  /**
   * Each enumeration carries its own serial and a default: NONE for both fills and NORMAL for
   * importance.
   */
  private final Enumeration backgroundFill = new Enumeration(BackgroundFillPolicy.class, new Serial("background_fill"), BackgroundFillPolicy.NONE);
  
  private final Enumeration foregroundFill = new Enumeration(BackgroundFillPolicy.class, new Serial("foreground_fill"), BackgroundFillPolicy.NONE);
  
  private final Enumeration importance = new Enumeration(TextVariant.class, new Serial("importance"), TextVariant.NORMAL);
  
  private final BooleanValue calculation;
  
  public StyleSettings(Model model) {
    this.calculation = new BooleanValue(model, true);
  }
  
  @Override
  public void save(INodeSaver saver, boolean force) {
    this.backgroundFill.save(saver);
    this.foregroundFill.save(saver);
    this.importance.save(saver);
    // An empty calculation writes no calculation node, yet load asks for that node every time.
    if(!this.calculation.isEmpty()) {
      this.calculation.save(saver.addNode("calculation"), force);
    }
  }
  
  @Override
  public void load(INodeLoader loader) {
    this.backgroundFill.load(loader);
    this.foregroundFill.load(loader);
    this.importance.load(loader);
    // Loads in the same order that save writes: background, foreground, importance, then
    // calculation.
    this.calculation.load(loader.getNode("calculation"));
  }
  
  @Override
  public BackgroundFillPolicy getBackgroundFill() {
    return (BackgroundFillPolicy) this.backgroundFill.getValue();
  }
  
  @Override
  public BackgroundFillPolicy getForegroundFill() {
    return (BackgroundFillPolicy) this.foregroundFill.getValue();
  }
  
  @Override
  public TextVariant getImportance() {
    return (TextVariant) this.importance.getValue();
  }
  
  public BooleanValue getCalculation() {
    return this.calculation;
  }
  
  public void calculate(ISession session, MessageCollector messageCollector) {
    this.calculation.collectMessages(session, messageCollector);
  }

  public void buildEditActions(ISession session, Action parent, net.privoria.model.Entity node, AbstractPrimitive owner) {
    NodeContext context = new NodeContext(calculation, node, owner);
    // The context is sealed before showCalculation receives it.
    context.setSealed(true);
    calculation.showCalculation(session, parent, context, styleNotion.singular());
    // While the calculation is empty, only the calculation editor is shown.
    if(!calculation.isEmpty()) {
      this.importance.buildActionForEditionHideInitial(session, parent, Icon.PALETTE, PredefinedNotions.STYLE, true);
      // The background editor uses the owner's value translator, and the foreground editor further
      // down uses its estimation translator.
      this.backgroundFill.buildActionForEditionHideInitial(session, parent, Icon.HIGHLIGHT, PredefinedTranslations.HIGHLIGHTING, true, owner.getValueTranslator());
      // The foreground editor is hidden when either the owner's field importance or the chosen
      // importance is NEGATIVE. For example, a chosen importance of NEGATIVE with an owner
      // importance of NORMAL still hides it.
      if(owner.getFieldImportance() != TextVariant.NEGATIVE && this.importance.getValue() != TextVariant.NEGATIVE) {
        this.foregroundFill.buildActionForEditionHideInitial(session, parent, Icon.TEXT, TextTranslation.INSTANCE, true, owner.getEstimationTranslator());
      }
    }
  }
  
  /**
   * Reports true while the calculation is incomplete and false once it is complete.
   */
  public boolean isCalculated() {
    return !this.calculation.isComplete();
  }

}
