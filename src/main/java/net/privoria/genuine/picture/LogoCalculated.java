/*
 * Adds a mode in which a subclass draws the logo from its model instead of the user supplying one.
 * The calculateFromModel flag is switched by a header checkbox, and it is loaded and saved under
 * "calculated". updateDefault marks a redraw as due, and the next getPicture with a picture
 * manager draws through drawPicture into a fresh volatile picture.
 */
package net.privoria.genuine.picture;

import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.BooleanField;

public abstract class LogoCalculated extends Logo {

	private static final String CALCULATED_KEY = "calculated";
	
	boolean calculateFromModel;
	/**
	 * Set by updateDefault and consumed by getPicture, so each request produces one redraw.
	 */
	private boolean updateDefault;

	public void setCalculateFromModel(boolean calculateFromModel) {
		this.calculateFromModel = calculateFromModel;
	}

	protected boolean canCalculate() {
		return true;
	}

	@Override
	public void buildHeader(ISession session, Action action) {

		if(canCalculate()) {

			session.getConsole().field(action, Translations.defaultX(PredefinedNotions.PICTURE).singular(), new BooleanField() {
				@Override
				public boolean getValue() {
					return calculateFromModel;
				}
				@Override
				public void setValue(boolean value) {
					// Turning calculation off drops the picture and grid; turning it on only
					// requests a redraw, which happens at the next getPicture.
					calculateFromModel = value;
					if(!calculateFromModel) {
						LogoCalculated.this.clear();
					}
					else {
						LogoCalculated.this.updateDefault();
					}
				}
			});

			if(this.calculateFromModel) {
				return;
			}

		}
		
	}
	
	@Override
	protected void loadInternal(INodeLoader loader) {

		super.loadInternal(loader);
		this.calculateFromModel = loader.getBooleanOrFalse(CALCULATED_KEY);
		
	}

	@Override
	protected boolean needSave() {

		// A calculating logo is saved even when empty so that the flag persists; the drawn picture
		// is volatile and is not written.
		if(this.calculateFromModel) {
			return true;
		}
		
		return super.needSave();
		
	}

	@Override
	protected void saveInternal(INodeSaver saver) {

		super.saveInternal(saver);

		// Save the calculated property.
		
		if(this.calculateFromModel) {
			// Written only when true; loadInternal reads a missing key as false.
			saver.setBoolean(CALCULATED_KEY, this.calculateFromModel);
		}
		
	}

	public void updateDefault() {
		this.updateDefault = true;
	}

	@Override
	public Picture getPicture(ISession session) {

		// Update default picture.
		
		if(canCalculate() && this.calculateFromModel && this.updateDefault && session.getPictureManager() != null) {
			// The request is consumed before drawing; afterwards picture is non-null, so
			// super.getPicture returns the drawing without rendering the grid.
			this.updateDefault = false;
			drawPicture(session, definePictureVolatile());
		}

		return super.getPicture(session);
		
	}
	
	protected abstract void drawPicture(ISession session, Picture picture);
	
}
