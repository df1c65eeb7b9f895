package net.privoria.chart;

import net.privoria.a.e.action.ExportDataAction;
import net.privoria.export.CsvExport;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.ui.action.Action;

/**
 * CSV export whose footer adds the general export choices for the same list.
 */
class ItemListCsvExport extends CsvExport
{

	final ItemList list;
	final Action backAction;
	final net.privoria.model.Entity entity;

	/**
	 * ItemList passes the same list as list and items, and the same table as project and entity.
	 * action and items go to the superclass; the footer uses backAction, entity and list.
	 */
	ItemListCsvExport(final ItemList list, Action action, IFolderManager folderManager, net.privoria.model.Entity project, ItemList items, Action backAction, net.privoria.model.Entity entity)
	{
		super(action, folderManager, project, items);
		this.list = list;
		this.backAction = backAction;
		this.entity = entity;
	}

	@Override
	protected void buildFooter(final ISession session)
	{
		session.getConsole().section();
		// getFirstOwner returns null for an empty list.
		ExportDataAction.buildExportChoices
								(
								session,
								this.backAction,
								false,
								this.list.getFirstOwner(),
								true,
								this.entity,
								this.list
								);
	}

}
