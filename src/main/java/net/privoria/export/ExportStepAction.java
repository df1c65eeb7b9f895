/*
 * Runs the export of its owner's report as a lengthy step. It first makes sure the file name ends
 * with the report's file type extension, then requires a licence when the report has a limitation,
 * and then returns whatever the report's validFileExecute yields as the next action.
 */
package net.privoria.export;

import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class ExportStepAction extends MiddleBackableAction
{
	final RunExportAction owner;

	ExportStepAction(RunExportAction owner, Action afterAction)
	{
		super(afterAction);
		this.owner = owner;
	}

	@Override
	public ITranslation getTitle()
	{
		return owner.report.getTitle();
	}

	@Override
	public boolean isLengthy()
	{
		return true;
	}

	@Override
	protected Action executeNext(ISession session)
	{
		// Example: the name trip with type GPX becomes trip plus the dot extension, while a name
		// already ending in that extension is kept unchanged.
		if(owner.report.getFileType() != null && !owner.report.getFileType().isFilePathExtension(owner.report.getFileName()))
			owner.report.setFileName(owner.report.getFileName() + owner.report.getFileType().getDotExtension());

		LicensedOperation limitation = owner.report.getLimitation();
		// A refused licence returns null, so the export itself never runs.
		if(limitation != null)
			if(!LicenceUtils.requireLicence(session, this, limitation))
				return null;

		return owner.report.validFileExecute(session);
	}
}
