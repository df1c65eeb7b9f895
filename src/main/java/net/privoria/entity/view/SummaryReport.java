/*
 * Prints a model's viewable categories as a settings summary. Each category gets a titled header
 * and a three-column table of its visible fields with their type and settings. canExecute refuses
 * when no category is viewable. Categories are copied into a list so their positions can serve as
 * page link targets, and rows for link fields point at the position of their linked definition.
 * The title comes from the environment name, which also heads the file name, with the binder
 * notion as fallback.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.ConflictPolicy;
import net.privoria.a.restore.Model;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.Truncate;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.action.Action;

public class SummaryReport extends ExportReport {

	public SummaryReport(Action action, IFolderManager folderManager, FileType fileType, Model model) {
		super(action, folderManager, fileType);
		this.source = model;
	}

	private final Model source;

	/**
	 * Prints a note in detail size as a standalone shape without truncation; used for dependency,
	 * validation and calculation notes.
	 */
	public static void printNote(ISession localSession, TablePrinter tablePrinter, ITranslation note) {
		tablePrinter.doTextItem(note.translate(localSession.getLocalization()), TextHeight.DETAIL, null, tablePrinter.getMainTint(), false, ShapeStyle.ALONE, false, TextFont.NORMAL, TextStyle.NORMAL, Truncate.None, null, null, null);
	}

	protected Model getSource() {
		return this.source;
	}

	/**
	 * Requires the inherited check to pass and at least one viewable category.
	 */
	@Override 
	public boolean canExecute(ISession localSession) {
		if (super.canExecute(localSession) == false) {
			return false;
		}
		if (ForIterable.isEmpty(Model.listViewable(this.getSource(), localSession)) == true) {
			return false;
		}
		return true;
	}

	@Override
	public ITranslation getTitle() {
		return PredefinedTranslations.EXPORT;
	}

	/**
	 * Joins the environment name, or the binder notion when it has none, with the plural setting
	 * notion, translated for the session.
	 */
	@Override
	protected String computeFileNameInternal(ISession localSession) {
		ITranslation environment = null;
		if (this.getSource().getEnvironment().getName() != null) {
			environment = this.getSource().getEnvironment().getName();
		}
		else {
			environment = AbstractBinder.BINDER_NOTION;
		}
		return new ConcatenateTranslation(environment, PredefinedNotions.SETTING.plural()).translate(localSession.getLocalization());
	}

	@Override
	protected ITranslation getReportTitle() {
		return this.getSource().getEnvironment().getName();
	}

	@Override
	protected void executeInternal(ISession localSession, TablePrinter tablePrinter) {
		tablePrinter.doRowTitle(this.getSource().getEnvironment().getName());
		// The same width array goes to the header row and to every field row, so the three columns
		// line up.
		int typeColumnLength = 25;
		int fieldTypeColumnLength = 15;
		List<Entity> categories = new ArrayList<Entity>();
		ForList.add(categories, Model.listViewable(this.getSource(), localSession));
		for (Entity category : categories) {
			tablePrinter.doRowSpace();
			tablePrinter.beginHeaderRow();
			{
				tablePrinter.beginCell();
				{
					Picture picture = category.getPicture(localSession);
					if (picture != null) {
						tablePrinter.doPicture(picture, ImageSize.DOUBLE_SUMMARY);
					}
					tablePrinter.doText(category, TextHeight.CHAPTER, tablePrinter.getMainTint(), TextFont.NORMAL);
				}
				tablePrinter.endCell();
				// The category's position in the list is its page link target, which
				// setRowLinkSource below refers to.
				tablePrinter.setPageLinkTarget(categories.indexOf(category));
			}
			tablePrinter.endRow();
			tablePrinter.beginHeaderRow(new int[]{ typeColumnLength, fieldTypeColumnLength, 0 });
			{
				tablePrinter.beginHeaderCell(Alignment.LEFT, AbstractField.FIELD_NOTION, null);
				tablePrinter.endCell();
				tablePrinter.beginHeaderCell(Alignment.LEFT, PredefinedNotions.TYPE, null);
				tablePrinter.endCell();
				tablePrinter.beginHeaderCell(Alignment.LEFT, PredefinedNotions.SETTING.plural(), null);
				tablePrinter.endCell();
			}
			tablePrinter.endRow();
			for (AbstractField field : category.getVisibleFields(localSession)) {
				tablePrinter.beginRow(new int[]{ typeColumnLength, fieldTypeColumnLength, 0 });
				{
					tablePrinter.beginValueCell(Alignment.LEFT);
					{
						Picture picture = field.getPicture(localSession);
						if (picture != null) {
							tablePrinter.doPicture(picture, ImageSize.DOUBLE_SUMMARY);
						}
						tablePrinter.doText(field);
					}
					tablePrinter.endCell();
					tablePrinter.beginValueCell(Alignment.LEFT);
					{
						// Shows the primitive type's name, or the list notion in singular or
						// plural form for link fields; a field with neither leaves the cell empty.
						if (field.getPrimitive() != null) {
							tablePrinter.doText(field.getPrimitive().getType().getNotion().singular());
						}
						else if (field.getLinkField() != null) {
							if (field.getLinkField().isSingular()) {
								tablePrinter.doText(LinkField.LIST_NOTION.singular());
							}
							else {
								tablePrinter.doText(LinkField.LIST_NOTION.plural());
							}
						}
					}
					tablePrinter.endCell();
					tablePrinter.beginValueCell(Alignment.LEFT);
					{
						field.printTableHeader(localSession, tablePrinter);
						if (field.getLinkField() != null) {
							tablePrinter.doText(field.getLinkField().getAbstractDefinition(), TextHeight.NORMAL, tablePrinter.getMainTint(), TextFont.NORMAL);
							// indexOf gives -1 when the linked definition is not among the
							// viewable categories.
							tablePrinter.setRowLinkSource(categories.indexOf(field.getLinkField().getAbstractDefinition()));
						}
						// Prints at most one of the dependency and validation notes, dependency
						// first for master links. The calculation note appears once, whether it
						// comes from a primitive calculation or an active link calculation.
						if (field.getLinkField() != null && field.getLinkField().isMaster()) {
							SummaryReport.printNote(localSession, tablePrinter, PredefinedNotions.DEPENDENCY);
						}
						else if (field.getEmptyPolicy() == ConflictPolicy.WARN) {
							SummaryReport.printNote(localSession, tablePrinter, PredefinedNotions.VALIDATION);
						}
						if (field.getPrimitive() != null && field.getPrimitive().getCalculation() != null) {
							SummaryReport.printNote(localSession, tablePrinter, PredefinedNotions.CALCULATION);
						}
						else if (field.getLinkField() != null && field.getLinkField().isCalculationActive()) {
							SummaryReport.printNote(localSession, tablePrinter, PredefinedNotions.CALCULATION);
						}
					}
					tablePrinter.endCell();
				}
				tablePrinter.endRow();
			}
		}
	}

}
