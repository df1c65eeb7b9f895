/*
 * Builds a music model in which a recording has a title, a comment, one genre, singer, songwriter
 * and composer people, an album and a publication date. The people, albums and genres are separate
 * records with their own name or person fields and comments. The static notions supply the labels
 * for the three person links and for the date field.
 */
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

public class RecordingForm extends net.privoria.notion.builder.AbstractBuilder {

    public RecordingForm(ISession session, Model model) {
        super(session, model);
    }

    /**
     * Label for one of the three person links from a recording; songwriterNotion and
     * composerNotion play the same part for the other two.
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
    
    public static final INotion publicationDateNotion =
            Translations.subjectObjectSingular(
                    publicationNotion,
                    PredefinedNotions.DATE );

    @Override
    protected void populate() {

        // All four records are created before any field, so the links added from recording can
        // target them.
        var recordingNotion = createRecordWithoutTable( RecordingNotion.INSTANCE );
        var personNotion = createRecordWithoutTable( PersonNotion.INSTANCE );
        var albumNotion = createRecordWithoutTable( AlbumNotion.INSTANCE );
        var genreNotion = createRecordWithoutTable( GenreNotion.INSTANCE );

        setCurrentRecord(recordingNotion);
        createItemFrom(TextKind.NAME, PredefinedNotions.TITLE);
        createItemFrom(TextKind.DESCRIPTION, new Notion(CommentNotion.INSTANCE));
        // Genre and album use one-to-many links, while people use many-to-many links.
        addOneToManyIgnoringLink( genreNotion );
        // Three separate many-to-many links to the same person record are made; setNotion gives
        // each its own label so the three roles stay distinct, and all are optional.
        addManyToManyIgnoringLink( personNotion ).setNotion( singerNotion ).makeSometimes();
        addManyToManyIgnoringLink( personNotion ).setNotion( songwriterNotion ).makeSometimes();
        addManyToManyIgnoringLink( personNotion ).setNotion( composerNotion ).makeSometimes();
        addOneToManyIgnoringLink( albumNotion ).makeSometimes();
        createDateFormField( new Notion( publicationDateNotion ) ).makeSometimes();
        
        setCurrentRecord(personNotion);
        // Person fields come from PersonSetup, the same helper the marathon form uses for racers,
        // plus a comment.
        PersonSetup.addCivility( this );
        PersonSetup.addFirstName( this );
        PersonSetup.addLastName( this );
        createItemFrom(TextKind.DESCRIPTION, new Notion(CommentNotion.INSTANCE));
        
        // Albums carry a title and a comment, like recordings.
        setCurrentRecord(albumNotion);
        createItemFrom(TextKind.NAME, PredefinedNotions.TITLE);
        createItemFrom(TextKind.DESCRIPTION, new Notion(CommentNotion.INSTANCE));
        
        // A genre is only a name.
        setCurrentRecord(genreNotion);
        createItemFromDefinition(TextKind.NAME);

    }
}
