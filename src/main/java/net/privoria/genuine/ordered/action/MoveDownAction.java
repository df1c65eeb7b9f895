/*
 * Short action that moves one item past the next accepted item of an IOrdered, using the list's
 * swap. It is disabled when no item is accepted or when the item is already the last accepted one.
 */
package net.privoria.genuine.ordered.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MoveDownTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class MoveDownAction extends ShortAction {
    private final IOrdered ordered;
    private final Object item;

    public MoveDownAction(Action parent, IOrdered ordered, Object item) {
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
        return MoveDownTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.DOWN;
    }

    @Override
    public boolean isDisabled() {
        Object last = null;
        for (Object current : getList().getItems()) {
            if (!getList().accept(current))
                continue;
            last = current;
        }
        if (last == null)
            return true;
        if (last == getItem())
            return true;
        return false;
    }

    @Override
    protected void executeInternal(ISession session) {
        // previous holds the last accepted item seen; once it is the target, the current item is
        // its accepted successor, so the two swap and the loop stops. If the target is last, no
        // swap happens. Example: accepted A, X, B with target X swaps X and B, giving A, B, X.
        Object previous = null;
        for (Object current : getList().getItems()) {
            if (!getList().accept(current))
                continue;
            if (previous == getItem()) {
                getList().swap(previous, current);
                break;
            }
            previous = current;
        }
    }
}
