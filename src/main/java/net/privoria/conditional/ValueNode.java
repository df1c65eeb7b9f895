/*
 * Base class for terms that receive evaluation results. Each typed setter calls its overridable
 * hook, increments a change counter and, for kinds with a text form, reports that text to an
 * optional listener field. evaluate(session, context) wraps the abstract three-argument
 * evaluation: it resets the counter and state, evaluates into this node, and detaches the listener
 * afterwards.
 */
package net.privoria.conditional;

import net.privoria.chart.Item;
import net.privoria.a.j.ComputationContext;
import net.privoria.choice.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;

public abstract class ValueNode extends Term {

    
    /*
     * Fields
     */
    
    private long changeCount;
    /**
     * Field that receives the text forms of values; set through setListener and cleared by reset
     * and at the end of evaluate. The change counter above counts setter calls of any kind since
     * the last reset, so two setBooleanValue calls give 2.
     */
    private AbstractField listener;

    
    /*
     * Constructor
     */
    
    protected ValueNode(ComputationContext context) {
        super(context);
    }

    
    /*
     * Evaluation
     */
    
    public final void setBooleanValue(ISession session, boolean value) {
        // The text reported is the localized true or false translation.
        this.onBooleanChanged(value);
        this.changeCount++;
        if (this.listener != null) {
            if (value)
                this.notifyText(PredefinedTranslations.TRUE.translate(session.getLocalization()));
            else
                this.notifyText(PredefinedTranslations.FALSE.translate(session.getLocalization()));
        }
    }
    
    protected void onBooleanChanged(boolean value) {
        // Do nothing.
    }

    public final void setNumberValue(ISession session, double value) {
        this.onNumberChanged(value);
        this.changeCount++;
        if (this.listener != null)
            this.notifyText(session.getNumberManager().convert(session.getLocaleTag(), 10, Double.valueOf(value), false, true, null));
    }
    
    /**
     * Calls the same hook as plain numbers, so subclasses see durations as numbers; only the
     * listener text differs, a duration given to the second.
     */
    public final void setDurationValue(ISession session, double value) {
        this.onNumberChanged(value);
        this.changeCount++;
        if (this.listener != null)
            this.notifyText(session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(), Double.valueOf(value), DatePrecision.SECOND, null, false).translate(session.getLocalization()));
    }

    protected void onNumberChanged(double value) {
        // Do nothing.
    }

    public final void setTextValue(String value) {
        this.onTextChanged(value);
        this.changeCount++;
        if (this.listener != null)
            this.notifyText(value);
    }
    
    protected void onTextChanged(String value) {
        // Do nothing.
    }

    public final void setDateValue(ISession session, PreciseDate value) {
        this.onDateChanged(value);
        this.changeCount++;
        if (this.listener != null)
            this.notifyText(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.SECOND, value));
    }

    protected void onDateChanged(PreciseDate value) {
        // Do nothing.
    }

    /**
     * The translation, picture, form and node setters never notify the listener; they only call
     * their hook and count.
     */
    public final void setTranslationValue(Translation value) {
        this.onTranslationChanged(value);
        this.changeCount++;
    }
    
    protected void onTranslationChanged(Translation value) {
        // Do nothing.
    }

    public final void setPlaceValue(ISession session, Place value) {
        this.onPlaceChanged(value);
        this.changeCount++;
        // The place must be non-null whenever a listener is set, since it is translated here.
        if (this.listener != null)
            this.notifyText(value.translate(session));
    }
    
    protected void onPlaceChanged(Place value) {
        // Do nothing.
    }

    public final void setPictureValue(Picture value) {
        this.onPictureChanged(value);
        this.changeCount++;
    }
    
    protected void onPictureChanged(Picture value) {
        // Do nothing.
    }

    public final void setFormValue(ItemList value) {
        this.onFormChanged(value);
        this.changeCount++;
    }

    protected void onFormChanged(ItemList value) {
        // Do nothing.
    }

    public final void setNodeValue(ISession session, Item value) {
        this.onNodeChanged(session, value);
        this.changeCount++;
    }

    protected void onNodeChanged(ISession session, Item value) {
        // Do nothing.
    }


    /*
     * Evaluation
     */
    
    public final void evaluate(ISession session, EvaluationContext context) {
        // Order matters: reset first so the count starts at 0 and old state is dropped through
        // clearState, then evaluate with this node as the receiver, then clear the listener so
        // later setter calls notify nobody.
        this.reset();
        this.evaluate(session, context, this);
        this.listener = null;
    }

    
    /*
     * Reset
     */
    
    public final void reset() {
        this.changeCount = 0;
        this.listener = null;
        this.clearState();
    }
    
    
    /*
     * Management of state
     */
    
    public final long getChangeCount() {
        return this.changeCount;
    }
    
    public final boolean hasChanged() {
        return this.changeCount > 0;
    }
    
    
    /*
     * Callback
     */
    
    protected abstract void clearState();
    
    
    /*
     * Listener
     */
    
    public void setListener(AbstractField listener) {
        // A new listener has its earlier values cleared first, so it holds only values from later
        // setter calls.
        this.listener = listener;
        if (this.listener != null)
            this.listener.clearValues();
    }
    
    /**
     * Every caller checks the listener for null before calling this.
     */
    protected void notifyText(String text) {
        this.listener.addTextValue(text);
    }
    
    /**
     * Passes the count to the listener as its last value order; ignored when no listener is set.
     */
    public void notifyCount(long count) {
        if (this.listener != null)
            this.listener.setLastValueOrder(count);
    }
}
