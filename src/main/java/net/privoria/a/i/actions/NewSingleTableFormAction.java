/*
 * Forms a single-table form from three inputs: the model, the record name and the kind. The title
 * names the kind's notion. Executing hands this action to SingleTableFormBuilder, which reads the
 * name and kind back through the package-level getters.
 */
package net.privoria.a.i.actions;

import net.privoria.a.restore.Model;
import net.privoria.entity.type.ElementKind;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Creates a new form named after the record name, with a single table of the given kind.
 */
public class NewSingleTableFormAction extends ShortAction {

	private final Model model;

	private final Notion recordName;

	private final ElementKind kind;

	public NewSingleTableFormAction(Action backAction, Model model, Notion recordName, ElementKind kind) {
		super(backAction);
		this.model = model;
		this.recordName = recordName;
		this.kind = kind;
	}

	/**
	 * Read by SingleTableFormBuilder to name the record it creates.
	 */
	Notion getRecordName() {
		return this.recordName;
	}

	/**
	 * The builder copies this into the table's mode and, for CHOICE or PART, clears the table's
	 * fields.
	 */
	ElementKind getKind() {
		return this.kind;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.newX(this.kind.getNotion()).singular();
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected void executeInternal(ISession session) {
		new SingleTableFormBuilder(this, session, this.model).build();
	}

}
