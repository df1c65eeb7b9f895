package net.privoria.a.j;

/**
 * Where a field's value is shown, which decides the width that it is given: in the form, in a
 * summary, alone, with a complement, or under a headline.
 */
public enum DisplayPlace {

	Form,

	Summary,

	ValueOnly,

	ValueComplement,

	ValueWithHeadline;

	public boolean isSummary() {
		return this == Summary;
	}

}
