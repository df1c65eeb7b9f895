/*
 * Lets the user pick one of the kinds offered by a numeric field, or none, and then creates a new
 * item on the linked record from that pick. buildExplanation draws the picker. It marks the
 * current pick and offers SelectChoiceAction and ClearChoiceAction, which write the shared
 * selected field, so the next render shows the change. fillConfirmationMessages and buildLinks
 * both branch on that same field, and buildLinks prefers a name typed into the notioner over the
 * default notion.
 */
package net.privoria.a.j.conversion;

import java.util.Map;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.translation.world.ForcedTranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public class ChoiceAction extends AbstractLinkAction {

    /**
     * Field whose kinds are listed; its own notion and icon are the fallbacks when nothing is
     * picked or a kind has no icon.
     */
    private final AbstractNumericField element;

    private final Notioner notioner;

    /**
     * Current pick, null for none; package-private so SelectChoiceAction and ClearChoiceAction can
     * write it directly.
     */
    ItemDefinition selected;

    @java.lang.SuppressWarnings( "unused" )
    public ChoiceAction(final Action backAction, final Entity model, final AbstractNumericField element) {
        super(backAction, model);
        this.element = element;
        this.notioner = new Notioner();
    }

    protected AbstractNumericField getElement() {
        return this.element;
    }

    protected Notioner getNotioner() {
        return this.notioner;
    }

    protected ItemDefinition getSelected() {
        return this.selected;
    }

    @Override
    protected void buildExplanation(final ISession session) {

        // With no pick, the default name offered is the element's notion. With a pick, a default
        // is offered only when getUniqueItem over the pick's values yields 1; null or any other
        // number leaves no default.
        if(this.getSelected() == null) {
            this.getNotioner().buildForEditionDefault(
                    session,
                    this,
                    true,
                    this.createNotion(this.notioner, this.getField(), null),
                    this.getElement().getNotion());
        } else {
            final Integer unique = ForIterable.getUniqueItem(this.getSelected().getValues(this.getField()).values());
            if(unique != null && unique.intValue() == 1) {
                this.getNotioner().buildForEditionDefault(
                        session,
                        this,
                        true,
                        this.createNotion(this.notioner, this.getField(), null),
                        this.getSelected().getNotion());
            }
        }

        session.getConsole().subSection(ExampleTranslation.INSTANCE);
        // Kinds not applicable to this field are skipped; the picked one is shown as chosen text,
        // every other one as a choose action.
        for(final ItemDefinition choice : (Iterable<ItemDefinition>) this.getElement().getKinds()) {
            if(!choice.isApplicable(session, this.getField()))
                continue;
            if(choice == this.getSelected()) {
                session.getConsole().textChosen();

            } else {
                session.getConsole().actionChoose(new SelectChoiceAction(this, this, choice));
            }
            IIcon icon = choice.getIcon();
            // Example: a kind with no icon under an element that has one shows the element's icon;
            // if both are null, null is passed on.
            if(icon == null && this.element.getIcon() != null) {
                icon = this.element.getIcon();
            }
            session.getConsole().iconChoose(icon);
            session.getConsole().information(new ForcedTranslation(choice.getNotion()));
        }
        // Clearing is offered only while something is picked.
        if(this.getSelected() != null) {
            session.getConsole().actionChoose(new ClearChoiceAction(this, this)).decoration(NoneTranslation.INSTANCE);
        }
        session.getConsole().section();

        this.buildExample(session);

    }

    @Override
    protected final void fillConfirmationMessages(final ISession session, final MessageCollector collector) {

        if(this.selected != null) {
            // Each field in the pick's values with a count above zero yields one message, e.g.
            // values {A:2, B:0} give a single message adding 2 of A.
            for(final Map.Entry<AbstractNumericField, Integer> entry : ((Map<AbstractNumericField, Integer>) this.selected.getValues(this.getField())).entrySet()) {
                if(entry.getValue().intValue() > 0) {
                    collector.add(AddTranslation.INSTANCE, entry.getValue().intValue(), AbstractField.howWhat((INotion) entry.getKey().getNotion()));
                }
            }
        } else {
            collector.add(AddTranslation.INSTANCE, 1, AbstractField.howWhat((INotion) this.getElement().getNotion()));
        }

    }

    @Override
    protected void buildLinks(final ISession session, final AbstractBuilder builder) {

        builder.setCurrentRecord(this.getField());

        // A name typed into the notioner wins; otherwise the pick's notion, or the element's when
        // nothing is picked.
        final Notion notion = this.getNotioner().isEmpty() ? this.getSelected() != null ? this.getSelected().getNotion() : this.getElement()
                .getNotion() : this.getNotioner().getNotion();

        final AbstractField field = this.getSelected() != null ? builder.createItemFrom(this.getSelected(), notion) : builder.createItem(
                this.getElement(),
                notion);
        // fillChoice runs only when the builder returned a field.
        if(field != null) {
            this.fillChoice(session, builder, field);
        }

    }

    protected void buildExample(final ISession session) {

    }

    protected void fillChoice(ISession session, AbstractBuilder builder, AbstractField field) {

    }

}
