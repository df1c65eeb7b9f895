/*
 * Stamp that can also give a loader for its source data, a session-specific translation and a
 * parent stamp.
 */
package net.privoria.a.restore;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.translation.ITranslation;

public interface LoadableStamp extends Stamp {

	public ILoader getSourceLoader();

	public ITranslation translate(ISession session);

	public LoadableStamp getParent();

}
