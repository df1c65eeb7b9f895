/*
 * Sort column that ranks entities by their stored index and offers first and last as its two
 * options; it reports itself as a custom order and as a column placed last when sorting.
 */
package net.privoria.ranking;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CreationTranslation;

public class IndexSort extends Column {

	public static final Serial INDEX_SERIAL = new Serial("index");

	private final ITranslation translation = CreationTranslation.INSTANCE;

	public IndexSort() {
		this.addSortNotion(IndexOption.FIRST);
		this.addSortNotion(IndexOption.LAST);
	}

	@Override
	public Serial getSerial() {
		return INDEX_SERIAL;
	}

	@Override
	public ITranslation getTitle() {
		return translation;
	}

	@Override
	public boolean isLastOnSort() {
		return true;
	}

	/**
	 * Returns the entity's boxed index as stored; the session is not used.
	 */
	public Integer getIndex(ISession session, Entity entity) {
		return entity.getIndex();
	}

	@Override
	public boolean isCustomOrder() {
		return true;
	}

	@Override
	public Object getValue(ISession session, Entity entity) {
		return this.getIndex(session, entity);
	}

}
