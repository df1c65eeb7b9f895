/*
 * Gives access to shared services and to modules for each value type. The services are the id
 * manager, the access resolver and the environment binder, plus the model entities. The modules
 * cover boolean, number, text, date, duration, multilingual text, enumeration, picture and GPS
 * position values. isReady reports readiness as implementations define it.
 */
package net.privoria.a.restore;

import net.privoria.binder.IBinder;
import net.privoria.a.j.bool.BooleanType;
import net.privoria.choice.EnumerationNotion;
import net.privoria.date.DateType;
import net.privoria.duration.criteria.DurationType;
import net.privoria.form.support.TextNotion;
import net.privoria.gauge.NumberType;
import net.privoria.gps.GpsPositionType;
import net.privoria.picture.PictureType;
import net.privoria.translation.editor.MultilingualText;
import net.privoria.genuine.file.IdManager;

public interface ModuleContext {
	IdManager getIdManager();
	AccessRightsResolver getAccessResolver();

	Iterable getModelEntities();
	BooleanType getBooleanModule();
	NumberType getNumberModule();
	TextNotion getTextModule();
	DateType getDateModule();
	DurationType getDurationModule();
	MultilingualText getMultilingualTextModule();
	EnumerationNotion getEnumerationModule();
	PictureType getPictureModule();
	GpsPositionType getGpsPositionModule();

	IBinder getEnvironmentBinder();
	boolean isReady();
}
