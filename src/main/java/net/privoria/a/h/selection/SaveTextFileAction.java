/*
 * Writes the shared text lines to a text file when the session cannot send text. The file name is
 * the first source item's type notion, singular or plural as ShareTextAction decides, with the
 * generic form notion used when that translates to nothing. validFileExecute writes each line
 * through a TextWriter and returns the back action.
 */
package net.privoria.a.h.selection;

import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.ui.action.Action;
import net.privoria.export.ExportAction;
import net.privoria.chart.AbstractForm;

class SaveTextFileAction extends ExportAction {

	SaveTextFileAction(ShareTextAction parent, Action parentAction, IFolderManager folderManager, FileType fileType, List<String> lines) {
		super(parentAction, folderManager, fileType);
		this.parent = parent;
		this.lines = lines;
	}

	final ShareTextAction parent;
	final List<String> lines;

	@Override
	protected String computeFileName(ISession session) {
		// getFirst relies on a non-empty source, which ShareTextAction.canExecute requires.
		net.privoria.chart.Entity first = parent.getSource().getFirst();
		String name = parent.translateNotion(session, first.getEntityType().getNotion());
		if (ForString.isNullOrEmpty(name))
			name = parent.translateNotion(session, AbstractForm.notion);
		return name;
	}

	@Override
	protected Action validFileExecute(ISession session) {
		IBinarySaver saver = getFolder().getBinarySaver(getFileName());

		// If the saver cannot be opened, an error message is built and null is returned instead of
		// the back action.
		if (!saver.isOpen()) {
			buildErrorMessage(session);
			return null;
		}

		ITextWriter writer = new TextWriter(saver, false);

		for (String line : lines)
			writer.writeLine(line);

		writer.close();
		
		// In tester mode the written file is deleted right after it is written.
		if (ForTester.tester)
			getFolder().delete(getFileName(), false, false);

		return getBackAction();
	}

}
