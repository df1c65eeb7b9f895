package net.privoria.model;

import net.privoria.genuine.ui.field.NumberField;

/**
 * Edits the entity's group count, which is saved under "group_count". Null means no count is set.
 */
class GroupCountField extends NumberField
{

	final GroupingSection owner;

	GroupCountField(GroupingSection owner, int fieldId)
	{
		super(fieldId);
		this.owner = owner;
	}

	@Override
	public Double getValue()
	{
		if (owner.entity.count == null)
			return null;
		
		return (double) owner.entity.count;
	}
	
	@Override
	public void setValue(Double value)
	{
		if (value == null)
		{
			owner.entity.count = null;
			return;
		}
		
		owner.entity.count = value.intValue();
		owner.entity.count = Math.max(owner.entity.count, 10);
		owner.entity.count = Math.min(owner.entity.count, 1000);
	}

}
