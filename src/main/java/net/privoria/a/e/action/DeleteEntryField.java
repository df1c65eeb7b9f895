/*
 * Checkbox for one visible backup entry. It shows as checked when its name is in the owner's
 * selected set, and toggling it adds or removes the name, which changes the delete steps listed on
 * the next build.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class DeleteEntryField extends BooleanField
{

	DeleteEntryField(DeleteExternalFolderAction owner, String name)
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
