/*
 * A place menu whose header uses the given GpsPositionItem as its parent title; every other
 * argument is passed unchanged to PlaceMenuAction. getHeaderParentTitle returns the item itself as
 * the ITranslation.
 */
package net.privoria.gps;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

class HeaderedPlaceChooser extends PlaceMenuAction {

	HeaderedPlaceChooser(GpsPositionItem parent, Action back, AbstractBinder binder, IValueAccessor value, ITranslation description, GpsPositionItem binderField, Entity entity, Object alternativeHeader) {
		super(back, binder, value, description, binderField, entity, alternativeHeader);
		this.parent = parent;
	}

	final GpsPositionItem parent;

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return this.parent;
	}

}
