/*
 * Boolean field that reads and writes its owner's deleteAll flag inverted, so true means only
 * unused documents are deleted and false means all of them.
 */
package net.privoria.document;

import net.privoria.genuine.ui.field.BooleanField;

class DeleteModeField extends BooleanField
{

	final DeleteUnusedAction owner;

	DeleteModeField(DeleteUnusedAction owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean getValue()
	{
		return !this.owner.deleteAll;
	}

	@Override
	public void setValue(boolean value)
	{
		this.owner.deleteAll = !value;
	}

}
