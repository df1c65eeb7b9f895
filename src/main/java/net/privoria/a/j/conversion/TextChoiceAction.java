/*
 * Choice action for the text module. Its example and its choice filling are both empty, so it
 * shows no preview and adds nothing to the builder.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

public class TextChoiceAction extends ChoiceAction {

    @java.lang.SuppressWarnings( "unused" )
    public TextChoiceAction(final Action backAction, final Entity model) {
        super(backAction, model, model.getContext().getTextModule());
    }

    @Override
    protected void buildExample(ISession session) {

    }

    @Override
    protected void fillChoice(final ISession session, final AbstractBuilder builder, final AbstractField field) {

    }

}
