package net.privoria.translation.editor;

import java.util.HashMap;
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
public enum TranslationOrder implements ItemDefinition {

	NAME(PredefinedNotions.NAME);

	private final Notion notion;

	TranslationOrder(Notion notion) {
		this.notion = notion;
	}

	@Override
	public boolean isApplicable(ISession session, Entity record) {
		return record != null;
	}

	@Override
	public Notion getNotion() {
		return this.notion;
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
		Map values = new HashMap();
		values.put(record.getContext().getHistory(), 1);
		return values;
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		return module.getHistory().createField().setLinesCount(1);
	}

}
