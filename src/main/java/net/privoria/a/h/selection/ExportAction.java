/*
 * Exports the selected records of a table into a zip folder named after the table's plural notion,
 * one file per record, with the file content written by the subclass's writeRecord. canExecute
 * requires a non-empty selection and an available send-zip folder. After confirmation,
 * executeConfirmed gets that folder and applies the selection's formatting. It names each file by
 * the record's first text, or falls back to the singular notion plus a zero-filled index. Each
 * saver that was opened is closed after writing, and the folder is closed at the end.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportDataTranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

public abstract class ExportAction extends ConfirmableShortAction
{
    private final Entity table;
    private final ItemList selection;
    private final FileType fileType;

    protected ExportAction(Action back, Entity table, ItemList selection, FileType fileType)
    {
        super(back);

        this.table = table;

        this.selection = selection;

        this.fileType = fileType;
    }

    protected Entity getTable()
    {
        return this.table;
    }

    protected ItemList getSelection()
    {
        return this.selection;
    }

    protected FileType getFileType()
    {
        return this.fileType;
    }

    @Override
    public boolean canExecute(ISession session)
    {
        if(ForIterable.isEmpty(this.getSelection().getItemsView()))
            return false;

        // The folder is requested here only to test that it is available; executeConfirmed
        // requests it again under the same name.
        if(session.getFolderManager().getSendZipFolder(this.getFileName(session)) == null)
            return false;

        return true;
    }

    @Override
    public ITranslation getTitle()
    {
        return ExportDataTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon()
    {
        return Icon.UPLOAD;
    }

    protected String getFileName(ISession session)
    {
        // Example: a plural notion that translates to "contacts" gives "Contacts", which
        // buildExplanation shows with the zip extension appended.
        return ForString.capitalizeFirst(this.getTable().getNotionOfSelf().plural().translate(session.getLocalization()));
    }

    @Override
    protected void buildExplanation(ISession session)
    {
        session.getConsole().sectionField(FileTranslation.INSTANCE);

        session.getConsole().textNormal().information(this.getFileName(session) + FileType.ZIP.getDotExtension());
    }

    @Override
    protected void executeConfirmed(ISession session)
    {
        IFolder folder = session.getFolderManager().getSendZipFolder(this.getFileName(session));

        // Called once, before any writeRecord call.
        this.getSelection().applyFormatting(session, this.getTable());

        int index = 0;
        for(net.privoria.chart.Entity value : this.getSelection().getItemsView())
        {
            String name = this.getTable().getFirstText(session, value);
            // An unnamed record gets the singular notion followed by index + 1, zero-filled
            // against the selection size; for the third record, 3 is passed along with the size.
            if(name == null)
                name = this.getTable().getNotionOfSelf().singular().translate(session.getLocalization()) + ForString.getFilledWithZeroMaximum((index + 1), this.getSelection().size());

            IBinarySaver saver = folder.getBinarySaver(name + this.getFileType().getDotExtension());
            // The index advances even when the saver cannot be opened, so the numbers follow the
            // record's position in the selection, not the count of files written.
            index++;
            // A record whose file cannot be opened is skipped, with neither writeRecord nor close
            // called on it.
            if(!saver.isOpen())
                continue;

            this.writeRecord(session, value, saver);

            saver.close();
        }

        folder.close();
    }

    protected abstract void writeRecord(ISession session, net.privoria.chart.Entity record, IBinarySaver saver);
}
