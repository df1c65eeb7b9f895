/*
 * Editable text field for a chart's caption in the session's language. Reading translates the
 * settings' name and capitalizes the first letter; writing stores the text as the name for that
 * language.
 */
package net.privoria.pivot.export;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.StringField;

class CaptionField extends StringField {

  final ISession session;
  final ChartAction chart;

  CaptionField(ChartAction chart, ISession session) {

    super();

    this.chart = chart;
    this.session = session;
  }

  @Override
  public String getValue() {

    return ForString.capitalizeFirst(this.chart.getSettings().translate(this.session.getLocalization()));
  }

  @Override
  public void setValue(String value) {

    this.chart.getSettings().getName().setValue(this.session.getLocalization(), value);
  }

  @Override
  public void setValue(Object value) {

    setValue((String) value);
  }
}
