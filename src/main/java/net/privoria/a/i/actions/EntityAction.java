package net.privoria.a.i.actions;

import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Opens the settings of a type inside a project, shown as an element of the given kind. With
 * submit, the type's menu offers to create from it as a new form.
 */
public class EntityAction extends BackableAction {

	private final EntityType entityType;

	private final ElementKind kind;

	private final boolean submit;

	public EntityAction(Action backAction, EntityType entityType, ElementKind kind, boolean submit) {
		super(backAction);
		this.entityType = entityType;
		this.kind = kind;
		this.submit = submit;
	}

	protected EntityType getEntityType() {
		return this.entityType;
	}

	@Override
	protected ITranslation getTitle() {
		return this.entityType;
	}

	@Override
	public Picture getLogo(ISession session) {
		return this.entityType.getPicture(session);
	}

	@Override
	public Object getEditedObject() {
		return this.entityType;
	}

	@Override
	protected Topic getTopic() {
		return this.kind.getTopic();
	}

	@Override
	protected void executeInternal(ISession session) {
		this.entityType.buildTypeForEdition(session, this, this.submit);
	}

}
