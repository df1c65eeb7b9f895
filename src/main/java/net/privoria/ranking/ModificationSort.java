/*
 * Sort column that ranks entities by the date of the stamp each entity returns for the session,
 * offering soon and late as its options, and asks to be placed last when sorting.
 */
package net.privoria.ranking;

import java.util.Date;

import net.privoria.chart.Entity;
import net.privoria.a.restore.Stamp;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ChangeTranslation;

public class ModificationSort extends Column {

	public static final Serial MODIFICATION_SERIAL = new Serial("modification");

	private final ITranslation translation = ChangeTranslation.INSTANCE;

	public ModificationSort() {
		this.addSortNotion(ModificationOption.SOON);
		this.addSortNotion(ModificationOption.LATE);
	}

	@Override
	public Serial getSerial() {
		return MODIFICATION_SERIAL;
	}

	@Override
	public ITranslation getTitle() {
		return translation;
	}

	@Override
	public boolean isLastOnSort() {
		return true;
	}

	public Date getModificationDate(ISession session, Entity entity) {
		Stamp stamp = entity.getStamp(session);
		// An entity with no stamp yields null instead of a date, and getValue passes that null on
		// to the comparator.
		if(stamp == null) {
			return null;
		}
		return stamp.getDate();
	}

	@Override
	public Object getValue(ISession session, Entity entity) {
		return this.getModificationDate(session, entity);
	}

}
