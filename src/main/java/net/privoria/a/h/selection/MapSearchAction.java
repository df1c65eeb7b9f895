/*
 * Lets the user pick an entity of a binder on a map. executeInternal loads the binder's places
 * once, preselects the place whose id matches the current entity, and hands the places to the
 * session's map manager. A picked place is turned back into an entity by id and opened through
 * MapPickedItemAction. Cancelling, or a place with no matching entity, returns the back action.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.MapPlaceCollector;
import net.privoria.a.restore.ModuleContext;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.PlaceInformation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

public class MapSearchAction extends MiddleAction {

	final AbstractBinder entityType;
	private final Entity entity;
	/**
	 * Filled at most once per instance by loadPlaces. MapPickedItemAction builds a new instance, so
	 * the places load again there.
	 */
	private List places;

	public MapSearchAction(Action backAction, AbstractBinder entityType, Entity entity) {
		super(backAction);
		this.entityType = entityType;
		this.entity = entity;
	}

	public MapSearchAction(Action backAction, AbstractBinder entityType) {
		this(backAction, entityType, null);
	}

	protected AbstractBinder getEntityType() {
		return entityType;
	}

	protected Entity getEntity() {
		return entity;
	}

	protected ModuleContext getContext() {
		// The binder's record query provides the GPS position module that canExecute checks.
		return entityType.getRecordQuery();
	}

	@Override
	public boolean canExecute(ISession session) {
		// Both a place field in the binder and a session map manager are required. executeInternal
		// calls the map manager without a null check, so this check must pass first.
		if (!getContext().getGpsPositionModule().getFilter().anyMatch(session))
			return false;
		if (session.getMapManager() == null)
			return false;
		return true;
	}

	protected void loadPlaces(ISession session) {
		// A non-null list means the places were already collected, so no second query is made.
		if (places != null)
			return;
		places = new ArrayList();
		MapPlaceCollector.collectPlaces(getEntityType(), session, places);
	}

	@Override
	public ITranslation getTitle() {
		return MapTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.MAP;
	}

	@Override
	protected Action executeInternal(ISession session) {
		loadPlaces(session);
		PlaceInformation selection = null;
		// With no current entity, selection stays null and the map opens with nothing preselected.
		if (getEntity() != null) {
			for (Object o : places) {
				PlaceInformation place = (PlaceInformation) o;
				if (place.getId() == getEntity().getId()) {
					selection = place;
					break;
				}
			}
		}
		// The third argument is passed as null. A null result means nothing was picked.
		PlaceInformation place = session.getMapManager().searchPlace(places, selection, null);
		if (place == null)
			return getBackAction();
		Entity pickedEntity = getEntityType().getEntityById(place.getId());
		// The place's id may no longer resolve to an entity, and then the search ends with the
		// back action.
		if (pickedEntity == null)
			return getBackAction();
		// The same entity is passed as both the item to open and the target for the next map
		// search.
		return new MapPickedItemAction(this, getBackAction(), pickedEntity, pickedEntity);
	}

}
