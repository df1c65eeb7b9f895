/*
 * A Date that also carries a precision, which may be null. Both setTime and setPrecision call the
 * onModified hook after changing state, so subclasses can react to edits. A date counts as empty
 * when its time is exactly 0 or its precision is null.
 */
package net.privoria.genuine.date;

import java.util.Date;

public class PreciseDate extends Date {

	protected static final long serialVersionUID = 1L;

	public PreciseDate(Date date, DatePrecision precision) {
		if (date != null) {
			// Uses super.setTime instead of the overridden setTime, so onModified is not fired
			// while the object is still being constructed. A null date becomes epoch 0.
			super.setTime(date.getTime());
		} else {
			super.setTime(0);
		}
		this.precision = precision;
	}

	public PreciseDate(PreciseDate otherPreciseDate) {
		// Throws a NullPointerException when the argument is null, because getPrecision is called
		// on it.
		this(otherPreciseDate, otherPreciseDate.getPrecision());
	}

	public PreciseDate(long date, DatePrecision precision) {
		super(date);
		this.precision = precision;
	}

	private DatePrecision precision;

	public DatePrecision getPrecision() {
		return this.precision;
	}

	/**
	 * A null precision is read as the finest level, MILLISECOND.
	 */
	public DatePrecision getPrecisionOrMilliseconds() {
		if (this.precision == null) {
			return DatePrecision.MILLISECOND;
		}
		return this.precision;
	}

	public void setPrecision(DatePrecision precision) {
		this.precision = precision;
		this.onModified();
	}

	/**
	 * An actual instant at epoch 0 also counts as empty, whatever its precision.
	 */
	public boolean isEmpty() {
		if (this.getTime() == 0) {
			return true;
		}
		if (this.precision == null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean equals(Object object) {
		// Date.equals compares times first, so two dates are equal only with the same time and the
		// same precision. The inherited hashCode depends on time alone, which keeps equal objects
		// hashing alike.
		if (!super.equals(object)) {
			return false;
		}
		if (!(object instanceof PreciseDate)) {
			return false;
		}
		PreciseDate other = (PreciseDate) object;
		if (this.precision != other.precision) {
			return false;
		}
		return true;
	}

	@Override
	public void setTime(long date) {
		super.setTime(date);
		this.onModified();
	}

	protected void onModified() {
		// no default
	}

	public PreciseDate copy() {
		// Goes through the constructor, so the copy is not a subclass instance and onModified is
		// not fired.
		return new PreciseDate(this, this.precision);
	}

}
