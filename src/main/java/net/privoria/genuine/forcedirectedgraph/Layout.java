package net.privoria.genuine.forcedirectedgraph;

import java.util.Arrays;

/**
 * A <code>Layout</code> instance provides an algorithm for positioning <code>Node</code>s within a <code>Graph</code>.
 */
public abstract class Layout
{
	/**
	 * Sets the position of each <code>Node</code> within the <code>Graph</code>.
	 */
	public abstract void performLayout();
	
	/**
	 * Performs a single iteration.
	 */
	abstract boolean iterate();
	
	/**
	 * Applies a heuristic layout.
	 */
	public static void heuristicLayout(Graph graph)
	{
		/*
		 * Large graphs: weakly connected nodes on an inner spiral, highly connected nodes on an outer circle.
		 * Small graphs: all nodes on a single spiral.
		 */
		
		double distance = 0;
		double angle = 0;
		
		Node[] nodes = graph.getNodes();
		
		// Above 100 nodes the degree-based split is used; below that a plain spiral is enough.
		if(nodes.length > 100)
		{
			Arrays.sort(nodes, new NodeDegreeComparator());
			
			int index = 0;
			// The ascending degree sort means this stops at the first node whose degree reaches a
			// tenth of the node count. With 200 nodes, degree 19 goes on the spiral and degree 20
			// starts the circle.
			while(index < nodes.length && nodes[index].getNodeDegree() < nodes.length / 10)
			{
				distance += nodes[index].getNodeDegree();
				// A step of 4π/n keeps the inner spiral to at most two turns.
				angle += (4 * Math.PI) / nodes.length;
				
				nodes[index].setPosition(PhysicsVector.fromMagnitudeDirection(distance, angle));
				index = index + 1;
			}
			
			// The outer circle sits beyond the spiral by the size of the highest-degree node.
			distance = distance + nodes[nodes.length - 1].getNodeSize();
			angle = 0;
			
			int size = nodes.length - index;
			while(index < nodes.length)
			{
				angle += (2 * Math.PI) / size;
				
				nodes[index].setPosition(PhysicsVector.fromMagnitudeDirection(distance, angle));
				index = index + 1;
			}
		}
		else
		{
			for(Node node: nodes)
			{
				distance += (node.getNodeSize() + 5);
				// There are at least 10 nodes per turn. With 250 nodes the step is 2π/25.
				angle += (2 * Math.PI) / Math.max(10, nodes.length / 10);
				
				node.setPosition(PhysicsVector.fromMagnitudeDirection(distance, angle));
			}
		}
	}
	
	/**
	 * Applies an initial layout.
	 */
	public static void initialLayout(Graph graph)
	{
		/*
		 * Weakly connected nodes on an inner spiral, highly connected nodes on an outer circle.
		 */
		
		double distance = 0;
		double angle = 0;
		
		Node[] nodes = graph.getNodes();
		Arrays.sort(nodes, new InitialDegreeComparator());
		
		int index = 0;
		while(index < nodes.length && nodes[index].getNodeDegree() < nodes.length / 10)
		{
			distance += nodes[index].getNodeDegree();
			angle += (4 * Math.PI) / nodes.length;
			
			nodes[index].setPosition(PhysicsVector.fromMagnitudeDirection(distance, angle));
			index = index + 1;
		}
		
		// The graph must have at least one node, or this index is -1.
		distance = distance + nodes[nodes.length - 1].getNodeSize();
		angle = 0;
		
		int size = nodes.length - index;
		while(index < nodes.length)
		{
			angle += (2 * Math.PI) / size;
			
			nodes[index].setPosition(PhysicsVector.fromMagnitudeDirection(distance, angle));
			index = index + 1;
		}
	}
}
