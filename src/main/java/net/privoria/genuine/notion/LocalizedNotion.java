/*
 * Node of a singly linked list that holds the singular and plural strings for one localization;
 * both start null and are set afterwards.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.Localization;

class LocalizedNotion {
	
	private final Localization localization;
	private String singular;
	private String plural;
	private LocalizedNotion next;
	
	/**
	 * A non-null previous gets this node as its next, replacing whatever it linked to before.
	 */
	LocalizedNotion(LocalizedNotion previous, Localization localization) {
		super();
		if(previous != null) {
			previous.next = this;
		}
		this.localization = localization;
	}

	Localization getLocalization() {
		return this.localization;
	}

	String getSingular() {
		return this.singular;
	}

	void setSingular(String singular) {
		this.singular = singular;
	}

	String getPlural() {
		return this.plural;
	}

	void setPlural(String plural) {
		this.plural = plural;
	}

	LocalizedNotion getNext() {
		return this.next;
	}
	
}
