/*
 * Builds the export menu for a binder by offering each export action through the console. Each
 * action is followed by its file type's choose entry and sometimes a detail, and a final section
 * holds two icon-decorated actions. Developer mode and the binder's read-only state decide which
 * entries appear, and every export action gets the same back action.
 */
package net.privoria.binder;

import net.privoria.help.MainTopics;
import net.privoria.a.e.action.ZipExportAction;
import net.privoria.a.e.action.BinaryExportAction;
import net.privoria.a.e.action.ContactRepertoireAction;
import net.privoria.a.e.action.ExportDataAction;
import net.privoria.a.e.action.SqliteExport;
import net.privoria.a.e.action.TextExportAction;
import net.privoria.date.edit.support.CalendarExportAction;
import net.privoria.export.EntityTreeExport;
import net.privoria.export.GpxExportAction;
import net.privoria.export.IcsExportAction;
import net.privoria.export.VcfExportAction;
import net.privoria.export.XmiExport;
import net.privoria.entity.view.BinderReport;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.CalendarTranslation;
import net.privoria.genuine.translation.world.ContactsTranslation;
import net.privoria.genuine.translation.world.GPSPositionTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ExportFileAction;

class ExportChoicesAction extends ExportFileAction {


	/**
	 * This back action is handed to every export action; it is separate from the action passed to
	 * the superclass.
	 */
	final Action backAction;
	final BinderMenuAction menu;


	ExportChoicesAction(BinderMenuAction menu, Action action, Action backAction) {
		super(action);
		this.menu = menu;
		this.backAction = backAction;
	}


	@Override
	public boolean canExecute(ISession context) {
		// Outside developer mode, a read-only binder offers no export at all.
		if (!context.getSettingManager().getDeveloperMode().getBoolean() && menu.folder.isReadOnly()) {
			return false;
		}
		// In developer mode a read-only binder still gets here, and executeChoices then offers
		// text export but not binary export.
		return true;
	}


	@Override
	protected void executeChoices(ISession context) {
		// Binary export is listed only for binders that are not read-only, and text export only in developer mode.
		if (!menu.folder.isReadOnly()) {
			// Each entry follows the same order: actionChoose registers the action, buildForChoose
			// on its file type comes next, and any decorationDetail calls follow.
			context.getConsole().actionChoose(new BinaryExportAction(backAction, context.getFolderManager(), menu.folder));
			FileType.GNBP.buildForChoose(context);
		}
		if (context.getSettingManager().getDeveloperMode().getBoolean()) {
			context.getConsole().actionChoose(new TextExportAction(backAction, context.getFolderManager(), menu.folder));
			FileType.GNBT.buildForChoose(context);
		}
		context.getConsole().actionChoose(new BinderReport(backAction, context.getFolderManager(), FileType.PDF, menu.folder));
		FileType.PDF.buildForChoose(context);
		context.getConsole().actionChoose(new BinderReport(backAction, context.getFolderManager(), FileType.WORDML, menu.folder));
		FileType.WORDML.buildForChoose(context);
		// The WordML label is literal text, not a translation.
		context.getConsole().decorationDetail(new LiteralTranslation("WordML"));
		context.getConsole().actionChoose(new ExportDataAction(backAction, menu.folder, true));
		FileType.CSV.buildForChoose(context);
		context.getConsole().actionChoose(new ZipExportAction(backAction, menu.folder));
		FileType.ZIP.buildForChoose(context);
		// The zip entry gets two chained details, naming the CSV and JPG file types.
		context.getConsole().decorationDetail(FileType.CSV).decorationDetail(FileType.JPG);
		context.getConsole().actionChoose(new IcsExportAction(backAction, context.getFolderManager(), menu.folder));
		FileType.ICS.buildForChoose(context);
		context.getConsole().decorationDetail(CalendarTranslation.INSTANCE);
		context.getConsole().actionChoose(new VcfExportAction(backAction, context.getFolderManager(), menu.folder));
		FileType.VCF.buildForChoose(context);
		context.getConsole().decorationDetail(ContactsTranslation.INSTANCE);
		context.getConsole().actionChoose(new GpxExportAction(backAction, context.getFolderManager(), menu.folder));
		FileType.GPX.buildForChoose(context);
		context.getConsole().decorationDetail(GPSPositionTranslation.INSTANCE);
		// XML and JSON share EntityTreeExport and differ only in the file type passed in, just as
		// the PDF and WordML reports share BinderReport.
		context.getConsole().actionChoose(new EntityTreeExport(backAction, context.getFolderManager(), FileType.XML, menu.folder));
		FileType.XML.buildForChoose(context);
		context.getConsole().actionChoose(new EntityTreeExport(backAction, context.getFolderManager(), FileType.JSON, menu.folder));
		FileType.JSON.buildForChoose(context);
		// XMI export takes the binder's query instead of the binder itself.
		context.getConsole().actionChoose(new XmiExport(backAction, context.getFolderManager(), menu.folder.getQuery()));
		FileType.XMI.buildForChoose(context);
		context.getConsole().actionChoose(new SqliteExport(backAction, context.getFolderManager(), menu.folder));
		FileType.SQLITE.buildForChoose(context);
		// After the section break, the calendar and contact exports are offered with icon
		// decorations and no file type entry.
		context.getConsole().section();
		context.getConsole().actionChooseIconDecoration(new CalendarExportAction(backAction, menu.folder));
		context.getConsole().actionChooseIconDecoration(new ContactRepertoireAction(backAction, menu.folder));
	}


	/**
	 * The help topic shown for this menu is the shared export topic.
	 */
	@Override
	protected Topic getTopic() {
		return MainTopics.exportTopic;
	}


}
