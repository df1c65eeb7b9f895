/*
 * Shows the node's second text as a barcode picture in the session console. canExecute needs a
 * picture manager that reports QR code support and non-empty text. executeInternal then asks the
 * node's model for the barcode format, generates the picture and writes both its error and its
 * picture to the console.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.BarCodeType;
import net.privoria.genuine.picture.PictureOrError;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class BarcodeAction extends BackableAction {

	private final Entity node;
	
	public BarcodeAction(Action parentAction, Entity node) {
		super(parentAction);
		this.node = node;
	}
	
	protected Entity getNode() {
		return node;
	}
	
	@Override
	protected ITranslation getTitle() {
		return BarcodeTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.BARCODE;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		// Each check returns false early, and the text check comes last because it reads the
		// node's model.
		if (session.getPictureManager() == null)
			return false;
		
		if (!session.getPictureManager().canGenerateQRCode())
			return false;
		
		if (ForString.isNullOrEmpty(getBarcodeText(session)))
			return false;
		
		return true;
	}
	
	/**
	 * canExecute and executeInternal both read the text here, so an override changes what is
	 * tested and what is encoded together.
	 */
	protected String getBarcodeText(ISession session) {
		return AbstractForm.getModelOf(getNode()).getSecondText(session, getNode());
	}
	
	@Override
	protected void executeInternal(ISession session) {
		BarCodeType format = AbstractForm.getModelOf(getNode()).getBarcodeType();
		PictureOrError picture = session.getPictureManager().generateBarCode(format, getBarcodeText(session));
		
		// The error and the picture are both passed on without checking which one the result
		// holds.
		session.getConsole().textError(picture.getError());
		session.getConsole().picture(picture.getPicture(), ImageSize.FULL);
	}

}
