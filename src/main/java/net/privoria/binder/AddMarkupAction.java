/*
 * Menu action that creates a new, empty markup style in a MarkupSet and opens its editor;
 * MarkupSet.render offers it as the add button.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddMarkupAction extends MiddleAction
{
	final MarkupSet owner;

	AddMarkupAction(MarkupSet owner, Action previous)
	{
		super(previous);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.ADD;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		// The new style gets the owner's style list as its peers, so its name check can find
		// duplicates; it joins the list before the editor opens.
		MarkupStyle rec = new MarkupStyle(this.owner.styles);
		this.owner.styles.add(rec);
		return this.owner.createEditAction(this.getBackAction(), rec);
	}
}
