/*
 * Action that lets the user pick a picture for an empty document field of an entity. canExecute
 * needs a picture manager that can pick, a field whose edit mode is DOCUMENT and no existing
 * value. executeInternal hands a PictureSaveField to the picture manager, which saves the chosen
 * picture as a document file and stores the resulting name in the field.
 */
package net.privoria.document;

import net.privoria.chart.Entity;
import net.privoria.option.ContactType;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.PictureTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class PickPictureAction extends ShortAction
{

	/**
	 * The default file name, so a picked picture's document name gets its extension from
	 * "camera.jpg" or, without a key, the whole name.
	 */
	public static String PICTURE_FILE_NAME = "camera.jpg";

	private final Entity context;

	private final TextFormField element;

	public PickPictureAction(Action backAction, Entity context, TextFormField element)
	{
		super(backAction);
		this.context = context;
		this.element = element;
	}

	protected Entity getContext()
	{
		return context;
	}

	protected TextFormField getElement()
	{
		return element;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// The manager is checked for null first because the next condition calls it.
		if (session.getPictureManager() == null)
			return false;
		if (!session.getPictureManager().canPickPicture())
			return false;
		if (this.getElement().getEditMode() != ContactType.DOCUMENT)
			return false;
		// Only offered while the field is empty, so an existing document is never replaced this
		// way.
		if (this.getElement().hasValue(session, getContext()))
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle()
	{
		return new ConcatenateTranslation(AddTranslation.INSTANCE, PictureTranslation.INSTANCE);
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.ADD;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The field is given 4096 as its size and false for cropable; the picture is saved later,
		// when the manager calls setValue.
		PictureSaveField field = new PictureSaveField(this, 4096, false);
		session.getPictureManager().pick(field);
	}

}
