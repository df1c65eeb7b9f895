/*
 * Short action that swaps one item with the accepted item just before it in an IOrdered. It is
 * disabled when no item is accepted or when the item is already the first accepted one.
 */
package net.privoria.genuine.ordered.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MoveUpTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class MoveUpAction extends ShortAction {
    private final IOrdered ordered;
    private final Object item;

    public MoveUpAction(Action parent, IOrdered ordered, Object item) {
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
        return MoveUpTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.UP;
    }

    @Override
    public boolean isDisabled() {
        Object first = null;
        // Only the first accepted item decides the result.
        for (Object item : getList().getItems()) {
            if (!getList().accept(item))
                continue;
            if (first != null)
                continue;
            if (item == getItem())
                return true;
            return false;
        }
        return true;
    }

    @Override
    protected void executeInternal(ISession session) {
        // previous tracks the last accepted item seen before the target; when the target is found
        // the two swap and the loop ends. Example: accepted A, B, X swaps B and X, giving A, X, B.
        // If the target is not among the accepted items, nothing is swapped.
        Object previous = null;
        for (Object current : getList().getItems()) {
            if (!getList().accept(current))
                continue;
            if (current == getItem()) {
                getList().swap(previous, current);
                break;
            }
            previous = current;
        }
    }
}
