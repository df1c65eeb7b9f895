/*
 * Boolean value used as the main condition of a ConditionalNode, kept with a link to that node;
 * isHidden returns true exactly for the try keyword and the conditional serial.
 */
package net.privoria.conditional;

import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.restore.ModuleContext;

class NodeCondition extends BooleanValue {

    
    /*
     * Fields
     */
    
    final ConditionalNode owner;
    

    /*
     * Constructor
     */
    
    NodeCondition(ConditionalNode owner, ModuleContext id) {
        super(id);
        this.owner = owner;
    }

    
    /*
     * Management of mathematical operations
     */
    
    @Override
    protected boolean isHidden(AbstractOperator operator) {
        return ConditionalNode.isConditionRelated(operator);
    }
}
