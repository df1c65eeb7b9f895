/*
 * A yes/no field that shows the footer date. True means the report's noFooterDate is false;
 * setting it stores the inverse in the report and saves it as the "no_footer_date" printer option
 * that loadSettings reads back.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class FooterDateField extends BooleanField {

  final ISession session;
  final ExportReport report;

  FooterDateField(ExportReport report, ISession session) {
    super();
    this.report = report;
    this.session = session;
  }

  @Override
  public boolean getValue() {
    return !this.report.noFooterDate;
  }

  @Override
  public void setValue(boolean value) {
    this.report.noFooterDate = !value;
    this.session.getPrinterManager().setCustomOption(session.getSettingManager(), "no_footer_date", this.report.noFooterDate);
  }

}
