package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.help.analysis.AnalysisResult;
import net.privoria.help.filter.ChangeListener;

/**
 * Clears the entity's analysis result and its stored setting.
 */
class ResetAnalysisAction extends ShortAction
{
	final Entity owner;

	final ChangeListener listener;

	ResetAnalysisAction(Entity owner, Action beforeAction, ChangeListener listener)
	{
		super(beforeAction);

		this.owner = owner;
		this.listener = listener;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.setAnalysisResult((AnalysisResult) null);

		StringSetting setting = owner.getAnalysisSetting();
		setting.setValue(null);

		session.getSettingManager().save(setting);

		if (listener != null)
			listener.onChanged();
	}
}
