/*
 * Page listing the favorite values of a FavoriteValues owner for one container entity. Its title
 * counts the created values. Running it shows a view for each value, then adds an ordering action,
 * an add action and a clear action, each given this page. The container is kept so that child
 * actions and rows can build the owner's computation context.
 */
package net.privoria.a.j;

import net.privoria.conditional.ValueHolder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class FavoriteValuesAction extends BackableAction {
    
    final net.privoria.model.Entity container;

    final FavoriteValues parent;
    
    FavoriteValuesAction(FavoriteValues parent, Action nextAction, net.privoria.model.Entity container) {
        super(nextAction);
        this.parent = parent;
        this.container = container;
    }

    @Override
    protected ITranslation getTitle() {
        return Translations.quantityX(parent.getCreatedValues(), FavoriteValues.favoriteValueNotion);
    }
    
    @Override
    public IIcon getIcon() {
        return Icon.STAR;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The cast expects getCreatedValues to yield ValueHolder items; any other element would
        // throw ClassCastException here.
        for(ValueHolder value : (Iterable<ValueHolder>) parent.getCreatedValues()) {
            parent.buildValueView(session, this, value, container);
        }
        
        // The ordering works on the owner's orderedValues and names its items with the calculation
        // notion.
        Ordered ordered = new FavoriteValuesOrdered(this, parent.orderedValues, PredefinedNotions.CALCULATION);
        session.getConsole().actionBar(ordered.buildAction(this));
        session.getConsole().actionBar(new AddFavoriteValueAction(this, this));
        session.getConsole().actionNotOpenable(new ClearCalculationsAction(this, this));
    }
}
