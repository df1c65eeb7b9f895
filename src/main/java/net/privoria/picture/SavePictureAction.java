/*
 * Backable action offered for one file type, taking its title and icon from that type; running it
 * shows the owner's file as a field. The back action and entity given at construction are kept for
 * that display, while the previous action goes to the superclass.
 */
package net.privoria.picture;

import net.privoria.conditional.NodeContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SavePictureAction extends BackableAction {

	final PictureFormField owner;
	final FileType type;
	final Action backAction;
	final net.privoria.model.Entity context;
	
	SavePictureAction(PictureFormField owner, Action previousAction, FileType type, Action backAction, net.privoria.model.Entity context) {
		super(previousAction);
		this.owner = owner;
		this.type = type;
		this.backAction = backAction;
		this.context = context;
	}

	@Override
	protected ITranslation getTitle() {
		// The file type itself serves as the title translation, so the title text follows the
		// chosen type.
		return this.type;
	}

	@Override
	protected IIcon getIcon() {
		return this.type.getIcon();
	}

	@Override
	protected void executeInternal(ISession session) {
		// Pairs the owner's file with the stored entity in a node context, and labels the field
		// with the singular phrase combining the file and name notions; the back action is handed
		// on to the display.
		this.owner.file.showAsField(session, this.backAction, new NodeContext(this.owner.file, this.context), Translations.subjectObjectSingular(PredefinedNotions.FILE, PredefinedNotions.NAME).singular());
	}

}
