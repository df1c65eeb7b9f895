/*
 * Builds the action menu of a binder. fillActions fills it in sections: import, copy, drill-down,
 * history, delete, export, settings and licence entries are always added, and the advanced flag
 * adds browsing, the view-all toggle, synchronization, default, statistics and folder information
 * entries. ViewAllOnAction, ViewAllOffAction and ExportChoicesAction receive this menu itself, so
 * they can reach its binder, toggle and flags. getTopic names the menu with the binder's plural
 * topic.
 */
package net.privoria.binder;

import net.privoria.a.e.action.ClearHistoryAction;
import net.privoria.a.e.action.DateDrillDownAction;
import net.privoria.a.e.action.DeleteDataAction;
import net.privoria.a.e.action.FolderInformationAction;
import net.privoria.a.e.action.ImportFileAction;
import net.privoria.a.e.action.LicenseAction;
import net.privoria.a.e.action.SettingsAction;
import net.privoria.a.e.action.SynchronizeFoldersAction;
import net.privoria.a.h.selection.BrowseMenuAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;
import net.privoria.model.Entity;
import net.privoria.pivot.export.StatisticsAction;
import net.privoria.a.restore.Model;

class BinderMenuAction extends MenuAction {


	final boolean advanced;
	final IValueAccessor toggle;
	final BackableAction parentAction;
	final AbstractBinder folder;


	BinderMenuAction(AbstractBinder folder, Action backAction, EditedObject object, boolean advanced, IValueAccessor toggle, BackableAction parentAction) {
		super(backAction, object);
		this.folder = folder;
		this.advanced = advanced;
		this.toggle = toggle;
		this.parentAction = parentAction;
	}


	@Override
	protected void fillActions(Action backAction, ISession context) {
		if (advanced) {
			add(new BrowseMenuAction(backAction, folder));
			// The view-all entry appears only in advanced mode, and only when a toggle accessor
			// was given; with a null toggle no view-all entry is added.
			if (toggle != null) {
				// The toggle holds a boolean. While it is off, switching it on is offered only if
				// some viewable entity is excluded from the main list; the scan stops at the first one.
				if (!((boolean) toggle.getValue())) {
					boolean canActivate = false;
					// For example, with three viewable entities where only the second is excluded,
					// canActivate becomes true after two checks, and the third is never examined.
					for (Entity node : (Iterable<Entity>) Model.listViewable(folder.getQuery(), context)) {
						if (folder.isExcluded(node)) {
							canActivate = true;
							break;
						}
					}
					if (canActivate) {
						addToggleOff(new ViewAllOnAction(this, backAction));
					}
				}
				else {
					addToggleOn(new ViewAllOffAction(this, backAction));
				}
			}
		}
		addSection();
		add(new ImportFileAction(backAction, folder));
		// Synchronizing is offered only for binders that are not read-only, and its back action is
		// the one above backAction.
		if (advanced && !folder.isReadOnly()) {
			add(new SynchronizeFoldersAction(backAction.getBackAction(), context.getFolderManager(), folder));
		}
		if (advanced) {
		}
		// The copy and default actions are made by the binder itself, so each kind of binder
		// decides what they do.
		add(folder.createCopyAction(backAction));
		if (advanced) {
			add(folder.createDefaultAction(backAction));
		}
		add(new DateDrillDownAction(backAction, folder));
		add(new ClearHistoryAction(backAction, folder));
		add(new DeleteDataAction(backAction, folder));
		addSection();
		// ExportChoicesAction gets this menu and backAction twice, in both of its action
		// arguments.
		add(new ExportChoicesAction(this, backAction, backAction));
		if (advanced) {
			add(new StatisticsAction(backAction, folder));
		}
		addSectionSeparated();
		add(new SettingsAction(backAction, folder));
		addSectionSeparated();
		if (advanced) {
			add(new FolderInformationAction(backAction, folder));
		}
		// The licence entry is added in both modes as the last entry, and it goes back to
		// parentAction rather than backAction.
		add(new LicenseAction(parentAction, folder));
	}


	@Override
	protected Topic getTopic() {
		return AbstractBinder.pluralTopic;
	}


}
