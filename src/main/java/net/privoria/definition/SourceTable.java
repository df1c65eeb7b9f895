/*
 * Holds one imported table's mapping: an ordered list of FieldDefinitions, a name index over them,
 * the record type (notion) that rows go into, and per-row state. showFields and describe render
 * the table, save and load persist it as nodes, and createField builds fields from model fields.
 * findMatch turns the current row's user values into a record, either one located through
 * replace-key fields or a new one of the first variety. Because findMatch returns the cached match
 * while it is set, resetMatch has to run before the next row is processed.
 */
package net.privoria.definition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.entity.type.EntityType;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.ui.action.Action;

public class SourceTable {

    private final FileDefinition owner;
    private final Notioner notioner;
    /**
     * All fields in order, including PARENT and ignored ones; this order drives the display
     * numbers and the save order.
     */
    private final List fields;
    /**
     * Maps source name to field. renameField and load keep it in step, but addField does not
     * register new fields here, so a new field becomes findable by name only after renameField.
     */
    private final Map fieldsByName;
    /**
     * Record type that rows are imported into; null until it is set, loaded or created by
     * ensureSourceNotion.
     */
    private Entity notion;
    private String name;
    /**
     * Record chosen for the current row by findMatch, cached until resetMatch.
     */
    private net.privoria.chart.Entity match;
    /**
     * Type used when a new record must be created; picked lazily from the first variety of the
     * record type and kept until cleared.
     */
    private EntityType candidate;
    
    public SourceTable(FileDefinition owner) {
        this.owner = owner;
        this.notioner = new Notioner();
        this.fields = new ArrayList();
        this.fieldsByName = new HashMap();
    }

    public FileDefinition getOwner() {
        return owner;
    }

    public Notioner getNotioner() {
        return notioner;
    }

    public Iterable getFields() {
        return fields;
    }
    
    public FieldDefinition getFieldByName(String sourceName) {
        return (FieldDefinition) fieldsByName.get(sourceName);
    }

    /**
     * Removes the old key before renaming so the map keeps one entry per field. Renaming to a name
     * that another field already has overwrites that field's entry.
     */
    public void renameField(FieldDefinition field, String newName) {
        fieldsByName.remove(field.getSourceName());
        field.setSourceName(newName);
        fieldsByName.put(newName, field);
    }

    /**
     * The field is appended to the list only; see fieldsByName.
     */
    public FieldDefinition addField() {
        FieldDefinition field = new FieldDefinition(this);
        fields.add(field);
        return field;
    }

    public void showFields(ISession session, Action windowAction) {
        // With no record type yet, the user can type a name for a new one, checked by
        // SourceNameNotion. With a record type set, a missing variety is reported, because
        // findMatch could not create records without one.
        if(getSourceNotion() == null) {
            notioner.buildForEditionInputedTitle(session, windowAction, false, new SourceNameNotion(this, notioner), Entity.displayNotion.singular());
        }
        else {
            if(ForIterable.isEmpty(getSourceNotion().getVarieties(session))) {
                session.getConsole().textError(Translations.quantity0X(PredefinedNotions.VARIETY));
            }
        }
        session.getConsole().section();
        if(fields.isEmpty()) {
            session.getConsole().textWarning(Translations.quantity0X(AbstractField.FIELD_NOTION));
        }
        else {
            session.getConsole().subSection(Translations.quantityX(fields, AbstractField.FIELD_NOTION));
            // Display numbers count only non-PARENT fields and start at 1: with fields [A, PARENT,
            // B], A is shown as 1 and B as 2.
            int index = 0;
            for(FieldDefinition fieldDefinition : (Iterable<FieldDefinition>) getFields()) {
                if(fieldDefinition.getType() == FieldRole.PARENT) {
                    continue;
                }
                session.getConsole().actionItem(new FieldItemAction(this, windowAction, index + 1, fieldDefinition));
                fieldDefinition.describe(session);
                index++;
            }
            // Key selection is offered only when a record type exists, since replace keys are
            // matched against its entities.
            if(getSourceNotion() != null) {
                session.getConsole().section().actionOpenableIconDecoration(new KeyFieldsAction(this, windowAction));
            }
        }
    }
    
