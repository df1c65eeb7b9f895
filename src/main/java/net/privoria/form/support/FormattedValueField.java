/*
 * Turns the value node's number, text, date or translation into display text for the session given
 * to setSession, keeping only the latest result in text. setSession must be called before any
 * change arrives, because each conversion reads the session. Precision, minimum digits and date
 * precision are set beforehand and read at each change; clearState sets the text back to null.
 */
package net.privoria.form.support;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.Translation;

/**
 * Convertit en texte la valeur reçue, selon la session
 */

public class FormattedValueField extends ValueNode {
	
	/* PUBLIC */
	
	public FormattedValueField(AbstractNumericField aField) {
		
		super(new ContextOptions(ValueKind.PRIMITIVE, aField, true, true));
		
	}

	protected ISession getSession() {
		
		return session;
		
	}
	
	public void setSession(ISession aSession) {
		
		session = aSession;
		
	}

	public void setPrecision(Integer aPrecision) {
		
		precision = aPrecision;
		
	}
	
	public void setMinDigits(int aMinDigits) {
		
		minDigits = aMinDigits;
		
	}

	public void setDatePrecision(DatePrecision aPrecision) {
		
		datePrecision = aPrecision;
		
	}

	@Override
	protected void onNumberChanged(double aNumber) {
		
		int lPrecision;
		boolean lFreePrecision;

		// A null precision passes 10 with free precision on; a precision of 2 passes 2 with free
		// precision off.
		if(precision != null) {
			lPrecision = precision;
			lFreePrecision = false;
		} else {
			lPrecision = 10;
			lFreePrecision = true;
		}
		 
		text = getSession().getNumberManager().convert(getSession().getLocaleTag(), lPrecision, aNumber, false, lFreePrecision, null);
	
		// Zero filling to minDigits runs only for non-empty text and a positive minDigits, so the
		// default of 0 leaves the converted number unchanged.
		if(!text.isEmpty() && minDigits > 0) {
			
			text = ForString.getFilledWithZero(minDigits, text);
			
		}
		
	}

	@Override
	protected void onTextChanged(String aText) {

		text = aText;
	
	}

	@Override
	protected void onDateChanged(PreciseDate aDate) {
			
		// A null datePrecision keeps the date's own precision, or milliseconds when it has none;
		// otherwise the date is copied at the configured precision before conversion.
		PreciseDate lDate = new PreciseDate(aDate, datePrecision == null ? aDate.getPrecisionOrMilliseconds() : datePrecision);

		text = DateManager.convert(getSession().getDateManager(), session.getLocaleTag(), lDate.getPrecisionOrMilliseconds(), lDate);
		
	}

	@Override
	protected void onTranslationChanged(Translation aTranslation) {
		
		text = aTranslation.translate(getSession().getLocalization());
	
	}
	@Override
	protected void clearState() {
		
		text = null;
		
	}

	public String getText() {
		
		return text;
		
	}
	
	/* PRIVATE */

	private ISession session;
	
	private String text;

	private Integer precision;

	private int minDigits;

	private DatePrecision datePrecision; 

}
