/*
 * Boolean value used as the condition of one else-if case, kept with a link to that case; isHidden
 * returns true exactly for operators whose serial is the try keyword or the conditional serial.
 */
package net.privoria.conditional;

import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.restore.ModuleContext;

class CaseCondition extends BooleanValue {

    
    /*
     * Fields
     */
    
    final ConditionalCase owner;


    /*
     * Constructor
     */
    
    CaseCondition(ConditionalCase owner, ModuleContext id) {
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
