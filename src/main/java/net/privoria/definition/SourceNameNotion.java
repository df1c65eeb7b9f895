/*
 * Validates the name of a SourceTable's new record type. The siblings are the notioners of the
 * active entities in the owning file definition's source, so the duplicate check runs against
 * those names. Empty and duplicate names are reported as warnings, not errors.
 */
package net.privoria.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableNotion;

class SourceNameNotion extends ValidableNotion {
    final SourceTable owner;

    SourceNameNotion(SourceTable owner, Notioner notioner) {
        super(notioner);
        this.owner = owner;
    }

    @Override
    protected Iterable getSieblings(ISession session) {
        // Without a source there is nothing to collide with, so the duplicate check sees an empty
        // list.
        if(owner.getOwner().getSource() == null) {
            return Collections.emptyList();
        }
        List siblings = new ArrayList();
        for(Entity sibling : (Iterable<Entity>) Model.listActive(owner.getOwner().getSource())) {
            siblings.add(sibling.getNotioner());
        }
        return siblings;
    }

    @Override
    protected MessageType getEmptyMessageType(ISession session) {
        return MessageType.WARNING;
    }

    @Override
    protected MessageType getDuplicateMessageType(ISession session) {
        return MessageType.WARNING;
    }
}
