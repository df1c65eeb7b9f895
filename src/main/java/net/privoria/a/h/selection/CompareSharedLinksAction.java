/*
 * Finds entities that share linked records with the page's source through the same link field. It
 * collects the source's distinct linked entities, then walks back from each one through the link's
 * opposite field to gather candidate entities. Every candidate goes into "same". A candidate also
 * goes into "other" when its leading links, counted until the first one outside the collected set,
 * number as many as that set. Both sets are then offered as ChooseSameAction and ChooseOtherAction
 * entries, or an information text is shown when there is nothing to compare.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.privoria.chart.Entity;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CompareTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.a.j.choice.LinkField;

class CompareSharedLinksAction extends BackableAction {

	final LinkField entity;
	final EntityPage parentPage;
	
	CompareSharedLinksAction(EntityPage parentPage, Action parentAction, LinkField entity) {
		super(parentAction);
		this.parentPage = parentPage;
		this.entity = entity;
	}

	@Override
	protected ITranslation getTitle() {
		return CompareTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.COMPARE;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		
		// Collect all entities
		Set<Entity> all = new HashSet<Entity>();
		// The HashSet drops repeated links, so all.size() counts distinct linked entities.
		ForSet.add(all, entity.getCalculatedValues(session, parentPage.getSource()));
				
		// At least two linked entities are needed for a comparison; with zero or one, an
		// information text is shown and no lists are built.
		if(all.size() <= 1) {
			session.getConsole().textInformation(Translations.quantity0X(Translations.withX(Translations.sameX(parentPage.field))));
			return;
		}
				
		// Build list of candidates
		Set<Entity> same = new HashSet<Entity>();
		Set<Entity> other = new HashSet<Entity>();
		// The loop variable shadows the entity field, so the link field is reached as this.entity
		// inside the loop.
		for(Entity entity : all) {
			
			// Check for same
			for(Entity e : (Iterable<Entity>)this.entity.getOtherField().getCalculatedValues(session, entity)) {
				
				// Every linked entity leads back to the source through the opposite field, so the
				// source is dropped by comparing ids.
				if(e.getId() == parentPage.getSource().getId())
					continue;
				
				// Each candidate is examined once, even when several linked entities lead to it.
				// Every entry of other was added to same first, so the same check alone already
				// covers both sets.
				if(same.contains(e) || other.contains(e))
					continue;
					
				same.add(e);
				// Count the candidate's leading links that are in the collected set
				int count = 0;
				Iterator<Entity> iterator = this.entity.getCalculatedValues(session, e).iterator();
				// Counting stops at the first link outside all. Example with all = {A, B}: links
				// A, B, C give count 2, which equals the size, so the candidate joins other; links
				// C, A, B give count 0, so it stays only in same.
				while(iterator.hasNext() && all.contains(iterator.next()))
					count++;
				if(count != all.size())
					continue;
				
				other.add(e);
			}
		}

		// Because other is a subset of same, this is true only when no candidate besides the
		// source was reached.
		if(same.isEmpty() && other.isEmpty()) {
			session.getConsole().textInformation(Translations.quantity0X(Translations.withX(Translations.sameX(parentPage.field))));
			return;			
		}

		session.getConsole().actionOpenable(new ChooseSameAction(this, getBackAction(), parentPage.getSpace(), parentPage.getDataSource(), ActionMode.CHOOSE_WITH_FILTER, same));
		session.getConsole().actionOpenable(new ChooseOtherAction(this, getBackAction(), parentPage.getSpace(), parentPage.getDataSource(), ActionMode.CHOOSE_WITH_FILTER, other));
	}
	
}
