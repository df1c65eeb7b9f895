/*
 * Screen that builds the detail view of an entity's field for editing. The title names what the
 * field is: a calculation of some type, a singular or plural link, or a plain field. Headers
 * depend on topLevel. A nested view shows Settings as both parent and current title. A top-level
 * view shows no parent title and the field itself as current. Running it checks the edit-type
 * right, refreshes tracked data once for non-embedded views, and then delegates to the field's
 * buildDetailView.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;

public class EditAction extends BackableAction {

    private final Entity owner;
    private final AbstractField parentEntity;
    private final boolean embedded;
    private final boolean topLevel;
    private final AbstractField entity;

    /**
     * parentEntity may be null, as the shorter constructor passes it. It is handed unchanged to
     * buildDetailView.
     */
    public EditAction(Action back, Entity owner, AbstractField entity, boolean embedded, boolean topLevel, AbstractField parentEntity) {
        super(back);
        this.owner = owner;
        this.entity = entity;
        this.embedded = embedded;
        this.topLevel = topLevel;
        this.parentEntity = parentEntity;
    }
    /**
     * Argument order differs from the full constructor: here the two flags come before the field.
     */
    public EditAction(Action back, Entity owner, boolean embedded, boolean topLevel, AbstractField entity) {
            this(back,owner,entity,embedded,topLevel,null);
    }

    protected Entity getOwner() {
        return this.owner;
    }

    protected AbstractField getEntity() {
        return this.entity;
    }

    protected boolean isTopLevel() {
        return this.topLevel;
    }

    protected AbstractField getParentEntity() {
        return this.parentEntity;
    }

    protected Model getContext() {
        return this.owner.getContext();
    }

    @Override
    protected ITranslation getTitle() {
        ITranslation result = AbstractField.FIELD_NOTION;

        // A computation takes precedence over a link, so a field with both is titled by its
        // calculation type.
        if (this.getEntity().getComputation() != null) {
            result = AbstractField.howWhat(this.getEntity().getComputation().getCalculation().getTypeNotion()).singular();
        } else if (this.getEntity().getLinkField() != null) {
            // A singular link uses the link notion's singular form. Otherwise the plural link
            // notion is combined with the field notion.
            if (this.getEntity().isSingular()) {
                result = AbstractField.howWhat(LinkField.NOTION).singular();
            } else {
                result = Translations.getHowWhat(LinkField.NOTION.plural(), AbstractField.FIELD_NOTION);
            }
        }

        return result;
    }

    @Override
    protected ITranslation getHeaderParentTitle(ISession session) {
        if (!this.topLevel) {
            return SettingsTranslation.INSTANCE;
        }
        
        return null;
    }

    @Override
    protected ITranslation getHeaderCurrentTitle(ISession session) {
        if (!this.topLevel) {
            return SettingsTranslation.INSTANCE;
        }
        
        return this.getEntity();
    }

    @Override
    protected Picture getLogo(ISession session) {
        return this.getEntity().getPicture(session);
    }

    /**
     * Going back refreshes everything on the owner, so the previous view reflects edits made here.
     */
    @Override
    protected void onBack(ISession session) {
        this.getOwner().refreshAll(session);
    }

    @Override
    public Object getEditedObject() {
        return this.entity.formObject;
    }

    @Override
    public boolean canExecute(ISession session) {
        return this.getEntity().hasAccess(session, FieldAccessRight.EDIT_TYPE, null);
    }

    @Override
    protected boolean needConsistentLocalization() {
        return true;
    }

    /**
     * Guards refreshTracked so it runs at most once for this instance, however often
     * executeInternal is called.
     */
    private boolean prepared;

    @Override
    protected void executeInternal(ISession session) {
        // canExecute tests the same right, but it is checked again here. On failure an error text
        // is shown instead of the view.
        if (!this.getEntity().hasAccess(session, FieldAccessRight.EDIT_TYPE, null)) {
            session.getConsole().textError(Translations.getAccessEditDeny(AbstractField.FIELD_NOTION));
            return;
        }

        // Embedded views skip the refresh. For example, the EditAction opened by CopyFieldAction
        // passes embedded as true.
        if (!this.embedded && !this.prepared) {
            this.prepared = true;
            this.getContext().refreshTracked();
        }
        this.getEntity().buildDetailView(session, this, this.getOwner(), this.isTopLevel(), this.getParentEntity());
    }

}
