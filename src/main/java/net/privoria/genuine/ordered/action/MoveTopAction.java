/*
 * Short action that brings one item to the front of the accepted items of an IOrdered through a
 * chain of swaps, keeping the order of the others. canExecute is false when the item is the first
 * or second accepted item. isDisabled is true when the item already leads or no item is accepted.
 */
package net.privoria.genuine.ordered.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FirstTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class MoveTopAction extends ShortAction {
    
    private final IOrdered ordered;
    private final Object item;

    public MoveTopAction(Action parent, IOrdered ordered, Object item) {
        super(parent);
        this.ordered = ordered;
        this.item = item;
    }

    protected IOrdered getList() {
        return ordered;
    }
    
    protected Object getItem() {
        return item;
    }
    
    @Override
    protected ITranslation getTitle() {
        return FirstTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.TOP;
    }

    @Override
    public boolean canExecute(ISession session) {
        int count = 0;
        for(Object item : getList().getItems())
            if(getList().accept(item)) {
                // The scan stops after two accepted items, since only those two positions decide
                // the result.
                if(count >= 2)
                    break;
                if(item == getItem())
                    return false;
                count++;
            }
        return true;
    }
    
    @Override
    public boolean isDisabled() {
        Object first = null;
        for(Object item : getList().getItems()) {
            if(!getList().accept(item))
                continue;
            if(first != null)
                continue;
            if(item == getItem())
                return true;
            return false;
        }
        return true;
    }

    @Override
    protected void executeInternal(ISession session) {
        // Collects the accepted items ahead of the target, nearest first, then swaps the target
        // with each in turn. Example: A, B, C, X collects C, B, A, and the swaps give A, B, X, C,
        // then A, X, B, C, then X, A, B, C.
        List list = new ArrayList();
        for(Object item : getList().getItems()) {
            if(item == getItem())
                break;
            if(!getList().accept(item))
                continue;
            list.add(0, item);
        }
        for(Object item : list)
            getList().swap(getItem(), item);
    }
}
