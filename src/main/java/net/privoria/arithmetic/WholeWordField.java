/*
 * Boolean UI field bound directly to TextCountNode.wholeWord, so each edit changes the node at
 * once.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.BooleanField;

class WholeWordField extends BooleanField {

	final TextCountNode owner;

	WholeWordField(TextCountNode owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.wholeWord;
	}

	@Override
	public void setValue(boolean value) {
		owner.wholeWord = value;
	}

}
