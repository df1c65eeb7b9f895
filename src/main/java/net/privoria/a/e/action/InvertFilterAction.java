/*
 * Flips the excluded state of every binder file currently in the filter's folder.
 */
package net.privoria.a.e.action;

import net.privoria.binder.BinderFileNames;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class InvertFilterAction extends ShortAction {

    final FilterAction owner;

    InvertFilterAction(FilterAction owner, Action parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    protected void executeInternal(ISession session) {

        for(String name : (Iterable<String>) new BinderFileNames(this.owner.getFolder()).listBinderFiles()) {
            // Each call rewrites the full numbered list, so the settings are saved once per file
            // name.
            FolderListAction.viewSettings.setExcluded(session.getSettingManager(), name, !FolderListAction.viewSettings.isExcluded(name));
        }

    }

}
