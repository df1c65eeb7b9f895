/*
 * Offers to fill a picture field with a picture of a place taken from an entity's GPS position
 * items, for one map type. The action is available only when a map manager exists and a place can
 * be found. On execution it looks the place up again, creates a picture field backed by an
 * accessor for the entity and asks the map manager to pick a picture from that place.
 */
package net.privoria.picture.action.edit;

import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.gps.GpsPositionItem;
import net.privoria.picture.PictureFormField;
import net.privoria.genuine.IMapManager.IMapType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.map.PlaceInformation;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.PictureField;

public class AddMapPictureAction extends ShortAction {

    private final net.privoria.chart.Entity entity;
    private final PictureFormField owner;
    private final IMapType mapType;

    public AddMapPictureAction(Action next, net.privoria.chart.Entity entity, PictureFormField owner,
            IMapType mapType) {
        super(next);
        this.entity = entity;
        this.owner = owner;
        this.mapType = mapType;
    }

    @Override
    public boolean canExecute(ISession session) {
        if (session.getMapManager() == null) {
            return false;
        }
        Place place = findPlace(session);
        if (place == null) {
            return false;
        }
        return true;
    }

    // First place found among the entity's position items
    protected Place findPlace(ISession session) {
        // The form-side entity is mapped to its model entity, whose context supplies the GPS
        // position filter. Each item's value is still read against the original entity.
        Entity modelEntity = AbstractForm.getModelOf(entity);
    	for (GpsPositionItem item : (Iterable<GpsPositionItem>) modelEntity.getContext().getGpsPositionModule().getFilter().filter(session, modelEntity)) {
    		Place place = (Place) item.getValue(session, entity);
    		// Items whose value is null are skipped. If no item yields a place, null is returned
    		// and canExecute reports the action unavailable.
    		if (place != null) {
    			return place;
    		}
    	}

        return null;
    }

    @Override
    public ITranslation getTitle() {
        return new ConcatenateTranslation(AddTranslation.INSTANCE, MapTranslation.INSTANCE, mapType);
    }

    @Override
    public IIcon getIcon() {
        return Icon.ADD;
    }

    @Override
    public Object getEditedObject() {
        return mapType;
    }

    @Override
    protected void executeInternal(ISession session) {
        PlaceInformation information = new PlaceInformation(findPlace(session));
        // The map manager writes into a field the owner creates for this entity's accessor, rather
        // than into one passed to this action.
        PictureField field = owner.createField(owner.createAccessor(session, entity));
        session.getMapManager().pickPictureFromPlace(information, field, mapType);
    }
}
