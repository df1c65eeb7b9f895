/*
 * Page action that opens an export's settings editor under the export title. It is enabled only
 * when the exporter's loadSettings reported settings; executing passes itself to
 * buildSettingsForEdition as the back action for the fields built there, and its topic comes from
 * the exporter.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SettingsAction extends BackableAction {

	final ExportAction exporter;
	
	SettingsAction(ExportAction exporter, Action backAction) {
		super(backAction);
		this.exporter = exporter;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		// Unboxes hasSettings, which buildExplanation fills through loadSettings before it creates
		// this action.
		return this.exporter.hasSettings;
	}

	@Override
	protected ITranslation getTitle() {
		return SettingsTranslation.INSTANCE;
	}
	
	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session) {
		return ExportTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.SETTINGS;
	}
	
	@Override
	protected boolean needConsistentLocalization() {
		return true;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.exporter.buildSettingsForEdition(session, this);
	}
	
	@Override
	protected Topic getTopic() {
	    // Delegates to the exporter; AbstractCsvExport only returns a hint after its settings editor has
	    // been built.
	    return this.exporter.getSettingsTopic();
	}
}
