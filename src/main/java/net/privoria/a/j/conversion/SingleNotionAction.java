/*
 * Adds one new item to the linked record from a fixed item definition, letting the user adjust its
 * name. buildExplanation offers the source's notion as the default name, and the confirmation
 * announces adding one of it. buildLinks creates the item from the source with the typed name, or
 * with the source's notion when nothing was typed.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public class SingleNotionAction extends AbstractLinkAction {

    private final AbstractNumericField target;

    /**
     * Definition the created item is made from; also supplies the default and confirmed notion.
     */
    private final ItemDefinition source;

    /**
     * Collects the name edited by the user; while empty, the source notion is used.
     */
    private final Notioner notioner;

    @java.lang.SuppressWarnings( "unused" )
    public SingleNotionAction(final Action backAction, final Entity model, final AbstractNumericField target, final ItemDefinition source) {
        super(backAction, model);
        this.target = target;
        this.source = source;
        this.notioner = new Notioner();
    }

    protected ItemDefinition getSource() {
        return this.source;
    }

    protected Notioner getNotioner() {
        return this.notioner;
    }

    @Override
    protected void buildExplanation(final ISession session) {

        this.getNotioner().buildForEditionDefault(
                session,
                this,
                true,
                this.createNotion(this.getNotioner(), this.getField(), null),
                this.getSource().getNotion());

    }

    @Override
    protected final void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
        collector.add(AddTranslation.INSTANCE, 1, AbstractField.howWhat((INotion) this.getSource().getNotion()));
    }

    @Override
    protected void buildLinks(final ISession session, final AbstractBuilder builder) {
        // The field becomes the builder's current record before the item is created from the
        // source.
        builder.setCurrentRecord(this.getField());
        final Notion notion = this.getNotioner().isEmpty() ? this.getSource().getNotion() : this.getNotioner().getNotion();
        builder.createItemFrom(this.getSource(), notion);
    }

}
