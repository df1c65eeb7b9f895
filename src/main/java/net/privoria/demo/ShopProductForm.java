/*
 * Builds a shop pricing model in which a quote record belongs to both a shop and a product through
 * deleting links. Each quote holds a day date, an optional quantity, an optional currency amount
 * and a read-only price. The price is computed by an operation chain that multiplies the currency
 * amount by the quantity.
 */
package net.privoria.demo;

import net.privoria.model.DeletionPolicy;
import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.NumberKind;
import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.ProductNotion;
import net.privoria.genuine.notion.world.ShopNotion;

public class ShopProductForm extends net.privoria.notion.builder.AbstractBuilder {

    public ShopProductForm(ISession session, Model model) {
        super(session, model);
    }

    @Override
    protected void populate() {
        var shopNotion = createRecordWithoutTable( ShopNotion.INSTANCE );
        var productNotion = createRecordWithoutTable( ProductNotion.INSTANCE );
        // The quote record uses PredefinedNotions.QUOTE, while shop and product use their notion
        // classes.
        var quoteNotion = createRecordWithoutTable( PredefinedNotions.QUOTE );
        
        setCurrentRecord(shopNotion);
        createItemFromDefinition(TextKind.NAME);
        addManyToOneDeletingLink( quoteNotion );
    
        setCurrentRecord(productNotion);
        createItemFromDefinition(TextKind.NAME);
        var quoteRange = addManyToOneDeletingLink( quoteNotion );
        
        setCurrentRecord(quoteNotion);
        // Quotes hang off two parents and get the ONE_MISSING deletion policy, as marathon results
        // do.
        quoteNotion.setDeletionPolicy( DeletionPolicy.ONE_MISSING );
        var date = (DateField) createItemFromDefinition(DateKind.DAY_NOW);
        
        var quantity = (GaugeNumber) createItemFromDefinition(NumberKind.QUANTITY).makeSometimes();
        // Attaches the double value 1.0 to the quantity's own value.
        addDoubleValue( quantity.getOwnValue(), 1.0 );
        quantity.setPrecision( 2 );
        
        var currency = (GaugeNumber) createItemFromDefinition(NumberKind.CURRENCY).makeSometimes();
        currency.warn();
        
        // Price is bold and read-only because its value comes only from the chain below. For
        // example, a currency amount of 3.50 with a quantity of 2 gives 7.00.
        var price = createNumberField(PredefinedNotions.PRICE, 2 );
        price.setBold();
        price.setReadOnly();
        
        // price = currency * quantity
        var priceChain = createOperationChainNode( price.getOwnValue() );
        createPathNode( priceChain.addEmptyTerm(), new AbstractField[] { currency } );
        createPathNode( priceChain.addMultiplication(), new AbstractField[] { quantity } );

        // Moves the product link's other field inside the quote record, passing null as the other
        // field.
        quoteNotion.moveField( getSession(), (AbstractField) null, (AbstractField) quoteRange.getOtherField() );
        
    }

}
