/*
 * Text variant of the export: each record becomes a .txt file holding the record's form text
 * lines, written one by one through a TextWriter over the binary saver.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.ui.action.Action;

public class ExportTextAction extends ExportAction
{
    public ExportTextAction(Action back, Entity table, ItemList selection)
    {
        super(back, table, selection, FileType.TXT);
    }

    @Override
    protected void writeRecord(ISession session, net.privoria.chart.Entity record, IBinarySaver saver)
    {
        ITextWriter writer = new TextWriter(saver, false);

        for(String line : (Iterable<String>)AbstractForm.getTextLines(record, session, null))
            writer.writeLine(line);

        // Only the writer is closed here; ExportAction closes the saver after writeRecord returns.
        writer.close();
    }
}
