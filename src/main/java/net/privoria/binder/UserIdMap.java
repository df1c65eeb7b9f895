/*
 * Maps user ids from one source to local ids, starting with the system user mapped to itself.
 */
package net.privoria.binder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserIdMap 
{
	private final AbstractBinder project;
	private final Map userMap;
	private long changeCount;
	
	public UserIdMap(AbstractBinder project)
	{
		this.project = project;
		this.userMap = new HashMap();
		// The project's user context must already give a system user when the map is built.
		long systemUserId = getProject().getUserContext().getSystemUser().getId();
		userMap.put(systemUserId, systemUserId);
		changeCount++;
	}
	
	protected AbstractBinder getProject()
	{
		return this.project;
	}

	public Set entries() 
	{
		return this.userMap.entrySet();
	}

	/**
	 * Returns null for an unmapped id; the argument is boxed to Long, matching the keys stored by
	 * putMapping.
	 */
	public Long getMapped(long helpUserId) 
	{
		return (Long) this.userMap.get(helpUserId);
	}
	public void putMapping(long helpId, long id) 
	{
		this.userMap.put(helpId, id);
	}
}
