/*
 * Read-only accessor that returns the wrapped accessor's text after the environment's markup set
 * filters it; writes are refused.
 */
package net.privoria.form.support;

import net.privoria.genuine.ForTester;
import net.privoria.genuine.IValueAccessor;

class TextValueAccessor implements IValueAccessor {

	final TextFormField owner;

	final IValueAccessor accessor;

	TextValueAccessor(TextFormField owner, IValueAccessor accessor) {

		this.owner = owner;
		this.accessor = accessor;

	}

	public String getFormattedText() {
		// The explicit-spaces flag is passed negated, so true here hands false to filterText.
		return this.owner.getQuery().getEnvironment().getMarkupSet().filterText((String) this.accessor.getValue(), !this.owner.markupExplicitSpaces);
	}

	public void rejectText(String text) {
		// Outside tester mode a rejected value is dropped with no effect.
		if (ForTester.tester) {
			ForTester.onFail();
		}
	}

	@Override
	public void setValue(Object value) {
		this.rejectText((String) value);
	}

	@Override
	public Object getValue() {
		return this.getFormattedText();
	}

}
