/*
 * Screen listing the entity's parts of the variety kind. It copies them into a list and shows a
 * count heading only when there are two or more. Each part is listed with an entry action plus
 * either a by-default note or the part's own display. The action bar gets a reorder action, a
 * create action and a menu that reuses both.
 */
package net.privoria.a.a.period;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.model.Entity;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.a.i.actions.EntityAction;
import net.privoria.a.i.actions.NewVarietyAction;

public class VarietyAction extends BackableAction {

	/**
	 * One edited-object key shared by all VarietyAction instances and passed to the menu.
	 */
	public static final EditedObject EDITED_VARIETY = Action.defineEditedObject();

	private final Entity source;

	public VarietyAction(Action backAction, Entity source) {
		super(backAction);
		this.source = source;
	}

	protected Entity getSource() {
		return source;
	}

	/**
	 * Kind used for every lookup and label here. VarietyOrdered compares part modes against it.
	 */
	protected ElementKind getVariety() {
		return ElementKind.VARIETY;
	}

	@Override
	protected ITranslation getTitle() {
		return getVariety().getNotion().plural();
	}

	@Override
	protected IIcon getIcon() {
		return Icon.TAG;
	}

	@Override
	protected void executeInternal(ISession session) {

		List<EntityType> variety = new ArrayList<>();
		// Copied into a list so its size can be checked and it can be iterated after the count.
		ForList.add(variety, getSource().getPartsOfKind(getVariety()));

		// With zero or one variety no count heading is shown.
		if(variety.size() > 1)
			session.getConsole().textChapterCaption().chapterTitle(Translations.quantityX(variety, getVariety().getNotion()));

		// Ordered view over all of the entity's parts, limited to varieties by
		// VarietyOrdered.accept. Its action is built once and reused in the bar and in the menu.
		Ordered ordered = new VarietyOrdered(this, getSource().getOrderedParts(session), getVariety().getNotion());
		Action orderedAction = ordered.buildAction(this);

		for(final EntityType variant : variety) {
			session.getConsole().actionItem(new EntityAction(this, variant, getVariety(), false));
			// When the entity has a unique variety, every entry gets the by-default note instead
			// of its own display.
			if(getSource().getUniqueVariety() != null)
				session.getConsole().decoration(PredefinedTranslations.BY_DEFAULT);
			else
				variant.show(session);
		}

		// The same instance goes to the action bar and to the menu.
		Action newVarietyAction = new NewVarietyAction(this, this, getSource(), getVariety(), false);

		session.getConsole().actionBar(orderedAction);
		session.getConsole().actionBar(newVarietyAction);
		session.getConsole().actionBar(new VarietyMenuAction(this, this, EDITED_VARIETY, orderedAction, newVarietyAction));

	}

	@Override
	public Topic getTopic() {
		// The topic comes from the fixed VARIETY kind, not from getVariety.
		return ElementKind.VARIETY.getTopic();
	}

}
