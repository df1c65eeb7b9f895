package net.privoria.a.e.action;

import net.privoria.a.restore.Model;
import net.privoria.model.Entity;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.notion.builder.AbstractBuilder;

/**
 * Lengthy second step of folder creation; runs the source builder against the new folder's model.
 */
class BuildTemplateBinderAction extends MiddleAction {

	final Action nextAction;

	final CreateTemplateBinderAction owner;

	BuildTemplateBinderAction(CreateTemplateBinderAction owner, Action previousAction, Action nextAction) {
		super(previousAction);

		this.owner = owner;
		this.nextAction = nextAction;
	}

	@Override
	public boolean isLengthy() {
		return true;
	}

	@Override
	protected Action executeInternal(ISession session) {
		AbstractBuilder builder = this.owner.getSource().createBuilder(session, this.owner.getModel());
		// Picture calculation is switched on for every session entity and its parts between
		// beginUpdate and endUpdate, so that the binder is saved with it.
		builder.beginUpdate();
		for (Entity entity : (Iterable<Entity>) Model.listViewable(this.owner.getModel(), session)) {
			entity.getPictureHolder().setCalculateFromModel(true);
			for (EntityType entityType : entity.getParts()) {
				entityType.getPictureField().setCalculateFromModel(true);
			}
		}
		builder.endUpdate();
		this.owner.getModel().refreshTracked();

		// The updating flag set by CreateTemplateBinderAction is cleared only after endUpdate and
		// refreshTracked.
		this.owner.getFolder().setOptional(false);

		// Calendar sync runs next and then continues to nextAction.
		return new BinderPageAction(this.nextAction, this.owner.getFolder());
	}
	
}
