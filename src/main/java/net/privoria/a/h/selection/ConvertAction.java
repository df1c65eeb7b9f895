/*
 * Offers a confirmed change of an entity's type to another variety of its owning model. canExecute
 * gates the action and may preselect a type, buildExplanation shows the candidates with a
 * ChooseTypeAction for each unchosen one, and executeConfirmed applies the choice. The chosen
 * field is shared with ChooseTypeAction, and confirmation stays disabled while it is null.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.TypeAccessRight;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

public class ConvertAction extends ConfirmableShortAction {

	private final Entity entity;
	/**
	 * Pending target type, package-private so ChooseTypeAction can set it.
	 */
	EntityType chosen;

	public ConvertAction(Action backAction, Entity entity) {
		super(backAction);
		this.entity = entity;
	}

	protected Entity getEntity() {
		return entity;
	}

	protected net.privoria.model.Entity getOwnerType() {
		return AbstractForm.getModelOf(entity);
	}

	protected IBinder getSettings() {
		return entity.getBinder();
	}

	/**
	 * The first decisive check wins. A locked entity is refused. An entity whose type is not yet
	 * created is accepted without the variety, blocking and candidate checks, so chosen may stay
	 * null. Otherwise the action needs several varieties, settings that are not blocked, and at
	 * least one candidate.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (getEntity().isLocked(session))
			return false;
		if (getEntity().getEntityType().isNotCreated())
			return true;
		if (!getOwnerType().hasMultipleVarieties())
			return false;
		if (getSettings().isBlocked(session))
			return false;
		if (ForIterable.isEmpty(listCandidates(session)))
			return false;
		// Fills chosen only when it is empty, so a type picked through ChooseTypeAction survives
		// later canExecute calls.
		if (chosen == null)
			chosen = (EntityType) ForIterable.getUniqueItem(listCandidates(session));
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return ConvertTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.WRENCH;
	}

	@Override
	protected void buildExplanation(ISession session) {
		// Candidates are compared to chosen by identity, and each one is followed by its
		// information block.
		for (EntityType candidate : (Iterable<EntityType>) listCandidates(session)) {
			if (candidate == chosen)
				session.getConsole().textChosen();
			else
				session.getConsole().actionChoose(new ChooseTypeAction(this, this, candidate));
			session.getConsole().information(candidate);
		}
	}

	/**
	 * Rebuilt on every call. It keeps only types the session may create and delete entities of,
	 * and drops the entity's current type so the entity is never converted to its own type.
	 */
	protected Iterable listCandidates(ISession session) {
		List list = new ArrayList();
		for (EntityType candidate : getOwnerType().getVarieties(session)) {
			if (!candidate.hasAccess(session, TypeAccessRight.CREATE_DELETE_ENTITY, null))
				continue;
			if (candidate == getEntity().getEntityType())
				continue;
			list.add(candidate);
		}
		return list;
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		if (chosen == null)
			return false;
		return true;
	}

	@Override
	protected void executeConfirmed(ISession session) {
		getEntity().setEntityType(session, chosen);
	}

}
