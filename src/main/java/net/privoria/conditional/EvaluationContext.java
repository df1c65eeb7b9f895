/*
 * Per-evaluation contexts recycled through a static pool: obtain hands one out and counts it, and
 * release clears every field and returns it to the pool. Each context holds a stack of entities
 * being evaluated, an optional parent forming a chain, the field whose view it evaluates, and
 * finished and validated flags. The parent chain carries finish down from ancestors and is walked
 * to detect recursion.
 */
package net.privoria.conditional;

import java.util.Stack;

import net.privoria.chart.Item;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.CalculationsTranslation;

/**
 * Used to describe context during evaluation.
 */
public class EvaluationContext {

    
    /*
     * Constants
     */
    
    public static final EvaluationContext root = new EvaluationContext();

    
    /*
     * Static fields
     */
    
    private static final Stack pool = new Stack();
    /**
     * Number of obtain calls since the last resetCounter; describeCounter reports it only from 100
     * up, for example 150 after 150 obtains, and returns null below that.
     */
    private static long counter = 0;
    
    
    /*
     * Fields
     */

    private EvaluationContext parent;
    private Stack nodes = new Stack();
    private AbstractField view;
    private boolean finished;

    private boolean validated;

    
    /*
     * Constructor
     */
    
    private EvaluationContext() {
    }

    
    /*
     * Allocation
     */
    
    public static EvaluationContext obtain() {
        // Takes a pooled context, creating one first when the pool is empty, so a context is
        // always returned; it stays detached until attach is called.
        counter++;
        
        if (pool.isEmpty())
            pool.push(new EvaluationContext());

        return (EvaluationContext) pool.pop();
    }
    
    /**
     * Clears parent, nodes, view and both flags before pooling, so a reused context starts as if
     * new.
     */
    public static void release(EvaluationContext context) {
        context.parent = null;
        context.nodes.clear();
        context.view = null;
        context.validated = false;
        context.finished = false;
        
        pool.push(context);
    }
    
    public static void resetCounter() {
        counter = 0;
    }
    
    public static ITranslation describeCounter() {
        if (counter >= 100)
            return new ConcatenateTranslation(new LiteralTranslation(counter), CalculationsTranslation.INSTANCE);
        return null;
    }
    
    
    /*
     * Management of fields
     */
    
    public void attach(EvaluationContext parent, AbstractField view) {
        this.parent = parent;
        this.view = view;
    }
    
    protected EvaluationContext getParent() {
        return this.parent;
    }

    
    /*
     * Management of stack
     */
    
    public Item nodeAt(int steps) {
        // steps counts down from the top: with three nodes, steps 0 returns the last pushed and
        // steps 2 the first. Out-of-range steps, including negative ones, call ForTester.onFail
        // and return null.
        int position = this.nodes.size() - 1 - steps;
        if (position < 0 || position >= this.nodes.size()) {
            ForTester.onFail();
            return null;
        }
        return (Item) this.nodes.get(position);
    }
    
    public EvaluationContext pushNode(net.privoria.chart.Entity node) {
        this.nodes.push(node);
        return this;
    }

    public void popNode() {
        this.nodes.pop();
    }

    public Item peekNode() {
        return (Item) this.nodes.peek();
    }


    /*
     * Recursivity
     */
    
    public boolean isRecursive() {
        // Walks the parent chain looking for an ancestor that evaluates the same non-null view and
        // whose first pushed node has the same id as this context's first node; both contexts then
        // need at least one node.
        EvaluationContext context = this.getParent();
        int count = 0;
        while (context != null) {
            if (context.view != null && context.view == this.view) {
                Item mine = (Item) this.nodes.get(0);
                Item other = (Item) context.nodes.get(0);
                if (mine.getId() == other.getId())
                    return true;
            }
            count++;
            // Treat very deep chains as recursive.
            if (count == 200)
                return true;
            context = context.getParent();
        }
        return false;
    }
    
    
    /*
     * Flow control
     */
    
    public boolean hasFinished() {
        // A context counts as finished when it or any ancestor has been finished, so finish on a
        // parent is seen by every context attached below it.
        if (!this.finished && this.parent != null)
            return this.parent.hasFinished();
        return this.finished;
    }
    
    public void finish() {
        this.finished = true;
    }
    
    
    /*
     * Validation management
     */
    
    public AbstractField getViewOfNode() {
        return this.view;
    }

    public boolean isValidated() {
        return this.validated;
    }
    
    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}
