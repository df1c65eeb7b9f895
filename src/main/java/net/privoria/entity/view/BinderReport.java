/*
 * Exports the records of a binder as a printed report. execute filters the entities that the
 * binder's query lists as viewable and counts the visible records of each. It then returns a
 * BinderProgressAction that prints them step by step, reading reportExpandStrategy and calling
 * doNewPage between records. canExecute refuses a binder reported as empty.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.EntityAccessRight;

public class BinderReport extends ExportReport {
	
	private final AbstractBinder binder;
	
	public BinderReport(Action backAction, IFolderManager folderManager, FileType fileType, AbstractBinder binder) {
		super(backAction, folderManager, fileType);
		
		this.binder = binder;
		this.reportExpandStrategy = new ReportFilter();
	}
	
	@Override
	protected AbstractBinder getBinder() {
		return this.binder;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		if (!super.canExecute(session)) {
			return false;
		}
		
		if (getBinder().isEmpty(session, false)) {
			return false;
		}
		
		return true;
	}
	
	@Override
	protected boolean canConfigurePageBreaks() {
		return true;
	}
	
	@Override
	protected String computeFileNameInternal(ISession session) {
		// The file name is the binder's name translated for the session's localization.
		return getBinder().translate(session.getLocalization());
	}
	
	@Override
	public final Topic getSettingsTopic() {
		return TOPIC;
	}
	
	@Override
	protected Action execute(ISession session, TablePrinter printer) {
		// Shows the wait indicator before the query, whose filtering and counting can take a
		// while.
		session.getConsole().pleaseWait();
		
		List entities = new ArrayList();
		Map counts = new HashMap();
		
		Iterator iterator = Model.listViewable(getBinder().getQuery(), session).iterator();
		if (iterator.hasNext()) {
			// The loop calls next first, so every continue and the normal end check hasNext and
			// break once the iterator is exhausted; calling next past the end would throw.
			while (true) {
				Entity entity = (Entity) iterator.next();
				
				if (!entity.hasAccess(session, EntityAccessRight.VIEW_ENTITY, null)) {
					if (!iterator.hasNext()) {
						break;
					}
					continue;
				}
				
				// Entities whose isSelectable returns true are also skipped.
				if (entity.isSelectable()) {
					if (!iterator.hasNext()) {
						break;
					}
					continue;
				}
				
				// An entity is left out if it is inaccessible or hidden, if any visible field
				// links to a master field, or if it has no items.
				boolean skip = false;
				{
					Iterator fields = entity.getVisibleFields(session).iterator();
					if (fields.hasNext()) {
						while (true) {
							LinkField linkField = ((AbstractField) fields.next()).getLinkField();
							if (linkField != null) {
								if (linkField.getOtherField().isMaster()) {
									skip = true;
									break;
								}
							}
							if (!fields.hasNext()) {
								break;
							}
						}
					}
				}
				if (skip) {
					if (!iterator.hasNext()) {
						break;
					}
					continue;
				}
				
				// The count is stored in counts and later shown in the index rows of
				// BinderProgressAction.
				int count = ForIterable.getSize(getBinder().getVisibleEntities(entity));
				
				if (count == 0) {
					if (!iterator.hasNext()) {
						break;
					}
					continue;
				}
				
				// count is autoboxed to Integer, which BinderProgressAction casts back when it
				// reads the map.
				counts.put(entity, count);
				
				entities.add(entity);
				
				if (!iterator.hasNext()) {
					break;
				}
			}
		}
		
		// Only entities that passed every check are in the list, in the order the query returned
		// them.
		return new BinderProgressAction(this, getBackAction(), entities, printer, counts);
	}
	
	/**
	 * All printing for this report is done by the BinderProgressAction that execute returns.
	 */
	@Override
	protected void executeInternal(ISession session, TablePrinter printer) {
		// do nothing
	}
	
	/**
	 * With page breaks enabled, each record starts a new page; otherwise records are separated by
	 * a blank row.
	 */
	protected void doNewPage(TablePrinter printer) {
		if (isPageBreaks()) {
			printer.doNewPage();
		} else {
			printer.doRowSpace();
		}
	}
	
	@Override
	protected ITranslation getReportTitle() {
		return getBinder().getTranslation();
	}
	
	/**
	 * Set to a ReportFilter in the constructor and passed to NotionReport.printRecord for every
	 * record.
	 */
	final RowVisitor reportExpandStrategy;
	
}
