package net.privoria.form.support;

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
 * The kinds of text field that TextNotion offers. Each kind creates one text field: one line for a
 * name or a title, several lines for a description or a comment, or a field that opens its value
 * as a web address, e-mail, phone number, password, file path, barcode or document.
 */
public enum TextKind implements ItemDefinition {

	NAME(PredefinedNotions.NAME, Icon.FIELD_TEXT),

	TITLE(PredefinedNotions.TITLE, Icon.FIELD_TEXT),

	DESCRIPTION(PredefinedNotions.DESCRIPTION, Icon.TEXT),

	COMMENT(PredefinedNotions.COMMENT, Icon.COMMENT),

	URL(PredefinedNotions.URL, Icon.GLOBE),

	EMAIL(PredefinedNotions.EMAIL, Icon.SEND),

	PHONE(PredefinedNotions.PHONE, Icon.PHONE),

	PASSWORD(PredefinedNotions.PASSWORD, Icon.KEY),

	FILE_PATH(PredefinedNotions.PATH, Icon.FOLDER),

	BARCODE(new Notion("barcode", "code-barres", Notion.FRGender.MASCULINE), Icon.BARCODE),

	DOCUMENT(PredefinedNotions.DOCUMENT, Icon.FILE);

	private final Notion notion;

	private final Icon icon;

	TextKind(Notion notion, Icon icon) {
		this.notion = notion;
		this.icon = icon;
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
	 * One field of the text type.
	 */
	@Override
	public Map getValues(Entity record) {
		return Collections.singletonMap(record.getContext().getTextModule(), 1);
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		TextFormField field = module.getTextModule().ensureItems();
		switch (this) {
		case DESCRIPTION:
		case COMMENT:
			return field.setLinesCount(3);
		case URL:
			return field.useWebViewer();
		case EMAIL:
			return field.useEmailViewer();
		case PHONE:
			return field.usePhoneViewer();
		case PASSWORD:
			return field.usePasswordViewer();
		case FILE_PATH:
			return field.useFileViewer();
		case BARCODE:
			return field.useBarcodeViewer();
		case DOCUMENT:
			return field.useDocumentViewer();
		default:
			return field.setLinesCount(1);
		}
	}

}
