/*
 * String field whose value is read live from a shared StringBuilder, so each getValue returns
 * whatever the builder holds at that moment.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ui.field.StringField;

class BufferedStringField extends StringField {

  final StringBuilder builder;

  BufferedStringField(StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public String getValue() {
    return this.builder.toString();
  }

  @Override
  public void setValue(String value) {
  }

  @Override
  public void setValue(Object value) {
    this.setValue((String)value);
  }

}
