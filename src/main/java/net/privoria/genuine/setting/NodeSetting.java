/*
 * Stores a Node as the text from buildString and rebuilds it when read.
 */
package net.privoria.genuine.setting;

import net.privoria.genuine.node.Node;

public class NodeSetting extends Setting
{
	
	public NodeSetting(String key)
	{
		super(key);
	}

	/**
	 * Each call builds a fresh Node from the stored text, so changes made to it are kept only
	 * after setNode.
	 */
	public Node getNode()
	{
		if(this.getValue() == null)
		{
			return null;
		}
		
		Node node = new Node(null);
		
		node.load(this.getValue());
		
		return node;
	}
	
	public void setNode(Node value)
	{
		if(value != null)
		{
			this.setValue(value.buildString());
		}
		else
		{
			this.setValue(null);
		}
	}
	
}
