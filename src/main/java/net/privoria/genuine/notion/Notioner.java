/*
 * Owns one Notion and exposes it as an INotion and an ITranslation, forwarding reads, saving and
 * loading to it. Static helpers render a concept for viewing: its name, or a nameless placeholder
 * built from its type, followed by the symbols of its validation messages. The many
 * buildForEdition overloads differ only in the defaults they feed buildForEditionInternal, which
 * prints an optional title and then the notion's edit form. Writes, editing and persistence go
 * through getNotionForEdition, while reads use getNotion; in this class both return the same
 * object.
 */
package net.privoria.genuine.notion;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.IValidableConcept;

public class Notioner implements IWithNodePersistence, INotion, ITranslation {

	/**
	 * Never reassigned; setNotion hands the new values to this object's setValue instead.
	 */
	private final Notion notion = new Notion();
	
	/**
	 * Shows the concept's name. When the name is missing or empty in the session localization, it
	 * shows instead an information line made from namelessX of the given notion, or null if that
	 * notion is null. With chapter false it then runs the full collectValidation, otherwise only
	 * the notion part, and renders the collected messages as symbols.
	 */
	private static final void buildForViewSingular(ISession session, IValidableConcept validableConcept, INotion notion, boolean chapter) {
		ITranslation name = validableConcept.getName();
		if(name == null || ForString.isNullOrEmpty(name.translate(session.getLocalization()))) {
			session.getConsole().information(notion == null ? null : Translations.namelessX(notion).singular());
		}
		else {
			session.getConsole().value(name);
		}
		if(validableConcept != null) {
			MessageCollector messageCollector = MessageCollector.newInstance();
			if(chapter == false) {
				validableConcept.collectValidation(session, messageCollector);
			}
			else{
				validableConcept.collectNotionValidation(session, messageCollector);
			}
			messageCollector.buildForViewSymbol(session);
		}
	}
	
	public static final void buildForView(ISession session, IValidableConcept validableConcept) {
		buildForViewSingular(session, validableConcept, validableConcept.getType(), false);
	}
	
	public static final void buildForChapterView(ISession session, IValidableConcept validableConcept) {
		// Passes a null notion, so a nameless chapter shows a null information line, and only
		// notion validation runs.
		buildForViewSingular(session, validableConcept, null, true);
	}
	
	/**
	 * Shows the concept's type as a detail decoration, followed by its name.
	 */
	public static final void buildPathView(ISession session, IValidableConcept validableConcept) {
		buildType(session, validableConcept.getType());
		session.getConsole().information(validableConcept.getName());
	}
	
	public static final void buildType(ISession session, INotion notion) {
		session.getConsole().decorationDetail(notion.singular());
	}
	
	public Notion getNotion() {
		return this.notion;
	}
	
	public void setNotion(Notion notion) {
		this.getNotionForEdition().setValue(notion);
	}
	
	public boolean isEmpty(ISession session) {
		return this.isEmpty(session.getLocalization());
	}
	
	public boolean isEmpty(Localization localization) {
		return this.getNotion().isEmpty(localization);
	}
	
	public boolean isEmpty() {
		return this.getNotion().isEmpty();
	}
	
	public void setNotionSingleLocalization(Localization localization, Notion notion, boolean fromUser) {
		this.getNotionForEdition().setValue(localization, notion, fromUser);
	}
	
	/**
	 * Hook used by setters, editing and persistence; overriding it redirects all of them, while
	 * getNotion keeps serving reads.
	 */
	protected Notion getNotionForEdition() {
		return this.notion;
	}
	
	/**
	 * With only a session and an action, editing uses its own page and hides the plural.
	 */
	public void buildForEdition(ISession session, Action action) {
		this.buildForEditionInternal(session, action, true, true, null, false, null, null);
	}
		
	public void buildForEdition(ISession session, Action action, boolean noPlural) {
		this.buildForEditionInternal(session, action, true, noPlural, null, false, null, null);
	}
	
	/**
	 * The only fixed overload that embeds the form in the caller's page, with ownPage false.
	 */
	public void buildForEdition(ISession session, Action action, boolean noPlural, IValidableNotion validableNotion) {
		this.buildForEditionInternal(session, action, false, noPlural, validableNotion, false, null, null);
	}
	
	public void buildForEdition(ISession session, Action action, boolean noPlural, ITranslation translation) {
		this.buildForEditionInternal(session, action, true, noPlural, null, false, translation, null);
	}
	
	public void buildForEdition(ISession session, Action action, boolean ownPage, boolean noPlural, IValidableNotion validableNotion, ITranslation translation) {
		this.buildForEditionInternal(session, action, ownPage, noPlural, validableNotion, false, translation, null);
	}
	
	public void buildForEdition(ISession session, Action action, boolean noPlural, IValidableNotion validableNotion, ITranslation translation, INotion defaultNotion) {
		this.buildForEditionInternal(session, action, true, noPlural, validableNotion, false, translation, defaultNotion);
	}
	
	/**
	 * The Inputed variants are the only ones that pass inputed true.
	 */
	public void buildForEditionInputed(ISession session, Action action, boolean ownPage, boolean noPlural, IValidableNotion validableNotion) {
		this.buildForEditionInternal(session, action, ownPage, noPlural, validableNotion, true, null, null);
	}
	
	public void buildForEditionDefault(ISession session, Action action, boolean noPlural, IValidableNotion validableNotion, INotion defaultNotion) {
		this.buildForEditionInternal(session, action, true, noPlural, validableNotion, false, null, defaultNotion);
	}
	
	public void buildForEditionInputedTitle(ISession session, Action action, boolean noPlural, IValidableNotion validableNotion, ITranslation translation) {
		this.buildForEditionInternal(session, action, true, noPlural, validableNotion, true, translation, null);
	}
	
	/**
	 * Every overload ends here. translatable is always false in this Context, so translation
	 * editing is reached only through EditNotionAction. The title, when present, is printed before
	 * the notion's form.
	 */
	protected void buildForEditionInternal(ISession session, Action action, boolean ownPage, boolean noPlural, IValidableNotion validableNotion, boolean inputed, ITranslation title, INotion defaultNotion) {
		Context context = new Context(ownPage, noPlural, validableNotion, false, defaultNotion);
		if(title != null) {
			session.getConsole().textDecoration(title);
		}
		this.getNotionForEdition().buildForEdition(session, action, session.getLocalization(), context, inputed, false);
	}

	@Override
	public void save(INodeSaver nodeSaver, boolean dirty) {
		this.getNotionForEdition().save(nodeSaver, dirty);
	}
	
	@Override
	public void load(INodeLoader nodeLoader) {
		this.getNotionForEdition().load(nodeLoader);
	}
	
	@Override
	public ITranslation singular() {
		return this.getNotion().singular();
	}

	@Override
	public ITranslation plural() {
		return this.getNotion().plural();
	}
	
	@Override
	public Notion.FRGender getFRGender() {
		return this.getNotion().getFRGender();
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		return this.getNotion().getFRSpecial();
	}

	@Override
	public String translate(Localization localization) {
		return this.singular().translate(localization);
	}
	
	/**
	 * Returns null when the notion is empty in this localization; otherwise it returns the owned
	 * notion itself.
	 */
	public INotion getNotionOrNull(Localization localization) {
		if(this.notion.isEmpty(localization)) {
			return null;
		}
		return this.notion;
	}
}
