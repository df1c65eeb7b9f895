package net.privoria.a.i.actions;

import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;

/**
 * Adds a new type of the given kind to a project, then opens its settings. A new variety starts
 * with every visible field of the project; other kinds start with none.
 */
public class NewVarietyAction extends MiddleAction {

	private final Action returnAction;

	private final Entity project;

	private final ElementKind kind;

	private final boolean create;

	public NewVarietyAction(Action backAction, Action returnAction, Entity project, ElementKind kind, boolean create) {
		super(backAction);
		this.returnAction = returnAction;
		this.project = project;
		this.kind = kind;
		this.create = create;
	}

	/**
	 * Adds beside the owner, in the owner's project.
	 */
	public NewVarietyAction(Action backAction, Action returnAction, EntityType owner, ElementKind kind, boolean create) {
		this(backAction, returnAction, owner.getProject(), kind, create);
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
	public boolean canExecute(ISession session) {
		if (this.project.getContext().getEnvironment().isReadOnly()) {
			return false;
		}
		return this.project.hasAccess(session, EntityAccessRight.EDIT_TYPE, null);
	}

	@Override
	protected Action executeInternal(ISession session) {
		EntityType part = this.project.addPart();
		// As the builders do for a type they add: its maker gets every right on it.
		this.project.getContext().getAccessResolver().grantAllRights(session, part, session.getUser());
		part.setMode(this.kind);
		if (this.kind == ElementKind.VARIETY) {
			for (AbstractField field : this.project.getVisibleFields(session)) {
				part.addField(field);
			}
		}
		this.project.refresh();
		return new EntityAction(this.returnAction, part, this.kind, this.create);
	}

}
