/*
 * Holds the context for describing terms: a root term, an optional view field and a stack of
 * entities, whose top is the one currently described. fork and copy build a new context with its
 * own Stack object and the same view and sealed flag. Pushing onto the result therefore leaves
 * this context's stack unchanged.
 */
package net.privoria.conditional;

import java.util.Stack;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForList;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

/**
 * Stack of entities being described, starting from a root term.
 */
public class NodeContext {

    
    /*
     * Fields
     */
    
    private final Term root;
    private final AbstractField view;
    
    private final Stack stack;

    private boolean sealed;

    
    /*
     * Constructor
     */
    
    protected NodeContext(Term root, AbstractField view) {
        this.root = root;
        this.view = view;
        this.stack = new Stack();
    }

    public NodeContext(Term root, Entity entity, AbstractField view) {
        this(root, view);
        this.push(entity);
    }

    public NodeContext(Term root, Entity entity) {
        this(root, entity, null);
    }

    /*
     * Management of fields
     */
    
    public Term getRoot() {
        return this.root;
    }
    
    public AbstractField getView() {
        return this.view;
    }


    /*
     * Management of nodes
     */
    
    public Entity peekNotion(int steps) {
        // steps 0 is the top entity and 1 the one below it; out-of-range steps throw from
        // Stack.get.
        return (Entity) this.stack.get(this.stack.size() - 1 - steps);
    }
    
    /**
     * Returns the plain singular when the entity appears once in the stack; otherwise it is
     * numbered by how many copies sit at or below its index. Example: with stack [A, B, A], steps
     * 0 gives A numbered 2 and steps 2 gives A numbered 1.
     */
    public ITranslation getNotionTranslation(int steps) {
        int index = this.stack.size() - 1 - steps;
        Entity entity = (Entity) stack.get(index);
        int count = 0;
        for (int i = 0; i < this.stack.size(); i++)
            if (this.stack.get(i) == entity)
                count++;
        if (count <= 1)
            return entity.getNotionOfSelf().singular();
        
        count = 1;
        for (int i = 0; i < this.stack.size() && i != index; i++)
            if (this.stack.get(i) == entity)
                count++;
        return Translations.xNumberY(entity.getNotionOfSelf(), count);
    }
    
    public int depth() {
        return this.stack.size();
    }
    
    public NodeContext push(Entity entity) {
        this.stack.push(entity);
        return this;
    }

    public NodeContext copy() {
        return this.fork(this.root);
    }

    public NodeContext fork(Term node) {
        NodeContext context = new NodeContext(node, this.view);
        context.sealed = this.sealed;
        ForList.add(context.stack, this.stack);
        return context;
    }
    
    public boolean isSealed() {
        return this.sealed;
    }
    
    public void setSealed(boolean sealed) {
        this.sealed = sealed;
    }
}
