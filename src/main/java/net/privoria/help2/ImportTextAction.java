/*
 * Reads a binder from a text file into a newly created store, then either continues to next or
 * first asks for a user for the loaded binder.
 */
package net.privoria.help2;

import net.privoria.a.e.action.SelectUserAction;
import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderSerializer;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.file.ITextReader;
import net.privoria.genuine.file.TextReader;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

final class ImportTextAction
		extends MiddleAction {

	final IBinaryLoaderProvider provider;
	final Action next;
	
	ImportTextAction(Action back,IBinaryLoaderProvider provider,Action next) {
		super(back);
		this.provider = provider;
		this.next = next;
	}

	/**
	 * Marked lengthy because it reads and parses a whole file.
	 */
	@Override
	public boolean isLengthy() {
		return true;
	}

	@Override
	protected Action executeInternal(ISession session) {
		ITextReader reader = new TextReader(this.provider.getBinaryLoader());
		if (!reader.isOpen()) {
			// file could not be opened
			return null;
		}
		AbstractBinder binder = LinoteStore.create(session, true);
		new BinderSerializer(binder).loadFromText(session, reader);
		reader.close();
		// If the import produced no children, the binder is set up with false and no editor is
		// opened; control goes straight to next.
		if (!binder.hasChildren()) {
			binder.setUp(false);
			return next;
		}
		// Otherwise the binder is opened for editing, and SelectUserAction runs before next.
		binder.openForEdit(session);
		return new SelectUserAction(next, binder);
	}

}
