/*
 * Sends one field's summary text for one item through the session's viewer manager. canExecute
 * requires a viewer manager that can send text and a non-empty summary. executeInternal recomputes
 * the text and sends it with a null second argument.
 */
package net.privoria.a.j.conversion;

import net.privoria.chart.Item;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SendTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class SendAction extends ShortAction {

    private final Item attribute;
    private final AbstractPrimitive selection;

    public SendAction(Action back, Item attribute, AbstractPrimitive selection) {
        super(back);

        this.attribute = attribute;
        this.selection = selection;
    }

    protected Item getAttribute() {
        return this.attribute;
    }

    protected AbstractPrimitive getSelection() {
        return this.selection;
    }

    @Override
    public boolean canExecute(ISession session) {
        if (session.getViewerManager() == null) {
            return false;
        }
        
        if (!session.getViewerManager().canSendText()) {
            return false;
        }

        // This text is computed only to test it. executeInternal calls getText again instead of
        // reusing it.
        String text = this.getText(session);
        if (ForString.isNullOrEmpty(text)) {
            return false;
        }

        return true;
    }

    /**
     * canExecute and executeInternal both read the text here, so overriding this changes what is
     * checked and what is sent.
     */
    protected String getText(ISession session) {
        return this.getSelection().getSummaryText(session, this.getAttribute());
    }

    @Override
    protected final ITranslation getTitle() {
        return SendTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.SEND;
    }

    @Override
    protected void executeInternal(ISession session) {
        String text = this.getText(session);
        session.getViewerManager().sendText(text, null);
    }

}
