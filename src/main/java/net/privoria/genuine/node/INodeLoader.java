/*
 * Reads typed values, child nodes and id pointers from a persisted node by key. Each scalar has a
 * boxed getter, and the OrFalse and OrZero variants return primitives, which cannot be null.
 */
package net.privoria.genuine.node;

import java.util.Date;

import net.privoria.genuine.file.IWithId;

public interface INodeLoader {
	
	Boolean getBoolean(String key);
	
	boolean getBooleanOrFalse(String key);
	
	Integer getInteger(String key);

	int getIntegerOrZero(String key);

	Long getLong(String key);

	long getLongOrZero(String key);

	Double getDouble(String key);

	String getString(String key);
	
	Date getDate(String key);
	
	Iterable getNodes(String nodeName);

	Node getNode(String nodeName);
	
	void getSelfPointer(IWithId withId);

	IWithId getPointer(String key);

	IWithId getOtherPointer();
	
	INodeLoader getNode(String key, IWithId otherPointer);	
	
	void copy(Node node);
	
}
