/*
 * Builds a model of races, racers and results with computed fields, and can fill it with sample
 * data. populate first creates the three records, then switches the current record to add each
 * record's fields and the links from results to racer and race. It then attaches computed values:
 * a racer's best position, a result's average speed and a race's winner. After finish(), and only
 * when a data source exists, createRun, createRacer and createResult store sample entities through
 * the field objects that populate saved in the instance fields, so those helpers depend on
 * populate having run first.
 */
package net.privoria.demo;

import net.privoria.chart.AbstractForm;
import net.privoria.model.DeletionPolicy;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.duration.criteria.DurationField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.NumberKind;
import net.privoria.form.support.TextFormField;
import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.arithmetic.Operation;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.DurationNotion;
import net.privoria.genuine.notion.world.RaceNotion;
import net.privoria.genuine.notion.world.RacerNotion;
import net.privoria.genuine.notion.world.ResultNotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.BackgroundFillPolicy;

public class MarathonResultForm extends net.privoria.notion.builder.AbstractBuilder {

    /**
     * Race record and its fields, kept so the computed nodes and the sample-data helpers can reach
     * them after populate returns.
     */
    private Entity raceNotion;
    private TextFormField raceName;
    private GaugeNumber distance;
    private LinkField runRange;
    private TextFormField winnerName;
    
    /**
     * Racer record; racerRange is the link created while this record is current, pointing at
     * results.
     */
    private Entity racerNotion;
    private TextFormField racerFirstName;
    private TextFormField racerLastName;
    private LinkField racerRange;
    
    /**
     * Result record, the record that runRange and racerRange both link to.
     */
    private Entity resultNotion;
    private GaugeNumber position;
    private ChoiceFormField judgement;
    private DurationField duration;
    private GaugeNumber averageSpeed;

    public MarathonResultForm(ISession session, Model model) {
        super(session, model);
    }

