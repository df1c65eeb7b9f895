/*
 * Validation concept for one entity. It gives the entity's display notion as its type and its
 * notioner as its name, and it lists the notioners of the other active entities in the same
 * context as siblings. Empty cases are fixed at warning and duplicate cases at error.
 * collectValidationInternal adds messages in a fixed order: missing visible fields, each field's
 * own validation, the entity's messages, its barcode, its direct parts, its active rules,
 * field-level messages and, last, an empty summary.
 */
package net.privoria.model;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.rule.Rule;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.a.restore.Model;

class DocumentConcept extends ValidableConcept {

    final Entity document;

    DocumentConcept(Entity entity, Notioner notioner) {
        super(notioner);
        this.document = entity;
    }

    @Override
    public INotion getType() {
        return Entity.displayNotion;
    }

    @Override
    public ITranslation getName() {
        return this.getNotioner();
    }

    @Override
    protected Iterable<?> getSieblings(ISession session) {
        List<Object> list = new ArrayList<>();
        // The entity itself is skipped by reference so it is never counted among its own siblings;
        // the cast assumes listActive yields only Entity objects.
        for(Entity entity : (Iterable<Entity>) Model.listActive(this.document.getContext())) {
            if(entity != this.document) {
                list.add(entity.getNotioner());
            }
        }
        return list;
    }

    @Override
    protected void collectValidationInternal(ISession session, MessageCollector messages) {
        // With no visible fields for this session one error meaning zero fields is added, and the
        // loop below then adds nothing.
        if(ForIterable.isEmpty(this.document.getVisibleFields(session))) {
            messages.addMessage(Message.newMessage(Translations.quantity0X(AbstractField.FIELD_NOTION), MessageType.ERROR));
        }
        for(AbstractField field : this.document.getVisibleFields(session)) {
            // Each field validates through a concept tied to this entity, into the same collector.
            field.validableConceptFor(this.document).collectValidation(session, messages);
        }
        this.document.collectMessages(session, messages);
        this.document.barcode.collectMessages(session, messages);
        for(EntityType entityType : this.document.getPartsOfKindDirect((ElementKind)null)) {
            entityType.collectValidation(session, messages);
        }
        for(Rule rule : this.document.getActiveRules()) {
            rule.collectMessages(session, messages);
        }
        this.document.collectFieldMessages(session, messages);
        // A missing summary only yields a warning, unlike the error for having no fields.
        if(this.document.isSummaryEmpty(session)) {
            messages.addMessage(Message.newMessage(Translations.emptyX(PredefinedNotions.SUMMARY).singular(), MessageType.WARNING));
        }
    }

    @Override
    protected MessageType getEmptyMessageType(ISession session) {
        return MessageType.WARNING;
    }

    @Override
    protected MessageType getDuplicateMessageType(ISession session) {
        return MessageType.ERROR;
    }
}
