/*
 * Per-binder memory of recent entity ids and search texts, plus the creation and rebuild stamps
 * that RecentSettings compares to decide whether this memory still applies.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.List;

class BinderState {

	final List entityIds;
	final List texts;
	long creation;
	long rebuild;

	BinderState() {
		this.entityIds = new ArrayList(10);
		this.texts = new ArrayList(10);
	}

	/**
	 * Empties both lists but leaves the stamps untouched.
	 */
	void clear() {
		this.entityIds.clear();
		this.texts.clear();
	}

}
