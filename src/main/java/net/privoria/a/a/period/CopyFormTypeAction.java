/*
 * Duplicates an existing entity. After confirmation, CopyJob builds a new record under the same
 * notion in the entity's context and copies every field of the source into it. The action then
 * opens an EditAction on the copy.
 */
package net.privoria.a.a.period;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;

public class CopyFormTypeAction extends ConfirmableMiddleAction {

	public CopyFormTypeAction(Action _backAction, Entity _entity) {
		super(_backAction);
		this.entity = _entity;
	}

	private final Entity entity;

	protected Entity getEntity() {
		return this.entity;
	}

	private Model getRecord() {
		// The model the copy is built in is the context of the source entity, so the copy lands
		// beside the original.
		return this.entity.getContext();
	}

	@Override
	public boolean canExecute(ISession session) {
		return false;
	}

	@Override
	public ITranslation getTitle() {
		return CopyTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.COPY;
	}

	@Override
	protected void buildExplanation(ISession session) {
		// The explanation only shows the entity being copied; no input is needed.
		session.getConsole().textNormal().value(this.getEntity());
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		AbstractBuilder job = new CopyJob(this, session, this.getRecord());
		job.build();
		// The editor gets the back action's own back action, so going back from the editor skips
		// one level. The true flag opens the copy in settings mode.
		return new EditAction(this.getBackAction().getBackAction(), job.getCurrentRecord(), true);
	}

}
