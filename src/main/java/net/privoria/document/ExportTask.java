/*
 * Transfer step that copies its file from the local folder to the central folder and records the
 * export date. The shared LocalToCentralQuantity supplies the count caption used for this kind of
 * step.
 */
package net.privoria.document;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

public class ExportTask extends TransferTask
{

	private final static ITranslationQuantity QUANTITY = new LocalToCentralQuantity();

	public ExportTask(TransferSetting setting, ILocalFolder localFolder, IFolder centralFolder,
			String fileName, ITranslation translation)
	{
		super(setting, localFolder, centralFolder, fileName);

		this.setTranslation(translation);
	}

	@Override
	public ITranslationQuantity getQuantity()
	{
		return QUANTITY;
	}

	@Override
	public void execute(ISession session)
	{
		IBinaryLoader loader = this.getLocalFolder().getBinaryLoader(this.fileName);
		// On a failed write an error translation is added and the export date is not saved.
		if (!this.getCentralFolder().write(this.fileName, loader))
		{
			this.addTranslation(Translations.theFileXCantBeWritten(this.fileName));
			return;
		}

		// The date is stored under a key built from the central folder; TransferSetting writes it
		// at most once per setting instance.
		this.getSetting().saveExportDate(this.getCentralFolder());
	}

}
