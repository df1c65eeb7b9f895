/*
 * On any modification, clears the owning editor's previousIds by setting it to null.
 */
package net.privoria.conditional;

import net.privoria.genuine.enumeration.IModificationListener;

class ResetListener implements IModificationListener {

	final PreviousPathEditor owner;	
	
	ResetListener(PreviousPathEditor owner){
		this.owner = owner;
	}
	
	@Override
	public void onModified() {
		this.owner.previousIds = null;
	}

}
