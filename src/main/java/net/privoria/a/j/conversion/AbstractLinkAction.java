/*
 * Base class for actions that add a link field to an entity. Subclasses implement buildLinks. On
 * confirmation, executeConfirmed hands the entity's model to a LinkExecution builder, which calls
 * buildLinks, then resolveTarget, then moves the new field on the entity. Icon, title and edited
 * object are fixed here, and the edited object is the one AddMenuAction shares with every add
 * action.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableNotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

public abstract class AbstractLinkAction extends ConfirmableShortAction {
	
	/**
	 * Entity that receives the new link; getField and getFieldList both read it.
	 */
	private final Entity source;
	
	public AbstractLinkAction(Action action, Entity entity) {
		super(action);
		this.source = entity;
	}
	
	/**
	 * Gives subclasses a LinkNotion that checks a typed name against the visible fields of field.
	 * emptyType sets how an empty name is reported.
	 */
	protected static ValidableNotion createNotion(Notioner notioner, Entity field, MessageType emptyType) {
		return new LinkNotion(notioner, field, emptyType);
	}
	
	/**
	 * Called by LinkExecution before the new item is read, so it must leave that item in the
	 * builder.
	 */
	protected abstract void buildLinks(ISession session, AbstractBuilder builder);
	
	protected final Entity getField() {
		return this.source;
	}
	
	protected final Model getFieldList() {
		return this.source.getContext();
	}
	
	@Override
	public final IIcon getIcon() {
		return Icon.ADD;
	}
	
	@Override
	public final ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}
	
	/**
	 * Returns AddMenuAction's shared object, so every add action reports the same edited object as
	 * the menu.
	 */
	@Override
	public final Object getEditedObject() {
		return AddMenuAction.editedObject;
	}
	
	@Override
	protected final ITranslation getHeaderParentTitle(ISession session) {
		return AbstractField.FIELD_NOTION.plural();
	}

	/**
	 * Finds the field the new link is moved against. A primitive field is placed after the
	 * primitives, a link field among the links, and the result is null when the field is neither.
	 */
	protected final AbstractField resolveTarget(ISession session, AbstractField link) {
		if (link.getPrimitive() != null) {
			return getField().findPreviousField(session, link);
		} else if (link.getLinkField() != null) {
			return getField().findNeighbourField(session, link, false);
		}
		return null;
	}
	
	@Override
	protected final void executeConfirmed(ISession session) {
		// The same session is passed twice: LinkExecution builds with the first and calls
		// buildLinks and moveField with the second.
		new LinkExecution(this, session, this.getFieldList(), session).build();
	}

}
