/*
 * Shows each binder file in the folder with a checkbox that decides whether the binder stays
 * visible in the list. The checkboxes read and write the exclusion set in
 * FolderListAction.viewSettings, and an invert action flips every entry at once.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FilterTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class FilterAction extends BackableAction {

    private final IFolder folder;

    public FilterAction(Action parent, IFolder folder) {
        super(parent);
        this.folder = folder;
    }

    protected IFolder getFolder() {
        return this.folder;
    }

    @Override
    protected ITranslation getTitle() {
        return FilterTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.FILTER;
    }

    @Override
    protected void executeInternal(ISession session) {

        session.getConsole().subSection(AbstractBinder.BINDER_NOTION.plural());
        // The invert action lists the folder's files again itself instead of using the checkboxes
        // built here.
        session.getConsole().actionInvertSelection(new InvertFilterAction(this, this));

        // A fresh file listing is made each time the screen is built, so newly added files appear.
        for(String name : (Iterable<String>) new BinderFileNames(getFolder()).listBinderFiles()) {
            session.getConsole().field(this, new FilterField(this, name, session)).information(name);
        }

    }
    
}
