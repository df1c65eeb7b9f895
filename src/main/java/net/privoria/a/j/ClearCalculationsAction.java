/*
 * Short action, shown with an eraser icon, that removes the created values holding a calculation.
 * canExecute enables it only if parent.parent.getCreatedValues() has at least one non-empty
 * holder. executeInternal walks parent.parent.values and drops each non-empty holder, keeping the
 * empty ones.
 */
package net.privoria.a.j;

import java.util.Iterator;

import net.privoria.conditional.ValueHolder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearCalculationsAction extends ShortAction {

    final FavoriteValuesAction parent;
    
    ClearCalculationsAction(FavoriteValuesAction parent, Action nextAction) {
        super(nextAction);
        this.parent = parent;
    }

    /**
     * Enabled only when at least one created value holds a calculation; with no created values it stays
     * disabled.
     */
    @Override
    public boolean canExecute(ISession session) {
        for(ValueHolder value : (Iterable<ValueHolder>) parent.parent.getCreatedValues()) {
            if(!value.isEmpty()) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    protected ITranslation getTitle() {
        ITranslation emptyX = Translations.emptyX(PredefinedNotions.CALCULATION);
        return Translations.removeTheXPlural(emptyX);
    }

    @Override
    public IIcon getIcon() {
        return Icon.ERASER;
    }
    
    @Override
    protected void executeInternal(ISession session) {
        // Removing through the iterator lets holders be deleted during the walk without a
        // ConcurrentModificationException, which removing from the collection directly inside the
        // loop would raise.
        Iterator<ValueHolder> iterator = parent.parent.values.iterator();
        while(iterator.hasNext()) {
            if(!iterator.next().isEmpty()) {
                iterator.remove();
            }
        }
    }
}
