/*
 * File name filter that rejects exactly the names contained in the given set and accepts every
 * other name, using the set's own equality.
 */
package net.privoria.a.e.action;

import java.util.Set;

import net.privoria.genuine.file.IStringFilter;

class SetExclusionFilter implements IStringFilter
{

	SetExclusionFilter(DeleteFolderChoicesAction owner, Set excluded)
	{
		this.owner = owner;
		this.excluded = excluded;
	}
	
	final Set excluded;
	
	final DeleteFolderChoicesAction owner;

	@Override
	public boolean accept(String fileName)
	{
		if(excluded.contains(fileName)) return false;
		return true;
	}

}
