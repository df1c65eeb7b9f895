package net.privoria.genuine.forcedirectedgraph;

/**
 * The <code>Node</code>s that a <code>Layout</code> positions.
 */
public class Graph
{
	private final Node[] nodes;

	public Graph(Node[] nodes)
	{
		this.nodes = nodes;
	}

	public Node[] getNodes()
	{
		return this.nodes;
	}
}
