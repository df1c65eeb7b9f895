/*
 * Holds a node's position, starting at the zero vector, and an undirected neighbor set; connectTo
 * adds each node to the other's set, so degree and neighbor queries stay symmetric.
 */
package net.privoria.genuine.forcedirectedgraph;

import java.util.HashSet;
import java.util.Set;

/**
 * Defines a <code>Node</code> within a <code>Graph</code> and its connections to other <code>Node</code>s.
 */
public class Node
{
	private PhysicsVector position;
	
	private final Set neighbors;
	
	public Node()
	{
		this.position = PhysicsVector.ZERO_VECTOR;
		
		this.neighbors = new HashSet();
	}
	
	public final PhysicsVector getPosition()
	{
		return this.position;
	}
	
	public final void setPosition(PhysicsVector position)
	{
		this.position = position;
	}
	
	public final void connectTo(Node neighbor)
	{
		// Self-links are skipped, so a node's degree never counts itself.
		if(this == neighbor)
		{
			return;
		}
		
		this.neighbors.add(neighbor);
		neighbor.neighbors.add(this);
	}
	
	public int getNodeSize()
	{
		// Size grows with degree: a node with 3 neighbors has size 8.
		return 5 + this.getNodeDegree();
	}
	
	public final int getNodeDegree()
	{
		return this.neighbors.size();
	}
	
	public final Node[] getNeighbors()
	{
		return (Node[]) this.neighbors.toArray(new Node[this.neighbors.size()]);
	}
	
	public final boolean isConnectedTo(Node node)
	{
		return this.neighbors.contains(node);
	}
}
