/*
 * Lets the user pick another active entity of the same model, tick some of its fields and copy
 * them in one confirmed step. getChoices feeds both canExecute and the chooser in
 * buildExplanation. The chosen entity and the ticked fields in selected stay on the action across
 * redraws, and SelectionField and ToggleSelectionAction change selected from the console. On
 * confirmation SelectionCopyTask runs with this action as owner, and items is read afterwards to
 * decide whether to open an editor.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class CopyAction extends ConfirmableMiddleAction {

	public static final ITranslation title = Translations.fromAX(Entity.displayNotion);

	private final Entity notion;
	/**
	 * Ordered set of the fields ticked for copying; a field can be in it only once, and its size
	 * is the count shown in the confirmation.
	 */
	final Set selected;
	final List items;
	private Entity chosen;
	
	public CopyAction(Action back, Entity notion) {
		super(back);
		this.notion = notion;
		this.selected = new LinkedHashSet();
		this.items = new ArrayList();
	}

	protected static Iterable itemsOf(ISession session, Entity notion) {
		return notion.getVisibleFields(session);
	}

	protected Entity getNotion() {
		return this.notion;
	}

	protected Model getContext() {
		return this.notion.getContext();
	}
	
	public Entity getChosen() {
		return this.chosen;
	}
	
	public void setChosen(Entity chosen) {
		this.chosen = chosen;
	}

	@Override
	public boolean canExecute(ISession session) {
		// The own notion is removed from the active list, so a model with no other active entity
		// leaves nothing to copy from.
		if(ForIterable.isEmpty(this.getChoices())) {
			return false;
		}
		return true;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected ITranslation getTitle() {
		return CopyTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return AbstractField.FIELD_NOTION.plural();
	}

	@Override
	protected void buildExplanation(ISession session) {

		// An entity is picked without asking when getUniqueItem yields one; otherwise chosen stays
		// null and the chooser below is shown.
		if(this.getChosen() == null) {
			this.setChosen((Entity)ForIterable.getUniqueItem(this.getChoices()));
		}

		if(this.getChosen() == null) {
			session.getConsole().subSection(Entity.displayNotion.singular());
			for(Entity entity : (Iterable<Entity>)this.getChoices()) {
				session.getConsole().actionChoose(new ApplyAction(this, this, entity), entity);
				if(entity == this.getNotion()) {
					session.getConsole().line().indent().decorationDetail(Translations.currentX(Entity.displayNotion).singular());
				}
			}
			return;
		}

		session.getConsole().sectionField(Entity.displayNotion.singular());
		session.getConsole().textNormal().value(this.getChosen());
		
		AbstractField unique = (AbstractField)ForIterable.getUniqueItem(itemsOf(session, this.getChosen()));
		
		// A field yielded by getUniqueItem is ticked only while nothing is selected yet, so a
		// user's later unticking is not undone on redraw.
		if(this.selected.isEmpty() && unique != null) {
			this.selected.add(unique);
		}

		session.getConsole().subSection(AbstractField.FIELD_NOTION.plural());
		// The invert action appears only when there is no single field to preselect.
		if(unique == null) {
			session.getConsole().actionInvertSelection(new ToggleSelectionAction(this, this));
		}
		for(AbstractField field : (Iterable<AbstractField>)itemsOf(session, this.getChosen())) {
			session.getConsole().field(this, field, new SelectionField(this, field));
		}
		session.getConsole().section();
		
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		if(this.selected.isEmpty()) {
			return false;
		}
		return true;
	}
	
	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		collector.add(AddTranslation.INSTANCE, this.selected.size(), AbstractField.FIELD_NOTION);
	}

	@Override
	protected Action executeConfirmed(ISession session) {

		new SelectionCopyTask(this, session, this.getContext()).build();
		// Read after the copy task has built; when getUniqueItem yields a field, the editor opens
		// on it in this action's notion, otherwise control returns to the back action.
		AbstractField field = (AbstractField)ForIterable.getUniqueItem(this.items);

		if(field != null) {
			return new EditAction(this.getBackAction(), this.getNotion(), true, true, field);
		}
		
		return this.getBackAction();

	}
	
	protected Iterable getChoices() {
		// A fresh list on each call, so removing this action's notion leaves the model's active
		// list untouched.
		List result = new ArrayList();
		ForList.add(result, Model.listActive(this.getContext()));
		result.remove(this.getNotion());
		return result;
	}

}
