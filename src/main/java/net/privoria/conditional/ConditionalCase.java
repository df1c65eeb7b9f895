/*
 * One else-if case of a conditional: a boolean condition paired with the branch that runs when it
 * holds. ConditionalNode creates cases only through addCase, tries them in list order through
 * evaluateCase, and delegates their display, editing actions and storage to this class. Cases are
 * stored under the same child names, condition and ifTrue, that the node uses for its own
 * condition and then branch.
 */
package net.privoria.conditional;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ui.action.Action;

public class ConditionalCase implements ICreatedOrNot {
    
    
    /*
     * Fields
     */
    
    private final BooleanValue conditionField;
    
    private final Term trueBranch;
    

    ConditionalCase(ModuleContext id, ComputationContext context) {
        this.conditionField = new CaseCondition(this, id);
        // The branch gets its own forwarding context: the given context's view, enabled flag and
        // function, never read-only.
        this.trueBranch = new Term(new ForwardingContext(null, context));
    }
    
    public Term getCondition() {
        return this.conditionField;
    }
    
    public Term getTrueBranch() {
        return this.trueBranch;
    }
    
    boolean isConditionEmpty() {
        return this.conditionField.isEmpty();
    }
    
    /**
     * Requires both the condition and the branch to be complete; ConditionalNode.hasValue fails as
     * soon as any one case fails here.
     */
    boolean isComplete() {
        if (!this.conditionField.isComplete())
            return false;
        if (!this.trueBranch.isComplete())
            return false;
        return true;
    }

    void writeTranslation(ISession session, Term term, int reference, NodeContext context, boolean includeDocumentation) {
        session.getConsole().valueNoCapital(ConditionalNode.elseIfTranslation);
        this.conditionField.describe(session, term, reference, context, includeDocumentation);
        session.getConsole().valueNoCapital(ConditionalNode.thenTranslation);
        this.trueBranch.describe(session, term, reference, context, includeDocumentation);
    }

    /**
     * The condition field is always shown. The then field is left out while the condition is
     * incomplete and the branch is still empty, so a half-typed case offers only its condition. A
     * branch that already has content stays visible.
     */
    void addActions(ISession session, Action parent, NodeContext context) {
        this.conditionField.showRequiredField(session, parent, context, ConditionalNode.elseIfTranslation);
        if (!this.conditionField.isComplete() && this.trueBranch.isEmpty())
            return;
        this.trueBranch.showRequiredField(session, parent, context, ConditionalNode.thenTranslation);
    }
    
    /**
     * Returns true only when this case is taken: the condition is filled, complete and evaluates
     * to true. The branch is then evaluated into the same ValueNode, and ConditionalNode stops
     * trying later cases and the else branch. An empty, incomplete or false condition returns
     * false, so the next case is tried.
     */
    boolean evaluateCase(ISession session, EvaluationContext parent, ValueNode context) {
        if (this.conditionField.isEmpty())
            return false;
        if (!this.conditionField.isComplete())
            return false;
        this.conditionField.evaluate(session, parent);
        if (!this.conditionField.getValueOrFalse())
            return false;
        this.trueBranch.evaluate(session, parent, context);
        return true;
    }

    
    /*
     * Management of storage
     */
    
    void saveCase(INodeSaver caseNode, boolean forCopy) {
        this.conditionField.save(caseNode.addNode("condition"), forCopy);
        this.trueBranch.save(caseNode.addNode("ifTrue"), forCopy);
    }

    public void loadCase(INodeLoader caseNode) {
        this.conditionField.load(caseNode.getNode("condition"));
        this.trueBranch.load(caseNode.getNode("ifTrue"));
    }
    
    
    /*
     * ICreatedOrNot
     */
    
    @Override
    public boolean isNotCreated() {
        return false;
    }
}
