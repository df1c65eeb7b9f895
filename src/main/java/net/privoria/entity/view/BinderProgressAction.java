/*
 * Prints a binder report one step at a time. Each progress step prints the records of one entity
 * from the list BinderReport built. Step 0 first writes the binder's title and state description.
 * When there is more than one entity and the printer supports links, step 0 also writes an index
 * of the entities with their record counts. Index rows and the first record of each entity carry
 * matching link ids, breaks between records go through the owner's doNewPage, and the last step
 * closes the printer.
 */
package net.privoria.entity.view;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ProgressAction;

class BinderProgressAction extends ProgressAction {
	
	/**
	 * When set, the next break check skips one page break instead of calling doNewPage.
	 */
	boolean pageStarted;
	
	/**
	 * Entities to print, one per progress step in list order; sizes maps each of them to its
	 * record count as an Integer.
	 */
	final List binders;
	final TablePrinter printer;
	final Map sizes;
	
	final BinderReport owner;
	
	BinderProgressAction(BinderReport owner, Action backAction, List binders, TablePrinter printer, Map sizes) {
		super(backAction);
		
		this.owner = owner;
		this.binders = binders;
		this.printer = printer;
		this.sizes = sizes;
	}
	
	@Override
	public ITranslation getTitle() {
		return this.owner.getTitle();
	}
	
	@Override
	protected int getTotal() {
		return binders.size();
	}
	
	@Override
	protected void executeProgress(ISession session) {
		// Step 0 writes the opening block before the first entity's records.
		if (getCurrent() == 0) {
			this.printer.begin();
			
			{
				Translation reportTitle = this.owner.getBinder().getTranslation();
				this.printer.doRowTitle(reportTitle);
			}
			
			this.printer.beginRow();
			this.printer.beginCell();
			this.printer.doText(this.owner.getBinder().getState().getDescription());
			this.printer.endCell();
			this.printer.endRow();
			this.printer.doRowSpace();

			// The index is printed only when there are at least two entities and the printer can
			// link rows to pages.
			boolean morePageThanBinder = this.binders.size() > 1 && this.printer.canLink();
			
			int binderIndex = 0;
			if (morePageThanBinder) {
				
				boolean row = false;
				
				Iterator iterator = binders.iterator();
				while (iterator.hasNext()) {
					Entity entity = (Entity) iterator.next();
					
					Tint highlightTint;
					// row flips after every index row, so with odd-row colouring rows 0, 1, 2 get
					// no tint, the main tint, then no tint again.
					if (this.printer.getStyle().isOddRowColored()) {
						if (row) {
							highlightTint = this.printer.getMainTint();
						} else {
							highlightTint = null;
						}
					} else {
						highlightTint = null;
					}
					
					this.printer.beginRow(new int[] {0});
					
					{
						this.printer.beginValueCell(null, highlightTint);
						this.printer.doText(Translations.quantityX(((Integer) sizes.get(entity)).intValue(), entity), TextHeight.NORMAL, this.printer.getMainTint(), TextFont.NORMAL);
						this.printer.endCell();
						// Link ids count down from -1, so index row 2 gets -3, the same id step 2
						// gives its first record at setPageLinkTarget.
						this.printer.setRowLinkSource(-1-binderIndex);
					}
					
					this.printer.endRow();
					
					binderIndex++;
					row = !row;
				}
				
			} else {
				
				// Without an index, the flag makes the first entity's records follow the opening
				// block without a break.
				this.pageStarted = true;
				
			}
		}
		
		// Together with the check before each item, this gives exactly one doNewPage before every
		// item: here when the flag is clear, otherwise at the first item. Setting the flag at step 0
		// therefore leaves out the first break, so the first item follows the title directly.
		if (!pageStarted) {
			owner.doNewPage(printer);
			pageStarted = true;
		} else if (getCurrent() != 0) {
			pageStarted = false;
		}
		
		Entity binder = (Entity) this.binders.get(getCurrent());

		ItemList items = new ItemList();
		ForList.add(items, this.owner.getBinder().getVisibleEntities(binder));
		items.applyFormatting(session, binder);

		boolean pageTarget = true;
		
		// Shared by every record of this entity and created fresh for each step.
		Stack previousEntities = new Stack();
		
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			net.privoria.chart.Entity item = (net.privoria.chart.Entity) iterator.next();
			
			{
				if (pageStarted) {
					pageStarted = false;
				} else {
					this.owner.doNewPage(printer);
				}
			}
			
			if (pageTarget) {
				this.printer.setPageLinkTarget(-1-getCurrent());
				
				pageTarget = false;
			}
			
			NotionReport.printRecord(session, this.printer, item, AbstractForm.getFields(item, session), true, this.owner.reportExpandStrategy, false, ExportReport.getLabelSheetColumnsCount(session.getSettingManager()), ExportReport.getLabelSheetAlignment(session.getSettingManager()), previousEntities);
			
		}
		
		// The last step ends the printer; with the tester flag set, the written file is then
		// deleted from the owner's folder.
		if (getCurrent() == getTotal()-1) {
			this.printer.end();
			
			if (ForTester.tester) {
				this.owner.getFolder().delete(this.owner.getFileName(), false, false);
			}
		}
	}
}
