/*
 * Pastes clipboard content into one field for one item, mirroring CopyToClipboardAction. The
 * picture-module lookup picks the path. Picture fields take the clipboard picture and store it,
 * and other fields take clipboard text and set it by key. canExecute requires a clipboard manager,
 * view and edit content rights, a WRITE edition policy, no lock for the item, and clipboard
 * content of the matching kind.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.restore.Model;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.picture.PictureFormField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.h.selection.ClipboardHelper;
import net.privoria.chart.Item;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.PasteFromClipboardTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.option.Access;

public class PasteFromClipboardAction extends ShortAction {

    private final Item attribute;
    private final AbstractPrimitive selection;

    public PasteFromClipboardAction(Action back, Item attribute, AbstractPrimitive selection) {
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
        if (session.getClipboardManager() == null) {
            return false;
        }

        // Both rights are required, so edit content alone is not enough.
        if (!this.getSelection().hasAccess(session, FieldAccessRight.VIEW_CONTENT, this.getAttribute())) {
            return false;
        }

        if (!this.getSelection().hasAccess(session, FieldAccessRight.EDIT_CONTENT, this.getAttribute())) {
            return false;
        }

        // Any edition policy other than WRITE blocks pasting, even when the rights would allow
        // editing.
        if (this.getSelection().getEditionPolicy() != Access.WRITE) {
            return false;
        }

        if (this.getSelection().isLockedFor(session, this.getAttribute())) {
            return false;
        }

        // A picture field needs picture content and any other field needs text. Text on the
        // clipboard therefore never enables a picture paste.
        if (this.getPictureDefinition() != null) {
            if (!session.getClipboardManager().hasPictureContent()) {
                return false;
            }
        } else {
            if (!session.getClipboardManager().hasTextContent()) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected final ITranslation getTitle() {
        return PasteFromClipboardTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.CLIPBOARD;
    }

    @Override
    protected void executeInternal(ISession session) {
        if (this.getPictureDefinition() != null) {
            Picture values = session.getClipboardManager().getPictureContent();
            // A null picture ends the action and leaves the stored value unchanged.
            if (values == null) {
                return;
            }
            this.getPictureDefinition().storeValue(session, this.getAttribute(), values);
        } else {
            String text = ClipboardHelper.getClipboardText(session);

            // Null or empty text is ignored, so a paste never blanks an existing value.
            if (ForString.isNullOrEmpty(text)) {
                return;
            }

            // The raw clipboard text goes to setValueByKey without further checks here.
            this.getSelection().setValueByKey(session, this.getAttribute(), text);
        }
    }

}
