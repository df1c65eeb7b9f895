/*
 * Collects translated items under an optional icon, title and button title, and writes them to a
 * session console as one comma-joined value. buildForView renders the items in insertion order,
 * and add skips nulls; a separately set first initial only makes isEmpty report false.
 */
package net.privoria.genuine.ui;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationComma;

public final class TranslationsList {

	private final IIcon icon;
	private final ITranslation title;
	private final ITranslation buttonTitle;
	private final List items;
	/**
	 * Set only once: after a non-null value is stored, setFirstInitial ignores later calls. While
	 * it is set, isEmpty is false even with no items.
	 */
	private ITranslation firstInitial;
	
	protected TranslationsList(IIcon icon, ITranslation title, ITranslation buttonTitle) {
		this.icon = icon;
		this.title = title;
		this.buttonTitle = buttonTitle;
		this.items = new ArrayList();
	}
	
	public TranslationsList(IIcon icon, ITranslation title) {
		// Reuses the title as the button title, so any non-null title makes buildForView use the
		// no-capital value style.
		this(icon, title, title);
	}

	public TranslationsList(ITranslation title) {
		this(null, title);
	}
	
	public TranslationsList() {
		this(null);
	}
	
	public IIcon getIcon() {
		return this.icon;
	}
	
	public ITranslation getTitle() {
		return this.title;
	}
	
	public ITranslation getButtonTitle() {
		return this.buttonTitle;
	}
	
	public void add(ITranslation title) {
		if(title == null) {
			return;
		}
		this.items.add(title);
	}
	
	public boolean isEmpty() {
		if(this.firstInitial != null) {
			return false;
		}

		return this.items.isEmpty();
	}
	
	public int getCount() {
		return this.items.size();
	}
	
	public void buildForView(ISession session) {
		// Set to true when an icon or a button title was written; the joined items are then
		// written without capitalisation. With neither, the plain value call is used.
		boolean buttonStyle = false;
		
		if(this.getIcon() != null) {
			session.getConsole().icon(this.getIcon());
			buttonStyle = true;
		}
		
		if(this.getButtonTitle() != null) {
			session.getConsole().decoration(this.getButtonTitle());
			buttonStyle = true;
		}
		
		TranslationComma comma = new TranslationComma();
		for(ITranslation item : (List<ITranslation>) this.items) {
			comma.addParameter(item);
		}
		
		if(buttonStyle) {
			session.getConsole().valueNoCapital(comma);
		}
		else {
			session.getConsole().value(comma);
		}
	}

	public void setFirstInitial(ITranslation translation) {
		if(this.firstInitial != null) {
			return;
		}

		this.firstInitial = translation;
	}

}
