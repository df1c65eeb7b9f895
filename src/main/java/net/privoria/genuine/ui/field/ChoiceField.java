/*
 * Reads a choice from text as a decimal integer and stores it through setValue.
 */
package net.privoria.genuine.ui.field;

import net.privoria.genuine.ISession;

public abstract class ChoiceField implements ITextualField {

    @Override
    public final void setTextualValue(ISession session, String text) {
        // Null, empty or non-numeric text makes Integer.valueOf throw NumberFormatException before
        // setValue runs.
        this.setValue(Integer.valueOf(text));
    }

    public abstract int getValue();

    public abstract void setValue(int value);

}