    /**
     * Fields that can serve as replace keys: not ignored and of a key-capable type. Fields with no
     * type yet are left out.
     */
    protected Iterable getLinkableFields() {
        List result = new ArrayList();
        for(FieldDefinition fieldDefinition : (Iterable<FieldDefinition>) getFields()) {
            if(fieldDefinition.isIgnored()) {
                continue;
            }
            if(fieldDefinition.getType() != null && fieldDefinition.getType().canBeKey()) {
                result.add(fieldDefinition);
            }
        }
        return result;
    }

    public boolean isComplete(ISession session) {
        // Incomplete when a record type exists but has no varieties, or when any field's validate
        // returns non-null. A table with no fields and no record type counts as complete.
        if(getSourceNotion() != null && ForIterable.isEmpty(getSourceNotion().getVarieties(session))) {
            return false;
        }
        for(Object element : fields) {
            FieldDefinition fieldDefinition = (FieldDefinition) element;
            if(fieldDefinition.validate() != null) {
                return false;
            }
        }
        return true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void save(INodeSaver node, boolean current) {
        // When saving the current state, the record-type pointer is written only if it exists and
        // has been created. Otherwise it is always written, null included.
        if(!current || (notion != null && !notion.isNotCreated())) {
            node.setOtherPointer(notion);
        }
        node.setString("source_name", name);
        for(Object element : fields) {
            FieldDefinition fieldDefinition = (FieldDefinition) element;
            fieldDefinition.saveNode(node.addNode("field"), current);
        }
    }

    public void load(INodeLoader node) {
        notion = (Entity) node.getOtherPointer();
        name = node.getString("source_name");
        // Each field is created, added, loaded, then renamed to its own loaded name; that rename
        // is how loaded fields enter fieldsByName.
        for(INodeLoader nfield : (Iterable<INodeLoader>) node.getNodes("field")) {
            FieldDefinition field = new FieldDefinition(this);
            fields.add(field);
            field.loadNode(nfield);
            renameField(field, field.getSourceName());
        }
    }
    
    public void ensureSourceNotion(ISession session, AbstractBuilder builder) {
        // Creates the record type only once, from the notioner's notion; later calls keep the
        // existing one.
        if(notion == null) {
            notion = builder.createRecordWithoutTable(notioner.getNotion());
        }
    }

    public Entity getSourceNotion() {
        return notion;
    }

    public void setNotion(Entity notion) {
        this.notion = notion;
    }

    public void clearCandidate() {
        candidate = null;
    }
    
    public void resetCandidate() {
        candidate = null;
    }
    
    /**
     * Clears the per-row state, the cached match and every field's user value, so the next
     * findMatch searches again.
     */
    public void resetMatch(ISession session) {
        match = null;
        for(Object element : fields) {
            FieldDefinition fieldDefinition = (FieldDefinition) element;
            fieldDefinition.setUserValue((String) null);
        }
    }

    public void describe(ISession session) {
        // A table with a record type shows only that type; otherwise it shows the typed name and
        // each field's notioner.
        if(getSourceNotion() != null) {
            session.getConsole().value(getSourceNotion());
        }
        else {
            session.getConsole().value(getNotioner());
            for(FieldDefinition fieldDefinition : (Iterable<FieldDefinition>) getFields()) {
                session.getConsole().informationDetail(fieldDefinition.getNotioner());
            }
        }
        if(!isComplete(session)) {
            session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
        }
    }

    // Finds the record matching all replace keys, or creates one, then copies the source values into it.
    public net.privoria.chart.Entity findMatch(ISession session, AbstractBinder binder, Map targetToSource) {
        if(match != null) {
            return match;
        }

        // Query model used below to read the serial numbers of linked entities.
        Model queryModelImport = binder.getQuery();
        List replaceKeys = new ArrayList();
        for(Object element : fields) {
            FieldDefinition fieldDefinition = (FieldDefinition) element;
            if(fieldDefinition.isIgnored()) {
                continue;
            }
            if(!fieldDefinition.getType().canBeKey()) {
                continue;
            }
            if(!fieldDefinition.isReplaceKey()) {
                continue;
            }
            if(fieldDefinition.getValueField() == null) {
                continue;
            }
            replaceKeys.add(fieldDefinition);
        }

        // Intersects the matches key by key. Each key filters the survivors of the previous key,
        // starting from all visible entities of the record type. For keys code=7 and city=Oslo,
        // the first pass keeps entities with code 7 and the second keeps those of them with city
        // Oslo. Keys with an empty value, or a primitive value that does not parse, are skipped
        // and do not narrow the set.
        if(!replaceKeys.isEmpty()) {
            HashSet matchCandidatesNarrowed = null;
            HashSet matchCandidates = new HashSet();
            for(Object element2 : replaceKeys) {
                FieldDefinition fieldDefinition = (FieldDefinition) element2;
                String value = fieldDefinition.getUserValue();
                if(ForString.isNullOrEmpty(value)) {
                    continue;
                }

                // Parsed once with the session locale. It is used only for links matched by serial
                // number, and is null when the text is not a number.
                Double number = session.getNumberManager().convert(session.getLocaleTag(), value, null);

                AbstractField valueField = fieldDefinition.getValueField();
                AbstractPrimitive afield = valueField.getPrimitive();
                LinkField afield2 = valueField.getLinkField();
                
                Iterable collection;
                if(matchCandidatesNarrowed == null) {
                    collection = binder.getVisibleEntities(getSourceNotion());
                }
                else {
                    collection = matchCandidatesNarrowed;
                }
                
                // Primitive keys compare the parsed user value with the stored value through the
                // type's raw comparison; entities with no stored value never match.
                if(afield != null) {
                    Object uservalue = afield.parse(session, value);
                    if(uservalue == null) {
                        continue;
                    }

                    for(Object matchCandidate : collection) {
                        net.privoria.chart.Entity entity = (net.privoria.chart.Entity) matchCandidate;
                        Object dbvalue = afield.getValue(session, entity);
                        if(dbvalue != null && afield.getType().compareRawValues(session, uservalue, dbvalue) == 0) {
                            matchCandidates.add(matchCandidate);
                        }
                    }
                }
                else if(afield2 != null) {
                    for(Object matchCandidate : collection) {
                        net.privoria.chart.Entity entity = (net.privoria.chart.Entity) matchCandidate;
                        net.privoria.chart.Entity linked = (net.privoria.chart.Entity) afield2.getFirstValue(session, entity);
                        if(linked == null) {
                            continue;
                        }
                        AbstractPrimitive linkedField = fieldDefinition.getLinkedField();
                        // Without a linked field, the link target is identified by its serial
                        // number. Both numbers are compared as longs, so 7 matches 7.0, and 7.9
                        // also matches 7.
                        if(linkedField == null) {
                            if(number == null) {
                                continue;
                            }
                            
                            Double numberForLinked = (Double) queryModelImport.getSerialStore().getValue(session, linked);
							if(numberForLinked == null || number.longValue() != numberForLinked.longValue()) {
                                continue;
                            }
                            
                            matchCandidates.add(matchCandidate);
                        }
                        else {
                            Object dbvalue = linkedField.getValue(session, linked);
                            if(dbvalue == null) {
                                continue;
                            }
                            Object usermatch = linkedField.parse(session, value);
                            if(usermatch == null) {
                                continue;
                            }
                            if(linkedField.getType().compareRawValues(session, usermatch, dbvalue) == 0) {
                                matchCandidates.add(matchCandidate);
                            }
                        }
                    }
                }

                // An empty result ends the search, since further keys could only narrow an empty
                // set.
                matchCandidatesNarrowed = matchCandidates;
                if(matchCandidatesNarrowed.isEmpty()) {
                    break;
                }

                matchCandidates = new HashSet();
            }

            // With several survivors, whichever one the HashSet iterator yields first is used, so
            // the choice among ties is not defined.
            if(matchCandidatesNarrowed != null && !matchCandidatesNarrowed.isEmpty()) {
                this.match = (net.privoria.chart.Entity) matchCandidatesNarrowed.iterator().next();
            }
        }

        boolean createRequired = false;
        // No match: a new record is created with the cached candidate type, or else with the first
        // variety of the record type. With no varieties the method returns null and leaves match
        // unset.
        if(match == null) {
            if(candidate == null) {
                for(Object type : getSourceNotion().getVarieties(session)) {
                    candidate = (EntityType) type;
                    break;
                }
            }
            if(candidate == null) {
                return null;
            }
            net.privoria.chart.Entity entity = binder.newEntity(session, candidate);
            this.match = entity;
            createRequired = true;
        }

        // Values are copied into new records, and into existing records that are not locked. For
        // an existing record, key fields are skipped because they already equal the user values.
        if(createRequired || !match.isLocked(session)) {
            for(Object element2 : fields) {
                FieldDefinition fieldDefinition = (FieldDefinition) element2;
                if(fieldDefinition.isIgnored()) {
                    continue;
                }
                AbstractField valueField = fieldDefinition.getValueField();
                if(valueField == null) {
                    continue;
                }
                if(!createRequired && fieldDefinition.isReplaceKey()) {
                    continue;
                }
                String value = fieldDefinition.getUserValue();
                // An empty user value clears the stored value.
                if(ForString.isNullOrEmpty(value)) {
                    if(valueField.hasValue(session, match)) {
                        valueField.clearValues(session, match);
                    }
                    continue;
                }
                // Skips the write when the formatted current value already equals the text
                // exactly.
                if(ForString.equalsExact(fieldDefinition.getType().format(session, match, valueField, fieldDefinition), value)) {
                    continue;
                }
                fieldDefinition.getType().setValue(session, match, valueField, value, fieldDefinition, targetToSource);
            }
        }

        return match;
    }

    /**
     * Returns null for model fields that cannot be imported: derived ones, the query's serial
     * store, primitives or links without CSV export, and non-master links. Otherwise it adds a
     * field whose role is the primitive type's summary, or ENTITY for links.
     */
    public FieldDefinition createField(AbstractField valueField) {
        if(valueField.isDerived()) {
            return null;
        }
        if(valueField.getPrimitive() != null) {
            if(valueField.getPrimitive() == valueField.getQuery().getSerialStore()) {
                return null;
            }
            if(!valueField.getPrimitive().hasCsvExport()) {
                return null;
            }
        }
        if(valueField.getLinkField() != null) {
            if(!valueField.getLinkField().hasCsvExport()) {
                return null;
            }
            if(valueField.getLinkField().isNotMaster()) {
                return null;
            }
        }

        FieldRole type = null;
        AbstractPrimitive primitiveField = valueField.getPrimitive();
        LinkField linkField = valueField.getLinkField();
        if(primitiveField != null) {
            type = primitiveField.getType().getSummary();
        }
        else if(linkField != null && linkField.hasCsvExport()) {
            type = FieldRole.ENTITY;
        }

        if(type == null) {
            return null;
        }
        FieldDefinition fieldDefinition = addField();
        fieldDefinition.setValueField(valueField);
        fieldDefinition.setType(type);
        // Link fields also record the link's abstract definition.
        if(linkField != null) {
            Entity abstractDefinition = linkField.getAbstractDefinition();
            fieldDefinition.setAbstractDefinition(abstractDefinition);
        }
        return fieldDefinition;
    }
}
