/*
 * A string field that is also an IValueAccessor, so generic callers can set it with an Object that
 * is then cast to String. Text input is trimmed, and text that is empty after trimming clears the
 * value to null.
 */
package net.privoria.genuine.ui.field;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;

public abstract class StringField implements IValueAccessor, ITextualField {

    private final boolean autoFocus;

    public StringField(boolean autoFocus){
        this.autoFocus = autoFocus;
    }

    public StringField(){
        this(false);
    }

    @Override
    public abstract String getValue();
    
    public abstract void setValue(String value);

    @Override
    public void setTextualValue(ISession session, String text) {
        // Trimming comes before the emptiness check, so whitespace-only text such as "  " is
        // stored as null, not as a blank string.
        if(text!=null){
            text = text.trim();
        }
        if(ForString.isNullOrEmpty(text)){
            this.setValue(null);
            return;
        }
        this.setValue(text);
    }
    
    public boolean isAutoFocus(){
        return this.autoFocus;
    }

    @Override
    public void setValue(Object value) {
        // A non-String argument throws ClassCastException; null passes the cast and reaches
        // setValue(String) as null.
        this.setValue((String) value);
    }
    
}