    @Override
    protected void populate() {
    
        // All three records are created before any field, so the links added later can target a
        // record whose own fields are not yet defined.
        this.raceNotion = createRecordWithoutTable( RaceNotion.INSTANCE );
        this.racerNotion = createRecordWithoutTable( RacerNotion.INSTANCE );
        this.resultNotion = createRecordWithoutTable( ResultNotion.INSTANCE );
    
        
        // Results hang off both a racer and a race, and this is the record given the ONE_MISSING
        // deletion policy; the quote record in the shop form gets the same policy.
        this.resultNotion.setDeletionPolicy( DeletionPolicy.ONE_MISSING );
        
        // The PersonSetup calls and the link that follow go to the racer record, because they come
        // after this setCurrentRecord.
        setCurrentRecord(this.racerNotion);
        PersonSetup.addCivility( this );
        this.racerFirstName = PersonSetup.addFirstName( this );
        this.racerLastName = PersonSetup.addLastName( this );
        
        this.racerRange = addManyToOneDeletingLink( this.resultNotion );
        
        var field = (GaugeNumber) createItem( 
                this.getContext().getNumberModule(), 
                new Notion(
                        "best position",
                        "meilleure position",
                        FRGender.FEMININE ));
        field.setFormOnly();
        field.makeSometimes();
        
        setCurrentRecord(this.resultNotion);
        this.position = (GaugeNumber) createItemFrom(NumberKind.QUANTITY, PredefinedNotions.POSITION);
        
        // Single-item choice whose only item, canceled, gets a red background; createResult
        // selects it with item id 1L, and the winner path filters on that same id.
        this.judgement = createChoiceField( 
                new Notion(
                        "judgement",
                        "jugement",
                        FRGender.MASCULINE ), 
                new ITranslation[] {
                        new Translation(
                                "canceled",
                                "annulé" ) });
        
        
        ((ChoiceItem) ForIterable.getFirst( this.judgement.getCreatedItems() )).setBackgroundFill( BackgroundFillPolicy.RED );
        
        // Optional result duration; createResult stores ForDate.getMinuteTime(minutes) divided by
        // 1000.0 in it.
        this.duration = (DurationField) createDurationField( DurationNotion.INSTANCE ).makeSometimes();
    
        
        // Read-only computed speed whose two measure items, km then h, match the
        // distance-over-hours chain built below.
        this.averageSpeed = (GaugeNumber) createNumberField( 
                new Notion(
                        "average speed",
                        "vitesse moyenne",
                        FRGender.FEMININE ), 
                2 ).makeSometimes() ;
        
        this.averageSpeed.getMeasureDefinition().addItem().setSymbol( "km" );
        this.averageSpeed.getMeasureDefinition().addItem().setSymbol( "h" );
        
        setCurrentRecord(this.raceNotion);
        this.raceName = (TextFormField) createItemFromDefinition(TextKind.NAME).warnOnDuplicate().warn();
        this.distance = (GaugeNumber) createItemFromDefinition(NumberKind.DISTANCE);
        // Sets km only when the distance definition has no primary symbol, so a unit already
        // defined there is kept; the sample distances of 42.195 are stored in that unit.
        if (ForString.isNullOrEmpty(this.distance.getMeasureDefinition().getPrimaryItem().getSymbol()))
        {
            this.distance.getMeasureDefinition().getPrimaryItem().setSymbol( "km" );
        }
        // Race-to-result link; createResult calls runRange.addValue, and the average-speed path
        // walks its other field back from a result to its race.
        this.runRange = addManyToOneDeletingLink( this.resultNotion );
        
        this.winnerName = (TextFormField) createItemFrom(TextKind.NAME, new Notion(       "winner",      "gagnant",   FRGender.MASCULINE ));
        
        // Moves position in the result record relative to the racer link's other field.
        this.resultNotion.moveField( getSession(), this.position, this.racerRange.getOtherField() );
        field.setReadOnly();
        
        
        // Best position is the minimum of position over the racer's results, reached through
        // racerRange then position; the first step's value filter gets an empty-node condition on
        // judgement. For john, results at positions 10 and 12 give a best position of 10.
        createEmptyNode(
                createPathNode( 
                        ((Operation) createMinimumNode( field.getOwnValue() )).addTerm(),
                        new AbstractField[] {
                                this.racerRange,
                                this.position } )
                        .getState().getStep( 0 ).getValueFilter(),
                this.judgement );
        
        this.averageSpeed.setReadOnly();
        
        // average speed: distance of the run divided by the duration
        var averageSpeedChain = createOperationChainNode( this.averageSpeed.getOwnValue() );
        // The chain's first term is the race distance, reached from the result through runRange's
        // other field. For john in Paris, 42.195 divided by 150 minutes (2.5 h) is about 16.88.
        createPathNode( averageSpeedChain.addEmptyTerm(), 
                new AbstractField[] {
                        this.runRange.getOtherField(),
                        this.distance } );
        // The divisor is the result's duration wrapped in an hours node, matching the h symbol on
        // averageSpeed.
        createPathNode( createHoursNode( averageSpeedChain.addDivision() ).getOperand(), 
                new AbstractField[] {
                        this.duration } );
        
        this.winnerName.setReadOnly();
        // Path from a race through its results to each result's racer and that racer's last name.
        var path = createPathNode( 
                this.winnerName.getOwnValue(), 
                new AbstractField[] {
                        this.runRange,
                        this.racerRange.getOtherField(),
                        this.racerLastName } );
        // Limits the first step, the race's results, to a single entry.
        path.getState().getStep( 0 ).getSorting().setLimit( 1, false );
        
        // Wrapping the same-enumeration test on judgement value 1L in a not node excludes canceled
        // results. Brian's canceled position 1 in New York therefore cannot make him that race's
        // winner.
        createSameEnumerationNode( 
                createNotNode( path.getState().getStep( 0 ).getValueFilter() ).getOperand(), 
                1L, 
                new AbstractField[] {
                        this.judgement } );
        
        // finish() is called before any sample entity is stored, after every field and computed
        // node is in place.
        finish();
        
        // Without a data source, the model is built but no sample entities are created.
        if ( getDataSource() == null )
            return;
        
        // sample data
        var paris = this.createRun( "Paris marathon", 42.195 );
        var newYork = this.createRun( "New-York marathon", 42.195 );
        var john = this.createRacer( "john", "doe" );
        var henry = this.createRacer( "henry", "smith" );
        var brian = this.createRacer( "brian", "wrong" );
        this.createResult( paris, john, 150, 10, false );
        this.createResult( paris, henry, 155, 11, false );
        this.createResult( paris, brian, 300, 100, false );
        this.createResult( newYork, brian, 140, 1, true );
        this.createResult( newYork, john, 150, 12, false );
        this.createResult( newYork, henry, 160, 13, false );

    }
    
    /**
     * Creates an entity of the race record's unique variety and stores its name and distance
     * through the fields kept by populate.
     */
    protected AbstractForm createRun( String name, double km )
    {
        var run = getDataSource().createEntity( this.getSession(), this.raceNotion.getUniqueVariety() );
        this.raceName.storeValue( this.getSession(), run, name );
        this.distance.storeValue( this.getSession(), run, km );
        return run;
    }
    
    /**
     * Creates a racer entity and stores its first and last name, in the same way as createRun.
     */
    protected AbstractForm createRacer( 
            String firstName, 
            String lastName )
    {
        var racer = getDataSource().createEntity( 
                getSession(), 
                this.racerNotion.getUniqueVariety() );
        this.racerFirstName.storeValue( 
                getSession(), 
                racer, 
                firstName );
        this.racerLastName.storeValue( 
                getSession(), 
                racer, 
                lastName );
        return racer;
    }
    
    /**
     * Creates a result, links it to the given run and racer with addValue, and stores its duration
     * and position; judgement is set to item 1L only when cancelled is true and is otherwise left
     * unset.
     */
    protected AbstractForm createResult( 
            AbstractForm run,
            AbstractForm racer, 
            long minutes, 
            double position, 
            boolean cancelled )
    {
        
        var result = getDataSource().createEntity( getSession(), this.resultNotion.getUniqueVariety() );
        this.runRange.addValue( this.getSession(), run, result );
        this.racerRange.addValue( this.getSession(), racer, result );
        this.duration.storeValue( this.getSession(), result, ForDate.getMinuteTime( minutes ) / 1000.0 );
        this.position.storeValue( this.getSession(), result, position );
        if ( cancelled == true )
            this.judgement.setItem( this.getSession(), result, 1L );
        return result;
    }
}
