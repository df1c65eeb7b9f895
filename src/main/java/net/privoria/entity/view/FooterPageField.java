/*
 * A yes/no field that shows the footer page number. True means the report's noFooterPage is false;
 * setting it stores the inverse in the report and saves it as the "no_footer_page" printer option
 * that loadSettings reads back.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class FooterPageField extends BooleanField {

  final ISession session;
  final ExportReport report;

  FooterPageField(ExportReport report, ISession session) {
    super();
    this.report = report;
    this.session = session;
  }

  @Override
  public boolean getValue() {
    return !this.report.noFooterPage;
  }

  @Override
  public void setValue(boolean value) {
    this.report.noFooterPage = !value;
    this.session.getPrinterManager().setCustomOption(session.getSettingManager(), "no_footer_page", this.report.noFooterPage);
  }

}
