/*
 * Abstract base for backable actions tied to a numeric field. The title and edited object are
 * fixed at construction, and executeInternal only forwards to executeProcedure.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public abstract class ProcedureAction extends BackableAction {

    private final AbstractNumericField target;
    private final ITranslation title;
    /**
     * Returned as-is by getEditedObject, which is final, so subclasses cannot report a different
     * object.
     */
    private final Object editedObject;

    protected ProcedureAction(Action back, AbstractNumericField target, ITranslation title, Object editedObject) {
        super(back);
        this.target = target;
        this.title = title;
        this.editedObject = editedObject;
    }

    @Override
    protected ITranslation getTitle() {
        return this.title;
    }

    @Override
    public final Object getEditedObject() {
        return this.editedObject;
    }

    /**
     * Final, so subclasses implement executeProcedure instead and cannot override this entry point.
     */
    @Override
    protected final void executeInternal(ISession session) {
        this.executeProcedure(session);
    }

    /**
     * The one hook subclasses must supply. It receives the session exactly as executeInternal got
     * it.
     */
    protected abstract void executeProcedure(ISession session);

}
