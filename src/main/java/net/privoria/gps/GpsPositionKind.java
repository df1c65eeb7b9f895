package net.privoria.gps;

import java.util.Collections;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.Icon;
import net.privoria.model.Entity;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;

/**
 * The kinds of GPS position field that GpsPositionType offers: POSITION, a plain field of the type. Each kind
 * creates one field of that type.
 */
public enum GpsPositionKind implements ItemDefinition {

	POSITION;

	@Override
	public Notion getNotion() {
		return PredefinedNotions.GPS_POSITION;
	}

	@Override
	public Icon getIcon() {
		return Icon.GPS;
	}

	/**
	 * One field of the GPS position type.
	 */
	@Override
	public Map getValues(Entity record) {
		return Collections.singletonMap(record.getContext().getGpsPositionModule(), 1);
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		return module.getGpsPositionModule().ensureItems();
	}

}
