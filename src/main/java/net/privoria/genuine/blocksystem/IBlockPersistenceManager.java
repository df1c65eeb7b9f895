/*
 * Manager contract for listing block stores, adding one, and building their editing view.
 */
package net.privoria.genuine.blocksystem;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

public interface IBlockPersistenceManager {

	Iterable getBlockPersistences();

	IBlockPersistence addBlockPersistence();

	void buildForEdition(ISession session, Action action);

}
