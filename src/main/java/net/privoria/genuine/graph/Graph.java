/*
 * Lays out and paints a list of DrawNode objects in a drawing area 240 pixels wide. draw calls
 * compute on every node, gives nodes with no link at all a new deepest depth, and sorts the
 * caller's list in place by depth, with the original order as tie-break. It then packs the sorted
 * nodes into rows, reorders each later row by where its parents sit, and shifts each row toward
 * its parents. Finally it sizes the canvas and paints weak links, parent links, then boxes, labels
 * and action areas, so boxes cover the lines.
 */
package net.privoria.genuine.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;

public class Graph
{
	/**
	 * Width of the drawing area; rows break before their accumulated width reaches it.
	 */
	private static final int SIZE = 240;
	private static final int HORIZONTAL_PADDING = 0;
	private static final int TOP_PADDING = 0;
	private static final int BOTTOM_PADDING = 0;
	private static final int VERTICAL_SNAP = 30;
	private static final int HORIZONTAL_SPACE = 5;
	private static final int SELECTION_BORDER = 2;
	
	public static void draw(
		ISession session,
		boolean detail,
		List nodes,
		DrawNode selectedNode)
	{
		// The empty-list return waits until after sorting but comes before any painting.
		boolean someNode = false;
		
		int depthMax = 0;
		for (final Iterator i = nodes.iterator(); i.hasNext(); )
		{
			final DrawNode child = (DrawNode) i.next();
			child.compute(session);
			depthMax = Math.max(depthMax, child.depth);
			someNode = true;
		}
		
		// Records each node's position from before the sort so the comparator breaks depth ties by
		// it.
		final Map map = new HashMap();
		int counter = 0;
		for (final Iterator i = nodes.iterator(); i.hasNext(); )
		{
			final DrawNode child = (DrawNode) i.next();
			map.put(child, Integer.valueOf(counter));
			counter++;
		}
		final Comparator<DrawNode> byDepth = new Comparator<DrawNode>()
		{

			@Override
			public int compare(DrawNode left, DrawNode right)
			{
				final int depthDifference = left.depth - right.depth;
				if (depthDifference != 0)
				{
					return depthDifference;
				}
				return ((Integer) map.get(left)).intValue() - ((Integer) map.get(right)).intValue();
			}
			
		};
		
		// nodes without any link are moved below all the others
		final Set abandoned = new HashSet();
		ForSet.add(abandoned, nodes);
		
		// A node with any parent or weak link leaves the abandoned set, and so does every node it
		// points to, so a parent whose only links are its children's entries is kept.
		for (final Iterator i = nodes.iterator(); i.hasNext(); )
		{
			final DrawNode document = (DrawNode) i.next();
			boolean exist = false;
			for (final Iterator j = document.parents.keySet().iterator(); j.hasNext(); )
			{
				final DrawNode child = (DrawNode) j.next();
				exist = true;
				abandoned.remove(child);
			}
			for (final Iterator j = document.weakLinks.iterator(); j.hasNext(); )
			{
				final DrawNode child = (DrawNode) j.next();
				exist = true;
				abandoned.remove(child);
			}
			if (exist)
			{
				abandoned.remove(document);
			}
		}
		for (final Iterator i = abandoned.iterator(); i.hasNext(); )
		{
			final DrawNode document = (DrawNode) i.next();
			// With deepest linked depth 2, isolated nodes get depth 3 and are packed last.
			document.depth = depthMax + 1;
		}
		depthMax++;
		Collections.sort(nodes, byDepth);
		
		if (!someNode)
		{
			return;
		}
		
		ArrayList previousRowNodes = null;
		int y = TOP_PADDING + 11;
		if (detail)
		{
			y += 5;
		}
		int ymax = 0;
		int rowCount = 0;
		
		final Iterator iterator1 = nodes.iterator();
		DrawNode document = iterator1.hasNext() ? (DrawNode) iterator1.next() : null;
		while (document != null)
		{
			final ArrayList nodesPerRow = new ArrayList();
			boolean first = true;
			int previousDepth = 0;
			boolean detectedDocument = false;
			int nodesPerRowSize = 0;
			
			// Width is added before the check and 5 pixels of spacing after it: widths 100, 100
			// and 50 give 105, then 210, then 260, so the third node opens the next row. A row
			// also ends when depth rises after a node with children, while childless nodes of
			// growing depth may share a row.
			while (document != null)
			{
				if (first)
				{
					previousDepth = document.depth;
				}
				nodesPerRowSize += document.width;
				if (!first && nodesPerRowSize >= SIZE)
				{
					break;
				}
				if (document.depth > previousDepth && detectedDocument)
				{
					break;
				}
				nodesPerRow.add(document);
				nodesPerRowSize += 5;
				detectedDocument |= document.hasChild();
				previousDepth = document.depth;
				first = false;
				document = iterator1.hasNext() ? (DrawNode) iterator1.next() : null;
			}
			
			// Orders rows after the first by parent barycenter, using the parents' x as packed so
			// far; nodes with no parents count as 120, the middle of the area.
			if (previousRowNodes != null)
			{
				final ArrayList thisNodes = nodesPerRow;
				Collections.sort(thisNodes, new Comparator<DrawNode>()
				{

					public int compare(DrawNode left, DrawNode right)
					{
						Float a = left.computeBarycenter();
						Float b = right.computeBarycenter();
						if (a == null)
						{
							a = Float.valueOf(SIZE / 2);
						}
						if (b == null)
						{
							b = Float.valueOf(SIZE / 2);
						}
						return Float.compare(a, b);
					}
					
				});
			}
			
			// Places the row left to right with a 5-pixel gap; rows lie 30 pixels apart, and ymax
			// follows the bottom of the latest row's boxes.
			int x = HORIZONTAL_PADDING;
			for (final Iterator i = nodesPerRow.iterator(); i.hasNext(); )
			{
				final DrawNode element = (DrawNode) i.next();
				element.x = x;
				element.y = y;
				x += element.width;
				x += HORIZONTAL_SPACE;
				element.rowIndex = rowCount;
			}
			ymax = y + 5;
			y += VERTICAL_SNAP;
			previousRowNodes = nodesPerRow;
			
			rowCount++;
		}
		
		ymax += 5;
		
		// Rows start at x 0, so each row's rightmost edge is also its width.
		int[] rowRight = new int[rowCount];
		for (int rowIndex = 0; rowIndex < rowCount; rowIndex++)
		{
			int right = 0;
			for (final Iterator i = nodes.iterator(); i.hasNext(); )
			{
				final DrawNode node = (DrawNode) i.next();
				if (node.rowIndex != rowIndex)
				{
					continue;
				}
				right = Math.max(right, node.x + node.width);
			}
			rowRight[rowIndex] = right;
		}
		
		// Rows are handled in order, so earlier rows are already shifted when later barycenters
		// read them.
		int[] rowOffset = new int[rowCount];
		for (int rowIndex = 0; rowIndex < rowCount; rowIndex++)
		{
			int rowWidth = rowRight[rowIndex];
			float sum = 0;
			int rowPoints = 0;
			for (final Iterator iterator2 = nodes.iterator(); iterator2.hasNext(); )
			{
				final DrawNode node = (DrawNode) iterator2.next();
				if (node.rowIndex != rowIndex)
				{
					continue;
				}
				final Float point = node.computeBarycenter();
				if (point == null)
				{
					continue;
				}
				sum += point.floatValue();
				rowPoints++;
			}
			// Centres the row on the mean barycenter of its nodes, or on the area's middle when
			// none has parents: width 100 gives 120 - 50 = 70.
			float previousMiddleX;
			if (rowPoints == 0)
			{
				previousMiddleX = SIZE / 2 - rowWidth / 2;
			}
			else
			{
				previousMiddleX = sum / rowPoints - rowWidth / 2;
			}
			// Clamped to 0 at the left and SIZE - rowWidth - 5 at the right; width 100 with mean
			// 200 gives 150, clamped to 135.
			final int offset =
				(int) Math.min(
					Math.max(previousMiddleX, HORIZONTAL_PADDING),
					SIZE - rowWidth - HORIZONTAL_SPACE);
			rowOffset[rowIndex] = offset;
			
			for (final Iterator iterator2 = nodes.iterator(); iterator2.hasNext(); )
			{
				final DrawNode node = (DrawNode) iterator2.next();
				if (node.rowIndex != rowIndex)
				{
					continue;
				}
				node.x += offset;
			}
		}
		
		// The canvas is sized before anything is painted on it.
		session.getConsole().draw(SIZE, ymax + BOTTOM_PADDING);
		
		for (final Iterator iterator2 = nodes.iterator(); iterator2.hasNext(); )
		{
			final DrawNode node = (DrawNode) iterator2.next();
			for (final Iterator iterator3 = node.weakLinks.iterator(); iterator3.hasNext(); )
			{
				final DrawNode link = (DrawNode) iterator3.next();
				node.drawLine(session, link, 2, Tint.GREY, true, 0);
			}
		}
		
		for (final Iterator iterator2 = nodes.iterator(); iterator2.hasNext(); )
		{
			final DrawNode node = (DrawNode) iterator2.next();
			// Lines run from each child to its parent. The tint given in addChild is drawn filled;
			// otherwise the parent's tint is used, or, failing that, no tint and the parent's
			// pastel ratio.
			for (final Iterator iterator3 = node.parents.keySet().iterator(); iterator3.hasNext(); )
			{
				final DrawNode link = (DrawNode) iterator3.next();
				final Tint tint = (Tint) node.parents.get(link);
				if (tint == null)
				{
					if (link.getTint() == null)
					{
						node.drawLine(session, link, 2, null, false, link.getPastelRatio());
					}
					else
					{
						node.drawLine(session, link, 2, link.getTint(), false, 0);
					}
				}
				else
				{
					node.drawLine(session, link, 2, tint, true, 0);
				}
			}
		}
		
		// Each box spans 12 pixels above to 5 below y, enlarged by 2 on every side for the
		// selected node; its label is centred at the middle x and its action area reaches 2 pixels
		// past the unselected box.
		for (final Iterator iterator4 = nodes.iterator(); iterator4.hasNext(); )
		{
			final DrawNode node = (DrawNode) iterator4.next();
			final int left = node.x;
			final int top = node.y - 12;
			final int right = node.x + node.width;
			final int bottom = node.y + 5;
			final int size = node == selectedNode ? SELECTION_BORDER : 0;
			if (node.getTint() == null)
			{
				session.getConsole().drawFilledRectangle(
					left - size, top - size, right + size, bottom + size,
					null,
					false,
					node.getPastelRatio(),
					true);
			}
			else
			{
				session.getConsole().drawFilledRectangle(
					left - size, top - size, right + size, bottom + size,
					node.getTint(),
					false,
					0,
					true);
			}
			session.getConsole().drawText(
				node.getText(),
				node.x + node.width / 2,
				node.y,
				TextFont.NORMAL,
				TextHeight.DETAIL,
				1,
				Tint.WHITE);
			session.getConsole().drawAction(
				left - 2, top - 2, right + 2, bottom + 2,
				false,
				node.getAction());
		}
	}
}
