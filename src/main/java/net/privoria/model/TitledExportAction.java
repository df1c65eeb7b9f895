package net.privoria.model;

import net.privoria.genuine.ui.action.Action;
import net.privoria.help.field.reference.ReferenceField;
import net.privoria.export.ExportAction;

/**
 * Export action whose title is always marked important. Everything else is handled by
 * ExportAction.
 */
class TitledExportAction extends ExportAction
{

	final ExportSection owner;

	TitledExportAction(ExportSection owner, Action returnAction, Entity fileEntity, boolean backableAction,
			ReferenceField excluded, Integer defaultItemId)
	{
		super(returnAction, fileEntity, backableAction, excluded, defaultItemId);

		this.owner = owner;
	}

	@Override
	public boolean isTitleImportant()
	{
		return true;
	}

}
