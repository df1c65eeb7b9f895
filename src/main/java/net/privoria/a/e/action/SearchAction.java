/*
 * Searches the text of binders that have no password and prints the matching pages as openable
 * results. The query comes from SearchTextField; with an empty query only the field and confirm
 * button are drawn. Each matching binder is opened read-only under a system-user session, searched
 * with the selection search action, printed and then closed. Subclasses supply the entries through
 * getEntries.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.h.selection.RecentItemsAction;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.user.SystemUser;

public abstract class SearchAction extends BackableAction {

    /**
     * Passed to the per-binder search; also makes encrypted binders be skipped.
     */
    private final boolean includeAll;

    String query;

    protected SearchAction(Action parent, boolean includeAll) {
        super(parent);
        this.includeAll = includeAll;
    }

    protected SearchAction(Action parent) {
        this(parent, false);
    }

    protected boolean isIncludeAll() {
        return this.includeAll;
    }

    protected abstract Iterable getEntries();

    /**
     * Keeps only entries that report no password, in their original order.
     */
    protected Iterable searchEntries(ISession session) {

        List l = new ArrayList();

        for(BackupFileInfo z : (Iterable<BackupFileInfo>) this.getEntries()) {

            if(!z.isNoPassword()) {
                continue;
            }

            l.add(z);

        }

        return l;

    }

    @Override
    public boolean canExecute(ISession session) {

        // With no searchable binder, the action is not offered.
        if(ForIterable.isEmpty(searchEntries(session))) {
            return false;
        }

        return true;
    }

    @Override
    protected ITranslation getTitle() {
        return SearchTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.SEARCH;
    }

    @Override
    protected void executeInternal(ISession session) {

        session.getConsole().sectionField(TextTranslation.INSTANCE);
        session.getConsole().fieldImmediateSearch(new SearchTextField(this));
        session.getConsole().actionRight(new ConfirmSearchAction(this, this));

        // Blank query: only the search field and confirm button are shown.
        if(ForString.isNullOrEmpty(this.query)) {
            return;
        }

        int found = 0;

        ILocalFolder localFolder = session.getFolderManager().getLocalFolder();

        for(BackupFileInfo z : (Iterable<BackupFileInfo>) searchEntries(session)) {

            // Checked once per binder, so one binder can add many results; searching stops only
            // after the count exceeds PAGE_SIZE.
            if(found > RecentItemsAction.PAGE_SIZE) {
                break;
            }

            if(!z.isNoPassword()) {
                continue;
            }

            // When all content is included, encrypted binders are left out.
            if(isIncludeAll() && z.isEncrypted()) {
                continue;
            }

            LinoteStore store = LinoteStore.open(localFolder.getBlockPersistence(z.getName()), z.getName());
            // A system-user session opens each binder for viewing.
            ISession userSession = new SetUserSession(session, new SystemUser());
            store.openForView(userSession);
            try {

                // The selection package's search class, not this one; its text field receives the
                // query.
                net.privoria.a.h.selection.SearchAction searchAction = new net.privoria.a.h.selection.SearchAction(null, store, isIncludeAll());
                searchAction.createSearchField().setTextualValue(session, this.query);
                searchAction.search(userSession);

                userSession.getConsole().subSection(store);

                for(Entity page : (Iterable<Entity>) searchAction.getSource()) {
                    // The result records the file name and page id so the binder can be reopened
                    // later.
                    addResult(userSession, z.getName(), page.getId());
                    AbstractForm.print(userSession, page);                
                    ++found;
                }

            }
            catch(Throwable t) {
                // A binder that cannot be searched is skipped
            }
            // Runs after the try block, so the store is also closed when its search fails.
            store.closeBinder();

        }

        // A zero-results line is printed only when no binder produced a page.
        if(found == 0) {
            session.getConsole().section().textDecoration(Translations.xFound(0L));
        }

    }

    protected void addResult(ISession session, String fileName, long id) {
        // Both parent and back of the result are this action's back target.
        Action back = getBackAction();
        session.getConsole().actionItem(new OpenResultAction(this, back, fileName, id, back));
    }

}
