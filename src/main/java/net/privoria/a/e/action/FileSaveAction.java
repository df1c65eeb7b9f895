/*
 * Final, lengthy step of the file chooser: it completes the file name, applies the owner's licence
 * check if there is one, and then returns whatever the owner's executeNext produces.
 */
package net.privoria.a.e.action;

import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class FileSaveAction extends MiddleBackableAction
{
	final FileConfirmAction parent;

	FileSaveAction(FileConfirmAction parent, Action backAction)
	{
		super(backAction);
		this.parent = parent;
	}
	
	@Override
	public ITranslation getTitle()
	{
		return parent.owner.getTitleTranslation();
	}
	
	@Override
	public boolean isLengthy()
	{
		return true;
	}

	@Override
	protected Action executeNext(ISession session)
	{
		// The extension is appended only when missing, compared on the lower-cased name: with
		// ".dat", "notes" becomes "notes.dat", while "NOTES.DAT" is kept as is.
		if(!parent.owner.getName().toLowerCase().endsWith(parent.owner.getExtension()))
		{
			parent.owner.setName(parent.owner.getName() + parent.owner.getExtension());
		}

		LicensedOperation validator = parent.owner.getValidator();
		if(validator != null)
		{
			// When the licence is refused, null is returned and the owner's executeNext is not
			// reached.
			if(!LicenceUtils.requireLicence(session,this,validator))
			{
				return null;
			}
		}
	
		return parent.owner.executeNext(session);
	}
}
