/*
 * Tracks a lazily loaded value through the ValueState states. hasContent probes a loader from
 * createLoader only while the state is UNKNOWN, then caches the result. setState lets callers
 * store a loaded value or a summary value with its state. The query methods read state and value
 * together, so REAL with a null value means a known empty value. getValue sets an access flag that
 * callers can read and reset.
 */
package net.privoria.a.restore;

import net.privoria.genuine.file.ILoader;

public abstract class AbstractLazyValue implements LazyValue {

	private Object value;
	private ValueState state = ValueState.UNKNOWN;
	/**
	 * Set by getValue and never cleared here; only setAccessed resets it.
	 */
	private boolean accessed;

	protected AbstractLazyValue() {
		super();
	}

	@Override
	abstract public Stamp getStamp();

	@Override
	final public boolean hasContent() {
		switch(state) {
		case UNKNOWN:
			// Opens a fresh loader just to test for end of data, then closes it. A loader already
			// at its end is cached as REAL with null, so later calls skip the probe.
			ILoader loader = createLoader();
			loader.open();
			boolean notEnd = !loader.getEnd();
			loader.close();
			if(notEnd) {
				state = ValueState.NOT_NULL;
				return true;
			} else {
				state = ValueState.REAL;
				this.value = null;
				return false;
			}
		case NOT_NULL:
			return true;
		case SUMMARY:
			return true;
		case REAL:
			if(value == null) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	final public boolean hasRealValue() {
		switch(state) {
		case UNKNOWN:
			return false;
		case NOT_NULL:
			return false;
		case SUMMARY:
			return false;
		case REAL:
			if(value == null) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	final public boolean isRealNull() {
		switch(state) {
		case UNKNOWN:
			return false;
		case NOT_NULL:
			return false;
		case SUMMARY:
			return false;
		case REAL:
			if(value == null) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean hasSummaryValue() {
		switch(state) {
		case UNKNOWN:
			return false;
		case NOT_NULL:
			return false;
		case SUMMARY:
			if(value == null) {
				return false;
			}
			return true;
		case REAL:
			return false;
		}
		return false;
	}

	@Override
	final public Object getValue() {
		accessed = true;
		return value;
	}

	@Override
	final public void setState(Object value, ValueState state) {
		this.value = value;
		this.state = state;
	}

	@Override
	final public void discardRealValue() {
		// Only a loaded non-null value is dropped, and the state falls back to NOT_NULL.
		// hasContent therefore still returns true without reloading, while hasRealValue turns
		// false.
		switch(state) {
		case REAL:
			if(value != null) {
				state = ValueState.NOT_NULL;
				value = null;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean isAccessed() {
		return accessed;
	}

	@Override
	public void setAccessed(boolean accessed) {
		this.accessed = accessed;
	}

}
