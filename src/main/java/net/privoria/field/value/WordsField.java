/*
 * Boolean editor field that reads and writes the words flag of its DateDurationField directly.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class WordsField extends BooleanField {

	final DateDurationField owner;

	WordsField(DateDurationField owner) {

		super();

		this.owner = owner;

	}

	@Override
	public boolean getValue() {
		return this.owner.words;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.words = value;
	}

}
