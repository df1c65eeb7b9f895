/*
 * Tick box for one backup file. It is ticked when the file's name is in the owner's selectedNames,
 * and setting it adds or removes that name.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class FileSelectionField extends BooleanField {
	
	final BackupFileInfo entry;
	final FileDeleteAction owner;
	
	FileSelectionField(FileDeleteAction owner, BackupFileInfo entry) {
		super();
		this.owner = owner;
		this.entry = entry;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.selectedNames.contains(this.entry.getName());
	}
	
	@Override
	public void setValue(boolean value) {
		if (value)
			this.owner.selectedNames.add(this.entry.getName());
		else
			this.owner.selectedNames.remove(this.entry.getName());
	}
}
