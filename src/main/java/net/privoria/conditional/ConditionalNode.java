/*
 * Implements an if / then / else-if / else field: a boolean condition, a then branch, any number
 * of else-if cases and an else branch. evaluate picks one branch by testing the condition, then
 * each case in list order, then falling back to the else branch, and evaluates the chosen branch
 * into the given ValueNode. Display, storage, the term tree and the extra actions all follow this
 * same order, so a case's list position is also its position in saved data and on screen.
 */
package net.privoria.conditional;

import java.util.ArrayList;
import java.util.List;

import net.privoria.chart.Entity;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.ResultNotion;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;

public class ConditionalNode extends AbstractField {
    
    
    /*
     * Constants
     */
    
    public static final EditedObject editedObject = Action.defineEditedObject();

    public static final Serial conditionalSerial = new Serial("conditional");
    
    public static final Notion conditionNotion = PredefinedNotions.CONDITION;
    
    public static final ITranslation ifTranslation = PredefinedTranslations.IF;
    public static final ITranslation notTranslation = PredefinedTranslations.NOT;
    public static final ITranslation thenTranslation = PredefinedTranslations.THEN;
    public static final ITranslation elseTranslation = PredefinedTranslations.ELSE;
    /**
     * Label of each else-if case, built by concatenating the else and if translations.
     */
    public static final ITranslation elseIfTranslation = new ConcatenateTranslation(PredefinedTranslations.ELSE, PredefinedTranslations.IF);

    
    /*
     * Static methods
     */
    
    public static boolean isConditionRelated(AbstractOperator operator) {
        // Serials are compared by identity, not by name; only the try keyword and this field's own
        // serial match. Both NodeCondition and CaseCondition return this from isHidden.
        if (operator.getSerial() == TryTerm.keyword)
            return true;
        if (operator.getSerial() == ConditionalNode.conditionalSerial)
            return true;
        return false;
    }
    
    
    /*
     * Fields
     */
    
    private final BooleanValue conditionEditor;

    private final Term trueBranch;
    
    private final Term falseBranch;
    
    /**
     * Raw list of ConditionalCase in evaluation order; addCase and load append to it, and every
     * loop casts it back to List<ConditionalCase>.
     */
    final List cases;
    

    /*
     * Constructor
     */
    
    public ConditionalNode(ComputationContext context) {
        super(conditionalSerial, context);
        // The condition is stored in this field's own storage and keeps a link back to this node.
        this.conditionEditor = new NodeCondition(this, this.getStorage());
        ForwardingContext forwarding = new ForwardingContext(this, context);
        this.trueBranch = new Term(forwarding);
        // The false branch is a ElseBranchTerm. Both branches share one ForwardingContext.
        this.falseBranch = new ElseBranchTerm(this, forwarding);
        this.cases = new ArrayList();
    }

    
    /*
     * Management of fields
     */
    
    public BooleanValue getConditionEditor() {
        return this.conditionEditor;
    }
    
    public Term getTrueBranch() {
        return this.trueBranch;
    }

    public Term getFalseBranch() {
        return this.falseBranch;
    }

    
    /*
     * Management of state
     */
    
    @Override
    public boolean hasValue() {
        // Stricter than isComplete: the condition, both branches and every case must be complete.
        // At least one of the then branch, the else branch or the case list must also be
        // non-empty; an added case counts even when it is empty. displayDetail offers the else-if
        // action only when this holds.
        if (!this.conditionEditor.isComplete())
            return false;
        if (!this.trueBranch.isComplete())
            return false;
        if (!this.falseBranch.isComplete())
            return false;

        for (ConditionalCase case_: (List<ConditionalCase>) this.cases)
            if (!case_.isComplete())
                return false;
        
        if (this.trueBranch.isEmpty() && this.falseBranch.isEmpty() && this.cases.isEmpty())
            return false;
        
        return true;
    }

    
    /*
     * Name
     */
    
