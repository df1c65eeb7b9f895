/*
 * Checkbox for a binder file name that has no visible folder entry. Its checked state is whether
 * the name is in the owner's selected set, and setting it adds or removes that name.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class DeleteNameField extends BooleanField
{

	DeleteNameField(DeleteExternalFolderAction owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}
	
	final String name;
	
	final DeleteExternalFolderAction owner;

	@Override
	public boolean getValue()
	{
		return owner.selected.contains(name);
	}

	@Override
	public void setValue(boolean value)
	{
		if(value)
			owner.selected.add(name);
		else
			owner.selected.remove(name);
	}

}
