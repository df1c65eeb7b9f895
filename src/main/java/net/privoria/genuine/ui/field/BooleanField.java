/*
 * Reads a boolean from text: only the string "1" sets true, and anything else, such as "0" or
 * "true", sets false. Subclasses store the value.
 */
package net.privoria.genuine.ui.field;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;

public abstract class BooleanField implements ITextualField {

    @Override
    public final void setTextualValue(ISession session, String text) {
        if(ForString.equals("1", text))
            this.setValue(true);
        else
            this.setValue(false);
    }
    
    public abstract boolean getValue();
    
    public abstract void setValue(boolean value);

}