    @Override
    public ITranslation getTermTitle() {
        return conditionNotion;
    }

    
    /*
     * Value
     */
    
    /**
     * As for the other contents, the plural answer: true when any branch, including case
     * branches, has one.
     */
    @Override
    public boolean isComplete() {
        // Unlike hasValue, the condition is never checked here; the answer depends only on
        // hasAnswer of the then branch, the else branch and each case's branch.
        if (this.trueBranch.hasAnswer())
            return true;
        
        if (this.falseBranch.hasAnswer())
            return true;
        
        for (ConditionalCase case_: (List<ConditionalCase>) this.cases)
            if (case_.getTrueBranch().hasAnswer())
                return true;
        
        return false;
    }

    
    /*
     * Management of documentation
     */
    
    @Override
    protected ITranslation getResultText() {
        return PredefinedSentences.SENTENCE207;
    }
    
    @Override
    protected void buildTopic(Topic topic) {
        topic.textExample(PredefinedSentences.SENTENCE233);
        topic.textExample(PredefinedSentences.SENTENCE234);
        topic.textExample(PredefinedSentences.SENTENCE235);
        topic.link(this.getModel().getCalculation().getFunctionsTopic(conditionalSerial));
    }
    

    /*
     * Management of children
     */
    
    public ConditionalCase addCase() {
        // The new case's condition uses this field's storage and its branch forwards to the model.
        // Being appended last, it is tried after the existing cases and before the else branch.
        ConditionalCase case_ = new ConditionalCase(getStorage(), this.getModel());
        this.cases.add(case_);
        return case_;
    }
    
    
    /*
     * Management of user interface
     */
    
    @Override
    protected void displayDetail(ISession session, Action parent, NodeContext context) {
        // Lays out the editor in evaluation order: if, then, each case, then else.
        this.conditionEditor.showRequiredField(session, parent, context, ifTranslation);
        this.trueBranch.showRequiredField(session, parent, context, thenTranslation);

        for (ConditionalCase case_: (List<ConditionalCase>) this.cases)
            case_.addActions(session, parent, context);
        
        // One ClearEmptyCasesAction instance is both shown in its own section and handed to the
        // menu action in the action bar.
        ClearEmptyCasesAction clearAction = new ClearEmptyCasesAction(this, parent);
        session.getConsole().section().actionNotOpenable(clearAction);
        
        // "else if" can only be added once the whole field is valid.
        if (this.hasValue())
            session.getConsole().sectionField(elseIfTranslation).actionRight(new AddAction(this, parent, context));
        
        this.falseBranch.showRequiredField(session, parent, context, elseTranslation);

        // A filled condition with both branches empty and no cases is flagged with an error line
        // built from Translations.quantity0X and ResultNotion.
        if (!this.conditionEditor.isEmpty() && this.trueBranch.isEmpty() && this.falseBranch.isEmpty() && this.cases.isEmpty()) {
            session.getConsole().section().textError(Translations.quantity0X(ResultNotion.INSTANCE));
        }

        session.getConsole().actionBar(new ConditionalMenuAction(this, parent, editedObject, context, parent, clearAction));
    }
    
    
    /*
     * Management of values
     */
    
    @Override
    public void evaluate(ISession session, EvaluationContext context, ValueNode userInput) {
        // A null condition value stops evaluation with nothing written. True runs only the then
        // branch, and only if it is complete. False tries the cases in order and stops at the
        // first whose evaluateCase returns true; if none is taken, the else branch runs when
        // complete. Example: condition false, case 1 false, case 2 true runs case 2's branch and
        // never evaluates case 3 or the else branch.
        this.conditionEditor.evaluate(session, context);
        Boolean condition = this.conditionEditor.getValueOrNull();
        if (condition == null)
            return;

        if (condition) {
            if (!this.trueBranch.isComplete())
                return;
            this.trueBranch.evaluate(session, context, userInput);
            return;
        }

        for (ConditionalCase case_: (List<ConditionalCase>) this.cases)
            if (case_.evaluateCase(session, context, userInput))
                return;
        
        if (!this.falseBranch.isComplete())
            return;
        this.falseBranch.evaluate(session, context, userInput);
    }

    
    /*
     * Management of storage
     */
    
