package net.privoria.ranking;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CustomOrderTranslation;

/**
 * Orders records by the custom order their model stores for them and offers only the normal
 * option; isCustomOrder is true.
 */
public class CustomOrderColumn extends Column {

	/**
	 * This code is written into saved nodes, and load recognises only this exact code for this
	 * column type.
	 */
	public static final Serial serial = new Serial("custom");
	
	public CustomOrderColumn() {
		addSortNotion(SortOptions.NORMAL);
	}
	
	@Override
	public Serial getSerial() {
		return serial;
	}

	@Override
	public ITranslation getTitle() {
		return CustomOrderTranslation.INSTANCE;
	}

	public Long getCustomOrder(ISession session, Entity record) {
		return AbstractForm.getModelOf(record).getContext().getOrderValue(session, record);
	}

	@Override
	public boolean isCustomOrder() {
		return true;
	}
	
	@Override
	public Object getValue(ISession session, Entity node) {
		return getCustomOrder(session, node);
	}
}
