/*
 * Prints an information page for one binder in a fixed order: item and field counts, file name,
 * creation and modification dates, description and, in developer mode, per-folder index details.
 * The two counts are computed first with throwaway ItemsCountAction and CalculationsAction
 * instances. A count above zero is shown as an openable fresh instance of the same action, and a
 * zero count as plain text.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.FileIndex;
import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ChangeDateTranslation;
import net.privoria.genuine.translation.world.CreationDateTranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.translation.world.InformationsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class FolderInformationAction extends BackableAction {

	private final AbstractBinder binder;

	public FolderInformationAction(Action backAction, AbstractBinder binder) {
		super(backAction);

		this.binder = binder;
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.INFORMATION;
	}

	@Override
	protected ITranslation getTitle() {
		return InformationsTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		{
			// Item

			ItemsCountAction itemsCountAction = new ItemsCountAction(this, this.getBinder());
			// countItems caches its result, so the second call in the decoration below reuses it.
			long curNumber = itemsCountAction.countItems();

			if (curNumber > 0) {
				// A new ItemsCountAction is opened rather than the one that counted, so it counts
				// again when opened.
				session.getConsole().actionOpenable(new ItemsCountAction(this, this.getBinder())).decoration(Translations.quantityX(itemsCountAction.countItems(), AbstractForm.notion));
			} else {
				session.getConsole().textNormal().decoration(Translations.quantity0X(AbstractForm.notion));
			}
		}
		
		{
			// Calculations

			CalculationsAction calculationsAction = new CalculationsAction(this, this.getBinder());
			
			// prepareCounts must run before getTotal, which only sums the maps that prepareCounts
			// fills.
			calculationsAction.prepareCounts(session);
			
			long curNumber = calculationsAction.getTotal();

			if (curNumber > 0) {
				// The opened instance recounts in its own executeInternal, while the decoration
				// uses the total computed here.
				session.getConsole().actionOpenable(new CalculationsAction(this, this.getBinder())).decoration(Translations.quantityX(calculationsAction.getTotal(), AbstractField.FIELD_NOTION));
			} else {
				session.getConsole().textNormal().decoration(Translations.quantity0X(AbstractField.FIELD_NOTION));
			}
		}
		
		{
			// File

			if (this.getBinder().getTranslation() != null) {
				// Reached only when the binder's translation is non-null.
				session.getConsole().sectionField(FileTranslation.INSTANCE);
				Action action = new RenameFileAction(this, this.getBinder());
				// The rename action is offered only when it can execute; otherwise the file name
				// appears as plain text.
				if (!action.canExecute(session)) {
					session.getConsole().textNormal();
				} else {
					session.getConsole().action(action);
				}
				session.getConsole().information(this.getBinder().getNameText());
			}
		}

		{
			// Creation date

			session.getConsole().sectionField(CreationDateTranslation.INSTANCE);
			// The creation date comes from the binder's state and is shown to the minute.
			session.getConsole().textNormal().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, this.getBinder().getState().getCreationDate()));
	
		}

		{
			// Modification date

			session.getConsole().sectionField(ChangeDateTranslation.INSTANCE);
			// The modification date is looked up in the local folder by the binder's name text,
			// not read from the binder.
			session.getConsole().textNormal().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, session.getFolderManager().getLocalFolder().getLastModificationDate(this.getBinder().getNameText())));
		}

		{
			// Description
			if (!ForString.isNullOrEmpty(this.getBinder().getDescription())) {
				session.getConsole().sectionField(PredefinedNotions.DESCRIPTION);
				session.getConsole().textNormal().information(this.getBinder().getDescription());
			}
		}

		// Developer mode adds one subsection per folder id in the binder's file index, showing its
		// central file id and the local and central dates to the second.
		if (session.getSettingManager().getDeveloperMode().getBoolean()) {
			FileIndex fileIndex = this.getBinder().getFileIndex();

			for (String folderId : (Iterable<String>) fileIndex.getFolderIds()) {
				session.getConsole().subSection(new LiteralTranslation(folderId));

				session.getConsole().textNormal().information("CENTRAL ID").information(fileIndex.getFileId(folderId));

				session.getConsole().textNormal().information("LOCAL SET").information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.SECOND, fileIndex.getFileDate(folderId)));

				session.getConsole().textNormal().information("CENTRAL SET").information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.SECOND, fileIndex.getFileCentralDate(folderId)));
			}
		}
	}

}
