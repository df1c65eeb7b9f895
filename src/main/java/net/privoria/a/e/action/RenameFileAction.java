/*
 * Renames a binder file after confirmation, editing the name without its extension through
 * RenameNameField. canExecute requires a readable and writable local folder, a known name and a
 * binder not locked for the session. On confirm it rekeys the general settings for the new name,
 * closes the binder and renames the file, then returns to the root of the back chain.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class RenameFileAction extends ConfirmableMiddleAction {
    
    private final AbstractBinder item;
    
    /**
     * Base name without extension; the extension is added back on rename.
     */
    String newName;

    public RenameFileAction(Action parent, AbstractBinder item) {
        super(parent);
        this.item = item;
        this.newName = ForString.removeExtension(learningItem().getNameText());
    }

    protected AbstractBinder learningItem() {
        return this.item;
    }

    @Override
    public boolean canExecute(ISession session) {

        /**
         * Make sure the user can write.
         */
        if(!session.getFolderManager().getLocalFolder().isReadable()) {
            return false;
        }
        if(!session.getFolderManager().getLocalFolder().isWritable()) {
            return false;
        }
        
        // Without a current name there is nothing to rename.
        if(learningItem().getNameText() == null) {
            return false;
        }

        if(learningItem().isLockedFor(session)) {
            return false;
        }
        
        return true;

    }

    @Override
    protected ITranslation getTitle() {
        return ModifyTranslation.INSTANCE;
    }

    @Override
    public void buildExplanation(ISession session) {
        session.getConsole().sectionField(NameTranslation.INSTANCE);
        session.getConsole().fieldImmediate(new RenameNameField(this));
    }

    /**
     * Valid means non-empty and accepted by ForString.isValidFileName.
     */
    protected boolean isNameValid() {
        if(ForString.isNullOrEmpty(this.newName)) {
            return false;
        }
        if(!ForString.isValidFileName(this.newName)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isConfirmable(ISession session) {
        return isNameValid();
    }

    @Override
    protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
        // Confirmation always reports one binder changed.
        collector.add(ModifyTranslation.INSTANCE, 1L, AbstractBinder.BINDER_NOTION);
    }

    @Override
    protected Action executeConfirmed(ISession session) {

        // An unchanged base name returns without touching settings or files.
        if(ForString.equalsExact(ForString.removeExtension(learningItem().getNameText()), this.newName)) {
            return getBackAction();
        }
        
        String oldName = learningItem().getNameText();
        // The binder extension is always appended, whatever the old file's extension was.
        String newName = this.newName + FileType.GNBP.getDotExtension();

        // Refreshed before rekeying, then closed before the file is renamed on disk.
        learningItem().refresh();

        FolderListAction.generalSettings.rekeyBinder(learningItem(), newName);
        learningItem().closeBinder();
        session.getFolderManager().getLocalFolder().rename(oldName, newName);

        // Follows back actions to the last one, which has no back action of its own.
        Action back = getBackAction();
        while(back.getBackAction() != null) {
            back = back.getBackAction();
        }

        return back;

    }

}
