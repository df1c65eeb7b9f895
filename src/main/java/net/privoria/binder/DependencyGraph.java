/*
 * Lays out a module's entities as a graph of link dependencies. depth gives each entity a level by
 * following strong links recursively and caches results in a shared map. drawGraph computes these
 * levels for every viewable entity and sorts the entities deepest first with DepthComparator. It
 * then makes one DrawNode per visible entity, joins the nodes with child edges or weak links, and
 * hands them to the inherited draw.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.a.e.action.ActionProvider;
import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.graph.DrawNode;
import net.privoria.genuine.graph.Graph;

public class DependencyGraph extends Graph
{
	/**
	 * Returns 0 for an entity with no strong links, otherwise one more than the deepest entity it
	 * reaches through them: if A strongly links to B and B has none, B gets 0 and A gets 1.
	 * visited holds the links on the current recursion path, and a link is skipped while it or its
	 * opposite field is on that path, so cycles do not recurse forever.
	 */
	public static int depth(ISession session, net.privoria.model.Entity def, Set visited, Map map)
	{
  	Integer depth = (Integer)map.get(def);
  	if(depth != null)
  		return depth;

  	depth = 0;
  	for(AbstractField declaration : def.getVisibleFields(session))
  	{
  		net.privoria.a.j.choice.LinkField link = declaration.asLinkField();
  		if(link == null)
  			continue;
  		if(visited.contains(link) || visited.contains(link.getOtherField()))
  			continue;
  		if(isStrongLink(link))
  		{
	  		visited.add(link);
	  		int childDepth = depth(session, link.getAbstractDefinition(), visited, map);
	  		depth = Math.max(depth, childDepth + 1);
	  		visited.remove(link);
  		}
  	}
  	// The result is cached for every entity reached, including ones outside the viewable list, and
  	// later calls return it at once.
  	map.put(def, depth);
  	return depth;
	}
	
	/**
	 * Strong means this side is master and the other side is not; links where both sides or
	 * neither side are master count as weak.
	 */
	public static boolean isStrongLink(net.privoria.a.j.choice.LinkField link)
	{
		return link.isMaster() && !link.getOtherField().isMaster();
	}
	
	public static void drawGraph(ISession session, boolean horizontal, net.privoria.a.restore.ModuleContext module, Set visible, net.privoria.model.Entity selection, ActionProvider provider)
	{
		List list = new ArrayList();
		ForList.add(list, net.privoria.a.restore.Model.listViewable(module, session));
		Map depthMap = new HashMap();
		Set visited = new HashSet();
		for(Object r : list)
		{
			net.privoria.model.Entity def = (net.privoria.model.Entity)r;
	  	depth(session, def, visited, depthMap);
		}
  	List keyList = new ArrayList();
  	ForList.add(keyList, depthMap.keySet());
  	// Sorting uses the keys of depthMap rather than list, so entities reached only through links
  	// are included; their index in list is -1, so they come before listed entities of the same
  	// depth.
  	Collections.sort(keyList, new DepthComparator(depthMap, list));
  	DrawNode startNode = null;
  	// Insertion order is kept, so the nodes later passed to draw follow the sorted depth order.
  	Map map = new LinkedHashMap();
		for(Object r : keyList)
  	{
			net.privoria.model.Entity def = (net.privoria.model.Entity)r;
  		// A null visible set shows every entity.
  		if(visible != null && !visible.contains(def))
  			continue;
  		DrawNode node = new DrawNode(def.getNotionOfSelf().singular());
  		map.put(def, node);
  		node.setPastelRatio(def.getPosition());
  		if(provider != null)
  			node.setAction(provider.createAction(def));
  		if(def == selection)
  			startNode = node;
  	}
		for(Object r : keyList)
  	{
			net.privoria.model.Entity def = (net.privoria.model.Entity)r;
  		DrawNode node = (DrawNode)map.get(def);
  		if(node == null)
  			continue;
  		for(AbstractField declaration : def.getVisibleFields(session))
  		{
  			net.privoria.a.j.choice.LinkField link = declaration.asLinkField();
  			if(link == null)
  				continue;
  			if(visible != null && !visible.contains(link.getAbstractDefinition()))
  				continue;
    		DrawNode master = (DrawNode)map.get(link.getAbstractDefinition());
    		// Links whose target has no node, because it is hidden, add no edge.
    		if(master != null)
	  		{
	  			if(isStrongLink(link))
	  				node.addChild(master, null);
	  			else
	  				node.addWeakLink(master);
	  		}
  		}
  	}
  	// Nothing is drawn when no entity passed the visible filter.
  	if(map.isEmpty())
  	{
  		return;
  	}
  	ArrayList values = new ArrayList();
  	ForList.add(values, map.values());
		draw(session, horizontal, values, startNode);
	}
}
