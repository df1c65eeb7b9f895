/*
 * Implemented by objects that write themselves to an INodeSaver and restore themselves from an
 * INodeLoader.
 */
package net.privoria.genuine.node;

public interface IWithNodePersistence {
	
	void save(INodeSaver nodeSaver, boolean all);
	
	void load(INodeLoader nodeLoader);
	
}
