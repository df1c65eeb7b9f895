/*
 * A list field producing entities of one entity notion, optionally narrowed by a boolean filter
 * condition and a sort/limit filter, and optionally run through steps held in its state. The
 * notion is either fixed at construction or chosen by the user through SelectEntityAction; a fixed
 * notion takes priority. evaluate takes the visible entities from the environment binder and
 * applies the condition, then the limit. It then either writes each entity straight into the
 * ValueNode or evaluates the steps with the entity pushed on the evaluation context.
 */
package net.privoria.conditional;

import java.util.ConcurrentModificationException;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.model.Entity;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public class EntityList extends ChoiceEditor {

    
    /*
     * Constants
     */
    
    public static final ITranslation allEntitiesTranslation = new ConcatenateTranslation(AbstractField.FIELD_NOTION, Translations.fromAllX(AbstractForm.notion));

    public static final Serial allEntitiesSerial = new Serial("all_entities");
    private final String filterName = "filter";
    
    
    /*
     * Fields
     */

    private final Entity fixedEntityNotion;
    
    private final BooleanValue filterCondition = new BooleanValue(this.getStorage(), false);
    
    private final SortLimit filter;
    
    /**
     * Notion chosen by the user, set by SelectEntityAction or setEntityNotion and saved under the
     * all_entities pointer; ignored while fixedEntityNotion is set.
     */
    Entity entityNotion;
    

    /*
     * Constructor
     */
    
    protected EntityList(Serial followUpSerial, ComputationContext context, Entity entityNotion) {
        // Every public constructor ends here. The notion passed in becomes both the fixed notion
        // and the notion the SortLimit is built with, so passing null leaves the choice to the
        // user.
        super(followUpSerial, context, context);
        this.filter = new SortLimit(entityNotion);
        this.fixedEntityNotion = entityNotion;
    }

    public EntityList(Serial followUpSerial, ComputationContext context) {
        this(followUpSerial, context, null);
    }

    public EntityList(ComputationContext context, Entity entityNotion) {
        this(allEntitiesSerial, context, entityNotion);
    }

    public EntityList(ComputationContext context) {
        this(allEntitiesSerial, context, null);
    }

    
    /*
     * Management of fields
     */
    
    public SortLimit getFilter() {
        return this.filter;
    }
    
    public BooleanValue getFilterCondition() {
        return this.filterCondition;
    }
    
    @Override
    public ITranslation getTermTitle() {
        return allEntitiesTranslation;
    }
    

    /*
     * Management of state
     */
    
    @Override
    public boolean hasValue() {
        // Requires an enabled filter and no validation error from the state; unlike getError,
        // neither the notion nor the filter condition is checked here.
        if (!this.filter.isEnabled())
            return false;

        return this.getState().getValidationError(true) == null;
    }

    @Override
    protected ITranslation getResultText() {
        return PredefinedSentences.SENTENCE206;
    }
    
    
    /*
     * Management of documentation
     */
    
    @Override
    protected void buildTopic(Topic topic) {
        addTopicText(topic);
    }
    
    
    /*
     * Management of value
     */
    
    protected Entity getEntityNotion() {
        if (this.fixedEntityNotion != null)
            return this.fixedEntityNotion;
        return this.entityNotion;
    }

    public void setEntityNotion(Entity entityNotion) {
        this.entityNotion = entityNotion;
    }

    /**
     * Empty only when the base editor is empty, the filter condition is empty and the limit is
     * unlimited. Filling any one of them makes the list non-empty, which also hides the notion
     * picker in executeChoices.
     */
    @Override
    public boolean isEmpty() {
        if (!super.isEmpty())
            return false;
        if (!this.getFilterCondition().isEmpty())
            return false;
        if (this.getFilter() != null && !this.getFilter().isUnlimited())
            return false;
        return true;
    }
    
    
    /*
     * Errors
     */

    @Override
    protected ITranslation getError() {
        // Returns the first error found, in this order: no notion, an empty state under a
        // primitive view, a filter condition that is started but not complete, and finally the
        // state's own validation error, which is null when there is none.
        if (this.getEntityNotion() == null)
            return Translations.noXSingular(Entity.displayNotion);

        if (this.getState().isEmpty() && this.getModel().getView() == ValueKind.PRIMITIVE)
            return ErrorMessages.PRIMITIVE_LIST;
        
        if (!this.getFilterCondition().isEmpty() && !this.getFilterCondition().isComplete())
            return ErrorMessages.INVALID_FILTER;

        return this.getState().getValidationError(true);
    }
    

    /*
     * Management of methods
     */
    
    @Override
    public void reset() {
        super.reset();
        // Detaches any listener left on the filter condition; the cast selects the setListener
        // overload that takes this package's AbstractField.
        this.getFilterCondition().setListener((net.privoria.conditional.AbstractField) null);
    }

    
    /*
     * Management of user interface
     */
    
    @Override
    protected void executeChoices(ISession session, Action parent, NodeContext context) {
        // The notion picker appears only for an empty list with no fixed notion. With no notion
        // yet, only a required-field error and one choose action per entity from orderedEntities
        // are shown; otherwise the chosen notion is printed. With a notion, an all-entities action
        // appears while the state is empty, followed by the filter condition, the limit fields and
        // the steps.
        if (this.isEmpty() && this.fixedEntityNotion == null) {
            session.getConsole().subSection(Entity.displayNotion.singular());
    
            if (this.getEntityNotion() == null) {
                session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
    
                for (Entity entity: (Iterable<Entity>) this.getStorage().orderedEntities(session).getItems())
                    session.getConsole().actionChoose(new SelectEntityAction(this, parent, entity), entity.getNotionOfSelf().plural());
                return;
            }
            session.getConsole().textNormal().value(this.getEntityNotion());
            session.getConsole().section();
        }
        if (this.getEntityNotion() == null)
            return;
            
        if (this.getState().isEmpty()) {
            session.getConsole().actionOpenable(new AllEntitiesAction(this, parent, parent, context));
            session.getConsole().section();
        }
        
        // The condition is shown against a copy with the entity notion on top; the copy has its
        // own stack, so the caller's context is left unchanged.
        this.getFilterCondition().showCondition(session, parent, context.copy().push(this.getEntityNotion()));
        this.getFilter().addLimitFields(session, parent, false);
        
        this.getState().displaySteps(session, parent, context);
    }
    
    /**
     * Final and empty, so subclasses cannot add content through this hook.
     */
    @Override
    protected final void buildContent(ISession session, Action action, NodeContext context) {
    }
    
    
    /*
     * Management of values
     */
    
    @Override
    public void evaluate(ISession session, EvaluationContext parent, ValueNode context) {
        if (this.getEntityNotion() == null)
            return;
        
        Iterable all;
        
        // The filter condition wraps the source only when it is both complete and non-empty; the
        // limit is then applied to whatever that yields.
        if (this.getFilterCondition() != null && this.getFilterCondition().isComplete() && !this.getFilterCondition().isEmpty())
            all = new FilteredEntityIterable(this, this.getStorage().getEnvironmentBinder().getVisibleEntities(this.getEntityNotion()), parent, session);
        else
            all = this.getStorage().getEnvironmentBinder().getVisibleEntities(this.getEntityNotion());

        if (this.getFilter() != null)
            all = this.getFilter().limitElements(session, all, this.getEntityNotion(), parent);

        try {
            // With an empty state, each entity is written to the ValueNode directly, except under
            // a primitive view where nothing is written. Otherwise each entity is pushed on the
            // evaluation context for the steps and popped afterwards.
            for (Item entity: (Iterable<Item>) all) {
                if (this.getState().isEmpty()) {
                    if (this.getModel().getView() != ValueKind.PRIMITIVE)
                        context.setNodeValue(session, entity);
                } else {
                    parent.pushNode(entity);
                    this.getState().evaluate(session, parent, context);
                    parent.popNode();
                }
                    
            }
        } catch (ConcurrentModificationException e) {
            // The items changed while iterating: stop here.
        }
    }
    

    /*
     * Management of storage
     */

    @Override
    public void save(INodeSaver saver, boolean forCopy) {
        super.save(saver, forCopy);
        // A normal save always writes the pointer; a copy leaves it out only when the chosen
        // notion reports isNotCreated.
        if (!forCopy || this.entityNotion == null || !this.entityNotion.isNotCreated())
            saver.setPointer("all_entities", this.entityNotion);
        this.filterCondition.save(saver.addNode(this.filterName), forCopy);
        // The SortLimit writes into the same node as this field rather than into a child node.
        this.getFilter().save(saver, forCopy);
    }

    @Override
    public void load(INodeLoader loader) {
        super.load(loader);
        this.entityNotion = (Entity) loader.getPointer("all_entities");
        this.filterCondition.load(loader.getNode(this.filterName));
        this.getFilter().load(loader);
    }


    /*
     * Identification
     */
    
    @Override
    protected void renderContent(ISession session, NodeContext context, boolean asList) {
        // Nothing is rendered without a notion; otherwise the limit is described with the notion,
        // followed by the state.
        if (this.getEntityNotion() == null)
            return;
        
        INotion notion = this.getEntityNotion().getNotionOfSelf();
        this.getFilter().describeLimit(session, notion);

        session.getConsole().valueNoCapital(this.getState());
    }

    
    /*
     * Translation
     */
    
    @Override
    protected TermNode createTermNode(ISession session, NodeContext context) {
        // The label is the state alone when there is no notion, otherwise the notion's plural
        // followed by the state.
        if (this.getEntityNotion() == null)
            return new TermNode(this.getState());
        return new TermNode(new ConcatenateTranslation(this.getEntityNotion().getNotionOfSelf().plural(), this.getState()));
    }
}
