/*
 * Offers a map of the places found in an item list supplied by a subclass, and opens the item
 * whose place the user picks. canExecute and executeInternal both collect places with
 * MapPlaceCollector from the same cell and source. Execution hands these places to the map
 * manager's search and resolves the returned id back through the cell into an ItemAction. It falls
 * back to the back action when nothing is returned or the id is not found.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.IBinder;
import net.privoria.binder.MapPlaceCollector;
import net.privoria.chart.ItemList;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.PlaceInformation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.model.Entity;

public abstract class MapPlaceAction extends MiddleAction {

	public MapPlaceAction(Action parentAction, IBinder cell) {
		super(parentAction);
		this.cell = cell;
	}

	private final IBinder cell;

	protected IBinder getCell() {
		return cell;
	}

	protected abstract ItemList getSource();

	/**
	 * Checks run from cheap to costly: map manager, empty source, a scan that stops at the first
	 * type with place fields, then a full collection.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (session.getMapManager() == null)
			return false;

		ItemList source = getSource();

		if (source.isEmpty())
			return false;

		boolean placed = false;

		// The cell's GPS position filter is applied to each common node, and the scan stops at the
		// first node that yields anything.
		for (Entity item : source.commonNodes(session))
			if (!ForIterable.isEmpty(getCell().getRecordQuery().getGpsPositionModule().getFilter().filter(session, item))) {
				placed = true;
				break;
			}

		if (!placed)
			return false;

		List places = new ArrayList<>();

		// The full collection confirms that at least one place exists; its result is discarded,
		// and the places are collected again at execution.
		MapPlaceCollector.collectPlaces(getCell(), session, places, source);

		if (places.isEmpty())
			return false;

		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return MapTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.MAP;
	}

	@Override
	protected Action executeInternal(ISession session) {
		ArrayList places = new ArrayList<>();

		MapPlaceCollector.collectPlaces(getCell(), session, places, getSource());

		PlaceInformation information = session.getMapManager().searchPlace(places, null, null);

		if (information == null)
			return getBackAction();

		// The id from the search result is resolved through the cell, and an unknown id leads back
		// instead of opening an item.
		net.privoria.chart.Entity n = getCell().getEntityById(information.getId());

		if (n == null)
			return getBackAction();

		return new ItemAction(getBackAction(), n);
	}

}
