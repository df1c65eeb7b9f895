package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.Item;
import net.privoria.genuine.message.MessageType;
import net.privoria.export.CsvExport;
import net.privoria.export.EntityTreeExport;
import net.privoria.entity.view.NotionReport;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.translation.world.ReexportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

/**
 * Export entry for one entity, working in two modes. In the normal mode it lists PDF and WordML
 * reports as choices, each wrapped in SetExtensionAction. When no format type is given it also
 * lists XML, CSV, text and JSON exports. In reexport mode it cannot be opened and lists nothing.
 * Instead addChoice picks the candidate whose extension matches the stored default choice, falling
 * back to the first candidate, and executeNext returns that action directly.
 */
public class ExportRecordAction extends MiddleBackableAction {

	private final Entity entity;
	private final boolean reexport;
	private final EntityType format;
	
	/**
	 * Setting keyed "exportDefaultChoice" whose value is compared with each FileType's extension.
	 * Its value is loaded only in canExecute.
	 */
	final StringSetting defaultChoiceSetting;

	/**
	 * Reset at the start of each executeNext. It is filled only in reexport mode; in the normal
	 * mode it stays null.
	 */
	private Action result;
	
	public ExportRecordAction(Action parentAction, Entity entity, boolean reexport, EntityType format) {
		super(parentAction);
		this.entity = entity;
		this.reexport = reexport;
		this.format = format;
		this.defaultChoiceSetting = new StringSetting("exportDefaultChoice");
	}

	public ExportRecordAction(Action parentAction, Entity entity, boolean reexport) {
		this(parentAction, entity, reexport, null);
	}

	protected EntityType getFormat() {
		return format;
	}

	protected Entity getEntity() {
		return entity;
	}

	protected boolean getReexport() {
		return reexport;
	}
	
	@Override
	public boolean isOpenable() {
		if (getReexport())
			return false;
		else
			return true;
	}

	@Override
	public boolean canExecute(ISession session) {
		
		if(getReexport()) {
			// addChoice reads the value loaded here, so in reexport mode canExecute has to run
			// before executeNext. An empty or missing default disables reexport.
			session.getSettingManager().load(defaultChoiceSetting);
			if(ForString.isNullOrEmpty(defaultChoiceSetting.getValue()))
				return false;
		}
		
		// A licence check reporting an error disables export in both modes.
		if(getEntity().getBinder().checkLicence(session, true).getMessageType() == MessageType.ERROR)
			return false;
		return true;
	}

	@Override
	public final ITranslation getTitle() {
		if (getReexport())
			return ReexportTranslation.INSTANCE;
		else
			return ExportTranslation.INSTANCE;
	}

	@Override
	public final IIcon getIcon() {
		return Icon.UPLOAD;
	}

	@Override
	protected Action executeNext(ISession session) {
		result = null;
		
		addChoice(session, FileType.PDF, new NotionReport(getBackAction(), session.getFolderManager(), FileType.PDF, getEntity(), getReexport(), getFormat()));
		addChoice(session, FileType.WORDML, new NotionReport(getBackAction(), session.getFolderManager(), FileType.WORDML, getEntity(), getReexport(), getFormat()));
		
		// Tree, CSV, text and JSON exports are added only when no specific format type was given;
		// with a format, only the two reports remain.
		if(getFormat() == null) {
			addChoice(session, FileType.XML, new EntityTreeExport(getBackAction(), session.getFolderManager(), FileType.XML, (Item) getEntity()));
			addChoice(session, FileType.CSV, new CsvExport(getBackAction(), session.getFolderManager(), AbstractForm.getModelOf(getEntity()), getEntity()));
			addChoice(session, FileType.TXT, new ShareTextAction(getBackAction(), getEntity()));
			addChoice(session, FileType.JSON, new EntityTreeExport(getBackAction(), session.getFolderManager(), FileType.JSON, (Item) getEntity()));
		}
		
		return result;
	}
	
	protected void addChoice(ISession session, FileType type, Action action) {
		
		if(getReexport()) {
			// The first candidate, the PDF report, becomes the fallback. A later candidate
			// replaces it only when its extension equals the stored default, so a default matching
			// the CSV type's extension ends with the CSV export, and an unmatched default keeps
			// PDF.
			if(result == null)
				result = action;
			else if(ForString.equals(defaultChoiceSetting.getValue(), type.getExtension()))
				result = action;
			return;
		}
		
		// In the normal mode each type becomes a choice entry, followed by the type's own choose
		// details.
		session.getConsole().actionChoose(new SetExtensionAction(this, getBackAction(), action, type));
		
		type.buildForChoose(session);
	}
}
