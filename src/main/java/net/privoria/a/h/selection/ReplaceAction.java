/*
 * Search and replace over one primitive field of an entity's records. The package-private settings
 * are read and written directly by the search, replace-with and checkbox fields that updateState
 * places on the console. getNodes clears the last example, then wraps the subclass's records in a
 * ReplaceRecordIterable. That iterable runs applyReplacement in demo mode and keeps only the
 * records that would change, storing the first one as the example that updateState shows.
 * executeNode then applies the change for real.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.translation.world.ReplaceTranslation;
import net.privoria.genuine.translation.world.ReplaceWithTranslation;
import net.privoria.genuine.translation.world.ResultTranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public abstract class ReplaceAction extends ParentSelection
{
    private final AbstractPrimitive replacer;

    public ReplaceAction(Action backAction, Entity entity, AbstractPrimitive replacer)
    {
        super(backAction, entity, replacer);

        this.replacer = replacer;
    }

    protected AbstractPrimitive getReplacer()
    {
        return this.replacer;
    }

    @Override
    protected ITranslation getTitle()
    {
        return ReplaceTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon()
    {
        return Icon.ADD;
    }

    /**
     * These settings start as false or null and are shared with the field classes of this package,
     * which access them directly.
     */
    boolean escapeCharacters;
    String search;
    String replaceWith;
    boolean trimSpaces;
    boolean removeTabs;
    boolean removeNewlines;

    @Override
    protected void updateState(ISession session, boolean excluded)
    {
        session.getConsole().sectionField(SearchTranslation.INSTANCE);
        session.getConsole().field(new SearchField(this, true));
        // The error is shown only when a search text is set and the caller reports the selection
        // as excluded.
        if(this.search != null && excluded)
            session.getConsole().textError(Translations.quantity0X(AbstractForm.notion));

        session.getConsole().sectionField(ReplaceWithTranslation.INSTANCE);
        session.getConsole().field(new ReplaceWithField(this, true));

        session.getConsole().section();
        session.getConsole().field(this, PredefinedNotions.ESCAPE_CHARACTER.plural(), new EscapeCharacterField(this));

        session.getConsole().section();
        // These three labels carry their English and French text inline rather than using
        // predefined translations.
        session.getConsole().field(this, new Translation("remove excess spaces", "supprimer les espaces en trop"), new RemoveExcessSpacesField(this));
        session.getConsole().field(this, new Translation("remove tabs", "supprimer les tabulations"), new RemoveTabsField(this));
        session.getConsole().field(this, new Translation("remove carriage returns", "supprimer les retours à la ligne"), new RemoveCarriageReturnsField(this));
        // The example exists only after getNodes was iterated and some record would change; it is
        // the first such record.
        if(this.example != null)
        {
            session.getConsole().sectionField(ExampleTranslation.INSTANCE);
            session.getConsole().textNormal().information(this.example);
            session.getConsole().sectionField(ResultTranslation.INSTANCE);
            session.getConsole().textNormal().information(this.result);
        }
        session.getConsole().section();
    }

    /**
     * The before and after text of the first record that a demo pass found would change; both stay
     * null until such a record is met.
     */
    private String example;
    private String result;

    @Override
    protected final Iterable getNodes(ISession session)
    {
        // Cleared so that the next iteration captures an example for the current settings.
        this.example = null;
        this.result = null;

        return new ReplaceRecordIterable(this, this.getRecords(session), session);
    }

    protected abstract Iterable getRecords(ISession session);

    @Override
    protected void executeNode(ISession session, net.privoria.chart.Entity value)
    {
        this.applyReplacement(session, value, false);
    }

    /**
     * In case we are only building recommendation, we only test if there is
     * something to replace.
     */
    protected boolean applyReplacement(ISession session, net.privoria.chart.Entity record, boolean demo)
    {
        // Unescaping runs on every call, so toggling escapeCharacters affects both demo passes and
        // real runs.
        String search = this.unescapeIfNeeded(this.search);
        String replaceWith = this.unescapeIfNeeded(this.replaceWith);
        
        // The current text comes from the replacer's value description and is written back with
        // setValueByKey.
        String oldText = this.getReplacer().getValueDescription(session, record);
        String newText = oldText;
        // With no search text, only a null value is filled: replaceWith "n/a" turns null into
        // "n/a" and leaves "abc" untouched.
        if(search == null)
        {
            // Only fill the text if it is empty
            if(replaceWith != null && oldText == null)
                newText = replaceWith;
        }
        else
        {
            if(replaceWith != null)
            {
                if(oldText != null)
                    newText = oldText.replace(search, replaceWith);
            }
            else
            {
                // A null replacement deletes every occurrence: searching "-" turns "a-b-c" into
                // "abc".
                if(oldText != null)
                    newText = oldText.replace(search, "");
            }
        }

        // The cleanup options run after the replacement, and also when there is no search text; a
        // null value stays null.
        if(newText != null)
        {
            if(this.removeTabs)
                newText = newText.replace("\t", "");

            // Both "\r" and "\n" are removed.
            if(this.removeNewlines)
                newText = newText.replace("\r", "").replace("\n", "");

            // ForString.trim runs first, then each run of spaces, tabs or line breaks between
            // words becomes one space.
            if(this.trimSpaces)
                newText = ForString.trim(newText).replaceAll("\\s+", " ");
        }

        // The reference test covers both values being null and a string left untouched, and equals
        // covers a new string with the same content; in either case the record needs no change.
        if(oldText == newText)
            return false;
        if(oldText != null && newText != null && newText.equals(oldText))
            return false;
        // Only the first changing record of a demo pass is kept as the example.
        if(demo && this.example == null)
        {
            this.example = oldText;
            this.result = newText;
        }
        if(!demo)
        {
            this.getReplacer().setValueByKey(session, record, newText);
        }
        return true;
    }

    protected String unescapeIfNeeded(String text)
    {
        // Without the option the text passes through unchanged, null included.
        if(!this.escapeCharacters)
            return text;
        return ForString.unescapeJavaString(text);
    }
}
