/*
 * Keeps a binder's report definitions in order and persists them as report nodes; each add or
 * remove refreshes the project.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.List;

import net.privoria.grouping.StatisticDefinition;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;

public class ReportList implements IWithNodePersistence
{
	private final AbstractBinder project;
	private final List reports;
	
	public ReportList(AbstractBinder project)
	{
		this.project = project;
		this.reports = new ArrayList();
	}

	protected AbstractBinder getProject()
	{
		return this.project;
	}

	public Iterable getReports()
	{
		return this.reports;
	}

	@Override
	public void save(INodeSaver parent, boolean forKnowledge)
	{
		// When saving for knowledge, definitions that are not complete are left out.
		for(Object o : this.reports)
		{
			StatisticDefinition rec = (StatisticDefinition)o;
			if(forKnowledge && !rec.isComplete())
				continue;
			rec.save(parent.addNode("report"), forKnowledge);
		}
	}

	@Override
	public void load(INodeLoader parent)
	{
		// Loaded definitions are appended to any already present.
		for(Node node : (Iterable<Node>) parent.getNodes("report"))
		{
			StatisticDefinition rec = new StatisticDefinition();
			rec.load(node);
			this.reports.add(rec);
		}
	}

	/**
	 * Checks by identity against the list returned by the project's getReportList, not against
	 * this list directly; the project is refreshed even when nothing is added.
	 */
	public void addReport(StatisticDefinition report)
	{
		boolean found = false;
		for(Object p : this.getProject().getReportList().getReports())
		{
			if(p == report)
			{
				found = true;
				break;
			}
		}
		if(!found)
			this.reports.add(report);
		this.refresh();
	}

	public void removeReport(StatisticDefinition report)
	{
		this.reports.remove(report);
		this.refresh();
	}

	protected void refresh()
	{
		this.getProject().refresh();
	}
}
