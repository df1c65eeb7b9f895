/*
 * Orders nodes by ascending degree; subtracting two non-negative set sizes cannot overflow.
 */
package net.privoria.genuine.forcedirectedgraph;

import java.util.Comparator;

final class NodeDegreeComparator implements Comparator<Node>
{
	public int compare(Node node1, Node node2)
	{
		return node1.getNodeDegree() - node2.getNodeDegree();
	}
}
