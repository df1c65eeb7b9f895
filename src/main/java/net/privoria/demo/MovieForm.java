/*
 * Defines a movie record with a name, a year-only date and a many-to-many link to a genre record,
 * which itself holds only a name.
 */
package net.privoria.demo;

import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.GenreNotion;
import net.privoria.genuine.notion.world.MovieNotion;

public class MovieForm extends net.privoria.notion.builder.AbstractBuilder {

    public MovieForm(ISession session, Model model) {
        super(session, model);
    }

    @Override
    protected void populate() {
        
        var movieNotion = createRecordWithoutTable( MovieNotion.INSTANCE );
        var genreNotion = createRecordWithoutTable( GenreNotion.INSTANCE );
        
        setCurrentRecord(movieNotion);
        createItemFromDefinition(TextKind.NAME);
        // The date is restricted to year precision.
        createDateFormField( PredefinedNotions.YEAR ).setPrecisions( DatePrecision.YEAR );
        // Added while the movie record is current, so the many-to-many link belongs to the movie
        // and points at genre.
        addManyToManyIgnoringLink( genreNotion );
    
        
        setCurrentRecord(genreNotion);
        createItemFromDefinition(TextKind.NAME);
    
        
    }
}
