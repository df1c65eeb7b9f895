/*
 * Shows one linked date field as an included checkbox for DurationEntity. Ticked means the field
 * is absent from the owner's excluded set.
 */
package net.privoria.duration.criteria.entity;

import net.privoria.date.DateField;
import net.privoria.genuine.ui.field.BooleanField;

class MemberIncludedField extends BooleanField
{
	final DateField member;
	final DurationEntity owner;

	MemberIncludedField(DurationEntity owner, DateField member)
	{
		super();
		this.owner = owner;
		this.member = member;
	}

	@Override
	public boolean getValue()
	{
		return !owner.excluded.contains(member);
	}

	/**
	 * Ticking removes the field from the set and unticking adds it. Repeating either has no
	 * further effect, because it is a set.
	 */
	@Override
	public void setValue(final boolean value)
	{
		if (value)
			owner.excluded.remove(member);
		else
			owner.excluded.add(member);
	}
}
