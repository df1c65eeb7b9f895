/*
 * Provides the shared behaviour of records whose fields come from an entity type: text output,
 * console views, cached field evaluation and deleted or archived status. Static helpers choose
 * field subsets by wrapping the model's field lists in filter iterables bound to a record. They
 * use those subsets to print a record, flatten it to text lines, collect email values or search
 * for text, and they follow link fields into related records with stacks that stop cycles.
 * Instance methods keep per-record caches: evaluated primitive values and the message type are
 * renewed when the binder version advances, and the stamp is renewed after invalidate. A status
 * code is reset along deleting links by propagateStatus so that updateStatus computes it again.
 */
package net.privoria.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.conditional.EvaluationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.Access;
import net.privoria.option.ContactType;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.h.selection.BulkAction;
import net.privoria.model.DeletionPolicy;
import net.privoria.a.restore.AbstractLazyValue;
import net.privoria.a.restore.ItemPredicate;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.Stamp;
import net.privoria.a.restore.State;
import net.privoria.a.restore.UserDateStamp;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForSet;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Pool;
import net.privoria.genuine.file.StringTextWriter;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.ConditionalNotion;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.PlainTextWriterPrinter;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.string.IStringManager;
import net.privoria.genuine.string.StringList;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationTwoDots;
import net.privoria.genuine.translation.TranslationWithValue;
import net.privoria.genuine.translation.world.DeletedIfIncompleteTranslation;
import net.privoria.genuine.translation.world.DeletedTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.IdentificationCodeTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.action.Action;

public abstract class AbstractForm implements Item
{
    public static final Notion notion = PredefinedNotions.FORM;
    public static final ITranslation identificationTranslation = IdentificationCodeTranslation.INSTANCE;
    /**
     * The topic is built from the form notion declared just above, so these two static fields must
     * stay in this textual order.
     */
    public static final Topic topic = new FormTopic(notion);

    /**
     * Drops the realized value of one field's lazy value so the next read reloads it. A null
     * record, a null field or a record with no lazy value for that field makes this a no-op.
     */
    public static void invalidateField(Entity form, AbstractField field)
    {
        if (form == null)
        {
            return;
        }
        if (field == null)
        {
            return;
        }
        LazyValue lazyValue = form.getLazyValue(field);
        if (lazyValue == null)
        {
            return;
        }
        lazyValue.discardRealValue();
    }

    /**
     * Prints the record's fields to the session console with space separators. A null field prints
     * every enabled field; otherwise createIterable picks the set. Passing a null stack makes
     * printValues use the shared static stack.
     */
    public static void printLines(ISession session, Entity form, LinkField field)
    {
        if (form == null)
        {
            return;
        }
        Iterable fields = createIterable(session, form, field);
        form.printValues(session, session.getConsole(), null, 0, fields, Separator.SPACE, null, true, true, null);
    }

    /**
     * With no field, returns the enabled fields. With a field, it wraps the model's selection
     * fields in ExceptFilter together with the record and that field. Both branches read the
     * form's entity type, so form must not be null here.
     */
    public static Iterable createIterable(ISession session, Entity form, LinkField field)
    {
        if (field == null)
        {
            return AbstractForm.getEnabledFields(form, session);
        }
        else
        {
            return new ExceptFilter(getModelOf(form).getFieldsForSelection(session), form, field);
        }
    }

    /**
     * Prints every enabled field of the record to the console.
     */
    public static void print(ISession session, Entity form)
    {
        printLines(session, form, null);
    }

    /**
     * Renders the record into a string by printing its enabled fields through a plain-text printer
     * over an in-memory writer. oneLine wraps the printer in SingleLinePrinter, and a non-null
     * override drops each field it matches through RejectFilter. The printer is closed before the
     * writer is read. Any failure is reported to ForTester.onFail and yields null, so callers must
     * handle a null result.
     */
    public static String toText(Entity form, ISession session, boolean oneLine, ItemPredicate override)
    {
        try
        {
            StringTextWriter writer = new StringTextWriter();
            TextPrinter printer = new PlainTextWriterPrinter(session.getLocalization(), writer);
            Iterable fields = AbstractForm.getEnabledFields(form, session);
            if (oneLine)
            {
                printer = new SingleLinePrinter(printer);
            }
            if (override != null)
            {
                fields = new RejectFilter(fields, override);
            }
            form.printValues(session, printer, null, 0, fields, Separator.SPACE, null, true, true, null);
            printer.close();
            return writer.toString();
        }
        catch (Throwable t)
        {
            ForTester.onFail();
            return null;
        }
    }

