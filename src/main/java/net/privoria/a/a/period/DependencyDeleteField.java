/*
 * Boolean checkbox bound to one field's empty policy: it reads as checked while the field is
 * deleting, and unchecking puts back the policy the owning list recorded for that field.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.option.ConflictPolicy;
import net.privoria.genuine.ui.field.BooleanField;

class DependencyDeleteField extends BooleanField
{
	final AbstractField dependency;
	final DependencyListAction list;
	
	DependencyDeleteField(DependencyListAction list, AbstractField dependency)
	{
		this.list = list;
		this.dependency = dependency;
	}
	
	@Override
	public boolean getValue()
	{
		return(this.dependency.isDeleting());
	}

	@Override
	public void setValue(boolean value)
	{
		if(value)
			this.dependency.setEmptyPolicy(ConflictPolicy.DELETE);
		else
		{
			// A recorded DELETE cannot serve as the undo value, so it falls back to IGNORE; any
			// other recorded policy is put back as is.
			ConflictPolicy policy = list.states.get(this.dependency);
			if(policy == ConflictPolicy.DELETE)
				this.dependency.setEmptyPolicy(ConflictPolicy.IGNORE);
			else
				this.dependency.setEmptyPolicy(policy);
		}
	}

}
