/*
 * Wraps one mutable value of an enum class whose constants implement IWithSerial, keeping the
 * value it started with. It loads and saves that value by serial code under getKey, and writes
 * nothing while the value still equals the initial one. It also builds console views of the value
 * and edit controls: either a list of choices or a single boolean toggle. Both controls go through
 * setValue(session, value) and then notify an optional IModificationListener. Values passed to
 * setHidden are left out of the controls.
 */
package net.privoria.genuine.enumeration;

import java.util.HashSet;
import java.util.Set;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.BooleanField;

public class Enumeration {

    /**
     * Sentinel compared by identity in buildForView: passing it suppresses every section header,
     * while null still emits a plain section.
     */
    public final static ITranslation NO_SECTION = new Translation();

    /**
     * Fallback used when no translator is given; it casts each value to ITranslation, so the enum
     * constants must implement it, as YearType does.
     */
    protected final static Translator TRANSLATOR = new Translator() { public ITranslation getTranslation(Object value) { return (ITranslation)value; } };

    /**
     * Every constant is cast to IWithSerial when loading, saving and matching codes.
     */
    final Class enumClass;

    private final Serial serial;

    private final Enum initialValue;

    /**
     * Stays null until the first setHidden call, and isHidden treats null as nothing hidden.
     */
    private Set hiddenValues;

    // Value

    private Enum value;

    // Instance methods

    public Enumeration(Class enumClass, Serial serial, Enum initialValue) {
        this.enumClass = enumClass;
        this.serial = serial;
        this.initialValue = initialValue;
        // The current value starts at the initial one, so save writes nothing until the value
        // changes.
        this.value = initialValue;
    }

    public Enumeration(Class enumClass, Serial serial) {
        this(enumClass, serial, null);
    }

    public String getKey() {
        return this.serial.getCode();
    }

    protected Enum getInitialValue() {
        return this.initialValue;
    }

    /**
     * A hidden value is skipped in the choice list and never picked when a toggle is cleared; it
     * can still be loaded or set directly.
     */
    public void setHidden(Enum value) {
        if (this.hiddenValues == null) {
            this.hiddenValues = new HashSet();
        }
        this.hiddenValues.add(value);
    }

    protected boolean isHidden(Enum value) {
        if (this.hiddenValues == null) {
            return false;
        }
        return this.hiddenValues.contains(value);
    }

    /**
     * Reads a Serial stored under getKey and selects the constant with an equal serial. Returns
     * false, leaving the value unchanged, when nothing is stored or no constant matches.
     */
    public boolean load(INodeLoader loader) {
        Serial serial = new Serial();
        serial.load(this.getKey(), loader);
        if (serial.isEmpty()) {
            return false;
        }
        for (Enum candidate : (Enum[])this.enumClass.getEnumConstants()) {
            if (((IWithSerial)candidate).getSerial().equals(serial)) {
                this.value = candidate;
                return true;
            }
        }
        return false;
    }

    public void save(INodeSaver saver) {
        // Identity comparison: a value equal to the initial one is not written, so loading later
        // falls back to the initial value.
        if (this.value == this.initialValue) {
            return;
        }
        this.getSerial().save(this.getKey(), saver);
    }

    public Serial getSerial() {
        return ((IWithSerial)this.value).getSerial();
    }

    public Enum getValue() {
        return this.value;
    }

    public void setValue(Enum value) {
        this.value = value;
    }

    /**
     * Every edit control in this class sets the value through here, and since this method is final
     * a subclass can only change the behaviour by overriding setValue(Enum).
     */
    public final void setValue(ISession session, Enum value) {
        this.setValue(value);
    }