    /**
     * Flattens the record into a StringList. Each selectable field that override does not match
     * and that belongs to the record's type adds its label (unless hidden) and its text. A link
     * field also adds the text of each displayed linked record's own fields. A field without a
     * value is skipped unless it is visible when empty, in which case only its label is added. A
     * failure in one field is reported and the loop moves on, so that field may be missing from
     * the output.
     */
    public static Iterable getTextLines(Entity form, ISession session, ItemPredicate override)
    {
        StringList lines = new StringList();
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getSelectableFields(form, session))
        {
            if (override != null && override.matches(field))
            {
                continue;
            }
            try
            {
                if (!form.getEntityType().containsField(field))
                {
                    continue;
                }
                boolean display = field.hasValue(session, form);
                if (!field.isVisibleEmpty() && !display)
                {
                    continue;
                }
                if (field.isSeparated())
                {
                    // A separated field starts a new line before its label.
                    lines.addLine();
                }
                if (!field.isReportNameHidden())
                {
                    // The label comes from TranslationTwoDots over the field, localized, with its
                    // first letter capitalized.
                    lines.addString(ForString.capitalizeFirst(new TranslationTwoDots(field).translate(session.getLocalization())));
                }
                // A field shown only because it is visible when empty stops here, after its label.
                if (!display)
                {
                    continue;
                }
                AbstractPrimitive primitive = field.getPrimitive();
                if (primitive != null)
                {
                    lines.addString(primitive.getText(session, form));
                }
                LinkField link = field.asLinkField();
                if (link != null)
                {
                    // Fresh stacks are made for each link field and shared by every nested
                    // addLinkedLines call below it. Cycle checks therefore span the whole
                    // expansion of this field but not other fields.
                    Stack linkStack = new Stack();
                    Stack formStack = new Stack();
                    for (Entity linkForm : (Iterable<Entity>) link.getDisplayValues(session, form))
                    {
                        if (field.isSeparated())
                        {
                            lines.addLine();
                        }
                        for (AbstractField linkField : (Iterable<AbstractField>) AbstractForm.getSelectableFields(linkForm, session))
                        {
                            // Skips the link's back-reference field so the linked record does not
                            // print the record it came from.
                            if (linkField == link.getOtherField())
                            {
                                continue;
                            }
                            if (!linkForm.getEntityType().containsField(linkField))
                            {
                                continue;
                            }
                            if (!linkField.hasValue(session, linkForm))
                            {
                                continue;
                            }
                            // Unlike the top level, linked records also drop fields hidden from
                            // CSV.
                            if (linkField.isCsvHidden())
                            {
                                continue;
                            }
                            AbstractPrimitive linkPrimitive = linkField.getPrimitive();
                            if (linkPrimitive != null)
                            {
                                lines.addString(linkPrimitive.getText(session, linkForm));
                            }
                            LinkField nextLink = linkField.asLinkField();
                            if (nextLink != null)
                            {
                                // Deeper links go through addLinkedLines, starting at level 0.
                                addLinkedLines(session, lines, linkForm, nextLink, linkStack, formStack, 0);
                            }
                        }
                    }
                }
            }
            catch (Throwable e1)
            {
                ForTester.onFail();
            }
        }
        return lines.getLines();
    }

    /**
     * Appends the text of records reached through link from form, recursing into their own link
     * fields. It stops once level exceeds 10, so levels 0 to 10 are expanded at most. It also
     * stops when the form is already on formStack, when the link's opposite field is on linkStack,
     * or when a non-recursive link is already on linkStack. Recursive links may repeat and then
     * rely on the form and level checks. Each call that passes the checks pushes both the link and
     * the form and pops both before returning, so the stacks hold exactly the current path.
     */
    protected static void addLinkedLines(ISession session, StringList lines, Entity form, LinkField link, Stack linkStack, Stack formStack, int level)
    {
        if (level > 10)
        {
            return;
        }
        if (link.isCsvHidden())
        {
            return;
        }
        if (formStack.contains(form))
        {
            return;
        }
        if (linkStack.contains(link.getOtherField()))
        {
            return;
        }
        if (!link.isRecursive())
        {
            if (linkStack.contains(link))
            {
                return;
            }
        }
        linkStack.push(link);
        formStack.push(form);
        // A number-summary link contributes only the count of its values, for example "3" for
        // three linked records, instead of their fields.
        if (link.isNumberSummary())
        {
            lines.addString(String.valueOf(ForIterable.getSize(link.getCalculatedValues(session, form))));
        }
        else
        {
            for (Entity linkForm : (Iterable<Entity>) link.getCalculatedValues(session, form))
            {
                if (!link.isSingleLine())
                {
                    // Each linked record starts a new line unless the link is single-line.
                    lines.addLine();
                }
                for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getEnabledFields(linkForm, session))
                {
                    if (field.isCsvHidden())
                    {
                        continue;
                    }
                    if (field == link.getOtherField())
                    {
                        continue;
                    }
                    if (!linkForm.getEntityType().containsField(field))
                    {
                        continue;
                    }
                    if (!field.hasValue(session, linkForm))
                    {
                        continue;
                    }
                    AbstractPrimitive primitive = field.getPrimitive();
                    if (primitive != null)
                    {
                        lines.addString(primitive.getText(session, linkForm));
                    }
                    LinkField nextLink = field.asLinkField();
                    if (nextLink != null)
                    {
                        addLinkedLines(session, lines, linkForm, nextLink, linkStack, formStack, level + 1);
                    }
                }
            }
        }
        formStack.pop();
        linkStack.pop();
    }

    /**
     * Both helpers read the form's current entity type, not its base structure, so changing the
     * type through setEntityType changes their result.
     */
    public static Model getModelContextOf(Entity form)
    {
        return form.getEntityType().getContext();
    }

    public static net.privoria.model.Entity getModelOf(Entity form)
    {
        return form.getEntityType().getProject();
    }

    /**
     * Returns the visible fields of the record's own entity type. The filter helpers below instead
     * start from the whole model's field lists and narrow them with a filter bound to the record.
     */
    public static Iterable getFields(Entity form, ISession session)
    {
        return form.getEntityType().getVisibleFields(session);
    }

    public static Iterable getReachableFields(Entity form, ISession session, LinkField link, Entity target, EntityMessageCollector messages)
    {
        // Wraps the model's visible fields in ReachableFilter bound to the record, the message
        // collector and the link. getAllReachableFields passes null for all three.
        return new ReachableFilter(getModelOf(form).getVisibleFields(session), form, messages, link);
    }

    public static Iterable getAllReachableFields(Entity form, ISession session)
    {
        return AbstractForm.getReachableFields(form, session, null, null, null);
    }

    public static Iterable getUnmarkedFields(Entity form, ISession session)
    {
        return new UnmarkedFilter(getModelOf(form).getVisibleFields(session), form);
    }

    public static Iterable getEnabledFields(Entity form, ISession session)
    {
        return new EnabledFilter(getModelOf(form).getFieldsForSelection(session), form);
    }

    public static Iterable getNotTemporaryFields(Entity form, ISession session)
    {
        return new NotTemporaryFilter(getModelOf(form).getVisibleFields(session), form);
    }

    public static Iterable getEditableFields(Entity form, ISession session)
    {
        return new EditableFilter(getModelOf(form).getVisibleFields(session), form);
    }

    public static Iterable getSelectableFields(Entity form, ISession session)
    {
        return new SelectableFilter(getModelOf(form).getVisibleFields(session), form);
    }

    /**
     * Collects distinct email values as TranslationWithValue pairs. It takes them first from the
     * record's own primitive fields, then from each record reached through a singular link field.
     * Because addEmails skips a value already collected, an address present both locally and on a
     * linked record is listed once, with its local label.
     */
    public static Iterable getEmails(ISession session, Entity form)
    {
        List fieldAndValues = new ArrayList();
        AbstractForm.addEmails(fieldAndValues, session, form, (LinkField) null);
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(form, session))
        {
            LinkField link = field.asLinkField();
            if (link == null)
            {
                continue;
            }
            if (!link.isSingular())
            {
                continue;
            }
            for (Entity linkForm : (Iterable<Entity>) link.getCalculatedValues(session, form))
            {
                AbstractForm.addEmails(fieldAndValues, session, linkForm, link);
            }
        }
        return fieldAndValues;
    }

    /**
     * Adds each email-mode primitive with non-empty text whose value is not yet in the list. The
     * duplicate check is a linear scan over the list. The label is the primitive itself for the
     * record's own fields, or the link and primitive concatenated for linked records, so the label
     * shows which link the address came through.
     */
    protected static void addEmails(List fieldAndValues, ISession session, Entity form, LinkField link)
    {
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(form, session))
        {
            AbstractPrimitive primitive = field.getPrimitive();
            if (primitive == null)
            {
                continue;
            }
            if (primitive.getEditMode() != ContactType.EMAIL)
            {
                continue;
            }
            String value = primitive.getText(session, form);
            if (ForString.isNullOrEmpty(value))
            {
                continue;
            }

            boolean valueFound = false;
            for (TranslationWithValue fieldAndValue : (List<TranslationWithValue>) fieldAndValues)
            {
                if (ForString.equals(value, fieldAndValue.getValue()))
                {
                    valueFound = true;
                    break;
                }
            }

            if (!valueFound)
            {
                ITranslation translation;
                if (link == null)
                {
                    translation = primitive;
                }
                else
                {
                    translation = new ConcatenateTranslation(link, primitive);
                }
                fieldAndValues.add(new TranslationWithValue(translation, value));
            }
        }
    }
    
    /**
     * Searches the record's enabled fields that are not filter-hidden for text, using the
     * session's string manager and locale tag, and follows singular links recursively. stack holds
     * the records on the current path. An empty stack on entry marks the top-level call, and
     * nested calls skip secondary fields. A linked record already on the stack is skipped to stop
     * cycles. The record is pushed on entry and popped before returning, so the caller's stack
     * ends as it was given.
     */
    public static final boolean containsText(ISession session, Entity form, String text, Stack stack)
    {
        IStringManager stringManager = session.getStringManager();
        boolean master = stack.isEmpty();
        stack.push(form);
        boolean result = false;
        for (AbstractField field : (Iterable<AbstractField>) getEnabledFields(form, session))
        {
            if (field.isFilterHidden())
            {
                continue;
            }
            
            if (!master && field.isSecondary())
            {
                continue;
            }

            // A primitive field either matches and ends the search or moves on to the next field.
            // The link branch below is reached only for fields without a primitive.
            AbstractPrimitive primitive = field.getPrimitive();
            if (primitive != null)
            {
                String value = primitive.getText(session, form);
                if (value == null)
                {
                    continue;
                }

                if (!stringManager.contains(session.getLocaleTag(), value, text))
                {
                    continue;
                }
            
                result = true;
                break;
            }
            
            LinkField link = field.asLinkField();
            if (link != null && link.isSingular())
            {
                // Only the first calculated value is checked because the link is singular. A link
                // with no value skips the field.
                Entity linkForm = (Entity)ForIterable.getFirst(link.getCalculatedValues(session, form));
                if (linkForm == null)
                {
                    continue;
                }
                
                if (stack.contains(linkForm))
                {
                    continue;
                }

                if (!AbstractForm.containsText(session, linkForm, text, stack))
                {
                    continue;
                }
                result = true;
                break;
            }
        }
        stack.pop();
        return result;
    }

    /**
     * The record counts as blank only when no reachable field has a value; the first field with a
     * value returns false.
     */
    public static boolean isBlank(ISession session, Entity form)
    {
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getAllReachableFields(form, session))
        {
            if (field.hasValue(session, form))
            {
                return false;
            }
        }
        return true;
    }

    protected EntityType structure;
    /**
     * Set once the type lookup has been tried, so a stored null (meaning the base type) is not
     * read again on every call.
     */
    protected boolean structureLoaded;
    /**
     * This is the type the record was created with. It also supplies the model through getModel,
     * and getEntityType falls back to it.
     */
    private final EntityType baseStructure;
    private final AbstractBinder context;
    /**
     * Creation stamp bound to the binder's user context. It is the starting candidate in getStamp
     * and the value returned by getCreationStamp.
     */
    private final UserDateStamp dependencies;
    // 3 = not computed yet, 0 = deleted, 1 = active, 2 = archived
    private long currentTime;
    /**
     * Per-record cache of evaluated primitive values, indexed by the model's field index and
     * created on first use by evaluateValue.
     */
    private Object[] values;
    /**
     * Binder version at which the cache was last cleared; a newer version clears it again.
     */
    private long valuesTime;
    /**
     * Stack used by printValues when callers pass none, and by addLinkedFieldSet. Being static, it
     * is shared by all records.
     */
    private static final ClassStack defaultStack = ClassStack.create();

    protected AbstractForm(EntityType baseStructure, AbstractBinder context)
    {
        this.baseStructure = baseStructure;
        this.context = context;
        // getContext() is read only after the binder field is assigned, so the dependency stamp
        // can use the binder's user context.
        this.dependencies = new UserDateStamp(getContext().getUserContext());
        this.currentTime = 3;
        this.messageTime = -1;
    }

    @Override
    public final EntityType getEntityType()
    {
        // The override type is looked up in the model context only once per record. Later changes
        // come through setEntityType, which updates the cached field directly.
        if (!this.structureLoaded)
        {
            this.structureLoaded = true;
            this.structure = this.getModelContext().getLinkedItem(this);
        }
        if (this.structure != null)
        {
            return this.structure;
        }
        return this.baseStructure;
    }

    @Override
    public void setEntityType(ISession session, EntityType structure)
    {
        // The base structure is stored as null, so only a deviation from it is persisted and
        // getEntityType falls back to the base.
        if (structure == this.baseStructure)
        {
            structure = null;
        }
        // The store is written before the field. invalidate then refreshes the binder and drops
        // the cached stamp.
        this.getModelContext().setLinkedItem(session, this, structure);
        this.structure = structure;
        this.invalidate(session);
    }

    public final net.privoria.model.Entity getModel()
    {
        return this.baseStructure.getProject();
    }

    public final AbstractBinder getContext()
    {
        return this.context;
    }

    protected final Model getModelContext()
    {
        return this.getModel().getContext();
    }

    public UserDateStamp getDependencies()
    {
        return this.dependencies;
    }

    /**
     * Returns a primitive's value for this record and caches it per field index until the binder
     * version advances. A read-only binder or an unusable own value gives null without touching
     * the cache. On a miss it updates the model lifecycle and evaluates the primitive's own value
     * in a pooled evaluation context chained to the caller's. It stores the result unless the
     * caller's context is validated. A recursive evaluation or any failure yields null and leaves
     * the slot unset.
     */
    @Override
    public final Object evaluateValue(ISession session, AbstractPrimitive primitive, EvaluationContext evaluation)
    {
        if (this.getContext().isReadOnly())
        {
            return null;
        }

        if (!primitive.getOwnValue().isUsable())
        {
            return null;
        }

        if (values != null)
        {
            long version = this.getContext().getVersion();
            // Example: the cache was last cleared at version 4 and the binder is now at 6. Every
            // slot becomes unset and valuesTime becomes 6, so earlier values are recomputed.
            if (valuesTime < version)
            {
                valuesTime = version;
                Arrays.fill(values, unsetMarker);
            }
        }

        Integer index = getModel().indexOfField(primitive);
        if (values == null)
        {
            // First use sizes the array to just hold this index. For example, index 7 gives 8
            // slots, all unset.
            values = new Object[index + 1];
            Arrays.fill(values, unsetMarker);
        }
        else if (index < values.length)
        {
            Object object = values[index];
            if (object != unsetMarker)
            {
                return object;
            }
        }
        else if (index >= values.length)
        {
            // An index past the end grows the array to index + 1 slots, and the grown array starts
            // with every slot unset.
            Object[] newValues = new Object[index + 1];
            for (int i = 0; i < values.length; i++)
            {
                newValues[i] = values[i];
            }
            values = newValues;
            Arrays.fill(values, unsetMarker);
        }

        // Always-empty primitives cache null directly and skip evaluation.
        if (primitive.isAlwaysEmpty())
        {
            values[index] = null;
            return null;
        }

        // The model lifecycle is brought up to date for this binder before any evaluation.
        getModelOf(this).getLifecycle().update(session, this.getContext());

        EvaluationContext localEvaluation = EvaluationContext.obtain();
        try
        {
            // The local context is attached to the caller's and this record is pushed as a node.
            // When isRecursive then reports true, evaluation stops with null and nothing is
            // cached.
            localEvaluation.attach(evaluation, primitive);
            localEvaluation.pushNode(this);
            if (localEvaluation.isRecursive())
            {
                return null;
            }

            net.privoria.conditional.ValueHolder vConditionnable = primitive.getOwnValue();
            vConditionnable.evaluate(session, localEvaluation);
            Object result = vConditionnable.getValue();
            boolean replace = false;
            // A result produced under a validated caller context is returned but not cached.
            if (evaluation != null)
            {
                if (evaluation.isValidated())
                {
                    replace = true;
                }
            }
            if (!replace)
            {
                values[index] = result;
            }
            return result;
        }
        catch (Throwable t)
        {
            ForTester.onFail();
            return null;
        }
        finally
        {
            // The pooled context goes back to the pool on every exit, including the early
            // recursive return.
            EvaluationContext.release(localEvaluation);
        }
    }

    /**
     * getFieldValue is read without a session by getStamp, which skips a null result, and by
     * getLazyValue. loadFieldValue takes a session and backs the session overload of getLazyValue.
     */
    public abstract AbstractLazyValue getFieldValue(AbstractField field);

    public abstract AbstractLazyValue loadFieldValue(ISession session, AbstractField field);

    public final void prepare(ISession session)
    {
    }

    /**
     * Builds a conditional notion chain that always ends with the form notion. The record type's
     * notioner is added only when the model has multiple varieties, and the link's notioner only
     * when a link is given. For example, a link on a single-variety model yields model, link and
     * then the form notion.
     */
    @Override
    public INotion getNotion(LinkField link)
    {
        net.privoria.model.Entity model = this.getModel();
        boolean isContext = !model.hasMultipleVarieties();
        if (link == null)
        {
            if (isContext)
            {
                return new ConditionalNotion(model.getNotioner(), notion);
            }
            return new ConditionalNotion(this.getEntityType().getNotioner(), model.getNotioner(), notion);
        }
        if (isContext)
        {
            return new ConditionalNotion(model.getNotioner(), link.getNotioner(), notion);
        }
        return new ConditionalNotion(this.getEntityType().getNotioner(), model.getNotioner(), link.getNotioner(), notion);
    }

    /**
     * Prints fields in order and returns whether any of them printed. Nested calls (depth above 0)
     * skip secondary fields, and fields outside the record's type are skipped. The separator
     * becomes a line break for a separated field once something has printed, and after any
     * multi-valued field. It falls back to a space once a field prints. Example: a name prints
     * after a space, then a separated address prints on a new line. At depth 0, with nothing
     * printed and constraint set, the type's singular name is printed instead.
     */
    @Override
    public final boolean printValues(ISession session, TextPrinter printer, ClassStack stack, int depth, Iterable fields, Separator separator, StatisticsTable statistics, boolean constraint, boolean softValue, AbstractField exception)
    {
        // A null stack falls back to the shared static stack, which is cleared first so state from
        // an earlier print does not carry over.
        if (stack == null)
        {
            stack = defaultStack;
            stack.clear();
        }
        boolean displayed = false;
        for (AbstractField field : (Iterable<AbstractField>) fields)
        {
            if (depth > 0 && field.isSecondary())
            {
                continue;
            }
            if (!this.getEntityType().containsField(field))
            {
                continue;
            }
            if (displayed && field.isSeparated())
            {
                separator = Separator.LINE;
            }
            // The field named as exception prints with item visibility; all others print with
            // none.
            if (field.printValues(session, printer, this, stack, depth + 1, separator, statistics, false, false, (field == exception ? Visibility.ITEM : Visibility.NONE)))
            {
                separator = Separator.SPACE;
                displayed = true;
            }
            if (field.isMultiValued())
            {
                separator = Separator.LINE;
            }
        }
        if (constraint && !displayed && depth == 0)
        {
            printer.print(this.getEntityType().getNotion().singular(), session.getMainTint());
        }
        // Error and warning symbols are added only for console output of hard values at the top
        // two depths.
        if (printer == session.getConsole() && !softValue && depth <= 1)
        {
            MessageType message = this.getMessageType(session, stack);
            if (message == MessageType.ERROR)
            {
                session.getConsole().keepParagraph().symbolError();
            }
            else if (message == MessageType.WARNING)
            {
                session.getConsole().keepParagraph().symbolWarning();
            }
        }
        return displayed;
    }

    /**
     * Prints the record's fields as table cells and returns the updated first flag. With a stack,
     * a record already on it is skipped to stop cycles, and the record stays pushed for the
     * duration of the call. Once nested (stack size above 1), recursive link fields are left out
     * unless expanded. The back-reference of the exception link is also left out. A field with a
     * value gets optional leading spaces and its summary label before its row.
     */
    @Override
    public boolean printTable(ISession session, TablePrinter printer, Stack stack, boolean first, LinkField exception, Iterable fields)
    {
        int size = 0;
        if (stack != null)
        {
            if (stack.contains(this))
            {
                return false;
            }

            stack.push(this);
            size = stack.size();
        }
        for (AbstractField field : (Iterable<AbstractField>) fields)
        {
            if (field.asLinkField() != null && field.asLinkField().isRecursive() && size > 1 && !field.isExpanded())
            {
                continue;
            }
            if (exception != null && exception.getOtherField() == field)
            {
                continue;
            }
            if (!this.getEntityType().containsField(field))
            {
                continue;
            }
            if (first && field.isReportSeparated())
            {
                printer.doTextLine();
            }
            if (field.hasValue(session, this))
            {
                if (field.getSummarySpacesBefore() > 0)
                {
                    printer.doTextItem(ForString.manySpaces(field.getSummarySpacesBefore()), TextHeight.NORMAL, printer.getMainTint(), null, false, null, true, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
                }
                String fieldName = field.getSummary().translate(session.getLocalization());
                if (fieldName != null)
                {
                    printer.doTextItem(fieldName, TextHeight.DETAIL, printer.getMainTint(), null, false, null, false, field.getTextFont(), TextStyle.NORMAL, null, null, null, null);
                    first = true;
                }
            }
            first = field.printRow(session, printer, this, true, false, true, false, null, stack, first, false);
        }
        if (stack != null)
        {
            stack.pop();
        }
        return first;
    }

    /**
     * Writes the record's view to the console: deletion and lock notices, the global message, then
     * its fields in reachable order. Each field is shown on its own or inside the grouped section
     * of a non-variety part of the model. It returns false and prints an empty notice when nothing
     * was shown.
     */
    @Override
    public final boolean buildView(ISession session, Action viewAction, Entity owner, LinkField link, EntityHolder newEntityHolder, ValueHolder valueHolder, boolean hideLocked)
    {
        if (!hideLocked)
        {
            if (this.isDeleted())
            {
                WorldTranslation text;
                // The incomplete-deletion wording is chosen only when both the type and its
                // project exist and the type has summary fields; otherwise the plain deleted
                // wording is used.
                if (this.getEntityType().isNotCreated())
                {
                    text = DeletedTranslation.INSTANCE;
                }
                else if (this.getEntityType().getProject().isNotCreated())
                {
                    text = DeletedTranslation.INSTANCE;
                }
                else if (!ForIterable.isEmpty(this.getEntityType().getSummaryFields()))
                {
                    text = DeletedIfIncompleteTranslation.INSTANCE;
                }
                else
                {
                    text = DeletedTranslation.INSTANCE;
                }
                session.getConsole().textError(text);
            }
            if (!this.getContext().getState().isLockingHidden())
            {
                if (AbstractForm.getModelContextOf(this).isLocked(session, this))
                {
                    session.getConsole().textWarning(LockedTranslation.INSTANCE);
                }
            }
        }

        ClassStack stack = ClassStack.create();
        stack.pushClass(link);

        EntityMessageCollector messageCollector = new EntityMessageCollector();
        messageCollector.check(session, this, stack);

        if (!hideLocked)
        {
            Message message = messageCollector.getGlobalMessage();
            if (message != null)
            {
                message.buildTextMessage(session);
            }
        }

        // Only fields in the model's field list are shown; reachable fields outside it are
        // skipped.
        Set<AbstractField> modelFields = new HashSet<>();
        ForSet.add(modelFields, getModel().getFieldList());

        // The model's non-variety parts, kept in insertion order. Each becomes a grouped section,
        // and its visible fields go into fieldsToRemove so they are not also shown one by one.
        Set<EntityType> setFormFields = new LinkedHashSet<>();
        for (EntityType part : getModel().getPartsOfKindDirect(null))
        {
            if (part.getMode() != ElementKind.VARIETY)
            {
                setFormFields.add(part);
            }
        }

        Set<AbstractField> fieldsToRemove = new HashSet<>();
        for (EntityType t : setFormFields)
        {
            for (AbstractField field : t.getVisibleFields(session))
            {
                fieldsToRemove.add(field);
            }
        }

        int order = 0;
        int setsDisplayed = 0;
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getReachableFields(this, session, link, owner, messageCollector))
        {
            if (!modelFields.contains(field))
            {
                continue;
            }

            // The first reachable field that belongs to a part brings that part's whole section in
            // at this position and removes the part, so each part is shown once. Example: with
            // parts A and B and reachable order x, a1, b1, x is shown alone, a1 brings in A and b1
            // brings in B. A field found in two remaining parts brings in both.
            if (fieldsToRemove.contains(field))
            {
                Iterator<EntityType> i = setFormFields.iterator();
                while (i.hasNext())
                {
                    EntityType type = i.next();
                    if (!type.containsField(field))
                    {
                        continue;
                    }

                    addLinkedFieldSet(session, viewAction, owner, link, modelFields, messageCollector, type, newEntityHolder, valueHolder);
                    setsDisplayed++;
                    i.remove();
                }

                continue;
            }

            boolean displayed = addLinkedField(session, viewAction, field, owner, link, messageCollector.getMessage(field), order, newEntityHolder, false);
            if (displayed)
            {
                order++;
            }
        }
        // Parts with no reached field are still shown, after the single fields.
        for (EntityType type : setFormFields)
        {
            addLinkedFieldSet(session, viewAction, owner, link, modelFields, messageCollector, type, newEntityHolder, valueHolder);
            setsDisplayed++;
        }

        // order counts only single fields actually displayed, while setsDisplayed counts every
        // section call, even one that showed no field.
        if (order == 0 && setsDisplayed == 0)
        {
            session.getConsole().textDecoration(EmptyTranslation.INSTANCE);
            return false;
        }

        return true;
    }

    /**
     * Shows one part as a console section. Normally the section gets a title, picture, label and
     * bulk action, then the part's fields are printed in summary form on shared lines, with their
     * messages merged into one symbol. With a valueHolder and a choice part, the section is a
     * selector instead. An open action selects the part; if the part is already the holder's
     * value, a clear action is shown and each field is added in full, indented. The label is
     * dropped when the part's notioner is empty or its name is hidden in summary.
     */
    protected void addLinkedFieldSet(ISession session, Action viewAction, Entity owner, LinkField link, Set modelFields, EntityMessageCollector messageCollector, EntityType set, EntityHolder newEntityHolder, ValueHolder valueHolder)
    {
        boolean displayed = false;
        boolean fieldToBeOneLine = false;
        boolean formSelector = valueHolder != null && set.getMode() == ElementKind.CHOICE;
        boolean labelFormSelector = valueHolder != null && set.getMode() == ElementKind.CHOICE && valueHolder.getValue() == set;
        int setFormOrder = 0;
        EntityType label = set;
        if (set.getNotioner().isEmpty(session))
        {
            label = null;
        }
        if (set.isSummaryHiddenName())
        {
            label = null;
        }
        MessageCollector messages = MessageCollector.newInstance();
        for (AbstractField field : set.getVisibleFields(session))
        {
            if (!this.getEntityType().containsField(field))
            {
                continue;
            }

            if (!modelFields.contains(field))
            {
                continue;
            }

            if (field.isInFormOrSummary())
            {
                continue;
            }

            // Skips a singular link whose opposite is the link the view came through.
            if (link != null && field.asLinkField() != null && field.asLinkField().isSingular() && field.asLinkField().getOtherField() == link)
            {
                continue;
            }

            // The section header is written on the first field that passes the filters, so a part
            // with no such field writes no header.
            if (!displayed)
            {
                if (!formSelector)
                {
                    session.getConsole().section();
                    session.getConsole().textFieldSectionTitle();
                    session.getConsole().pictureSmallDetail(set.getPicture(session));
                    session.getConsole().information(label);
                    session.getConsole().actionItem(new BulkAction(viewAction, this, owner, link, set, modelFields));
                }
                else
                {
                    session.getConsole().section();
                    if (!labelFormSelector)
                    {
                        session.getConsole().actionOpenable(new SelectAction(this, viewAction, valueHolder, set));
                    }
                    else
                    {
                        session.getConsole().actionNotOpenable(new ClearAction(this, viewAction, valueHolder));
                    }
                    session.getConsole().pictureSmall(set.getPicture(session));
                    session.getConsole().decoration(label);
                }
                displayed = true;
            }

            Message message = messageCollector.getMessage(field);
            if (labelFormSelector)
            {
                session.getConsole().sectionsIndented(true);
                this.addLinkedField(session, viewAction, field, owner, link, message, setFormOrder++, newEntityHolder, false);
                session.getConsole().sectionsIndented(false);
                continue;
            }

            // Messages are merged even for fields hidden in the summary, so their problems still
            // reach the section symbol.
            messages.addMessage(message);
            if (set.isFieldHiddenInSummary(field))
            {
                continue;
            }

            Separator separator;
            // After a field has printed, a separated field moves to a new line; before that,
            // everything is space-separated.
            if (fieldToBeOneLine && field.isSeparated())
            {
                separator = Separator.LINE;
            }
            else
            {
                separator = Separator.SPACE;
            }
            fieldToBeOneLine |= field.printValues(session, session.getConsole(), this, defaultStack, 1, separator, null, false, true, Visibility.NONE);
        }

        if (!labelFormSelector)
        {
            messages.buildForViewSymbol(session);
        }
    }

    /**
     * Opens one field in the view and returns whether it was shown. Viewing needs view rights.
     * Editing also needs edit rights and no lock for this record; a primitive must be editable or
     * have a write edition policy, and a link must be editable. A field that is neither editable
     * nor valued is hidden, as is a sometimes field without a value or a field whose editor is not
     * visible. The value count is 0 without a value, the link's value count for links, and
     * otherwise 1.
     */
    @Override
    public final boolean addLinkedField(ISession session, Action viewAction, AbstractField field, Entity owner, LinkField link, Message message, int order, EntityHolder newEntityHolder, boolean mask)
    {
        if (field.isInFormOrSummary())
        {
            return false;
        }

        if (!field.hasAccess(session, FieldAccessRight.VIEW_CONTENT, this))
        {
            return false;
        }

        boolean mayEditContent = true;
        if (mayEditContent)
        {
            if (!field.hasAccess(session, FieldAccessRight.EDIT_CONTENT, this))
            {
                mayEditContent = false;
            }
        }
        if (mayEditContent)
        {
            if (field.isLockedFor(session, this))
            {
                mayEditContent = false;
            }
        }
        if (mayEditContent && field.getPrimitive() != null)
        {
            mayEditContent = field.isEditable() || field.getPrimitive().getEditionPolicy() == Access.WRITE;
        }
        if (mayEditContent && field.asLinkField() != null)
        {
            mayEditContent = field.isEditable();
        }

        boolean mayViewContent = field.hasValue(session, this);
        if (!mayEditContent && !mayViewContent)
        {
            return false;
        }
        if (field.isSometimes() && (!mayViewContent || !field.hasValue(session, this)))
        {
            return false;
        }
        if (!field.isEditorVisible(session, this))
        {
            return false;
        }

        long count;
        if (!mayViewContent)
        {
            count = 0;
        }
        else if (field.asLinkField() != null)
        {
            count = field.getValueCount(session, this);
        }
        else
        {
            count = 1;
        }

        if (!mask)
        {
            // When not masked, a separated field after the first shown one opens a separated
            // section instead of a plain one.
            if (field.isSeparated() && order > 0)
            {
                session.getConsole().sectionSeparated();
            }
            else
            {
                session.getConsole().section();
            }
        }

        field.openValues(session, viewAction, this, owner, link, count, message, mayEditContent, newEntityHolder, mask);
        return true;
    }

    /**
     * Latest change stamp computed by getStamp; invalidate clears it.
     */
    private Stamp cachedStamp = null;
    
    @Override
    public final void invalidate(ISession session)
    {
        this.getContext().refresh(session);
        this.cachedStamp = null;
    }
    
    /**
     * Returns the newest stamp among the record's creation stamp and the lazy values of all
     * reachable fields, skipping values or stamps that are missing or undated. Example: with
     * creation dated day 1 and field stamps dated day 3 and day 2, the day 3 stamp wins. Ties keep
     * the earlier candidate because after is strict. The result is cached until invalidate.
     */
    @Override
    public Stamp getStamp(ISession session)
    {
        if (this.cachedStamp != null)
        {
            return cachedStamp;
        }

        Stamp stamp = this.getDependencies();
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getAllReachableFields(this, session))
        {
            AbstractLazyValue lazy = this.getFieldValue(field);
            if (lazy == null)
            {
                continue;
            }

            Stamp newStamp = lazy.getStamp();
            if (newStamp == null)
            {
                continue;
            }

            if (newStamp.getDate() == null)
            {
                continue;
            }

            if (newStamp.getDate().after(stamp.getDate()))
            {
                stamp = newStamp;
            }
        }
        
        this.cachedStamp = stamp;
        return stamp;
    }

    /**
     * Pool whose items getMessageType uses as EntityMessageCollector instances, shared by all
     * records.
     */
    private static final Pool messagePool = new MessageCollectorPool();
    /**
     * Last computed message type; null when there are neither errors nor warnings.
     */
    private MessageType messageType;
    private long messageTime;

    public void onCreate()
    {
    }

    /**
     * A new record takes the default value of each of its fields that has one.
     */
    public void initialize(ISession session)
    {
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(this, session))
        {
            Object value = field.getDefaultValue(session, this);
            if (value != null && field.asPrimitive() != null)
            {
                field.asPrimitive().storeValue(session, this, value);
            }
        }
    }

    @Override
    public String toString()
    {
        // The text form is the entity type's translation in English, whatever the session locale.
        return this.getEntityType().translate(Localization.EN);
    }

    private State archiveState;

    @Override
    public State getState()
    {
        // The archive state is read from the store once. setState updates both the store
        // and this copy.
        if (this.archiveState == null)
        {
            this.archiveState = this.getModelContext().getState(this);
        }
        return this.archiveState;
    }

    @Override    
    public void setState(ISession session, State archiveState)
    {
        // Stores the new state, then starts a status propagation with a fresh binder counter. This
        // record and the records reached through deleting links then recompute their deleted and
        // archived status.
        this.getModelContext().setState(session, this, archiveState);
        this.archiveState = archiveState;
        this.propagateStatus(this.getContext().nextCounter(session), null);
    }

    /**
     * Resets the status code to the given counter and passes it on through each created link field
     * whose opposite field is deleting, skipping the link the call came from. A record already
     * carrying this counter returns at once, which ends cycles. Storing the counter in the status
     * field also makes the next updateStatus recompute, provided the counter is 3 or more.
     */
    @Override
    public final void propagateStatus(long currentTime, LinkField exception)
    {
        if (this.currentTime == currentTime)
        {
            return;
        }

        this.setCurrentTime(currentTime);
        for (AbstractField field : this.getModel().getFieldList())
        {
            if (field.isNotCreated())
            {
                continue;
            }

            LinkField link = field.asLinkField();
            if (link == null)
            {
                continue;
            }

            if (link.getOtherField() == exception)
            {
                continue;
            }

            if (!link.getOtherField().isDeleting())
            {
                continue;
            }

            this.notifyLinks(link, currentTime);
        }
    }

    /**
     * Propagates to each raw linked record and names this link as the exception, so the target
     * does not send the call straight back along its opposite.
     */
    protected void notifyLinks(LinkField link, long currentTime)
    {
        for (Entity form : (Iterable<Entity>) link.getRawValues(this))
        {
            form.propagateStatus(currentTime, link);
        }
    }    

    public final void setCurrentTime(long currentTime)
    {
        this.currentTime = currentTime;
    }

    @Override
    public boolean isDeleted()
    {
        // Both isDeleted and isArchived compute the status code first, so the first query on a
        // record may run the full deletion and archive checks.
        this.updateStatus();
        if (currentTime == 0)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean isTemporary()
    {
        // Temporary means the stored state is CLEANED; it is read directly, without the status
        // code.
        return this.getState() == State.CLEANED;
    }

    @Override
    public boolean isArchived()
    {
        this.updateStatus();
        if (currentTime == 2)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHidden()
    {
        return this.isDeleted() || this.isArchived();
    }

    /**
     * Computes the status code when it is unset or holds a propagation counter, that is any value
     * of 3 or more; codes 0 to 2 are kept. Deletion is checked before archiving, so a deleted
     * record never reports archived. A failure counts the record as active.
     */
    protected final void updateStatus()
    {
        if (currentTime < 3)
        {
            return;
        }

        try
        {
            if (this.computeDeleted())
            {
                currentTime = 0;
            }
            else if (this.computeArchived())
            {
                currentTime = 2;
            }
            else
            {
                currentTime = 1;
            }
        }
        catch (Throwable t)
        {
            ForTester.onFail();
            currentTime = 1;
        }
    }

    /**
     * Decides deletion from the type's summary fields under the model's deletion policy. A missing
     * base structure or type, or an inactive state, counts as deleted. Example with three summary
     * fields and one unfilled: ONE_MISSING deletes and ALL_MISSING does not; with all three
     * unfilled, both delete. Other policies, or a type with no summary fields, never delete here.
     */
    protected final boolean computeDeleted()
    {
        if (this.baseStructure == null)
        {
            ForTester.onFail();
            return true;
        }

        if (this.getEntityType() == null)
        {
            ForTester.onFail();
            return true;
        }

        if (this.isInactive())
        {
            return true;
        }

        // Setting the code to active here means any updateStatus reached while the summary fields
        // are read returns at once and treats this record as active.
        currentTime = 1;
        DeletionPolicy deletion = this.getModel().getDeletionPolicy();
        if (ForIterable.isEmpty(this.getEntityType().getSummaryFields()))
        {
            return false;
        }

        int fields = 0;
        int deleted = 0;
        for (AbstractField field : (Iterable<AbstractField>) this.getEntityType().getSummaryFields())
        {
            if (!field.isFilled(this))
            {
                if (deletion == DeletionPolicy.ONE_MISSING)
                {
                    return true;
                }
                deleted++;
            }
            else
            {
                if (deletion == DeletionPolicy.ALL_MISSING)
                {
                    return false;
                }
            }
            fields++;
        }
        if (deletion == DeletionPolicy.ONE_MISSING)
        {
            if (deleted > 0)
            {
                return true;
            }
        }
        else if (deletion == DeletionPolicy.ALL_MISSING)
        {
            if (deleted == fields)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A record is archived when its stored state says so, or when some deleting link field in its
     * type has at least one archived linked record and, ignoring deleted ones, no active one.
     * Example: links to one archived and one deleted record archive it; one archived and one
     * active do not; only deleted ones do not.
     */
    protected final boolean computeArchived()
    {
        if (this.getState() == State.ARCHIVED)
        {
            return true;
        }

        for (AbstractField field : this.getModel().getFieldList())
        {
            if (field.isNotCreated())
            {
                continue;
            }

            LinkField link = field.asLinkField();
            if (link == null)
            {
                continue;
            }

            if (!link.isDeleting())
            {
                continue;
            }

            if (!this.getEntityType().containsField(link))
            {
                continue;
            }

            boolean oneEntityMissing = false;
            boolean oneEntityExisting = false;
            for (Entity entity : (Iterable<Entity>) link.getRawValues(this))
            {
                if (entity.isDeleted())
                {
                    continue;
                }
                if (!entity.isArchived())
                {
                    oneEntityMissing = true;
                    break;
                }
                else
                {
                    oneEntityExisting = true;
                }
            }

            if (oneEntityExisting && !oneEntityMissing)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Inactive when the type is marked not created or the stored state is DELETED or CLEANED. A
     * null state, CREATED, ARCHIVED and any other state count as active here.
     */
    private final boolean isInactive()
    {
        if (this.getEntityType().isNotCreated())
        {
            return true;
        }
        State state = this.getState();
        if (state == null)
        {
            return false;
        }
        switch (state)
        {
            case CREATED:
            {
                return false;
            }
            case ARCHIVED:
            {
                return false;
            }
            case DELETED:
            {
                return true;
            }
            case CLEANED:
            {
                return true;
            }
            default:
            {
                return false;
            }
        }
    }

    @Override
    public boolean isLocked(ISession session)
    {
        return this.getModelContext().isLocked(session, this);
    }
    
    @Override
    public MessageType getMessageType(ISession session, ClassStack stack)
    {
        // The message type is recomputed at most once per binder version. messageTime starts at
        // -1, so the first call always computes. Pooled collectors are released only when the stack
        // is empty; with a non-empty stack they stay held.
        long version = this.getContext().getVersion();
        if (messageTime < version)
        {
            messageTime = version;
            EntityMessageCollector collector = (EntityMessageCollector)messagePool.acquireItem();

            collector.check(session, this, stack);

            // Errors outrank warnings; with neither, the type is null.
            if (collector.hasErrors())
            {
                messageType = MessageType.ERROR;
            }
            else
            {
                if (collector.hasWarnings())
                {
                    messageType = MessageType.WARNING;
                }
                else
                {
                    messageType = null;
                }
            }
            if (stack.isEmpty())
            {
                messagePool.releaseItems();
            }
        }
        return messageType;
    }

    /**
     * Plain storage for the variety byte and the index exposed through getVariety and getIndex.
     */
    private byte stateByte;
    private int stateInt;

    @Override
    public byte getVariety()
    {
        return this.stateByte;
    }

    @Override
    public void setVariety(byte oneByteField)
    {
        this.stateByte = oneByteField;
    }

    @Override
    public int getIndex()
    {
        return this.stateInt;
    }

    @Override
    public void setIndex(int oneIntField)
    {
        this.stateInt = oneIntField;
    }

    /**
     * The session overload loads the field value, while the overload without a session returns
     * getFieldValue; both defer to subclasses.
     */
    @Override
    public LazyValue getLazyValue(ISession session, AbstractField field)
    {
        return this.loadFieldValue(session, field);
    }

    @Override
    public LazyValue getLazyValue(AbstractField field)
    {
        return this.getFieldValue(field);
    }

    @Override
    public Stamp getCreationStamp()
    {
        return this.getDependencies();
    }

    @Override
    public IBinder getBinder()
    {
        return this.getContext();
    }

    // Marks a cache slot whose value has not been computed yet
    private static final Object unsetMarker = true;

}
