package net.privoria.translation.editor;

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
 * The kinds of multilingual text field that MultilingualText offers: NAME, a one-line name with a
 * text for each localization. Each kind creates one field of that type.
 */
public enum MultilingualTextKind implements ItemDefinition {

	NAME;

	@Override
	public Notion getNotion() {
		return PredefinedNotions.NAME;
	}

	@Override
	public Icon getIcon() {
		return Icon.FIELD_TEXT;
	}

	/**
	 * One field of the multilingual text type.
	 */
	@Override
	public Map getValues(Entity record) {
		return Collections.singletonMap(record.getContext().getMultilingualTextModule(), 1);
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		return module.getMultilingualTextModule().createField().setLinesCount(1);
	}

}
