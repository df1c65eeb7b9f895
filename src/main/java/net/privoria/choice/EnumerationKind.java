package net.privoria.choice;

import java.util.Collections;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.Icon;
import net.privoria.model.Entity;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;

/**
 * The kinds of choice field that EnumerationNotion offers: CHECKED, a check box with the single
 * item "yes"; PROGRESS, the items to do, in progress and done, numbered 1 to 3; PRIORITY, the
 * items low, normal and high. Each kind creates one field of the enumeration type.
 */
public enum EnumerationKind implements ItemDefinition {

	CHECKED(PredefinedNotions.CHECK_BOX, Icon.CHECK_ON, PredefinedTranslations.YES),

	PROGRESS(new Notion("progress", "avancement", Notion.FRGender.MASCULINE), Icon.TASKS,
			new Translation("to do", "\u00e0 faire"), new Translation("in progress", "en cours"), new Translation("done", "termin\u00e9")),

	PRIORITY(PredefinedNotions.PRIORITY, Icon.FLAG,
			new Translation("low", "basse"), new Translation("normal", "normale"), new Translation("high", "haute"));

	private final Notion notion;

	private final Icon icon;

	private final ITranslation[] items;

	EnumerationKind(Notion notion, Icon icon, ITranslation... items) {
		this.notion = notion;
		this.icon = icon;
		this.items = items;
	}

	@Override
	public Notion getNotion() {
		return this.notion;
	}

	@Override
	public Icon getIcon() {
		return this.icon;
	}

	/**
	 * One field of the enumeration type.
	 */
	@Override
	public Map getValues(Entity record) {
		return Collections.singletonMap(record.getContext().getEnumerationModule(), 1);
	}

	/**
	 * The items are added in order, so they get the identifiers 1, 2, 3.
	 */
	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		ChoiceFormField field = module.getEnumerationModule().ensureItems();
		for (ITranslation item : this.items) {
			field.addNewItem().setSystemTranslation(item);
		}
		return field;
	}

}
