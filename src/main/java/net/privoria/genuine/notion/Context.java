/*
 * Immutable set of editing options that Notioner and EditNotionAction hand to
 * Notion.buildForEdition: own page or not, plural hidden or not, the validator to run, whether
 * translations are edited, and a default notion.
 */
package net.privoria.genuine.notion;

public class Context {

    private final boolean ownPage;

    private final boolean noPlural;

    private final IValidableNotion validableNotion;

    private final boolean translatable;

    private final INotion defaultNotion;

    public Context(boolean ownPage, boolean noPlural, IValidableNotion validableNotion, boolean translatable, INotion defaultNotion) {
	super();
	this.ownPage = ownPage;
	this.noPlural = noPlural;
	this.validableNotion = validableNotion;
	this.translatable = translatable;
	this.defaultNotion = defaultNotion;
    }

    boolean isOwnPage() {
	return this.ownPage;
    }

    boolean getNoPlural() {
	return this.noPlural;
    }

    IValidableNotion getValidableNotion() {
	return this.validableNotion;
    }

    boolean getTranslatable() {
	return this.translatable;
    }

    /**
     * Only public getter; the others stay package-private.
     */
    public INotion getDefaultNotion() {
	return this.defaultNotion;
    }

}
