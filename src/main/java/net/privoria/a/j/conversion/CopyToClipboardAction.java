/*
 * Copies one field's value for one item to the session clipboard, either as a picture or as text.
 * A lookup in the query's picture module picks the path. A non-null definition means a picture
 * field, and both canExecute and executeInternal branch on that same lookup. The text path hands
 * the summary, the full value description and a password flag to ClipboardHelper.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.restore.Model;
import net.privoria.picture.PictureFormField;
import net.privoria.form.support.TextFormField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.h.selection.ClipboardHelper;
import net.privoria.chart.Item;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CopyToClipboardTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.option.ContactType;

public class CopyToClipboardAction extends ShortAction {

    private final Item attribute;

    private final AbstractPrimitive selection;

    public CopyToClipboardAction(Action back, Item attribute, AbstractPrimitive selection) {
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

    protected PictureFormField getPictureDefinition() {
        return this.getContext().getPictureModule().getPictureOf(this.getSelection());
    }

    protected Model getContext() {
        return this.selection.getQuery();
    }

    @Override
    public boolean canExecute(ISession session) {
        // Without a clipboard manager the action is unavailable. executeInternal depends on this,
        // because it calls the manager without checking it for null.
        if (session.getClipboardManager() == null) {
            return false;
        }

        // Picture fields need a stored picture; text needs a non-empty summary. A null
        // selection skips the text check.
        if (this.getPictureDefinition() != null) {
            if (!this.getPictureDefinition().isFilled(session, this.getAttribute())) {
                return false;
            }
        } else {
            if (this.getSelection() != null && ForString.isNullOrEmpty(this.getSelection().getSummaryText(session, this.getAttribute()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected final ITranslation getTitle() {
        return CopyToClipboardTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.COPY;
    }

    @Override
    protected void executeInternal(ISession session) {
        if (this.getPictureDefinition() != null) {
            Picture values = (Picture)this.getPictureDefinition().getValue(session, this.getAttribute());
            // A missing picture ends the action and leaves the clipboard untouched.
            if (values == null) {
                return;
            }

            session.getClipboardManager().setPictureContent(session, values.copy());
        } else {
            // The summary is the text canExecute tested for emptiness. The value description is
            // passed beside it as a separate argument.
            String summaryText = this.getSelection().getSummaryText(session, this.getAttribute());
            String textToCopy = this.getSelection().getValueDescription(session, this.getAttribute());

            // Only a text field whose edit mode is PASSWORD sets the flag. A field the text module
            // does not return (null) counts as ordinary text.
            boolean passwordField = false;
            TextFormField field = this.getContext().getTextModule().asTextValue(this.getSelection());
            if (field != null && field.getEditMode() == ContactType.PASSWORD) {
                passwordField = true;
            }

            ClipboardHelper.setClipboardText(session, summaryText, textToCopy, passwordField);
        }
    }

}
