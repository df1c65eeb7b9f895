/*
 * Menu action that adds a new favorite value to the FavoriteValues reached through the
 * FavoriteValuesAction it was made by, then opens that value's editor under the favorite-value
 * title. It reads the list, its owner and the computation context through that parent page.
 */
package net.privoria.a.j;

import net.privoria.conditional.NodeContext;
import net.privoria.conditional.ValueHolder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddFavoriteValueAction extends MiddleAction {

    final FavoriteValuesAction parent;
    
    AddFavoriteValueAction(FavoriteValuesAction parent, Action nextAction) {
        super(nextAction);
        this.parent = parent;
    }

    @Override
    protected ITranslation getTitle() {
        return AddTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.ADD;
    }
    
    @Override
    protected Action executeInternal(ISession session) {
        // The value is made for the favorites' owner and appended before its editor opens, so it
        // stays in the list even if the editor is left untouched.
        ValueHolder value = new ValueHolder(parent.parent.getOwner());
        parent.parent.values.add(value);
        
        // The context comes from the page's container, just as the favorites page builds the
        // context for each of its rows.
        NodeContext context = parent.parent.createComputation(parent.container);
        return value.createTermActionWithTitle(getBackAction(), context, FavoriteValues.favoriteValueNotion.singular());
    }
}
