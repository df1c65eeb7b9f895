/*
 * Builds a recipe model from six records: recipe, ingredient, product, direction, test and
 * category. All records are created first, then each record's fields are added while it is the
 * current record. The recipe owns its ingredients, directions and tests through deleting links and
 * shares categories through a many-to-many link. Each ingredient refers to a product and carries a
 * quantity and a unit chosen from a fixed list.
 */
package net.privoria.demo;

import net.privoria.date.DateKind;
import net.privoria.gauge.NumberKind;
import net.privoria.option.TextCase;
import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.CategoryNotion;
import net.privoria.genuine.notion.world.DirectionNotion;
import net.privoria.genuine.notion.world.DurationNotion;
import net.privoria.genuine.notion.world.IngredientNotion;
import net.privoria.genuine.notion.world.PictureNotion;
import net.privoria.genuine.notion.world.ProductNotion;
import net.privoria.genuine.notion.world.RecipeNotion;
import net.privoria.genuine.notion.world.TestNotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;

public class RecipeForm extends net.privoria.notion.builder.AbstractBuilder {

    public RecipeForm(ISession session, Model model) {
        super(session, model);
    }

    /**
     * Combined with PredefinedNotions.NUMBER to name the recipe's servings quantity field.
     */
    public static final Notion servingNotion =
            new Notion(
                    "serving",
                    "portion",
                    FRGender.FEMININE );

    @Override
    protected void populate() {

        // Creating every record up front lets later links point at records whose fields are added
        // afterwards.
        var recipeNotion = createRecordWithoutTable( RecipeNotion.INSTANCE );
        var ingredientNotion = createRecordWithoutTable( IngredientNotion.INSTANCE );
        var productNotion = createRecordWithoutTable( ProductNotion.INSTANCE );
        var directionNotion = createRecordWithoutTable( DirectionNotion.INSTANCE );
        var testNotion = createRecordWithoutTable( TestNotion.INSTANCE );
        var categoryNotion = createRecordWithoutTable( CategoryNotion.INSTANCE );

        setCurrentRecord(categoryNotion);
        createItemFromDefinition(TextKind.NAME);
        
        setCurrentRecord(productNotion);
        createItemFromDefinition(TextKind.NAME);
        
        
        // Sort direction on the direction record's sort root is set with arguments 0 and 0 before
        // that record has any fields.
        directionNotion.getSortRoot().setSortDirection( getSession(), 0, 0 );
        setCurrentRecord(recipeNotion);
        createItemFromDefinition(TextKind.NAME);
        addManyToManyIgnoringLink( categoryNotion );
        createGpsPositionField( PictureNotion.INSTANCE );
        createItemFromDefinition(TextKind.DESCRIPTION);
        // Optional duration stored at minute precision.
        createDurationField( DurationNotion.INSTANCE ).setPrecision( DatePrecision.MINUTE ).makeSometimes();
        // Optional quantity field whose notion is built from the serving and number notions.
        createItemFrom(NumberKind.QUANTITY, new Notion( Translations.subjectObjectPlural( 
                servingNotion, 
                PredefinedNotions.NUMBER ))).makeSometimes();
        
        // Ingredients, directions and tests are each linked from the recipe with many-to-one
        // deleting links, the same kind of link that ties results to races in the marathon form.
        addManyToOneDeletingLink( ingredientNotion );
        addManyToOneDeletingLink( directionNotion );
        addManyToOneDeletingLink( testNotion );
        
        setCurrentRecord(ingredientNotion);
        var ingredientRange = addOneToManyIgnoringLink( productNotion );
        createItemFromDefinition(NumberKind.QUANTITY);
        // Unit choice created with no items, then single-valued and given four entries: literal g
        // and l, and the two translated spoon sizes.
        var field = createChoiceField( PredefinedNotions.MEASURE_UNIT, new ITranslation[0] );
        field.withFormat( TextCase.NONE );
        field.setMultiple( false );
        addTranslation( field, new LiteralTranslation( "g" ) );
        addTranslation( field, new LiteralTranslation( "l" ) );
        addTranslation( field, new Translation( "small spoon", "cuillère à café" ) );
        addTranslation( field, new Translation( "big spoon", "cuillère à soupe" ) );

        // Moves the ingredient record's field to the product link's position.
        ingredientNotion.moveFieldTo( getSession(), ingredientRange );
        
        setCurrentRecord(directionNotion);
        // A direction is a single text of NAME kind labelled with the description notion.
        createItemFrom(TextKind.NAME, PredefinedNotions.DESCRIPTION);
        
        setCurrentRecord(testNotion);
        // Each test holds a day date and a description.
        createItemFromDefinition(DateKind.DAY);
        createItemFromDefinition(TextKind.DESCRIPTION);

    }
}
