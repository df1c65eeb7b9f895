/*
 * Base class for a field whose value can come from a formula. The formula is kept in its own value
 * holder, next to three persisted enumerations: edition access, when the formula is computed, and
 * whether the field gets its own page or uses its parent's. The detail page builds a node context
 * over the formula through createComputationFilter and hands the edit area to EditionBuilder,
 * which reads and writes those enumerations. State icons and messages come from the computation
 * timing and from whether the entity is filled. They are produced only while the cached
 * isCalculationHidden check, that the formula is present and complete, returns false.
 */
package net.privoria.a.j;

import net.privoria.conditional.NodeContext;
import net.privoria.conditional.ValueHolder;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.option.Access;
import net.privoria.option.CalculationTiming;
import net.privoria.option.PageScope;
import net.privoria.chart.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FilledTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public abstract class AbstractComputation extends AbstractField implements ComputationContext {

  /**
   * Shared help topic titled with the plural of "calculation type"; ComputationPolicyTopic fills
   * it with one entry per CalculationTiming value.
   */
  public static final Topic policyTopic = new ComputationPolicyTopic(Translations.subjectObjectSingular(PredefinedNotions.CALCULATION, PredefinedNotions.TYPE).plural());
  /**
   * Label built from the "stored" and "if" words; EditionBuilder passes it when it shows the
   * calculation editor for formulas computed with ALWAYS timing.
   */
  static final ITranslation storedIfTranslation = new ConcatenateTranslation(PredefinedTranslations.STORED, PredefinedTranslations.IF);

  protected final Enumeration pagePolicy;
  public final Enumeration computationPolicy;
  /**
   * The formula itself, held in a ResetValue, so initializing it puts edition access back to WRITE
   * and timing back to ALWAYS.
   */
  private final ValueHolder ownValue;
  /**
   * Boolean condition, false by default, that is shown and checked only while the timing is
   * ALWAYS.
   */
  final BooleanValue calculationEditor;
  final Enumeration editionPolicy;

  /**
   * null means not yet computed; isCalculationHidden fills it on demand.
   */
  private Boolean cachedHidden;

  {
    // An instance initializer runs right after the superclass constructor and before the rest of
    // this constructor body.
    editionPolicy = new Enumeration(Access.class, new Serial("edition_policy"), Access.WRITE);
  }

  protected AbstractComputation(Model query) {

    super(query);

    // Defaults to ALWAYS, the same value that ResetValue.initialize restores.
    computationPolicy = new Enumeration(CalculationTiming.class, new Serial("computation_policy"), CalculationTiming.ALWAYS);
    ownValue = new ResetValue(this, this);
    calculationEditor = new BooleanValue(query, false);
    // The default comes from an overridable method called during construction, so an override runs
    // before the subclass's own fields are assigned and must not read them.
    pagePolicy = new Enumeration(PageScope.class, new Serial("page_policy"), getDefaultPagePolicy());

  }

  public Access getEditionPolicy() {
    return (Access) editionPolicy.getValue();
  }

  public void setEditionPolicy(Access readOnly) {
    editionPolicy.setValue(readOnly);
  }

  public void setReadOnly() {
    setEditionPolicy(Access.READ_ONLY);
  }

  public CalculationTiming getComputationPolicy() {
    return (CalculationTiming) computationPolicy.getValue();
  }

  public void setComputationPolicy(CalculationTiming computationPolicy) {
    this.computationPolicy.setValue(computationPolicy);
  }

  /**
   * Returns null instead of the timing when the formula is missing or incomplete, so callers
   * display no timing in that case.
   */
  public CalculationTiming getVisibleComputationPolicy() {
    if (isCalculationHidden()) {
      return null;
    }

    return (CalculationTiming) computationPolicy.getValue();
  }

  public AbstractComputation withComputationAtCreation() {
    setComputationPolicy(CalculationTiming.AT_CREATION);
    return this;
  }

  public final ValueHolder getOwnValue() {
    return ownValue;
  }

  protected final BooleanValue getCalculationEditor() {
    return calculationEditor;
  }

  /**
   * Used only once, in the constructor, to choose the initial page policy.
   */
  protected PageScope getDefaultPagePolicy() {
    return PageScope.PARENT;
  }

  public final boolean hasOwnPage() {
    return pagePolicy.getValue() == PageScope.OWN;
  }

  /**
   * false maps to PARENT rather than to getDefaultPagePolicy, so a subclass that defaults to OWN
   * cannot get its default back through this setter.
   */
  public final void setOwnPage(boolean value) {

    if (value) {
      pagePolicy.setValue(PageScope.OWN);
    } else {
      pagePolicy.setValue(PageScope.PARENT);
    }

  }

  public final AbstractComputation withOwnPage() {
    pagePolicy.setValue(PageScope.OWN);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return super.isEnabled();
  }

  @Override
  public boolean hasProblem() {

    if (super.hasProblem()) {
      return true;
    }

    // A formula that is not complete counts as a problem unless the field is ignored.
    if (!isIgnored() && !getOwnValue().isComplete()) {
      return true;
    }

    return false;

  }

  @Override
  public void collectMessages(ISession session, MessageCollector collector) {

    super.collectMessages(session, collector);

    // Formula messages come first, then value messages, and the calculation editor's messages only
    // under ALWAYS timing, which is where EditionBuilder shows that editor.
    getOwnValue().collectMessages(session, collector);

    collectValueMessages(session, collector);

    if (isAlwaysComputed()) {
      getCalculationEditor().collectMessages(session, collector);
    }

  }

  public void collectValueMessages(ISession session, MessageCollector collector) {

    if (getOwnValue().isEmpty()) {
      return;
    }

  }

  /**
   * The context in which this computation is edited; a field's own formula is edited at the top
   * level and has none.
   */
  protected NodeContext getParent() {
    return null;
  }

  /**
   * Wraps the formula in a node context for the given scope. When getParent returns a context, the
   * new one copies its sealed flag; with the base null parent, the flag is left as the new context
   * sets it.
   */
  public final NodeContext createComputationFilter(net.privoria.model.Entity scope) {

    NodeContext filter = new ComputationNodeContext(this, getOwnValue(), scope, this);
    if (getParent() != null) {
      filter.setSealed(getParent().isSealed());
    }

    return filter;

  }

  /**
   * The formula editor on the field's detail page, for the form type it is edited in.
   */
  @Override
  protected void buildDetailExtra(ISession session, Action parent, net.privoria.model.Entity scope, AbstractField parameter) {

    // Clearing the cache makes isCalculationHidden re-evaluate against the formula being edited.
    cachedHidden = null;

    NodeContext filter = createComputationFilter(scope);
    // showCalculated renders the formula under the "calculation" notion; EditionBuilder adds the
    // edit actions for timing, the stored-if condition and edition access.
    getOwnValue().showCalculated(session, parent, filter, PredefinedNotions.CALCULATION, new EditionBuilder(this, scope));

  }

  @Override
  public void save(INodeSaver saver, boolean excludeNode) {

    super.save(saver, excludeNode);

    // The write order here must match the read order in load.
    editionPolicy.save(saver);
    computationPolicy.save(saver);
    pagePolicy.save(saver);

  }

  @Override
  public void load(INodeLoader loader) {

    super.load(loader);

    // Same order as save: edition, computation, then page.
    editionPolicy.load(loader);
    computationPolicy.load(loader);
    pagePolicy.load(loader);

  }

  @Override
  public final boolean isReadOnly() {
    // final and always false, so subclasses cannot make this computation context read-only;
    // edition access is kept separately in editionPolicy.
    return false;
  }

  /**
   * Call after the formula changes so the next isCalculationHidden call recomputes.
   */
  public void invalidateCache() {
    cachedHidden = null;
  }

  // hidden when there is no formula or the formula is not valid; the field itself stays visible
  public final boolean isCalculationHidden() {

    // Cached until invalidateCache or buildDetailExtra clears it.
    if (cachedHidden == null) {
      // An empty formula gives true, and a non-empty but incomplete one also gives true; only a
      // non-empty complete formula gives false.
      cachedHidden = getOwnValue().isEmpty() || !getOwnValue().isComplete();
    }

    return cachedHidden;

  }

  @Override
  public IIcon getStateIcon(Entity entity) {

    if (isCalculationHidden()) {
      return null;
    }

    // ALWAYS shows the icon only while the entity is not filled, AT_CREATION always shows it, and
    // AT_FILLED shows it only once the entity is filled; any timing not listed yields null.
    switch (getComputationPolicy()) {
      case ALWAYS:
        if (!isFilled(entity)) {
          return Icon.CALCULATE;
        }
        break;

      case AT_CREATION:
        return Icon.CALCULATE;

      case AT_FILLED:
        if (isFilled(entity)) {

          return Icon.CALCULATE;
        }
        break;

    }

    return null;

  }

  @Override
  public Message getStateMessage(Entity entity) {

    if (isCalculationHidden()) {
      return null;
    }

    // Only filled entities get a message: a warning under ALWAYS when the condition below holds,
    // and an information message under AT_FILLED.
    if (isFilled(entity)) {
      switch (getComputationPolicy()) {

        case ALWAYS:
          // Inside this case isAlwaysComputed is true, so the test reduces to: the field is not
          // ignored and the stored-if editor is not usable.
          if (!isIgnored() && (!isAlwaysComputed() || !getCalculationEditor().isUsable())) {
            return Message.newMessage(FilledTranslation.INSTANCE, MessageType.WARNING);
          }
          break;

        case AT_FILLED:
          return Message.newMessage(FilledTranslation.INSTANCE, MessageType.INFORMATION);
      }
    }

    return null;

  }

  @Override
  public AbstractComputation getComputation() {
    return this;
  }

  public final boolean isAlwaysComputed() {

    if (getComputationPolicy() == CalculationTiming.ALWAYS) {
      return true;
    }

    return false;

  }

}
