/*
 * Remembers the most recently used entity ids and search texts for each binder label, loads them
 * from one string setting as "binder" nodes and writes them back in the background. Each mutator
 * calls lock() to take the single semaphore permit, changes the BinderState, then calls
 * markChanged(), which sets the dirty flag, starts SaverTask if none is running and releases the
 * permit. SaverTask takes the same permit while serializing. Stored state counts only while its
 * creation and rebuild stamps equal the binder's current ones: readers treat a mismatch as no
 * history, while writers reset the stamps and clear the lists. Until loadSettings supplies a
 * setting manager, lock and markChanged do nothing.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.ui.action.Action;

public final class RecentSettings implements ISettings {

	/**
	 * Maps a binder label, or the key given to rekeyBinder, to its BinderState; it is written only
	 * between lock() and markChanged(), and read by saveSettings under the same permit.
	 */
	protected final Map binders;


	private final StringSetting searchesSetting = new StringSetting("bindersSearches");

	/**
	 * Set by markChanged and cleared by SaverTask just before each save, so a change marked later
	 * is written on a following pass.
	 */
	final AtomicBoolean dirty;
	/**
	 * One permit with fair ordering, so waiting mutators and the saver get it in arrival order.
	 */
	final Semaphore lock;

	private ISettingManager settingManager;
	private Thread saverThread;

	public RecentSettings() {
		this.binders = new HashMap();
		this.lock = new Semaphore(1, true);
		this.dirty = new AtomicBoolean();
	}

	@Override
	public Type getType() {
		return null;
	}

	@Override
	public int getOrder() {
		return 0;
	}

	@Override
	public void loadSettings(ISettingManager settingManager) {
		this.settingManager = settingManager;
		settingManager.load(searchesSetting);
		if (ForString.isNullOrEmpty(searchesSetting.getValue())) {
			return;
		}
		Node rootNode = new Node(null);
		rootNode.load(searchesSetting.getValue());
		for (INodeLoader binderNode : (Iterable<INodeLoader>) rootNode.getNodes("binder")) {
			BinderState binder = new BinderState();
			String binderId = binderNode.getString("binderId");
			this.binders.put(binderId, binder);
			// Missing stamps read as zero; unless a binder's real stamps are also zero, getBinder
			// treats such an entry as stale until a writer resets it.
			binder.creation = binderNode.getLongOrZero("creation");
			binder.rebuild = binderNode.getLongOrZero("rebuild");
			for (INodeLoader entityNode : (Iterable<INodeLoader>) binderNode.getNodes("entity")) {
				binder.entityIds.add(Long.valueOf(entityNode.getLongOrZero("entityId")));
			}
			for (INodeLoader textsNode : (Iterable<INodeLoader>) binderNode.getNodes("texts")) {
				binder.texts.add(textsNode.getString("value"));
			}
		}
	}

	@Override
	public void buildSettings(ISession session, Action nextAction) {
	}

	protected void lock() {
		if (this.settingManager == null) {
			return;
		}
		// the permit is held until markChanged() releases it
		try {
			this.lock.acquire();
		}
		catch (InterruptedException e) {
			// After an interrupt the permit is still taken without interruption and the flag is
			// restored, so the caller's change always runs while holding the permit.
			this.lock.acquireUninterruptibly();
			Thread.currentThread().interrupt();
		}
	}

	protected void markChanged() {
		if (this.settingManager == null) {
			return;
		}
		// The first change starts the saver; after stopSaver the next change starts a new one.
		if (this.saverThread == null) {
			this.startSaver();
		}
		this.dirty.set(true);
		// Releases the permit taken in lock(), so every change must pair the two calls; an
		// exception between them leaves the permit taken and blocks later changes and the saver.
		this.lock.release();
	}

	/**
	 * Called by SaverTask while it holds the permit. Rebuilds the whole tree from the map, in
	 * HashMap order, and stores it as one string.
	 */
	protected void saveSettings() {
		Node rootNode = new Node(null);
		for (String binderId : (Set<String>) this.binders.keySet()) {
			BinderState binder = (BinderState) this.binders.get(binderId);
			Node binderNode = rootNode.addNode("binder");
			binderNode.setString("binderId", binderId);
			binderNode.setLong("creation", binder.creation);
			binderNode.setLong("rebuild", binder.rebuild);
			for (long entityId : (List<Long>) binder.entityIds) {
				binderNode.addNode("entity").setLong("entityId", entityId);
			}
			for (String text : (List<String>) binder.texts) {
				binderNode.addNode("texts").setString("value", text);
			}
		}
		this.searchesSetting.setValue(rootNode.buildString());
		this.settingManager.save(this.searchesSetting);
	}

	/**
	 * Read-only lookup by label; returns null when there is no entry or when either stamp differs
	 * from the binder's current state, without removing the stale entry.
	 */
	protected BinderState getBinder(IBinder binder) {
		BinderState binderState = (BinderState) this.binders.get(binder.getLabel());
		if (binderState == null) {
			return null;
		}
		if (binderState.creation != binder.getState().getCreationDate().getTime()) {
			return null;
		}
		if (binderState.rebuild != binder.getState().getLastRebuildDate()) {
			return null;
		}
		return binderState;
	}

	/**
	 * Writer counterpart of getBinder: creates a missing entry, then copies any changed stamp and
	 * clears both lists. For example, a binder rebuilt since the last save loses all its
	 * remembered ids and texts on the next add.
	 */
	protected BinderState getOrCreateBinder(IBinder binder) {
		BinderState binderState = (BinderState) this.binders.get(binder.getLabel());
		if (binderState == null) {
			binderState = new BinderState();
			this.binders.put(binder.getLabel(), binderState);
		}
		boolean clean = false;
		if (binderState.creation != binder.getState().getCreationDate().getTime()) {
			binderState.creation = binder.getState().getCreationDate().getTime();
			clean = true;
		}
		if (binderState.rebuild != binder.getState().getLastRebuildDate()) {
			binderState.rebuild = binder.getState().getLastRebuildDate();
			clean = true;
		}
		if (clean) {
			binderState.clear();
		}
		return binderState;
	}

	public ItemList getEntities(IBinder binder) {
		BinderState binderState = this.getBinder(binder);
		if (binderState == null) {
			return ItemList.empty;
		}
		// Created only when at least one entity survives, so an empty result is always the shared
		// ItemList.empty.
		ItemList entities = null;
		for (long entityId : (List<Long>) binderState.entityIds) {
			// Ids whose lookup returns null, is deleted or hidden, or throws are skipped one by
			// one, so one bad id does not hide the rest.
			try {
				Entity entity = binder.getEntityById(entityId);
				if (entity == null) {
					continue;
				}
				if (entity.isDeleted()) {
					continue;
				}
				if (entity.isHidden()) {
					continue;
				}
				if (entities == null) {
					entities = new ItemList();
				}
				entities.addItem(entity);
			}
			catch (Throwable e) {
			}
		}
		if (entities == null) {
			return ItemList.empty;
		}
		return entities;
	}

	public void addRecent(Entity entity) {
		if (entity == null) {
			return;
		}
		this.lock();
		BinderState binderState = this.getOrCreateBinder(entity.getBinder());
		// A known id is moved to the front with the list length unchanged.
		int index = binderState.entityIds.indexOf(entity.getId());
		if (index >= 0) {
			binderState.entityIds.remove(index);
		}
		else {
			// Trimming happens before the insert, so the list can hold 11 ids: 10 ids plus a new
			// one gives 11, and 11 ids are first trimmed to 10 and then grow back to 11.
			while (binderState.entityIds.size() > 10) {
				binderState.entityIds.remove(binderState.entityIds.size() - 1);
			}
		}
		binderState.entityIds.add(0, Long.valueOf(entity.getId()));
		this.markChanged();
	}

	public void removeRecent(IBinder binder, Entity entity) {
		BinderState binderState = this.getBinder(binder);
		if (binderState == null) {
			return;
		}
		this.lock();
		// Boxing to Long selects List.remove(Object), which removes the id by value rather than by
		// index.
		binderState.entityIds.remove(Long.valueOf(entity.getId()));
		this.markChanged();
	}

	public boolean hasTexts(IBinder binder) {
		if (ForIterable.isEmpty(this.getTexts(binder))) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a copy of the texts, so callers may iterate while other threads change the stored
	 * list.
	 */
	public Iterable getTexts(IBinder binder) {
		BinderState binderState = this.getBinder(binder);
		if (binderState == null) {
			return Collections.emptyList();
		}
		List texts = new ArrayList();
		ForList.add(texts, binderState.texts);
		return texts;
	}

	public void addText(IBinder binder, String text) {
		if (ForString.isNullOrEmpty(text)) {
			return;
		}
		this.lock();
		BinderState binderState = this.getOrCreateBinder(binder);
		// Same move-to-front and trim rule as addRecent; empty or null text is ignored before the
		// permit is taken.
		int index = binderState.texts.indexOf(text);
		if (index >= 0) {
			binderState.texts.remove(index);
		}
		else {
			while (binderState.texts.size() > 10) {
				binderState.texts.remove(binderState.texts.size() - 1);
			}
		}
		binderState.texts.add(0, text);
		this.markChanged();
	}

	public void removeText(IBinder binder, String text) {
		BinderState binderState = this.getBinder(binder);
		if (binderState == null) {
			return;
		}
		this.lock();
		binderState.texts.remove(text);
		this.markChanged();
	}

	public void rekeyBinder(IBinder binder, String newKey) {
		// Looks the entry up by the old label without checking stamps and moves it unchanged under
		// newKey.
		BinderState binderState = (BinderState) this.binders.get(binder.getLabel());
		if (binderState == null) {
			return;
		}
		this.lock();
		this.binders.remove(binder.getLabel());
		this.binders.put(newKey, binderState);
		this.markChanged();
	}

	/**
	 * The saver exits on its next interrupted sleep; changes not yet saved by then are not written
	 * by it.
	 */
	public void stopSaver() {
		if (this.saverThread == null) {
			return;
		}
		this.saverThread.interrupt();
		this.saverThread = null;
	}

	/**
	 * Interrupts any running saver first, so only the newest SaverTask keeps looping.
	 */
	public void startSaver() {
		if (this.saverThread != null) {
			this.saverThread.interrupt();
			this.saverThread = null;
		}
		this.saverThread = new Thread(new SaverTask(this));
		this.saverThread.start();
	}

}
