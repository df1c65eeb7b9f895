package net.privoria.demo;

import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.AlbumNotion;
import net.privoria.genuine.notion.world.CommentNotion;
import net.privoria.genuine.notion.world.GenreNotion;
import net.privoria.genuine.notion.world.PersonNotion;
import net.privoria.genuine.notion.world.RecordingNotion;
import net.privoria.genuine.translation.Translations;

/**
 * Builds recordings, the people who made them, albums and genres.
 */
public class RecordingForm extends net.privoria.notion.builder.AbstractBuilder {

    public RecordingForm(ISession session, Model model) {
        super(session, model);
    }

    /**
     * These three role notions name separate links to the same person record.
     */
    public static final Notion singerNotion =
            new Notion(
                    "singer",
                    "interprète",
                    FRGender.MASCULINE );
    
    public static final Notion songwriterNotion =
            new Notion(
                    "songwriter",
                    "auteur",
                    FRGender.MASCULINE );
    
    public static final Notion composerNotion =
            new Notion(
                    "composer",
                    "compositeur",
                    FRGender.MASCULINE );

    public static final Notion publicationNotion =
            new Notion(
                    "publication",
                    "parution",
                    FRGender.FEMININE );
    
    /**
     * Composed from publication and date; wrapped in a new Notion where it is used.
     */
    public static final INotion publicationDateNotion =
            Translations.subjectObjectSingular(
                    publicationNotion,
                    PredefinedNotions.DATE );

    @Override
    protected void populate() {

        var recordingNotion = createRecordWithoutTable( RecordingNotion.INSTANCE );
        var personNotion = createRecordWithoutTable( PersonNotion.INSTANCE );
        var albumNotion = createRecordWithoutTable( AlbumNotion.INSTANCE );
        var genreNotion = createRecordWithoutTable( GenreNotion.INSTANCE );

        createItemFromDefinition( recordingNotion );
        setTitle( TextKind.NAME, PredefinedNotions.TITLE );
        setTitle( TextKind.DESCRIPTION, CommentNotion.INSTANCE );
        addOneToManyIgnoringLink( genreNotion );
        // Three many-to-many links go to the same person record, told apart only by their notion,
        // so one person can be singer, songwriter and composer.
        addManyToManyIgnoringLink( personNotion ).setNotion( singerNotion ).setSecondary();
        addManyToManyIgnoringLink( personNotion ).setNotion( songwriterNotion ).setSecondary();
        addManyToManyIgnoringLink( personNotion ).setNotion( composerNotion ).setSecondary();
        addOneToManyIgnoringLink( albumNotion ).setSecondary();
        // Publication date is a select field, as the movie year is.
        createSelectField( new Notion( publicationDateNotion ) ).setSecondary();
        
        createItemFromDefinition( personNotion );
        // Called before the name fields, in the same order as for racers.
        PersonFields.prepare( this );
        PersonFields.addFirstName( this );
        PersonFields.addLastName( this );
        setTitle( TextKind.DESCRIPTION, CommentNotion.INSTANCE );
        
        createItemFromDefinition( albumNotion );
        setTitle( TextKind.NAME, PredefinedNotions.TITLE );
        setTitle( TextKind.DESCRIPTION, CommentNotion.INSTANCE );
        
        createItemFromDefinition( genreNotion );
        setItem( TextKind.NAME );

    }
}
