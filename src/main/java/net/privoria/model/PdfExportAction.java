/*
 * Builds the PDF export page for an entity: a PDF section per visible field, then the grouping
 * policy and, when kind is 0, the export, naming and label-sheet options. Field editors on the
 * page write straight into the owning entity, and getEditedObject reports that entity's field
 * editor as the object being edited.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CenteredTranslation;
import net.privoria.genuine.translation.world.GridTranslation;
import net.privoria.genuine.translation.world.GroupingTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.binder.AbstractBinder;
import net.privoria.conditional.NodeContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.entity.view.ExportReport;

class PdfExportAction extends BackableAction
{

	final int kind;

	final LinkField excluded;

	final Entity owner;
	
	PdfExportAction(Entity owner, Action returnAction, int kind, LinkField excluded)
	{
		super(returnAction);
		
		this.owner = owner;
		this.kind = kind;
		this.excluded = excluded;
	}

	@Override
	protected ITranslation getTitle()
	{
		// A positive kind titles the page by the entity and drops the icon; zero or negative uses
		// the PDF file type and its icon.
		if (kind > 0)
			return owner;

		return FileType.PDF;
	}

	@Override
	public IIcon getIcon()
	{
		if (kind > 0)
			return null;
		
		return FileType.PDF.getIcon();
	}

	@Override
	public Object getEditedObject()
	{
		return owner.fieldEditor;
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return FileType.PDF;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		session.getConsole().subSection(AbstractField.FIELD_NOTION.plural());

		for (AbstractField field : owner.getVisibleFields(session))
		{
			if (excluded != null)
			{
				// Both the excluded link and its other field are skipped; with no excluded link,
				// every visible field gets a section.
				if (field == excluded || field == excluded.getOtherField())
					continue;
			}

			field.buildPdfSection(session, this, owner, true, kind);
		}

		session.getConsole().section();

		owner.reportGroupPolicy.buildActionForEdition(session, this, GroupingTranslation.INSTANCE);

		// Only kind 0 gets the options below; a negative kind shows neither these options nor the
		// entity title.
		if (kind == 0)
		{
			session.getConsole()
					.sectionField(
							Translations
									.subjectObjectSingular(AbstractBinder.BINDER_NOTION, PredefinedNotions.EXPORT)
									.singular());
			
			session.getConsole()
					.field(this, new TranslationFormatted("in $1 only", "seulement en $1", PredefinedNotions.TABLE),
							new TableOnlyField(this));

			session.getConsole().section();

			// nom du fichier

			owner.formula.showAsField(session, this, new NodeContext(owner.formula, owner),
					Translations.subjectObjectSingular(PredefinedNotions.FILE, PredefinedNotions.NAME).singular());

			// contenu du pdf

			owner.hint.showAsField(session, this, new NodeContext(owner.hint, owner),
					Translations.subjectObjectSingular(PredefinedNotions.DOCUMENT, PredefinedNotions.TITLE)
							.singular());

			owner.label.showAsField(session, this, new NodeContext(owner.label, owner),
					Translations.subjectObjectSingular(PredefinedNotions.DOCUMENT, PredefinedNotions.FOOTER)
							.singular());

			session.getConsole().sectionField(
					Translations.subjectObjectSingular(
							Translations.subjectObjectPlural(PredefinedNotions.DOCUMENT, PredefinedNotions.LIST),
							PredefinedNotions.TITLE).singular());

			session.getConsole().field(new ListTitleField(this));

			session.getConsole().sectionField(
					Translations.subjectObjectSingular(
							Translations.subjectObjectPlural(PredefinedNotions.DOCUMENT, PredefinedNotions.LIST),
							PredefinedNotions.FOOTER).singular());

			session.getConsole().field(new ListFooterField(this));
			
			// Column count and alignment are resolved from the entity, with the saved label-sheet
			// settings passed in as defaults; here they feed only the summary line below.
			int maxLength = owner.getMaxLength(ExportReport.getLabelSheetColumnsCount(session.getSettingManager()));
			
			Alignment alignment = owner.getAlignment(ExportReport.getLabelSheetAlignment(session.getSettingManager()));
			
			session.getConsole().sectionSeparated();
			// Opening these options lets the user change the column count and alignment; the
			// summary below shows the values read before this point.
			LabelSheetOptions options = new LabelSheetOptions(this, this);
			session.getConsole().actionOpenable(options);
			
			// The summary reads as the grid label plus the column count, such as 3 columns, and
			// adds the centered label only for CENTER; left alignment adds nothing.
			TranslationsList translations = new TranslationsList(GridTranslation.INSTANCE);

			translations.add(Translations.quantityX(maxLength, PredefinedNotions.COLUMN));

			if (alignment == Alignment.CENTER)
			{
				translations.add(CenteredTranslation.INSTANCE);
			}

			translations.buildForView(session);

		}
	}

}
