/*
 * Builds the format editor page for a GaugeNumber and writes straight into the owner's fields. The
 * page shows a sample rendering of 1234.5, then the decimals field, the unit definition and the
 * fractional parts field. It ends with the separator style and the minimum and maximum section.
 */
package net.privoria.gauge;

import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.measureunit.MeasureDefinition;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.ui.action.Action;

class FormatPreviewAction
        extends FormatAction {
    final GaugeNumber owner;

    FormatPreviewAction(GaugeNumber owner, Action action, AbstractPrimitive element) {
        super(action, element);
        this.owner = owner;
    }

    @Override
    protected void executeBody(ISession session) {
        session.getConsole().sectionField(ExampleTranslation.INSTANCE);
        session.getConsole().textNormal().information(owner.formatNumber(session, 1234.5, true, false, false, Visibility.NONE));
        // The decimals field is hidden once fractional parts are set, because getPrecision then
        // derives decimals from them and ignores the stored precision.
        if (owner.fractionalParts == null) {
            session.getConsole().sectionField(PredefinedNotions.DECIMAL.plural());
            session.getConsole().field(new PrecisionField(this, 0));
        }
        session.getConsole().subSection(MeasureDefinition.MEASURE_UNIT);
        owner.getMeasureDefinition().buildForEdition(this, session, owner.getQuery().getMeasureManager());
        // Fractional parts are offered only after a measure unit has been defined.
        if (!owner.getMeasureDefinition().isEmpty()) {
            session.getConsole().sectionField(GaugeNumber.fractionalPartsTranslation);
            session.getConsole().field(new FractionalPartsField(this, 0));
        }
        owner.format.buildForView(session, this, null, SeparatorStyle.NICE);
        owner.buildMinimum(session, this);
    }
}
