/*
 * Adds a category to the binder by offering each of the workspace's secondary items as a choice.
 * The action is available only while the binder has no category and the workspace has secondary
 * items. Running it lists one AddCategoryChoiceAction per item on the console, and picking one
 * stores that item as the category.
 */
package net.privoria.binder;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class AddBinderCategoryAction extends BackableAction {

	final BinderConfiguration configuration;
	
	AddBinderCategoryAction(BinderConfiguration configuration, Action backAction) {
		
		super(backAction);
		this.configuration = configuration;
	}

	@Override
	public boolean canExecute(ISession session) {
		
		// getCategory always builds a new wrapper, so it is never null; a set category shows as a
		// non-empty translation.
		if(!this.configuration.getCategory().isEmpty()) {
			
			return false;
		}
		
		if(ForIterable.isEmpty(this.configuration.getWorkspace().getSecondaryItems())) {
			
			return false;
		}
		
		return true;
	}
	
	@Override
	protected ITranslation getTitle() {

		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {

		return Icon.ADD;
	}
	
	@Override
	public Object getEditedObject() {

		return PredefinedNotions.CATEGORY;
	}

	@Override
	protected void executeInternal(ISession session) {
		
		// The secondary items are cast to translations. This action is passed both as the owning
		// action and as the action to go back to.
		for(Translation item : (Iterable<Translation>)this.configuration.getWorkspace().getSecondaryItems()) {
			
			session.getConsole().actionChoose(new AddCategoryChoiceAction(this, this, item), item);
		}
	}
}
