/*
 * Four scopes, each with a Serial, plus three predicates, each a switch over this constant.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

public enum Scope implements IWithSerial {
	EVERYWHERE(new Serial("everywhere")),
	SUMMARY(new Serial("summary")),
	FORM(new Serial("form")),
	FORM_TYPE(new Serial("form_type")),
	;
	
	private final Serial serial;

	private Scope(Serial serial) {
		this.serial = serial;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	public boolean isEverywhere() {
		switch (this) {
		case EVERYWHERE:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for EVERYWHERE, FORM and SUMMARY, so FORM_TYPE is the only constant that yields false.
	 * A newly added constant would fall into default and also yield false.
	 */
	public boolean isInFormOrSummary() {
		switch (this) {
		case EVERYWHERE:
		case FORM:
		case SUMMARY:
			return true;
		default:
			return false;
		}
	}

	public boolean isInSummaryOrEverywhere() {
		switch (this) {
		case EVERYWHERE:
		case SUMMARY:
			return true;
		default:
			return false;
		}
	}
}
