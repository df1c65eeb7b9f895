/*
 * Writes the places gathered from a binder as a GPX 1.1 file of waypoints. canExecute admits the
 * action only when the binder is not locked for the session and its GPS position filter matches
 * something. computeFileName derives the default name from the binder's translation.
 * validFileExecute opens the target file, writes the gpx root, writes one wpt per place that
 * MapPlaceCollector gathers, ends the document and returns the back action.
 */
package net.privoria.export;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.MapPlaceCollector;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.XMLWriter;
import net.privoria.genuine.map.PlaceInformation;
import net.privoria.genuine.ui.action.Action;

public class GpxExportAction extends ExportAction
{
	private final AbstractBinder source;
	
	public GpxExportAction(Action afterAction, IFolderManager folder, AbstractBinder source)
	{
		super(afterAction, folder, FileType.GPX);

		this.source = source;
	}

	protected AbstractBinder getSource()
	{
		return source;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if(!super.canExecute(session))
			return false;

		if(getSource().isLockedFor(session))
			return false;

		if(!getSource().getQuery().getGpsPositionModule().getFilter().anyMatch(session))
			return false;

		return true;
	}

	@Override
	protected String computeFileName(ISession session)
	{
		// Uses the binder's own translated name; an empty translation yields null, and a binder
		// without a translation falls back to the generic binder word.
		if(getSource().getTranslation() != null)
		{
			String name = getSource().getTranslation().translate(session.getLocalization());

			if(!ForString.isNullOrEmpty(name))
				return name;
			else
				return null;
		}
		else
			return AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
	}

	@Override
	protected LicensedOperation getLimitation()
	{
		return LicensedOperation.EXPORT_FILE;
	}

	@Override
	protected Action validFileExecute(ISession session)
	{
		IBinarySaver file = getFolder().getBinarySaver(getFileName());
		// When the file cannot be opened, an error message is built and null is returned, so no
		// next action follows.
		if(!file.isOpen())
		{
			buildErrorMessage(session);
			return null;
		}

		XMLWriter w = new XMLWriter(file, false);

		w.writeBegin();
		w.pushTag("gpx", "xmlns", "http://www.topografix.com/GPX/1/1", "creator", "Placekeeper", "version", "1.1", " xmlns:xsi" , "http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");

		w.writeLine();

		List<PlaceInformation> places = new ArrayList<>();
		int precision = 6;
		MapPlaceCollector.collectPlaces(getSource(), session, places);

		for(PlaceInformation place: places)
		{
			// Coordinates go through the number manager with the fixed tag en_US and precision 6
			// rather than the session's localization.
			w.pushTag("wpt", "lat", session.getNumberManager().convert("en_US", precision, place.getLatitude(), false, false, null), "lon", session.getNumberManager().convert("en_US", precision, place.getLongitude(), false, false, null));
			// The name, type and desc elements are written only for non-null values, through
			// writeEncoded.
			if(place.getTitle() != null)
				w.writeEncoded("name", place.getTitle());
			if(place.getType() != null)
				w.writeEncoded("type", place.getType());
			if(place.getContent() != null)
				w.writeEncoded("desc", place.getContent());
			w.popTag();

			w.writeLine();
		}

		w.popTag();

		w.writeEnd();

		// In tester mode the written file is deleted again.
		if(ForTester.tester)
			getFolder().delete(getFileName(), false, false);

		return getBackAction();
	}
}
