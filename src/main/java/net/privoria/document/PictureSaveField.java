/*
 * Picture field that saves a picked picture as a JPEG document file in the local folder and writes
 * the new file name into the owner's field. The name comes from DocumentNames.createFileName using
 * the field's document filename key and PickPictureAction.PICTURE_FILE_NAME, and the field's
 * picture is updated afterwards.
 */
package net.privoria.document;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.field.PictureField;

class PictureSaveField extends PictureField
{

	final PickPictureAction owner;

	PictureSaveField(PickPictureAction owner, int size, boolean cropable)
	{
		super(size, cropable);
		this.owner = owner;
	}

	@Override
	public Picture getValue(
		ISession session)
	{
		// Returns no picture, since this field only accepts new pictures and has no current one.
		return null;
	}

	@Override
	public void setValue(
		ISession session,
		Picture value)
	{
		// A null picture, such as when nothing was picked, leaves both the folder and the field
		// unchanged.
		if (value == null)
			return;

		DocumentNames names = new DocumentNames(session.getFolderManager().getLocalFolder());
		String key = owner.getElement().evaluateDocumentFilename(session, owner.getContext());
		String value2 = names.createFileName(key, PickPictureAction.PICTURE_FILE_NAME);

		byte[] bytes = session.getPictureManager().encodeJPEG(value, false, false);

		IBinarySaver saver = session.getFolderManager().getLocalFolder().getBinarySaver(value2);
		// If the saver cannot open, nothing is written and the field keeps its old value.
		if (!saver.isOpen())
			return;

		saver.save(bytes, bytes.length);
		saver.close();

		// The name is stored only after the bytes are saved and the saver is closed, so the field
		// never points at an unwritten file.
		owner.getElement().storeValue(session, owner.getContext(), value2);
		owner.getElement().updatePicture(session, owner.getContext());
	}

}
