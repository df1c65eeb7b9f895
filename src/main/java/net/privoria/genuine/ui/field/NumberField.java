/*
 * A numeric field that edits its Double value as text in the session's locale. getValueForEdit
 * formats the current value through the session's number manager, using the field's precision,
 * trailing-zero option and fractional parts. setValueForEdit and setTextualValue parse text back
 * through the same manager. Subclasses store the value, while this class keeps only the formatting
 * options and the auto-focus flag.
 */
package net.privoria.genuine.ui.field;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;

public abstract class NumberField implements ITextualField {

    private final boolean autoFocus;
    private final int precision;
    private final boolean noTrailingZeros;
    /**
     * May be null, which every constructor except the first sets; it is passed straight through to
     * the number manager when formatting and parsing.
     */
    private final Integer fractionalParts;

    public NumberField(boolean autoFocus, int precision, boolean noTrailingZeros, Integer fractionalParts){
        this.autoFocus = autoFocus;
        this.precision = precision;
        this.noTrailingZeros = noTrailingZeros;
        this.fractionalParts = fractionalParts;
    }

    public NumberField(int precision, boolean noTrailingZeros){
        this(false, precision, noTrailingZeros, null);
    }
    
    public NumberField(boolean autoFocus, int precision){
        this(autoFocus, precision, false, null);
    }

    public NumberField(int precision){
        this(false, precision, false, null);
    }

    public int getPrecision(){
        return this.precision;
    }

    protected boolean isNoTrailingZeros(){
        return this.noTrailingZeros;
    }
    
    public boolean isAutoFocus(){
        return this.autoFocus;
    }

    public abstract Double getValue();
    
    public abstract void setValue(Double value);
    
    public final String getValueForEdit(ISession session){
        return session.getNumberManager().convert(session.getLocaleTag(), this.getPrecision(), this.getValue(), false, this.isNoTrailingZeros(), this.fractionalParts);
    }

    public final void setValueForEdit(ISession session, String text){
        if(text!=null){
            // Input may use a dot as the decimal mark. Each dot is replaced by the locale's
            // separator before parsing, so "3.5" becomes "3,5" where the separator is a comma.
            text = text.replace('.', session.getNumberManager().getDecimalSeparator(session.getLocaleTag()));
        }
        this.setTextualValue(session, text);
    }

    @Override
    public void setTextualValue(ISession session, String text) {
        // Null or empty text clears the value. Text the number manager cannot parse, shown by a
        // null result, leaves the previous value in place.
        if(ForString.isNullOrEmpty(text)){
            this.setValue(null);
            return;
        }
        Double value = session.getNumberManager().convert(session.getLocaleTag(), text, this.fractionalParts);
        if(value==null)
            return;
        this.setValue(value);
    }
    
}
