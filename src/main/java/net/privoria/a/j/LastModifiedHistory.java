/*
 * Internal field that keeps, per entity, a list of dated references to other entities in a lazy
 * value made of dates and ids. It never prints, opens or clears values, and its column width is
 * zero. saveValues turns the list from collectHistory into "item" nodes, and loadValues reads such
 * nodes back and writes them through saveHistory. collectHistory and saveHistory must agree on the
 * date-then-id order of each entry.
 */
package net.privoria.a.j;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.binder.UserIdMap;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.StatisticsTable;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.ui.action.Action;

/**
 * Historique des dernières fiches modifiées
 *
 */
public final class LastModifiedHistory extends AbstractField {
	
	public static final Notion NOTION = new Notion(
		"last modified form",
		null,
		"dernière fiche modifiée",
		"dernières fiches modifiées",
		FRGender.FEMININE);
	
	public LastModifiedHistory(Model model) {
		super(model);
		this.getSerial().set(new Serial("history"));
		this.getNotioner().setNotion(NOTION);
		// refresh runs last, so the notion set just before is applied again after the superclass
		// refresh.
		this.refresh();
	}
	
	@Override
	public boolean isInternal() {
		return true;
	}
	
	@Override
	public int getColumnWidth(ISession session, DisplayPlace p) {
		return 0;
	}
	
	@Override
	public boolean isFilled(Entity entity) {
		// An entity counts as filled whenever it holds a lazy value for this field, even one that
		// lists no entries.
		if(entity.getLazyValue(this) == null)
			return false;
		return true;
	}
	
	@Override
	public boolean isFilled(ISession session, Entity store) {
		return this.isFilled(store);
	}
	
	/**
	 * Clearing is a no-op, so the history is kept.
	 */
	@Override
	public void clearValues(ISession session, Entity entity) {
		// rien
	}
	
	@Override
	public boolean printValues(ISession session, TextPrinter printer, Entity entity, ClassStack classStack, int depth, Separator separator, StatisticsTable statistics, boolean inline, boolean withName, Visibility decoration) {
		return false;
	}
	
	@Override
	public void openValues(ISession session, Action backAction, Entity provider, Entity exclude, LinkField source, long linked, Message tooltipMessage, boolean displayDeceased, EntityHolder entityKey, boolean recursive) {
		// rien
	}

	@Override
	public void printChange(ISession session, LoadableStamp modification) {
		// rien
	}

	@Override
	public void attach(net.privoria.model.Entity targetPeriod) {
		// rien
	}
	
	@Override
	public void saveValues(ISession session, Entity entity, INodeSaver node, UserIdMap userIdByIndex) {
		List<DatedTarget> history = new ArrayList<>();
		this.collectHistory(entity, history);
		for(DatedTarget pair : history) {
			INodeSaver itemNode = node.addNode("item");
			itemNode.setDate("date", pair.getDate());
			// Both saving and loading pass ids through userIdByIndex.getMapped.
			itemNode.setLong("id", userIdByIndex.getMapped(pair.getTarget().getId()));
		}
	}

	@Override
	public void loadValues(ISession session, Entity entity, INodeLoader node, UserIdMap userIdByIndex) {
		List<DatedTarget> history = new ArrayList<>();
		// Loaded entries are stored as found; deleted targets and repeated ids are dropped only
		// later, by collectHistory.
		for(INodeLoader itemNode : (Iterable<INodeLoader>) node.getNodes("item"))
			history.add(new DatedTarget(
				itemNode.getDate("date"),
				entity.getBinder().getEntityById(userIdByIndex.getMapped(itemNode.getLong("id")))));
		this.saveHistory(session, entity, history);
	}
	
	protected void collectHistory(Entity entity, List history) {
		// Without a lazy value there is no history, and the list is left untouched.
		LazyValue value = entity.getLazyValue(this);
		if(value == null)
			return;
		IBinder binder = entity.getBinder();
		ILoader loader = value.createLoader();
		loader.open();
		// Each entry is read as a date and then an id, matching saveHistory; entries whose target
		// is deleted are skipped.
		while(!loader.getEnd()) {
			Date date = loader.getDate();
			Entity target = binder.getEntityById(loader.getLong());
			if(target.isDeleted())
				continue;
			history.add(new DatedTarget(date, target));
		}
		loader.close();
		
		// Repeated targets keep only their first entry: ids 5, 7, 5 leave entries for 5 and 7,
		// with the date of the first 5.
		Set<Long> existing = new HashSet<>();
		for(Iterator<DatedTarget> it = history.iterator(); it.hasNext(); ) {
			long id = it.next().getTarget().getId();
			if(existing.contains(id))
				it.remove();
			else
				existing.add(id);
		}
	}
	
	protected void saveHistory(ISession session, Entity entity, List history) {
		// Obtains the entity's lazy value for the session and rewrites it with one date and id per
		// entry, then ends the list.
		ISaver saver = entity.getLazyValue(session, this).createSaver(session);
		saver.open();
		for(DatedTarget pair : (List<DatedTarget>) history) {
			saver.doValue(pair.getDate());
			saver.doValue(pair.getTarget().getId());
		}
		saver.endList();
		saver.close();
	}	

	@Override
	public void refresh() {
		// NOTION is set again after the superclass refresh, so the field keeps its fixed name.
		super.refresh();
		this.setNotion(NOTION);
	}
	
}
