/*
 * Lists duplicate binder files and, once confirmed, deletes the ones the user has not chosen to
 * keep. getDuplicates groups entries by modification time and then by size, sorts each group with
 * PriorityComparator and marks all but the first entry as duplicates. The result is cached and
 * shared by the explanation, the confirmation count, the invert action and the delete step.
 * DuplicateSelectionField and InvertDuplicatesAction edit the shared selected set, which holds the
 * duplicates to keep.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.FolderEntries;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteDuplicatesTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.DuplicatesTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class DeleteDuplicatesAction extends ConfirmableShortAction {
    
    private final FolderEntries folder;

    /**
     * Duplicates the user chose to keep; a duplicate in this set is skipped at deletion.
     */
    final Set selected;

    /**
     * Built on first call and never rebuilt, so every later step sees the same list.
     */
    private List duplicates;
    
    public DeleteDuplicatesAction(Action parent, FolderEntries folder) {
        super(parent, parent);
        this.folder = folder;
        this.selected = new HashSet();
    }

    protected FolderEntries getFolder() {
        return this.folder;
    }

    @Override
    public boolean canExecute(ISession session) {
        try {
            // Any failure while grouping entries makes the action unavailable instead of raising.
            if(!ForIterable.isEmpty(getDuplicates())) {
                return true;
            }
        }
        catch(Throwable t) {
            return false;
        }
        return false;
    }

    @Override
    protected ITranslation getTitle() {
        return DeleteDuplicatesTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.DELETE;
    }

    @Override
    public void buildExplanation(ISession session) {
        
        session.getConsole().textDecoration(DuplicatesTranslation.INSTANCE);
        session.getConsole().actionInvertSelection(new InvertDuplicatesAction(this, this));

        
        // Each duplicate gets a checkbox followed by its display text and file name.
        for(BackupFileInfo entry : (Iterable<BackupFileInfo>) getDuplicates()) {
            session.getConsole().field(this, new DuplicateSelectionField(this, entry));
            session.getConsole().information(entry.getDisplayTranslation()).informationDetail(entry.getName());
        }
        
    }

    protected Iterable getAllEntries() {
        return this.getFolder().getVisibleEntries();
    }

    /**
     * Groups the entries by modification time and size; in each group the entry that sorts first is kept
     * and the others are listed as duplicates.
     */
    protected Iterable getDuplicates() {
        if(this.duplicates == null) {
        
            Map map = new HashMap();
            for(BackupFileInfo z : (Iterable<BackupFileInfo>) getAllEntries()) {
                // Entries without a modification time are never grouped, so they are never
                // deleted.
                if(z.getLastModified() == null) {
                    continue;
                }
                long time = z.getLastModified().getTime();
                // Two-level map: time to a map from size to the entries sharing both values.
                Map byTime = (Map) map.get(time);
                if(byTime == null) {
                    byTime = new HashMap();
                    map.put(time, byTime);
                }
                long length = z.getSize();
                List l = (List) byTime.get(length);
                if(l == null) {
                    l = new ArrayList();
                    byTime.put(length, l);
                }
                l.add(z);
            }
            this.duplicates = new ArrayList();
            // Map iteration order is not fixed, so the order of duplicates across groups varies.
            for(Long time : (Set<Long>) map.keySet()) {
                Map byTime = (Map) map.get(time);
                for(Long length : (Set<Long>) byTime.keySet()) {
                    List l = (List) byTime.get(length);
                    // Example: one group with versions 5, 2 and no version sorts as 2, 5, none; 2
                    // is kept and the other two are listed.
                    Collections.sort(l, new PriorityComparator(this));
                    // Despite its name, the flag turns true after the first, kept entry; every
                    // later entry is a duplicate.
                    boolean first = false;
                    for(BackupFileInfo z : (List<BackupFileInfo>) l) {
                        if(!first) {
                            first = true;
                        }
                        else {
                            this.duplicates.add(z);
                        }
                    }
                }
            }
            
        }
        return this.duplicates;
    }

    @Override
    protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
        // Count to delete is duplicates minus kept ones: 4 duplicates with 1 kept gives 3.
        collector.add(DeleteTranslation.INSTANCE, ForIterable.getSize(getDuplicates()) - this.selected.size(), AbstractBinder.BINDER_NOTION);
    }

    @Override
    protected boolean isConfirmable(ISession session) {
        // When every duplicate is kept there is nothing to delete, so confirmation is refused.
        if(ForIterable.getSize(getDuplicates()) - this.selected.size() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    protected void executeConfirmed(ISession session) {
        
        for(BackupFileInfo z : (Iterable<BackupFileInfo>) getDuplicates()) {
            if(this.selected.contains(z)) {
                continue;
            }
            // Deletes by file name from the local folder.
            session.getFolderManager().getLocalFolder().delete(z.getName(), true, false);
        }
        
    }
    
}
