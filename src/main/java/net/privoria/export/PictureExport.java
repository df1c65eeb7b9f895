/*
 * Saves one picture as a PNG or JPG file. The constructor fixes the file type from usePng,
 * canExecute requires a picture, the parent's permission and a picture manager, and
 * validFileExecute encodes the picture, then writes the bytes through the folder's binary saver
 * and closes it.
 */
package net.privoria.export;

import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.action.Action;

public class PictureExport extends ExportAction {

	private final Picture picture;
	private final String customName;
	private final boolean usePng;

	public PictureExport(Action backAction, IFolderManager folder, Picture picture, String customName, boolean usePng) {
		// The same flag chooses the file type here and the encoding in validFileExecute, so
		// extension and content agree.
		super(backAction, folder, usePng ? FileType.PNG : FileType.JPG);
		this.picture = picture;
		this.customName = customName;
		this.usePng = usePng;
	}

	protected Picture getPicture() {
		return this.picture;
	}

	protected String getCustomName() {
		return this.customName;
	}

	@Override
	public boolean canExecute(ISession session) {
		// A missing picture is rejected before the parent check runs.
		if(this.getPicture() == null) {
			return false;
		}
		if(!super.canExecute(session)) {
			return false;
		}
		if(session.getPictureManager() == null) {
			return false;
		}
		return true;
	}

	@Override
	protected String computeFileName(ISession session) {
		// A null or empty custom name falls back to the translated picture notion.
		if(!ForString.isNullOrEmpty(this.getCustomName())) {
			return this.getCustomName();
		}
		return PredefinedNotions.PICTURE.translate(session.getLocalization());
	}

	@Override
	protected LicensedOperation getLimitation() {
		return LicensedOperation.EXPORT_FILE;
	}

	@Override
	protected Action validFileExecute(ISession session) {
		// Encoding happens before the saver opens; if opening fails the bytes are dropped and null
		// returned.
		byte[] array = session.getPictureManager().encodeJPEG(this.getPicture(), false, this.usePng);
		IBinarySaver saver = this.getFolder().getBinarySaver(this.getFileName());
		if(!saver.isOpen()) {
			this.buildErrorMessage(session);
			return null;
		}
		saver.save(array, array.length);
		saver.close();
		return this.getBackAction();
	}

}
