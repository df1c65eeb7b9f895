/*
 * Editor screen for one entity, optionally limited to a page number. Running it writes, in order:
 * the parts section for that page, a separated list subsection with the editor policy embedded,
 * and a toggle bound to the entity's exported flag when the size check passes for that page. Last
 * it writes a labels-by-page section with a group count field.
 */
package net.privoria.model;

import net.privoria.help.MainTopics;
import net.privoria.chart.ItemList;
import net.privoria.genuine.notion.world.LabelNotion;
import net.privoria.option.Placement;
import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EditorTranslation;
import net.privoria.genuine.translation.world.SliderBarTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class EditorAction extends BackableAction {

    final Entity document;
    /**
     * May be null; it is passed unchanged to both buildPartsSection and isSizeValid.
     */
    final Integer pageNumber;

    EditorAction(Entity entity, Action backAction, Integer pageNumber) {
        super(backAction);
        this.document = entity;
        this.pageNumber = pageNumber;
    }

    @Override
    protected ITranslation getTitle() {
        return EditorTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.PEN_TO_SQUARE;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.document.buildPartsSection(session, this, null, this.pageNumber);
        session.getConsole().subSectionSeparated(ItemList.listNotion.singular());
        this.document.editorPolicy.buildForView(session, this, Enumeration.NO_SECTION, null, Placement.EMBEDDED);
        // The toggle appears only when the entity reports a valid size for this page; otherwise
        // the exported flag cannot be changed from this screen.
        if(this.document.isSizeValid(session, this.pageNumber)) {
            session.getConsole().field(this, SliderBarTranslation.INSTANCE, new EditorToggleField(this));
        }
        session.getConsole().sectionField(new ConcatenateTranslation(LabelNotion.INSTANCE.plural(), Translations.byX(PredefinedNotions.PAGE)));
        // The group count field is built on this action with 0, and its shown text is the string
        // form of 100.
        session.getConsole().field(new GroupCountField(this, 0), String.valueOf(100));
    }

    @Override
    protected Topic getTopic() {
        return MainTopics.editorTopic;
    }
}
