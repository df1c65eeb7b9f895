/*
 * Shows an entity in its editing view, either in normal mode or focused on its settings. An
 * optional link filter and position are passed on to buildEntityView. It may run only when the
 * environment is writable and the session has EDIT_TYPE access. On its first execution it
 * refreshes tracked data once, and on leaving it refreshes the entity.
 */
package net.privoria.a.a.period;

import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.translation.world.UseFieldsToFillTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class EditAction extends BackableAction {

	public EditAction(Action _parentAction, Entity _entity, boolean _focusSettings, LinkField _filter, Integer _position) {
		super(_parentAction);
		this.entity = _entity;
		this.settingsMode = _focusSettings;
		this.filter = _filter;
		this.position = _position;
	}

	public EditAction(Action _parentAction, Entity _element, boolean _focusSettings) {
		// Shortcut with no filter and no position.
		this(_parentAction, _element, _focusSettings, null, null);
	}

	private final Entity entity;

	protected Entity getEntity() {
		return this.entity;
	}

	protected Model getRecord() {
		return this.entity.getContext();
	}

	private final boolean settingsMode;

	protected boolean isSettingsMode() {
		return this.settingsMode;
	}

	private final LinkField filter;

	protected LinkField getFilter() {
		return this.filter;
	}

	private final Integer position;

	protected Integer getPosition() {
		return this.position;
	}

	protected boolean isReadOnly() {
		return this.getRecord().getEnvironment().isReadOnly();
	}

	@Override
	public boolean canExecute(ISession session) {
		if(this.isReadOnly()) {
			return false;
		}
		if(!this.getEntity().hasAccess(session, EntityAccessRight.EDIT_TYPE, null)) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return Entity.displayNotion.singular();
	}

	@Override
	public Picture getLogo(ISession session) {
		return this.getEntity().getPicture(session);
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session) {
		if(this.settingsMode) {
			return SettingsTranslation.INSTANCE;
		}
		// The entity itself serves as the header title, as an ITranslation.
		return this.getEntity();
	}

	@Override
	protected boolean needConsistentLocalization() {
		return true;
	}

	@Override
	protected void onBack(ISession session) {
		// Leaving the editor refreshes the entity so that callers see any changes made here.
		this.getEntity().refreshAll(session);
	}

	@Override
	public Object getEditedObject() {
		return this.getEntity();
	}

	/**
	 * Remembers whether the one-time refreshTracked has already run for this action.
	 */
	private boolean executed;

	@Override
	protected void executeInternal(ISession session) {
		// refreshTracked runs only on the first execution, and only when a position is given or
		// the view is not in settings mode. For example, settings mode with a null position never
		// refreshes here, while a normal view refreshes on its first run only.
		if(this.position != null) {
			if(!this.executed) {
				this.executed = true;
				this.getRecord().refreshTracked();
			}
		}
		else if(!this.settingsMode) {
			if(!this.executed) {
				this.executed = true;
				this.getRecord().refreshTracked();
			}
		}
		this.getEntity().buildEntityView(session, this, this.isSettingsMode(), this.getFilter(), this.getPosition());
		// The empty-entity help is skipped in demo mode. Otherwise it appears only when the entity
		// has no fields at all.
		if(!session.getSettingManager().getDemoMode().getBoolean()) {
			if(ForIterable.isEmpty(this.getEntity().getFieldList())) {
				session.getConsole().subSectionHelp();
				session.getConsole().textNormal().help(UseFieldsToFillTranslation.INSTANCE);
			}
		}
	}

}
