/*
 * Resets an entity's sort to none: clears the default sort, blanks the stored order setting and
 * saves it, then notifies the optional filter change listener.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.ranking.IndexNotion;
import net.privoria.filter.FilterChangeListener;

class ResetAnalysisAction extends ShortAction
{
	final Entity owner;

	final FilterChangeListener listener;

	ResetAnalysisAction(Entity owner, Action beforeAction, FilterChangeListener listener)
	{
		super(beforeAction);

		this.owner = owner;
		this.listener = listener;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.setDefaultSort((IndexNotion) null);

		StringSetting setting = owner.getOrderSetting();
		setting.setValue(null);

		// Saving before notifying means the listener runs after the cleared order is stored; a
		// null listener skips notification.
		session.getSettingManager().save(setting);

		if (listener != null)
			listener.onChanged();
	}
}
