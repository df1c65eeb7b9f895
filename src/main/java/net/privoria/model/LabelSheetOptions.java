package net.privoria.model;

import net.privoria.entity.view.ExportReport;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CenteredTranslation;
import net.privoria.genuine.translation.world.GridTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Label sheet settings of one entity: its column count and centering. Unset values show the
 * session's defaults.
 */
class LabelSheetOptions extends BackableAction
{

	final PdfExportAction action;

	LabelSheetOptions(PdfExportAction action, Action backAction)
	{
		super(backAction);

		this.action = action;
	}

	@Override
	protected ITranslation getTitle()
	{
		return GridTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		int columns = action.owner.getMaxLength(ExportReport.getLabelSheetColumnsCount(session.getSettingManager()));

		session.getConsole().subSection(PredefinedNotions.COLUMN.plural());

		// Offers 1 to 9 columns; the current count is shown as chosen rather than as an action.
		for (int i = 1; i < 10; i++)
		{
			if (i == columns)
				session.getConsole().textChosen();
			else
				session.getConsole().actionChoose(new LabelColumnsAction(this, this, i));

			session.getConsole().information(String.valueOf(i));
		}

		session.getConsole().section().field(this, CenteredTranslation.INSTANCE,
				new CenteredAlignmentField(this, action.owner.getAlignment(ExportReport.getLabelSheetAlignment(session.getSettingManager()))));
	}

}
