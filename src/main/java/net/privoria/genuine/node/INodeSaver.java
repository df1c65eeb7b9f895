/*
 * Writes typed values, child nodes and id pointers into a persisted node by key. It is the
 * write-side counterpart of INodeLoader, with matching names, and it also exposes the IdManager in
 * use.
 */
package net.privoria.genuine.node;

import java.util.Date;

import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.file.IdManager;

public interface INodeSaver {
	
	void setBoolean(String key, Boolean booleanValue);

	void setInteger(String key, Integer integerValue);
	
	void setLong(String key, Long longValue);

	void setDouble(String key, Double doubleValue);

	void setString(String key, String stringValue);

	void setDate(String key, Date dateValue);

	Node addNode(String key);

	void setSelfPointer(IWithId withId);

	void setPointer(String key, IWithId withId);
	
	void setOtherPointer(IWithId withId);
	
	INodeSaver getNode(String key, IWithId otherPointer);
	
	Iterable<INodeSaver> getNodes(String key);
	
	IdManager getIdManager();

}
