/*
 * Exports a binder as text in a GNBT file through the ExportAction flow, using one
 * BinderSerializer created for the binder at construction. The file is named after the
 * serializer's model, falling back to the generic binder name. The action declares the
 * export-binder licensed operation and writes through a TextWriter wrapping the target folder's
 * binary saver.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderSerializer;
import net.privoria.export.ExportAction;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.ui.action.Action;

public class TextExportAction extends ExportAction
{
	
	private final AbstractBinder notion;
	
	private final BinderSerializer exporter;
	
	public TextExportAction(Action back, IFolderManager folderManager, AbstractBinder notion)
	{
		super(back, folderManager, FileType.GNBT);
		this.notion = notion;
		this.exporter = new BinderSerializer(notion);
	}
	
	protected AbstractBinder getNotion()
	{
		return notion;
	}
	
	protected BinderSerializer getExporter()
	{
		return exporter;
	}
	
	@Override
	protected boolean canView()
	{
		return false;
	}
	
	/**
	 * Any problem of the binder blocks the export.
	 */
	@Override
	public boolean canExecute(ISession session)
	{
		if (getNotion().hasProblems())
			return false;
		return true;
	}
	
	@Override
	protected String computeFileName(ISession session)
	{
		String name = exporter.getModel().translate(session.getLocalization());
		if (ForString.isNullOrEmpty(name))
			name = AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
		return name;
	}
	
	@Override
	protected LicensedOperation getLimitation()
	{
		return LicensedOperation.EXPORT_BINDER;
	}
	
	@Override
	protected Action validFileExecute(ISession session)
	{
		// If the writer did not open, a generic error is built and null is returned, so nothing is
		// serialized.
		ITextWriter textSaver = new TextWriter(getFolder().getBinarySaver(getFileName()), false);
		if (!textSaver.isOpen())
		{
			buildErrorMessage(session);
			return null;
		}
		else
		{
			getExporter().saveAsText(session, textSaver);
			// Closing after saveAsText finishes the file before control returns to the back
			// action.
			textSaver.close();	
			return getBackAction();
		}
	}
	
}
