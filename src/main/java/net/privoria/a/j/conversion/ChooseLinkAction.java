/*
 * Sub-menu that lets the user pick the target of a new link. Choosing an option opens a
 * LinkAction; this action does nothing on confirmation. It offers, in order: a new record, every
 * other viewable entity sorted by translated name, and the entity itself. Each LinkAction gets the
 * parent menu's relation and the single flag, so the single or multiple choice made in
 * AddMenuAction carries through.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.genuine.translation.TranslationComparator;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

class ChooseLinkAction extends ConfirmableShortAction {

	final ITranslation translation;
	final boolean single;
	
	/**
	 * Menu this chooser came from, used for its relation and model.
	 */
	final AddMenuAction parent;
	
	ChooseLinkAction(AddMenuAction parent, Action action, ITranslation translation, boolean single) {
		super(action);
		this.parent = parent;
		this.translation = translation;
		this.single = single;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	public Object getEditedObject() {
		return AddMenuAction.editedObject;
	}
	
	@Override
	public ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}
	
	/**
	 * Not confirmable, because a choice opens a LinkAction rather than running this action.
	 */
	@Override
	protected boolean isConfirmable(ISession session) {
		return false;
	}
	
	@Override
	protected void buildExplanation(ISession session) {
		session.getConsole().subSection(this.translation);
		
		// A null source makes LinkAction create a new record to link to.
		session.getConsole().actionChoose(new LinkAction(getBackAction(), this.parent.getRelation(), null, this.single)).decoration(Translations.newX(Entity.displayNotion).singular());
		
		// The relation is removed here and offered last as the "same" option at the end, so it
		// appears exactly once.
		List<Entity> list = new ArrayList<Entity>();
		ForList.add(list, Model.listViewable(this.parent.getFieldList(), session));
		list.remove(this.parent.getRelation());
		Collections.sort(list, new TranslationComparator(session));
		
		for (Entity entity : list) {
			ITranslation itemTranslation;
			// The label follows the link kind: singular for a single link, plural for multiple.
			if (single) {
				itemTranslation = entity.getNotionOfSelf().singular();
			} else {
				itemTranslation = entity.getNotionOfSelf().plural();
			}
			session.getConsole().actionChoose(new LinkAction(getBackAction(), this.parent.getRelation(), entity, this.single)).information(itemTranslation);
		}
		
		session.getConsole().actionChoose(new LinkAction(getBackAction(), this.parent.getRelation(), this.parent.relation, this.single)).decoration(Translations.sameX(Entity.displayNotion).singular());
	}

	/**
	 * Empty because the chosen LinkAction does the work.
	 */
	@Override
	protected void executeConfirmed(ISession session) {
	}

}