    /**
     * Emits an openable action whose execution shows the full choice list with no section, toggle
     * or listener. It then emits the icon, an optional decoration, the current value and a
     * paragraph break. For example, buildActionForEditionHideInitial with the value still at its
     * initial one shows the icon and decoration but no value text.
     */
    public void buildActionForEdition(ISession session, Action action, IIcon icon, ITranslation translation, boolean decorated, ITranslator translator, boolean initialHidden) {

        session.getConsole().actionOpenable(
            new BackableAction(action) {

                @Override
                public Object getEditedObject() {
                    return Enumeration.this;
                }

                @Override
                protected ITranslation getTitle() {
                    return translation;
                }

                @Override
                public IIcon getIcon() {
                    return icon;
                }

                @Override
                protected void executeInternal(ISession session) {
                    // The translator is resolved again here because the action runs later, and the
                    // caller may have passed null.
                    Enumeration.this.buildForEdition(session, action, null, Enumeration.this.defineTranslator(translator), null, null);

                }
         });

        session.getConsole().icon(icon);

        if (decorated) {
            session.getConsole().decoration(translation);
        }

        if (!initialHidden || this.getValue() != this.getInitialValue()) {
            
            this.buildForView(session, translator, false, this.getValue());
        }

        session.getConsole().replaceParagraph();
    }

    public void buildActionForEdition(ISession session, Action action, IIcon icon, ITranslation translation, boolean decorated) {

        this.buildActionForEdition(session, action, icon, translation, decorated, null, false);
    }

    public void buildActionForEditionHideInitial(ISession session, Action action, IIcon icon, ITranslation translation, boolean decorated) {

        this.buildActionForEdition(session, action, icon, translation, decorated, null, true);
    }

    public void buildActionForEdition(ISession session, Action action, ITranslation translation) {

        this.buildActionForEdition(session, action, null, translation, true, null, false);
    }

    public void buildActionForEdition(ISession session, Action action, IIcon icon, ITranslation translation, boolean decorated, ITranslator translator) {

        this.buildActionForEdition(session, action, icon, translation, decorated, translator, false);
    }

    public void buildActionForEditionHideInitial(ISession session, Action action, IIcon icon, ITranslation translation, boolean decorated, ITranslator translator) {

        this.buildActionForEdition(session, action, icon, translation, decorated, translator, true);
    }

    /**
     * Tells the translator whether the value differs from the initial one; with the default
     * Translator a changed value is shown as a value and an unchanged one as plain information.
     */
    protected void buildForView(ISession session, ITranslator translator, boolean noCapital, Enum value) {
        
        translator = this.defineTranslator(translator);
        ITranslation translation = translator.getTranslation(value);
        if (value == this.getInitialValue()) {
            translator.buildForView(session, false, noCapital, value, translation);            
        } else {
            translator.buildForView(session, true, noCapital, value, translation);
        }
    }

    public void buildForView(ISession session, ITranslator translator) {

        this.buildForView(session, translator, false, this.getValue());
    }

    public void buildForViewNoCapital(ISession session, ITranslator translator) {

        this.buildForView(session, translator, true, this.getValue());
    }

    /**
     * With toggleValue set, emits one boolean field that is true while the current value is
     * toggleValue; otherwise lists every visible constant, marking the current one as chosen and
     * giving each other one an action that selects it.
     */
    public void buildForEdition(ISession session, Action action, ITranslation section, ITranslator translator, Enum toggleValue, IModificationListener listener) {

        translator = this.defineTranslator(translator);

        if (toggleValue != null) {

            session.getConsole().field(action,
                new BooleanField() {

                    @Override
                    public boolean getValue() {
                        return toggleValue == Enumeration.this.getValue();
                    }

                    @Override
                    public void setValue(boolean value) {
                        // Clearing the toggle picks the first constant in declaration order that
                        // is visible and differs from toggleValue. For YearType with toggle FOUR
                        // and nothing hidden, clearing sets DEFAULT; with toggle DEFAULT it sets
                        // TWO. If no such constant exists, null is set.
                        Enum newValue = null;
                        if (value) {
                            newValue = toggleValue;
                        } else {
                            for (Enum enu : (Enum[])Enumeration.this.enumClass.getEnumConstants()) {
                                if (!Enumeration.this.isHidden(enu)) {
                                    if (enu != toggleValue) {
                                        newValue = enu;
                                        break;
                                    }
                                }
                            }
                        }
                        Enumeration.this.setValue(session, newValue);
                        if (listener != null) {
                            listener.onModified();
                        }
                    }
                }
            );
            session.getConsole().decoration(section);
            // The section being non-null is passed as the noCapital flag.
            translator.buildForView(session, toggleValue == this.getValue(), section != null, toggleValue, translator.getTranslation(toggleValue));
            session.getConsole().informationDetail(translator.getDetail(toggleValue));

        } else {

            for (Enum candidateValue : (Enum[])this.enumClass.getEnumConstants()) {

                if (this.isHidden(candidateValue)) {
                    continue;
                }

                // Each action captures this copy, so it selects the constant from its own pass of
                // the loop.
                final Enum finalValue = candidateValue;

                ITranslation candidateTranslation = translator.getTranslation(candidateValue);
                // A constant whose translation is null gets no entry, no action and no detail.
                if (candidateTranslation != null) {
                    if (candidateValue == this.getValue()) {

                        // The current value gets chosen-text styling and no action, because
                        // selecting it again would change nothing.
                        session.getConsole().textChosen();
                        translator.buildForView(session, true, false, candidateValue, candidateTranslation);

                    } else {

                        session.getConsole().actionChoose(
                            new ShortAction(action) {

                                @Override
                                protected void executeInternal(ISession session) {
                                    Enumeration.this.setValue(session, finalValue);
                                    if (listener != null) {
                                        listener.onModified();
                                    }
                                }
                            }
                        );

                        translator.buildForView(session, false, false, candidateValue, candidateTranslation);
                    }

                    // Emitted for every listed constant, including the chosen one; with the
                    // default Translator the detail is null.
                    session.getConsole().chooseDetail(translator.getDetail(candidateValue));
                }
            }
        }
    }

