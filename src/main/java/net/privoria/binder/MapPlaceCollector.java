/*
 * Turns filled GPS positions of a binder's records into map place entries appended to the caller's
 * list. For each viewable entity with GPS fields passing the filter, it walks either that entity's
 * visible records or a caller-supplied record list narrowed to the entity, and adds one
 * PlaceInformation per valid position with the record id, a title, a type label and the record's
 * text lines joined by newlines.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.map.PlaceInformation;

public class MapPlaceCollector {

	public static void collectPlaces(IBinder state, ISession session, List places, Iterable includedEntities) {
		net.privoria.a.restore.ModuleContext query = state.getRecordQuery();
		for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) net.privoria.a.restore.Model.listViewable(query, session)) {
			List fields = new ArrayList();
			ForList.add(fields, query.getGpsPositionModule().getFilter().filter(session, entity));
			if (fields.isEmpty()) {
				continue;
			}
			Iterable records;
			if (includedEntities == null) {
				records = state.getVisibleEntities(entity);
			} else {
				records = includedEntities;
			}
			for (Object potential : records) {
				net.privoria.chart.Entity record = (net.privoria.chart.Entity) potential;
				// A supplied list may mix entities; records of other entities are skipped here and
				// only considered on their own entity's pass.
				if (net.privoria.chart.AbstractForm.getModelOf(record) != entity) {
					continue;
				}
				for (Object element : fields) {
					net.privoria.gps.GpsPositionItem field = (net.privoria.gps.GpsPositionItem) element;
					if (!record.getEntityType().containsField(field)) {
						continue;
					}
					if (!field.isFilled(record)) {
						continue;
					}
					Place place = (Place) field.getValue(session, record);
					if (Place.isNullOrEmptyOrInvalid(place)) {
						continue;
					}
					PlaceInformation pi = new PlaceInformation(place);
					pi.setId(record.getId());
					pi.setTitle(net.privoria.chart.AbstractForm.toText(record, session, false, query.getGpsPositionModule().getFilter()));
					String type = record.getEntityType().translate(session.getLocalization());
					type = ForString.capitalizeFirst(type);
					// With two or more GPS fields the field name is appended to the type, so
					// places of the same record can be told apart.
					if (fields.size() > 1) {
						type = type + " " + field.translate(session.getLocalization());
					}
					pi.setType(type);
					StringBuilder builder = new StringBuilder();
					for (String line : (Iterable<String>) net.privoria.chart.AbstractForm.getTextLines(record, session, query.getGpsPositionModule().getFilter())) {
						if (builder.length() > 0) {
							builder.append('\n');
						}
						builder.append(line);
					}
					pi.setContent(builder.toString());
					places.add(pi);
				}
			}
		}
	}

	/**
	 * Null stands for the binder's visible records of each entity.
	 */
	public static void collectPlaces(IBinder state, ISession session, List places) {
		collectPlaces(state, session, places, null);
	}

}
