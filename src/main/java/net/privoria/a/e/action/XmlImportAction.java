/*
 * Import screen for an existing XML file chosen through the folder manager and gated by the
 * import-file licensed operation. On next, it parses the chosen file with a parser that ignores
 * every event, only to check that the file reads as XML. On failure it reports the file as
 * unreadable and returns no next action; otherwise it moves to XmlDataImportAction. That screen
 * gets a BinaryLoaderProvider rather than this loader, so it can open a new loader on the same
 * folder and name.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

/**
 * XML import action.
 */
public class XmlImportAction extends ExistingFileAction
{

	public static final FileType xmlFileType = FileType.XML;

	private final AbstractBinder binder;

	public XmlImportAction(Action backAction, IFolderManager folderManager, AbstractBinder binder)
	{
		super(backAction, folderManager, xmlFileType);
		this.binder = binder;
	}

	protected AbstractBinder getBinder()
	{
		return this.binder;
	}

	@Override
	public ITranslation getTitle()
	{
		return ImportTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.DOWNLOAD;
	}

	@Override
	protected ITranslation getTitleTranslation()
	{
		return ImportTranslation.INSTANCE;
	}

	@Override
	protected LicensedOperation getValidator()
	{
		return LicensedOperation.IMPORT_FILE;
	}

	@Override
	protected Action executeNext(ISession session)
	{
		IBinaryLoader loader = this.getFolder().getBinaryLoader(this.getName());
		// A false result from parse signals an unreadable file.
		if (!loader.parse(new NoOpXmlParser(this)))
		{
			reportUnreadable(session);
			return null;
		}
		else
			return new XmlDataImportAction(this.getBackAction(), this.getBinder(), new BinaryLoaderProvider(this), this.getName());
	}

}