    protected ITranslator defineTranslator(ITranslator translator) {
        if (translator == null) {
            return Enumeration.TRANSLATOR;
        }
        return translator;
    }

    /**
     * Without a list, emits an optional section header and then the edit controls, with
     * sectionLast passed as their section. With a list, only adds the current value's translation
     * to it: an unchanged value goes through setFirstInitial and a changed one through add.
     */
    public void buildForView(ISession session, Action action, ITranslation section, ITranslation sectionLast, TranslationsList translationsList, Enum toggleValue, ITranslator translator) {

        if (translationsList == null) {

            if (section != Enumeration.NO_SECTION) {
                if (section != null) {
                    // A toggle gets a field-style section header, and a choice list gets a
                    // sub-section.
                    if (toggleValue != null) {
                        session.getConsole().sectionField(section);
                    } else {
                        session.getConsole().subSection(section);
                    }
                } else {
                    session.getConsole().section();
                }
            }

            this.buildForEdition(session, action, sectionLast, translator, toggleValue, null);

        } else {

            translator = this.defineTranslator(translator);

            ITranslation translation = translator.getTranslation(this.value);

            if (this.value != this.getInitialValue()) {
                translationsList.add(translation);
            } else {
                translationsList.setFirstInitial(translation);
            }
        }
    }

    public void buildForView(ISession session, Action action, ITranslation section, TranslationsList translationsList, Enum toggleValue) {

        this.buildForView(session, action, section, null, translationsList, toggleValue, null);
    }

    public void buildForView(ISession session, Action action, ITranslation section, TranslationsList translationsList) {

        this.buildForView(session, action, section, null, translationsList, null, null);
    }

    public void buildForView(ISession session, Action action, TranslationsList translationsList, Enum toggleValue) {

        this.buildForView(session, action, null, null, translationsList, toggleValue, null);
    }

    public void buildForView(ISession session, Action action, TranslationsList translationsList, ITranslator translator) {

        this.buildForView(session, action, null, null, translationsList, null, translator);
    }

    public void buildForView(ISession session, Action action, TranslationsList translationsList) {

        this.buildForView(session, action, null, null, translationsList, null, null);
    }

    /**
     * Matches the setting's text against each constant's serial code; null or empty text, or no
     * match, leaves the value unchanged. Unlike load(INodeLoader) it reports nothing.
     */
    public void load(StringSetting setting) {
        String code = setting.getValue();
        if (ForString.isNullOrEmpty(code)) {
            return;
        }
        for (Enum value : (Enum[])this.enumClass.getEnumConstants()) {
            if (ForString.equals(((IWithSerial)value).getSerial().getCode(), code)) {
                this.setValue(value);
                return;
            }
        }
    }
}
