/*
 * Action that, when run, makes one index the entity's default sort and then persists that choice.
 * The steps run in a fixed order: the default sort is set on the entity, the order setting gets
 * the index's translated title, the setting is saved through the session's setting manager, and
 * only then is the optional listener told.
 */
package net.privoria.model;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.ranking.IndexNotion;

/**
 * Makes one sort the entity's default and stores its name, as translated for the session, so
 * buildSortChoice finds it again.
 */
class IndexChoiceAction extends ShortAction
{
	final Entity owner;

	final IndexNotion index;

	final ISession session;

	final FilterChangeListener listener;

	IndexChoiceAction(Entity owner, Action beforeAction, IndexNotion index, ISession session, FilterChangeListener listener)
	{
		super(beforeAction);

		this.owner = owner;
		this.index = index;
		this.session = session;
		this.listener = listener;
	}

	@Override
	protected ITranslation getTitle()
	{
		return index.getTranslation();
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.setDefaultSort(index);

		StringSetting setting = owner.getOrderSetting();
		// The stored text depends on the running session's localization, so the same index is
		// saved under different text in different languages.
		setting.setValue(index.getTranslation().translate(session.getLocalization()));

		session.getSettingManager().save(setting);

		// The listener may be null.
		if (listener != null)
			listener.onChanged();
	}
}