    @Override
    public void save(INodeSaver fieldNode, boolean forCopy) {
        // After the superclass fields, writes the condition, the then branch, one case child per
        // case in list order, then the else branch, each under its own child node.
        super.save(fieldNode, forCopy);
        this.conditionEditor.save(fieldNode.addNode("condition"), forCopy);
        this.trueBranch.save(fieldNode.addNode("ifTrue"), forCopy);
        for (ConditionalCase case_: (List<ConditionalCase>) this.cases)
            case_.saveCase(fieldNode.addNode("case"), forCopy);
        this.falseBranch.save(fieldNode.addNode("ifFalse"), forCopy);
    }
    
    /**
     * Reads the children by the names save uses. Each stored case node is appended through addCase
     * before being loaded, so cases follow the stored order after any cases already in the list.
     */
    @Override
    public void load(INodeLoader fieldNode) {
        super.load(fieldNode);
        this.conditionEditor.load(fieldNode.getNode("condition"));
        this.trueBranch.load(fieldNode.getNode("ifTrue"));
        for (Node case_: (Iterable<Node>) fieldNode.getNodes("case"))
            this.addCase().loadCase(case_);
        this.falseBranch.load(fieldNode.getNode("ifFalse"));
    }


    /*
     * Translation
     */
    
    @Override
    public void displayValue(ISession session, Term term, int reference, NodeContext context, boolean includeDocumentation) {
        // Children are described with reference + 1. The if part and every case are always
        // written; a then or else part is written only when its branch is not empty.
        session.getConsole().informationNoCapital(ifTranslation);
        this.conditionEditor.describe(session, term, reference + 1, context, includeDocumentation);
        if (!this.trueBranch.isEmpty()) {
            session.getConsole().informationNoCapital(thenTranslation);
            this.trueBranch.describe(session, term, reference + 1, context, includeDocumentation);
        }

        for (ConditionalCase case_: (List<ConditionalCase>) this.cases)
            case_.writeTranslation(session, term, reference + 1, context, includeDocumentation);

        if (!this.falseBranch.isEmpty()) {
            session.getConsole().informationNoCapital(elseTranslation);
            this.falseBranch.describe(session, term, reference + 1, context, includeDocumentation);
        }
    }
    
    /**
     * Builds a node labeled with the if translation whose children follow evaluation order:
     * condition, then branch, each case's condition and branch, else branch.
     */
    @Override
    protected TermNode createTermNode(ISession session, NodeContext context) {
        TermNode node = new TermNode(ifTranslation);
        
        this.conditionEditor.addNode(session, node, context);
        this.trueBranch.addNode(session, node, context);

        for (ConditionalCase case_: (List<ConditionalCase>) this.cases) {
            case_.getCondition().addNode(session, node, context);
            case_.getTrueBranch().addNode(session, node, context);
        }

        this.falseBranch.addNode(session, node, context);
        return node;
    }

    /**
     * Adds one action per part in evaluation order, each labeled with its if, then, else-if or
     * else translation.
     */
    @Override
    protected void showExtra(ISession session, Action parent, Entity entity, int reference) {
        this.conditionEditor.addAction(session, parent, entity, reference, ifTranslation);
        this.trueBranch.addAction(session, parent, entity, reference, thenTranslation);

        for (ConditionalCase case_: (List<ConditionalCase>) this.cases) {
            case_.getCondition().addAction(session, parent, entity, reference, elseIfTranslation);
            case_.getTrueBranch().addAction(session, parent, entity, reference, thenTranslation);
        }

        this.falseBranch.addAction(session, parent, entity, reference, elseTranslation);
    }
}
