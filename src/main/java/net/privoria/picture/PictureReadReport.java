package net.privoria.picture;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.ISessionExecutable;

/**
 * The work left for after a page that read stored pictures is shown: when the stored data of a
 * picture could not be read, the binder is marked as holding damaged data, so that its page offers
 * the repair. Each failure is reported once.
 */
final class PictureReadReport implements ISessionExecutable {

	final PictureType owner;

	private boolean failed;

	PictureReadReport(PictureType owner) {
		this.owner = owner;
	}

	void reportError() {
		this.failed = true;
	}

	@Override
	public void execute(ISession session) {
		if(!this.failed)
			return;
		this.failed = false;
		AbstractBinder binder = this.owner.getContext().getEnvironment();
		if(binder != null)
			binder.markError();
	}

}
