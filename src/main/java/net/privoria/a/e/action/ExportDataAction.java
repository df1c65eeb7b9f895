package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.export.CsvExport;
import net.privoria.export.RelationCsvExport;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportDataTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;

/**
 * Exports a binder's data: one CSV per entity and one per relation that is plural on both sides,
 * or, with the ZIP type, all of them in one archive. The type can be chosen only when typeChoice
 * is set.
 */
public class ExportDataAction extends BackableAction {

	/**
	 * Collects the relations to export, once per pair of linked entities. A null entity takes
	 * every viewable entity; null items take every visible record of the linked entity.
	 */
	public static Iterable collectExportItems(ISession session, IBinder binder, Entity entity, ItemList items) {
		List result = new ArrayList();
		List links = new ArrayList();
		for (Entity table : (Iterable<Entity>) Model.listViewable(binder.getRecordQuery(), session)) {
			for (AbstractField field : table.getVisibleFields(session)) {
				LinkField link = field.getLinkField();
				if (link == null || link.isSingular() || link.getOtherField().isSingular()) {
					continue;
				}
				if (entity != null && link.getAbstractDefinition() != entity) {
					continue;
				}
				// The other side describes the same pairs, so it is skipped once this side is in.
				if (links.contains(link.getOtherField())) {
					continue;
				}
				links.add(link);
				ExportItem exportItem = new ExportItem();
				exportItem.link = link;
				exportItem.table = table;
				exportItem.values = items;
				if (items == null) {
					exportItem.values = new ItemList();
					ForList.add(exportItem.values, binder.getVisibleEntities(link.getAbstractDefinition()));
				}
				result.add(exportItem);
			}
		}
		return result;
	}

	/**
	 * Offers the CSV exports: with withTables one per entity, with withRelations one per relation.
	 * A null entity and null items stand for the whole binder.
	 */
	public static void buildExportChoices(ISession session, Action backAction, boolean withTables, IBinder binder, boolean withRelations, Entity entity, ItemList items) {
		if (binder == null) {
			return;
		}
		if (withTables) {
			for (Entity table : (Iterable<Entity>) Model.listViewable(binder.getRecordQuery(), session)) {
				if (entity != null && table != entity) {
					continue;
				}
				ItemList values = items;
				if (values == null) {
					values = new ItemList();
					ForList.add(values, binder.getVisibleEntities(table));
				}
				session.getConsole().actionChoose(new CsvExport(backAction, session.getFolderManager(), table, values), table.plural());
			}
		}
		if (withRelations) {
			for (ExportItem exportItem : (Iterable<ExportItem>) collectExportItems(session, binder, entity, items)) {
				RelationCsvExport export = new RelationCsvExport(backAction, session.getFolderManager(), exportItem.table, exportItem.link, exportItem.values);
				session.getConsole().actionChoose(export, export.getTitle());
				session.getConsole().decorationDetail(exportItem.link.plural());
			}
		}
	}

	private final AbstractBinder binder;

	private final boolean typeChoice;

	/**
	 * Set by SetFileTypeAction.
	 */
	FileType fileType;

	public ExportDataAction(Action backAction, AbstractBinder binder, boolean typeChoice) {
		super(backAction);
		this.binder = binder;
		this.typeChoice = typeChoice;
		this.fileType = FileType.CSV;
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	@Override
	protected ITranslation getTitle() {
		return ExportDataTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.UPLOAD;
	}

	@Override
	protected void executeInternal(ISession session) {
		if (this.typeChoice) {
			for (FileType type : new FileType[] { FileType.CSV, FileType.ZIP }) {
				if (type == this.fileType) {
					session.getConsole().textChosen(type);
				}
				else {
					session.getConsole().actionChoose(new SetFileTypeAction(this, this, type), type);
				}
			}
			session.getConsole().section();
		}
		if (this.fileType == FileType.ZIP) {
			session.getConsole().actionChoose(new ZipExportAction(this.getBackAction(), this.getBinder()));
			FileType.ZIP.buildForChoose(session);
			session.getConsole().decorationDetail(FileType.CSV);
		}
		else {
			buildExportChoices(session, this.getBackAction(), true, this.getBinder(), true, null, null);
		}
	}

}
