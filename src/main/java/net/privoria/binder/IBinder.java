/*
 * Contract through which the rest of the program reaches a binder: its configuration, record
 * listings in three scopes (visible, matching a session, all), record lookup and creation, the
 * per-binder lists, version and counter, blocking and the trial licence check.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IStorage;
import net.privoria.genuine.ui.action.IValidableConcept;

public interface IBinder extends IEditableState, IValidableConcept {

	BinderConfiguration getState();

	Iterable getVisibleEntities(net.privoria.model.Entity entity);

	Iterable getMatchingEntities(net.privoria.model.Entity entity, ISession session);

	Iterable getAllEntities(net.privoria.model.Entity entity);

	/**
	 * In AbstractBinder, true means no records; strict also counts records that are not visible.
	 */
	boolean isEmpty(ISession session, boolean strict);

	net.privoria.chart.Entity getEntityById(long id);

	Long getIdOf(net.privoria.chart.Entity record);

	net.privoria.chart.Entity newEntity(ISession session, net.privoria.entity.type.EntityType type);

	net.privoria.a.restore.ModuleContext getRecordQuery();

	net.privoria.user.UserManager getUserContext();

	IStorage getStorage();

	boolean isOptional();

	boolean isReadOnly();

	long getVersion();

	void refresh(ISession session);

	long nextCounter(ISession session);

	boolean isBlocked(ISession session);

	public String getLabel();

	ReportList getReportList();

	TextHistory getTextHistory();

	FavoriteSet getFavorites();

	WatermarkSettings getWatermarkSettings();

	FileIndex getFileIndex();

	MessageTally checkLicence(ISession session, boolean isUI);

}
